/*
 * Maps each PingLunResult to itself through an RxJava Func1; call forwards to passThrough, which
 * returns its argument without copying or changing it.
 */
package com.lanvovex.jiaxiaotong.tv.parent.data;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.PingLunResult;

import rx.functions.Func1;

class PingLunResultMapper implements Func1<PingLunResult, PingLunResult> {

    final DataRepository repository;

    PingLunResultMapper(DataRepository repository) {
        this.repository = repository;
    }

    @Override
    public PingLunResult call(PingLunResult inData) {
        return passThrough(inData);
    }

    public PingLunResult passThrough(PingLunResult inData) {
        return inData;
    }
}
