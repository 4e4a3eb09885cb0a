/*
 * Receives the outcome of LoginPresenter.login on the main thread. On success it hides the loading
 * indicator and hands the LoginResult to the view; on error it hides the indicator and shows the
 * Throwable. Once the weakly held view has been collected, it does nothing.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.LoginResult;

import rx.Subscriber;

class LoginSubscriber2 extends Subscriber<Object> {
    final LoginPresenter presenter;

    LoginSubscriber2(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        if (presenter.viewRef.get() != null) {
            presenter.viewRef.get().showLoading(false);
            presenter.viewRef.get().showLoginError(e);
        }
    }

    @Override
    public void onNext(Object o) {
        // Relies on every item the login stream emits being a LoginResult.
        LoginResult result = (LoginResult) o;
        handleLoginResult(result);
    }

    public void handleLoginResult(LoginResult result) {
        if (presenter.viewRef.get() != null) {
            presenter.viewRef.get().showLoading(false);
            presenter.viewRef.get().showLoginResult(result);
        }
    }
}
