/*
 * IntentService that logs in on its worker thread. Each queued intent supplies "account" and
 * "password" extras, which are passed to a new KoclaLoginPresenter with this service as its
 * UserView. Every UserView callback here is empty, so the service does not act on the login
 * result, the loading state or any error. The lifecycle overrides only call their super methods.
 */
package com.lanvovex.jiaxiaotong.tv.parent.service;

import android.app.IntentService;
import android.content.Intent;
import android.os.IBinder;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.KoclaUserResult;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.BaseView;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.UserView;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl.KoclaLoginPresenter;

public class KoclaLoginService extends IntentService implements UserView {
    /**
     * Overwritten by each handled intent, so these fields hold the most recent intent's values.
     */
    private String account;
    private String password;

    public KoclaLoginService() {
        this("KoclaLoginService");
    }

    public KoclaLoginService(String name) {
        super(name);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // IntentService returns null here by default, so the service is used through startService
        // rather than binding.
        return super.onBind(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        account = intent.getStringExtra("account");
        password = intent.getStringExtra("password");
        // A new presenter is created for every intent. IntentService stops itself once its queue
        // is empty, whether or not an asynchronous login is still running.
        new KoclaLoginPresenter(this).login(this.account, this.password);
    }

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void setIntentRedelivery(boolean enabled) {
        super.setIntentRedelivery(enabled);
    }

    @Override
    public void showError(Throwable e) {

    }

    @Override
    public void showException(Throwable e) {

    }

    @Override
    public void showErrorWithCallback(Throwable e, String errorCode, BaseView errorCallback) {

    }

    @Override
    public void showError(Throwable e, String errorMsg) {

    }

    @Override
    public void showLoading(boolean pullToRefresh) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showUser(KoclaUserResult dataObj) {
    }
}
