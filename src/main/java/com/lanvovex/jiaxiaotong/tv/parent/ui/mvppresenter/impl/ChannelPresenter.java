/*
 * Presenter that loads channel and category listings from the data manager with paging. Both fetch
 * methods write the page size and page number into the caller's map. They run the request on the
 * io scheduler, deliver on the Android main thread, and pass the result through a mapper and a
 * subscriber that both hold this presenter. The shared pageInfo supplies the page size, and for
 * fetchChannels also the page number. ChannelMapper rewrites its total after each response from
 * fetchChannelPage.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl;

import com.lanvovex.jiaxiaotong.tv.parent.data.PresenterInfo;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.BaseView;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.ContentPresenter;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.PinDaoView;

import java.util.Map;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChannelPresenter extends ContentPresenter {
    /**
     * Page state that the mappers in this package read and update. It is created once per
     * presenter, with a default page size of 10.
     */
    PresenterInfo pageInfo;

    public ChannelPresenter(BaseView view) {
        super(view);
        this.pageInfo = new PresenterInfo(10);
    }

    public ChannelPresenter(BaseView view, int pageSize) {
        super(view);
        this.pageInfo = new PresenterInfo(pageSize);
    }

    /**
     * Casts the base view, so the view passed to the constructor must implement PinDaoView, or the
     * first use throws ClassCastException.
     */
    public PinDaoView getChannelView() {
        return (PinDaoView)super.getView();
    }

    @Override
    public BaseView getView() {
        return this.getChannelView();
    }

    /**
     * Overwrites both paging keys in the caller's map. The page number comes from pageInfo, not
     * from the caller. Unlike fetchChannelPage, this does not switch loading on.
     */
    public Subscription fetchChannels(Map<String, Object> params) {
        params.put("meiYeShuLiang", Integer.valueOf(this.pageInfo.getPageSize()));
        params.put("dangQianYeMa",Integer.valueOf(this.pageInfo.getRequestPageNum()));
        return this.dataManager.getPinDaoLeiMuList(params).map(new PinDaoLeiMuPageMapper(this)).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new ChannelSubscriber(this));
    }

    /**
     * Loading is shown before the request, and ChannelPageSubscriber hides it on success or error.
     * The caller's page number is sent as given, and pageInfo supplies only the size.
     */
    public Subscription fetchChannelPage(final Map<String, Object> params, final int dangQianYeMa) {
        if(this.getChannelView() != null) {
            this.getChannelView().showLoading(true);
        }

        params.put("meiYeShuLiang",Integer.valueOf(this.pageInfo.getPageSize()));
        params.put("dangQianYeMa", Integer.valueOf(dangQianYeMa));
        return this.dataManager.getPinDaoLeiMuList(params).map(new ChannelMapper(this)).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new ChannelPageSubscriber(this));
    }
}
