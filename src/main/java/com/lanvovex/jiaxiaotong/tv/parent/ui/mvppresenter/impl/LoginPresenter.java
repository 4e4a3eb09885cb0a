/*
 * Validates the account and password entered on the login screen, then starts a login in two ways
 * at once: it launches KoclaLoginService with the credentials as intent extras and subscribes
 * LoginSubscriber2 to the repository's login observable. The view is held only through a weak
 * reference, so each entry point first checks that it still exists. Errors from the observable
 * pass through ErrorHandler before they reach the subscriber. The request runs on the io scheduler
 * and its result is delivered on the Android main thread.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl;

import android.content.Context;
import android.content.Intent;

import com.lanvovex.jiaxiaotong.tv.parent.base.KoclaApplication;
import com.lanvovex.jiaxiaotong.tv.parent.data.DataRepository;
import com.lanvovex.jiaxiaotong.tv.parent.data.error.ErrorHandler;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.LoginResult;
import com.lanvovex.jiaxiaotong.tv.parent.service.KoclaLoginService;
import com.lanvovex.jiaxiaotong.tv.parent.util.StringUtils2;

import java.lang.ref.WeakReference;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 登陆页presenter
 */
public class LoginPresenter {

    DataRepository repository;
    /**
     * Weak so that a pending request does not keep the login screen alive; LoginSubscriber2 reads
     * this field directly.
     */
    WeakReference<LoginView> viewRef;
    StringUtils2 validator;

    public LoginPresenter(LoginView view) {
        viewRef = new WeakReference<LoginView>(view);
        repository = KoclaApplication.getInstance().getDataManager();
        validator = new StringUtils2();
    }

    private Context getContext() {
        // Assumes the view implementation is itself a Context, such as an Activity; any other
        // LoginView makes this cast throw ClassCastException.
        return (Context) viewRef.get();
    }

    public void login(String account, String password, double longitude, double latitude) {
        // When the view has been collected, the call returns before any check, so no service is
        // started and no request is sent.
        if (viewRef.get() == null) {
            return;
        }
        // Checks run in order and stop at the first empty field: an empty account is reported
        // alone, even if the password is empty too.
        if (validator.isEmpty(account)) {
            viewRef.get().showAccountEmpty();
            return;
        }
        if (validator.isEmpty(password)) {
            viewRef.get().showPasswordEmpty();
            return;
        }

        // Loading is turned on before the service and the request start; LoginSubscriber2 turns it
        // off on either outcome.
        viewRef.get().showLoading(true);
        // 调起登录服务
        getContext()
                .startService(new Intent(getContext(), KoclaLoginService.class)
                        .putExtra("account", account)
                        .putExtra("password", password));
        // The coordinates go only to the repository call; the service intent carries just the
        // account and the password.
        Observable<LoginResult> observable = repository.login(account, password, longitude, latitude);
        // ErrorHandler receives the view as it is at this moment, not as it is when an error later
        // occurs.
        observable.onErrorResumeNext(new ErrorHandler(viewRef.get()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new LoginSubscriber2(this));
    }

}
