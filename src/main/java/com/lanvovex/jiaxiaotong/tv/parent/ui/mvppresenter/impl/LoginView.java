/*
 * Callbacks that LoginPresenter and LoginSubscriber2 drive on the login screen: empty-field
 * warnings before a request, a loading toggle around it, and the result or the error after it.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.LoginResult;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.BaseView;

/**
 * 登录View
 */
public interface LoginView extends BaseView {

    /**
     * 登录成功
     * @param result
     */
    void showLoginResult(LoginResult result);

    /**
     * Redeclared from BaseView; both login outcomes call it with false, so the indicator is
     * cleared on success and on error.
     */
    @Override
    void showLoading(boolean shown);

    /**
     * 显示账号为空
     */
    void showAccountEmpty();

    /**
     * 显示用户密码为空
     */
    void showPasswordEmpty();

    /**
     * 显示错误
     * @param result
     */
    void showLoginError(Throwable result);

}
