/*
 * Extends BaseView with many reporting callbacks: string variants for success, warning, info,
 * notice and hint, and Throwable variants for failure, crash, exception and fatal, plus two that
 * pair an int code with a message or Throwable.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter;

public interface ErrorReportView extends BaseView {

    void onSuccessMessage(String successMsg);

    void onFailure(Throwable e);

    void onCodeMessage(int code, String msg);

    void onCodeError(int code, Throwable e);

    void onWarning(String msg);

    void onInfo(String msg);

    void onFailureDetail(Throwable e);

    void onNotice(String msg);

    void onCrash(Throwable e);

    void onHint(String msg);

    void onException(Throwable e);

    void onFatal(Throwable e);

}
