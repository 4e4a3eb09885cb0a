/*
 * Presenter base that requires a view and four RxJava requests: detail by id, list by page size,
 * and count and status by parent id, each returning a Subscription.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter;

import rx.Subscription;

public abstract class RequestPresenter extends BasePresenter {


    public RequestPresenter(BaseView view) {
        super(view);
    }

    public abstract Subscription requestDetail(String id);

    public abstract Subscription requestList(String pageSize);


    public abstract Subscription requestCount(String parentId);

    public abstract Subscription requestStatus(String parentId);
}
