/*
 * Final step of the login chain. On the main thread it passes the user result to the weakly held
 * UserView, or prints the error and passes it on. If the view has been collected, both outcomes
 * are dropped. No loading state is changed, and onCompleted does nothing.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.KoclaUserResult;

import rx.Subscriber;

class KoclaLoginSubscriber extends Subscriber {
    final KoclaLoginPresenter presenter;

    KoclaLoginSubscriber(KoclaLoginPresenter presenter) {
        this.presenter = presenter;
    }

    public void showLogin(KoclaUserResult result) {
        if(this.presenter.viewRef.get() != null) {
            this.presenter.viewRef.get().showUser(result);
        }

    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        if(this.presenter.viewRef.get() != null) {
            this.presenter.viewRef.get().showError(e);
        }

    }

    @Override
    public void onNext(Object o) {
        this.showLogin((KoclaUserResult)o);
    }
}
