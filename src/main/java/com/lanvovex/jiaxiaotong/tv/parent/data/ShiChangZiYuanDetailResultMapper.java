/*
 * Serves as an identity Func1 for ShiChangZiYuanXiangQingResult: call forwards to passThrough,
 * which returns the argument itself, so mapping a stream with it leaves every detail result
 * exactly as it arrived, null included.
 */
package com.lanvovex.jiaxiaotong.tv.parent.data;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.ShiChangZiYuanXiangQingResult;

import rx.functions.Func1;

class ShiChangZiYuanDetailResultMapper implements Func1<ShiChangZiYuanXiangQingResult, ShiChangZiYuanXiangQingResult> {

    final DataRepository repository;

    ShiChangZiYuanDetailResultMapper(DataRepository repository) {
        this.repository = repository;
    }

    @Override
    public ShiChangZiYuanXiangQingResult call(ShiChangZiYuanXiangQingResult inData) {
        return passThrough(inData);
    }

    public ShiChangZiYuanXiangQingResult passThrough(ShiChangZiYuanXiangQingResult inData) {
        return inData;
    }
}
