/*
 * Applies to keyword-search responses the same paging update that ResourceListMapper applies to
 * the plain list. Items present advance MyResourcePresenter's shared PresenterInfo, an empty list
 * flags the last page, and ziYuanZongShu becomes the total page value. The result carries that
 * PresenterInfo on to SearchResultSubscriber, and null passes through unchanged. Because the state
 * is shared, search and list paging move the same counters.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.MyResourceResult;
import com.lanvovex.jiaxiaotong.tv.parent.util.ListUtils;

import rx.functions.Func1;

class SearchResultMapper implements Func1<Object, Object> {
    final MyResourcePresenter presenter;

    SearchResultMapper(MyResourcePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Object call(Object o) {
        MyResourceResult result = (MyResourceResult) o;
        result = mapSearchResult(result);
        return result;
    }

    public MyResourceResult mapSearchResult(MyResourceResult result) {
        if (result != null) {
            if (!ListUtils.isEmpty(result.getList())) {
                presenter.pageInfo.autoIncrease();
            } else {
                presenter.pageInfo.setLast(true);
            }
            if (result != null) {
                result.setPresenterInfo(presenter.pageInfo);
            }
            presenter.pageInfo.setTotalPage(result.getZiYuanZongShu());

        }
        return result;
    }
}
