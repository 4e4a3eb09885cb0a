/*
 * Fetches two lists: organisations by guid and page, and teaching points by organisation, teacher
 * and page. Each request runs on the io scheduler and is delivered on the main thread. The
 * subscriber is bound to the view passed in rather than to a stored view, so one presenter can
 * serve several views. The returned Subscriptions let callers cancel.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl;

import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.DefaultPresenter;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.JiaoShiJiGouView;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.JiaoXueDianView;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SchoolListPresenter extends DefaultPresenter {

    public SchoolListPresenter() {
    }

    /**
     * Unlike the channel presenter, this shows no loading indicator, and the page number goes to
     * the data manager as given.
     */
    public Subscription fetchOrgs(String guid, int currentPageNum, JiaoShiJiGouView jiaoShiJiGouView) {
        return this.dataManager.getJiGouList(guid, currentPageNum).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new OrgListSubscriber(this, jiaoShiJiGouView));
    }

    public Subscription fetchTeachingPoints(String orgGUID, String teacherGUID, int pageNum, JiaoXueDianView jiaoXueDianView) {
        return this.dataManager.getJiaoXueDianList(orgGUID, teacherGUID, pageNum).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new TeachingPointSubscriber(this, jiaoXueDianView));
    }
}
