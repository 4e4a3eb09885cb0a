/*
 * Maps each YuEResult to itself in an RxJava Func1; call forwards to passThrough, which returns
 * its argument, null included.
 */
package com.lanvovex.jiaxiaotong.tv.parent.data;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.YuEResult;

import rx.functions.Func1;

class YuEResultMapper implements Func1<YuEResult, YuEResult> {

    final DataRepository repository;

    YuEResultMapper(DataRepository repository) {
        this.repository = repository;
    }

    @Override
    public YuEResult call(YuEResult inData) {
        return passThrough(inData);
    }

    public YuEResult passThrough(YuEResult inData) {
        return inData;
    }
}
