/*
 * Maps each String to itself in an RxJava Func1; call delegates to passThrough, which returns the
 * same reference.
 */
package com.lanvovex.jiaxiaotong.tv.parent.data;

import rx.functions.Func1;

class StringTextMapper implements Func1<String, String> {

    final DataRepository repository;

    StringTextMapper(DataRepository repository) {
        this.repository = repository;
    }

    @Override
    public String call(String inData) {
        return passThrough(inData);
    }

    public String passThrough(String inData) {
        return inData;
    }
}
