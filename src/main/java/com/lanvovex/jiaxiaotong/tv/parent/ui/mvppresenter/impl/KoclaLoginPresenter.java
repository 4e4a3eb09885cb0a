/*
 * Logs a user in through the application's ParentService. The request runs on the io scheduler.
 * LoginMapper stores the returned account id in the user session, and KoclaLoginSubscriber then
 * shows the user on the main thread. The view is held weakly, so a pending request does not keep
 * the screen alive.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl;

import com.lanvovex.jiaxiaotong.tv.parent.base.KoclaApplication;
import com.lanvovex.jiaxiaotong.tv.parent.data.api.ParentService;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.UserContract;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.UserView;

import java.lang.ref.WeakReference;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class KoclaLoginPresenter implements UserContract {
    /**
     * Read by KoclaLoginSubscriber, which checks it for null before each use.
     */
    WeakReference<UserView> viewRef;
    private ParentService service;

    public KoclaLoginPresenter(UserView userView) {
        this.viewRef = new WeakReference<>(userView);
        this.service = KoclaApplication.getInstance().getApiService();
    }

    public void login(String userName, String password) {
        // Sends a fixed third argument along with the credentials. The Subscription is not
        // returned, so the caller cannot cancel a login in progress.
        this.service.koclaLogin(userName, password, "1231231-456113-4564564").map(new LoginMapper(this)).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new KoclaLoginSubscriber(this));
    }
}
