/*
 * Sends an update request with three string arguments through the data manager's updateMyResource
 * off the main thread. The result passes through MyResourceUpdateMapper to
 * MyResourceUpdateSubscriber on the main thread. The constructor's view must implement
 * GengXinView, because getUpdateView casts to it.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl;

import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.BaseView;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.GengXinView;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.QueryPresenter;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyResourceUpdatePresenter extends QueryPresenter {
    public MyResourceUpdatePresenter(BaseView view) {
        super(view);
    }

    public GengXinView getUpdateView() {
        return (GengXinView)super.getView();
    }

    @Override
    public BaseView getView() {
        return this.getUpdateView();
    }

    /**
     * No loading indicator is switched on here, although the subscriber switches it off. The
     * returned Subscription lets the caller cancel the request.
     */
    @Override
    public Subscription queryWithParams(String first, String second, String third) {
        return this.dataManager.updateMyResource(first, second, third).map(new MyResourceUpdateMapper(this)).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new MyResourceUpdateSubscriber(this));
    }
}
