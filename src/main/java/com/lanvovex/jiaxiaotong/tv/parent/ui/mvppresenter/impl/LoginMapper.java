/*
 * Side-effecting map step in the login chain. It saves the returned user's account id through the
 * session helper using the application instance, then passes the result on unchanged. It runs
 * before the subscriber sees the result.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl;

import com.lanvovex.jiaxiaotong.tv.parent.base.KoclaApplication;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.KoclaUserResult;
import com.lanvovex.jiaxiaotong.tv.parent.util.UserSessionHelper;

import rx.functions.Func1;

class LoginMapper implements Func1 {
    final KoclaLoginPresenter presenter;

    LoginMapper(KoclaLoginPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * A null result or a null user account throws a NullPointerException here, and the chain
     * delivers it to KoclaLoginSubscriber.onError instead of showing the user.
     */
    public KoclaUserResult saveUserId(KoclaUserResult userResult) {
        UserSessionHelper.setUserAccount(KoclaApplication.getInstance(), userResult.getUserAccount().getId());
        return userResult;
    }

    @Override
    public Object call(Object o) {
        return this.saveUserId((KoclaUserResult)o);
    }
}
