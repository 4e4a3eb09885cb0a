/*
 * Presenter base that requires a view and one paged query by page, page size and school id, each
 * passed as a String.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter;

import rx.Subscription;

public abstract class QueryPresenter extends BasePresenter {

    public QueryPresenter(BaseView view) {
        super(view);
    }

    public abstract Subscription queryWithParams(String curPage, String pageSize, String schoolId);
}
