/*
 * Callback contract presenters use to toggle a loading state and report errors, errors with a
 * callback view, and exceptions.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter;

public interface BaseView {
    void showLoading(boolean loading);

    void showErrorWithCallback(Throwable throwable, String msg, BaseView callback);

    void showError(Throwable throwable, String msg);

    void showException(Throwable throwable);

    void hideLoading();
}
