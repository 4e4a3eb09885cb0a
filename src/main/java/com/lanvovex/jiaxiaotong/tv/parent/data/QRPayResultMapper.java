/*
 * Identity Func1 for QRPayResult values: call hands each item to passThrough, which returns that
 * same object, so a stream mapped through it is unchanged.
 */
package com.lanvovex.jiaxiaotong.tv.parent.data;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.QRPayResult;

import rx.functions.Func1;

class QRPayResultMapper implements Func1<QRPayResult, QRPayResult> {

    final DataRepository repository;

    QRPayResultMapper(DataRepository repository) {
        this.repository = repository;
    }

    @Override
    public QRPayResult call(QRPayResult inData) {
        return passThrough(inData);
    }

    public QRPayResult passThrough(QRPayResult inData) {
        return inData;
    }
}
