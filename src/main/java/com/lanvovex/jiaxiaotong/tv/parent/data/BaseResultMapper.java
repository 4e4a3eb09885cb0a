/*
 * Passes each BaseResult through an RxJava Func1 stage untouched, so mapping a stream with it
 * changes nothing.
 */
package com.lanvovex.jiaxiaotong.tv.parent.data;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.BaseResult;

import rx.functions.Func1;

class BaseResultMapper implements Func1<BaseResult, BaseResult> {

    final DataRepository repository;

    BaseResultMapper(DataRepository repository) {
        this.repository = repository;
    }

    @Override
    public BaseResult call(BaseResult inData) {
        return passThrough(inData);
    }

    /**
     * Returns the very object passed in, including null, and performs no copy or check.
     */
    public BaseResult passThrough(BaseResult inData) {
        return inData;
    }
}
