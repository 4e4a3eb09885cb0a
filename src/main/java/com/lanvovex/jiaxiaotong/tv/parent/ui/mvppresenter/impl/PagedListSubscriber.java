/*
 * Applies one timetable page to the presenter's shared pageInfo and shows it on the view, or shows
 * the error. If the view is gone, the page is discarded and pageInfo stays unchanged.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.LivingResult;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.CombinedLivingView;

import rx.Subscriber;

class PagedListSubscriber extends Subscriber {
    final PagedListPresenter outer;

    PagedListSubscriber(PagedListPresenter outer) {
        super();
        this.outer = outer;
    }

    public void onLivingResult(LivingResult t) {
        final CombinedLivingView combinedLivingView = outer.getPresenterView();
        if (combinedLivingView != null) {
            // A short page marks the end. With a page size of 15, 10 items set last, while 15
            // items, or a null list, advance the page counter instead.
            if (t.getJiaZhangKeBiaoList() != null
                    && t.getJiaZhangKeBiaoList().size() < outer.pageInfo.getPageSize()) {
                outer.pageInfo.setLast(true);
            } else {
                outer.pageInfo.autoIncrease();
            }

            // The total comes straight from the result's count.
            outer.pageInfo.setTotalPage(t.getCount());

            // The result carries the same pageInfo object, so the view also sees later changes to
            // it.
            t.setPresenterInfo(outer.pageInfo);

            combinedLivingView.showLiving(t);
            // Loading is cleared only after the page has been handed to showLiving.
            combinedLivingView.showLoading(false);
        }
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        final CombinedLivingView combinedLivingView =
                outer.getPresenterView();
        if (combinedLivingView != null) {
            combinedLivingView.showError(e);
            combinedLivingView.showLoading(false);

        }
    }

    @Override
    public void onNext(Object t) {

        onLivingResult((LivingResult) t);
    }
}
