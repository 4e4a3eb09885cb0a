/*
 * Delivers the string answer of DataQueryPresenterImpl.queryRecord to the presenter's
 * ErrorReportView, clearing loading before each callback.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl;

import rx.Subscriber;

class RecordQuerySubscriber extends Subscriber<String> {
    final DataQueryPresenterImpl presenter;
    final int type;

    RecordQuerySubscriber(DataQueryPresenterImpl presenter, int type) {
        this.presenter = presenter;
        this.type = type;
    }

    /**
     * Routing matches GroupQuerySubscriber: a real code goes to onCodeMessage with that code, and
     * -1 falls back to onWarning.
     */
    public void handleRecord(String stringResult) {
        this.presenter.view.showLoading(false);
        // -1 marks a request without a code
        if (this.type != -1) {
            this.presenter.view.onCodeMessage(this.type, stringResult);
        } else {
            this.presenter.view.onWarning(stringResult);
        }
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        this.presenter.view.showLoading(false);
        if (this.type != -1) {
            this.presenter.view.onCodeError(this.type, e);
        } else {
            this.presenter.view.onFailureDetail(e);
        }
    }

    @Override
    public void onNext(String s) {
        handleRecord(s);
    }
}
