/*
 * Serves as an identity Func1 over PayResult values: call returns whatever passThrough returns,
 * which is the argument itself, null included.
 */
package com.lanvovex.jiaxiaotong.tv.parent.data;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.PayResult;

import rx.functions.Func1;

class PayResultMapper implements Func1<PayResult, PayResult> {

    final DataRepository repository;

    PayResultMapper(DataRepository repository) {
        this.repository = repository;
    }

    @Override
    public PayResult call(PayResult inData) {
        return passThrough(inData);
    }

    public PayResult passThrough(PayResult inData) {
        return inData;
    }
}
