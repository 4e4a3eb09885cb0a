/*
 * Turns a stream error into a message shown on a view and then passes the same error on. call
 * hands the throwable to handleError, where notifyError picks a message and a wrapped exception by
 * error type and posts an ErrorNotifier to a handler; the view is held only weakly.
 */
package com.lanvovex.jiaxiaotong.tv.parent.data.error;

import java.lang.ref.WeakReference;
import java.net.ConnectException;
import java.net.SocketTimeoutException;

import android.os.Handler;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.BaseView;

import rx.Observable;
import rx.functions.Func1;

/**
 * Maps network errors to user-facing messages, posts them to the view and passes the error on.
 */
public class ErrorHandler<T> implements Func1<Throwable, Observable<T>> {
    WeakReference<BaseView> presenterRef;

    Handler poster;

    public ErrorHandler(BaseView presenter) {
        if (presenter != null) {
            this.presenterRef = new WeakReference<BaseView>(
                    presenter);
            // new Handler() binds to the calling thread's Looper, so the view notifications later
            // run on the thread that built this object.
            poster = new Handler();
        }
    }

    private void notifyError(Throwable e) {
        String msg = e.getMessage();
        Exception ex = new Exception(msg);
        // NullPointerException and SocketTimeoutException get the same fixed text, and a
        // ConnectException("refused") gets another; each is wrapped as a SocketTimeoutException
        // with the original as cause, while any other type keeps its own message in a plain
        // Exception.
        if (e instanceof NullPointerException) {
            msg = "\u670d\u52a1\u5668\u8fde\u63a5\u8d85\u65f6\uff01";
            ex = new SocketTimeoutException(
                    "\u670d\u52a1\u5668\u8fde\u63a5\u8d85\u65f6\uff01");
        } else if (e instanceof SocketTimeoutException) {
            msg = "\u670d\u52a1\u5668\u8fde\u63a5\u8d85\u65f6\uff01";
            ex = new SocketTimeoutException(
                    "\u670d\u52a1\u5668\u8fde\u63a5\u8d85\u65f6\uff01");
        } else if (e instanceof ConnectException) {
            msg = "\u8fde\u63a5\u51fa\u9519\uff0c\u8bf7\u68c0\u67e5\u4f60\u7684\u7f51\u7edc\uff01";
            ex = new SocketTimeoutException(
                    "\u8fde\u63a5\u51fa\u9519\uff0c\u8bf7\u68c0\u67e5\u4f60\u7684\u7f51\u7edc\uff01");
        }
        ex.initCause(e);
        poster.post(new ErrorNotifier(this, ex,
                                            msg));
    }

    public Observable<T> handleError(Throwable e) {
        notifyError(e);
        // The subscriber still receives the original throwable, not the wrapped one, so the stream
        // still fails.
        return Observable.error(e);
    }

    @Override
    public Observable<T> call(Throwable t) {
        return handleError(t);
    }
}
