/*
 * Completion callback for LivingSearchFragment whose onComplete and onError both do nothing, so
 * neither result changes any UI.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.CompletionCallback;

class LiveSearchCallback implements CompletionCallback {
    final LivingSearchFragment fragment;

    LiveSearchCallback(LivingSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable throwable) {

    }
}
