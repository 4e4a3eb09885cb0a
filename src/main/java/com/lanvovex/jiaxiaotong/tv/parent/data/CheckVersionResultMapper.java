/*
 * Maps CheckVersionResult values to themselves: call forwards to passThrough, which returns the
 * same reference it was given, null included, so stream items arrive unaltered.
 */
package com.lanvovex.jiaxiaotong.tv.parent.data;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.CheckVersionResult;

import rx.functions.Func1;

class CheckVersionResultMapper implements Func1<CheckVersionResult, CheckVersionResult> {

    final DataRepository repository;

    CheckVersionResultMapper(DataRepository repository) {
        this.repository = repository;
    }

    @Override
    public CheckVersionResult call(CheckVersionResult inData) {
        return passThrough(inData);
    }

    public CheckVersionResult passThrough(CheckVersionResult inData) {
        return inData;
    }
}
