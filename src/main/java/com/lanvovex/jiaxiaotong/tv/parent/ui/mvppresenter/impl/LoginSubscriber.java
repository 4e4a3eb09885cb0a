/*
 * Completes an account login on the main thread by hiding the loading indicator, then passing the
 * LoginResult or the error to the presenter's view.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.LoginResult;

import rx.Subscriber;

class LoginSubscriber extends Subscriber {

    final QRLoginPresenter outer;

    LoginSubscriber(QRLoginPresenter outer) {
        super();
        this.outer = outer;
    }

    public void onLoginResult(LoginResult t) {
        // Loading is hidden before success is reported, so the view's handler sees it already
        // cleared. The strong view field is used, so it must be non-null.
        outer.view.showLoading(false);

        outer.view.onLoginSuccess(t);
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();

        outer.view.showLoading(false);

        outer.view.onError(e);
    }

    @Override
    public void onNext(Object t) {

        onLoginResult((LoginResult) t);

    }
}
