/*
 * Presenter base that declares two RxJava requests: one for records by page size and two ids, and
 * one for a given page that also takes a total and a LiveRoomInfoView. The no-argument constructor
 * attaches no view.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter;

import rx.Subscription;

public abstract class PagedPresenter extends BasePresenter {

    public PagedPresenter() {
        super();
    }

    public PagedPresenter(BaseView view) {
        super(view);
    }

    public abstract Subscription requestRecord(Integer pageSize, String primaryId, String secondaryId);


    public abstract Subscription requestPaged(String primaryId, String secondaryId, Integer pageNumber, int total, LiveRoomInfoView view);
}
