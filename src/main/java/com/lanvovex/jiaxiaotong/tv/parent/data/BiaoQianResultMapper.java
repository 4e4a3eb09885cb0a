/*
 * Acts as an RxJava Func1 for BiaoQianResult that returns each incoming object itself, so a map
 * over it keeps the same instances and values.
 */
package com.lanvovex.jiaxiaotong.tv.parent.data;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.BiaoQianResult;

import rx.functions.Func1;

class BiaoQianResultMapper implements Func1<BiaoQianResult, BiaoQianResult> {

    final DataRepository repository;

    BiaoQianResultMapper(DataRepository repository) {
        this.repository = repository;
    }

    @Override
    public BiaoQianResult call(BiaoQianResult inData) {
        return passThrough(inData);
    }

    public BiaoQianResult passThrough(BiaoQianResult inData) {
        return inData;
    }
}
