/*
 * Receives the result of the login that QRLoginPresenter starts after a scan. It hides the loading
 * indicator and passes either the LoginResult or the error to the view, logging each outcome. It
 * calls presenter.view directly, with no null check.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.LoginResult;

import logging.core.AppLogger;
import rx.Subscriber;

class ScanLoginResultSubscriber extends Subscriber<Object> {
    final QRLoginPresenter presenter;

    ScanLoginResultSubscriber(QRLoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        presenter.view.showLoading(false);
        presenter.view.onError(e);
        AppLogger.info("扫码登录失败");
    }

    @Override
    public void onNext(Object o) {
        LoginResult result = (LoginResult) o;
        handleLoginResult(result);
    }

    public void handleLoginResult(LoginResult result) {
        presenter.view.showLoading(false);
        presenter.view.onLoginSuccess(result);
        AppLogger.info("扫码登录成功");
    }
}
