/*
 * Shows update results in the presenter's GengXinView and hides loading. On error it prints the
 * trace, shows the error and hides loading. Both paths check the view for null first, so nothing
 * happens while the presenter has no view. onCompleted does nothing, so only onNext or onError
 * hides the loading indicator.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl;

import com.lanvovex.jiaxiaotong.tv.parent.ui.mode.GengXinWoDeZiYuanResult;

import rx.Subscriber;

class MyResourceUpdateSubscriber extends Subscriber {
    final MyResourceUpdatePresenter presenter;

    MyResourceUpdateSubscriber(MyResourceUpdatePresenter presenter) {
        this.presenter = presenter;
    }

    public void showUpdates(GengXinWoDeZiYuanResult result) {
        if(this.presenter.getUpdateView() != null) {
            this.presenter.getUpdateView().showGengXinWoDeZiYuan(result);
            this.presenter.getUpdateView().showLoading(false);
        }

    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        if(this.presenter.getUpdateView() != null) {
            this.presenter.getUpdateView().showError(e);
            this.presenter.getUpdateView().showLoading(false);
        }

    }

    @Override
    public void onNext(Object o) {
        this.showUpdates((GengXinWoDeZiYuanResult)o);
    }
}
