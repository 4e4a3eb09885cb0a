/*
 * Serves several detail requests for the combined detail view. Each of the four overridden request
 * methods fetches one kind of detail from dataManager and pairs it with its own subscriber, three
 * of them behind an identity mapper. All run on the IO scheduler and deliver on the main thread.
 * Each returns its Subscription so the caller can unsubscribe. None of these streams has an error
 * handler, so failures reach the subscribers' onError methods.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl;

import android.util.Log;

import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.BaseView;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.CombinedResourceView;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.RequestPresenter;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 资源详情
 */
public class ResourceDetailPresenter extends RequestPresenter {
    public ResourceDetailPresenter(BaseView view) {
        super(view);
    }

    /**
     * Fetches a String for the id via getShiJuanAnswersOnlyThree, and ResourceTextSubscriber
     * passes it to showShiJuanResourceDetail.
     */
    @Override
    public Subscription requestList(String id) {
        return dataManager.getShiJuanAnswersOnlyThree(id)
                .map(new StringIdentityMapper(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResourceTextSubscriber(this));
    }

    /**
     * Because getDetailView casts, any call through getView throws ClassCastException if the view
     * given to the constructor is not a CombinedResourceView.
     */
    @Override
    public BaseView getView() {
        return getDetailView();
    }

    /**
     * Logs the request id, then fetches via getShiPinResourceDetail with no mapping step.
     * ShiPinSubscriber shows the result.
     */
    @Override
    public Subscription requestCount(String shiChangZiYuanId) {
        Log.e(";;;;", "huoQuShiChangShiPinZiYuanXiangQing?shiChangZiYuanId=" + shiChangZiYuanId);
        return dataManager.getShiPinResourceDetail(shiChangZiYuanId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ShiPinSubscriber(this));
    }

    /**
     * 我的教案资源详情
     *
     * @param resourceId 资源ID
     */
    @Override
    public Subscription requestStatus(String resourceId) {
        return dataManager.getShiChangJiaoAnDetail(resourceId)
                .map(new MyJiaoAnDetailMapper(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyJiaoAnDetailSubscriber(this));
    }

    /**
     * 我的学习单资源详情
     *
     * @param resourceId 资源ID
     */
    @Override
    public Subscription requestDetail(String resourceId) {
        return dataManager.getXueXiDanDetailAsPaid(resourceId)
                .map(new MyXueXidanDetailMapper(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyXueXidanDetailSubscriber(this));
    }

    /**
     * Reads super.getView() rather than getView(), because the override above calls back into this
     * method and would recurse without end.
     */
    public CombinedResourceView getDetailView() {
        return (CombinedResourceView) super.getView();
    }

}
