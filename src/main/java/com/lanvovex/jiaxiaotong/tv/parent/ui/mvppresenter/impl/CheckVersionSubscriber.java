/*
 * Delivers a version-check result to the presenter's typed view. Whenever a view exists, the
 * loading indicator is turned off, and the result is shown only when it reports success.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.CheckVersionResult;

import rx.Subscriber;

class CheckVersionSubscriber extends Subscriber<Object> {
    final VersionCheckPresenter presenter;

    CheckVersionSubscriber(VersionCheckPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * A result with isSucceed false only hides loading and shows no message. With a null view,
     * nothing is touched.
     */
    public void onResult(CheckVersionResult result) {
        if (presenter.getTypedView() != null) {
            presenter.getTypedView().showLoading(false);
            if (result.isSucceed()) {
                presenter.getTypedView().showCheckVersion(result);
            }
        }
    }

    @Override
    public void onCompleted() {

    }

    /**
     * Prints the stack trace, then, if a view is present, hides loading before showing the error.
     */
    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        if (presenter.getTypedView() != null) {
            presenter.getTypedView().showLoading(false);
            presenter.getTypedView().showError(e);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onNext(Object t) {
        // Relies on the upstream emitting only CheckVersionResult.
        onResult((CheckVersionResult) t);
    }
}
