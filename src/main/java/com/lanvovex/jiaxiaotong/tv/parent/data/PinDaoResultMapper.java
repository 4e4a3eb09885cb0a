/*
 * Maps each PinDaoResult to itself through an RxJava Func1; call forwards to passThrough, which
 * returns its argument without copying or changing it.
 */
package com.lanvovex.jiaxiaotong.tv.parent.data;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.PinDaoResult;

import rx.functions.Func1;

class PinDaoResultMapper implements Func1<PinDaoResult, PinDaoResult> {

    final DataRepository repository;

    PinDaoResultMapper(DataRepository repository) {
        this.repository = repository;
    }

    @Override
    public PinDaoResult call(PinDaoResult inData) {
        return passThrough(inData);
    }

    public PinDaoResult passThrough(PinDaoResult inData) {
        return inData;
    }
}
