/*
 * Extends BaseView for login: a captcha bitmap, the server LoginResult on success, a failure
 * message or Throwable, info messages, and hooks for when a request starts and finishes.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter;

import android.graphics.Bitmap;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.LoginResult;

/**
 * 登录View
 */

public interface LoginView extends BaseView {

    /**
     * @param bitmap 图片验证码数据
     */
    void showCaptcha(Bitmap bitmap);

    /**
     * 登录成功
     * @param loginResult 返回服务端登录数据
     */
    void onLoginSuccess(LoginResult loginResult);

    void onLoginFailed(String message);

    void onError(Throwable e);

    void onMessage(String info);

    void onRequestStart();

    void onFinish();
}
