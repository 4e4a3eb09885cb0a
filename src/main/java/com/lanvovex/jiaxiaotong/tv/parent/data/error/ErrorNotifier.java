/*
 * Runs on the handler's thread and forwards one wrapped exception and its message to the view, if
 * the view still exists.
 */
package com.lanvovex.jiaxiaotong.tv.parent.data.error;

import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.BaseView;

class ErrorNotifier implements Runnable {
    final ErrorHandler owner;

    final Exception error;

    final String message;

    ErrorNotifier(ErrorHandler obj, Exception throwable,
                  String msg) {
        owner = obj;
        error = throwable;
        message = msg;
    }

    @Override
    public void run() {
        try {
            // The view is fetched again for each call, so if it is cleared midway the resulting
            // NullPointerException is caught below; the last call passes the view itself as the
            // callback.
            if (owner.presenterRef.get() != null) {
                ((BaseView) owner.presenterRef.get())
                        .showException(error);
                ((BaseView) owner.presenterRef.get())
                        .showError(error, message);
                ((BaseView) owner.presenterRef.get())
                        .showErrorWithCallback(
                                error,
                                message,
                                ((BaseView) owner.presenterRef.get()));
                // Drops any other queued posts of this same runnable.
                owner.poster.removeCallbacks(this);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

}
