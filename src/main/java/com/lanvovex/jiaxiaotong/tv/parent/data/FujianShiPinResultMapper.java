/*
 * Map step for getXueXiDanFujianDetail; call returns each FujianShiPinResult as received, so the
 * stream's items are unchanged.
 */
package com.lanvovex.jiaxiaotong.tv.parent.data;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.FujianShiPinResult;

import rx.functions.Func1;

class FujianShiPinResultMapper implements Func1<FujianShiPinResult, FujianShiPinResult> {

    final DataRepository repository;

    FujianShiPinResultMapper(DataRepository repository) {
        this.repository = repository;
    }

    @Override
    public FujianShiPinResult call(FujianShiPinResult fujianShiPinResult) {
        return fujianShiPinResult;
    }

}
