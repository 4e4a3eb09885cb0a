/*
 * Pages through a timetable list and fetches live room details from the inherited dataManager.
 * requestRecord keeps a PresenterInfo in pageInfo that PagedListSubscriber updates after each
 * page, so repeated calls move forward page by page. requestPaged reports through a
 * LiveRoomInfoView passed in with each call instead of through the presenter's view.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl;

import com.lanvovex.jiaxiaotong.tv.parent.data.PresenterInfo;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.BaseView;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.CombinedLivingView;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.LiveRoomInfoView;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.PagedPresenter;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 课表分页加载
 */
public class PagedListPresenter extends PagedPresenter {


    PresenterInfo pageInfo;
    /**
     * Page size used when pageInfo is first created; the no-argument constructor keeps the default
     * of 15.
     */
    private int pageSize = 15;

    public PagedListPresenter() {
        super();
    }


    public PagedListPresenter(BaseView view, int pageSize) {
        super(view);
        this.pageSize = pageSize;
    }

    /**
     * The cast requires the view given to the constructor to be a CombinedLivingView, or
     * ClassCastException is thrown; a null view passes through as null.
     */
    public CombinedLivingView getPresenterView() {
        return (CombinedLivingView) super.getView();
    }

    @Override
    public Subscription requestRecord(Integer lianMengLeiXing, String type, String requestCode) {

        Subscription subscription = null;
        final CombinedLivingView combinedLivingView = (getPresenterView());
        // With no view attached, nothing is requested and null is returned, so callers must handle
        // a null Subscription.
        if (combinedLivingView != null) {
            combinedLivingView.showLoading(true);
            // pageInfo is created once, on the first request, and reused afterwards, so its page
            // size does not change after that.
            if (pageInfo == null) {
                pageInfo = new PresenterInfo(pageSize);
                pageInfo.setPageSize(pageSize);
            }

            pageInfo.isFirst(pageInfo.getRequestPageNum());
            subscription =
                    dataManager
                            .getParentLiveTimetable(lianMengLeiXing, pageInfo.getRequestPageNum(), pageInfo.getPageSize(), type, requestCode)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe(new PagedListSubscriber(this));
        }
        return subscription;
    }


    @Override
    public Subscription requestPaged(String kindId, String moduleId, Integer lianMengLeiXing, int shiChangZiYuanId, LiveRoomInfoView callback) {

        Subscription subscription = null;

        // Without a callback, nothing is requested and null is returned. Otherwise the callback is
        // put into loading state here, and RoomInfoSubscriber clears that state on a result or an
        // error.
        if (callback != null) {

            callback.setLoading(true);

            subscription = dataManager
                    .getLiveRoomInfo(kindId, moduleId, lianMengLeiXing, shiChangZiYuanId).observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new RoomInfoSubscriber(this, callback));
        }
        return subscription;
    }

    @Override
    public BaseView getView() {
        return getPresenterView();
    }
}
