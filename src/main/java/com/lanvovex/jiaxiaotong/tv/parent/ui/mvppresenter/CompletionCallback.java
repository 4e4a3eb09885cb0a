/*
 * Callback that signals either completion with no value or failure with a Throwable.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter;

public interface CompletionCallback {
    void onComplete();

    void onError(Throwable error);
}
