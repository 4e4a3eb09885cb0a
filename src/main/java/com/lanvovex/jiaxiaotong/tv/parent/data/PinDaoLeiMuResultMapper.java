/*
 * Map step for getPinDaoLeiMuList; call returns each PinDaoLeiMuResult as received, leaving the
 * stream unchanged.
 */
package com.lanvovex.jiaxiaotong.tv.parent.data;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.PinDaoLeiMuResult;

import rx.functions.Func1;

class PinDaoLeiMuResultMapper implements Func1<PinDaoLeiMuResult, PinDaoLeiMuResult> {

    final DataRepository repository;

    PinDaoLeiMuResultMapper(DataRepository repository) {
        this.repository = repository;
    }

    @Override
    public PinDaoLeiMuResult call(PinDaoLeiMuResult result) {
        return result;
    }

}
