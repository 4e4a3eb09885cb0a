/*
 * Serves as an identity Func1 for PinDaoHuiYuanXiangQingResult, so a stream mapped through it
 * emits the same objects it received, with call simply forwarding each one to passThrough.
 */
package com.lanvovex.jiaxiaotong.tv.parent.data;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.PinDaoHuiYuanXiangQingResult;

import rx.functions.Func1;

class PinDaoDetailResultMapper implements Func1<PinDaoHuiYuanXiangQingResult, PinDaoHuiYuanXiangQingResult> {

    final DataRepository repository;

    PinDaoDetailResultMapper(DataRepository repository) {
        this.repository = repository;
    }

    @Override
    public PinDaoHuiYuanXiangQingResult call(PinDaoHuiYuanXiangQingResult inData) {
        return passThrough(inData);
    }

    public PinDaoHuiYuanXiangQingResult passThrough(PinDaoHuiYuanXiangQingResult inData) {
        return inData;
    }
}
