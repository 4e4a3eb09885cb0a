/*
 * Identity mapping step for the version-check stream: call passes each CheckVersionResult through
 * toResult, which returns it unchanged.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.CheckVersionResult;

import rx.functions.Func1;

class CheckVersionMapper implements Func1<CheckVersionResult,CheckVersionResult> {
    final VersionCheckPresenter presenter;

    CheckVersionMapper(VersionCheckPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Returns the same instance, so the subscriber receives the very object the data layer
     * emitted.
     */
    public CheckVersionResult toResult(CheckVersionResult res) {
        return res;
    }

    @Override
    public CheckVersionResult call(CheckVersionResult t1) {
        return toResult(t1);
    }
}
