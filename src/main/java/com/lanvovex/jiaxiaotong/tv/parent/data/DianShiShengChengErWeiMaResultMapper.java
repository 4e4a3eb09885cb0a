/*
 * Serves as an identity Func1 for DianShiShengChengErWeiMaResult: call forwards to passThrough,
 * which returns its argument unchanged, so mapping a stream with it leaves every item as it
 * arrived.
 */
package com.lanvovex.jiaxiaotong.tv.parent.data;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.DianShiShengChengErWeiMaResult;

import rx.functions.Func1;

class DianShiShengChengErWeiMaResultMapper implements Func1<DianShiShengChengErWeiMaResult, DianShiShengChengErWeiMaResult> {

    final DataRepository repository;

    DianShiShengChengErWeiMaResultMapper(DataRepository repository) {
        this.repository = repository;
    }

    @Override
    public DianShiShengChengErWeiMaResult call(DianShiShengChengErWeiMaResult inData) {
        return passThrough(inData);
    }

    public DianShiShengChengErWeiMaResult passThrough(DianShiShengChengErWeiMaResult inData) {
        return inData;
    }
}
