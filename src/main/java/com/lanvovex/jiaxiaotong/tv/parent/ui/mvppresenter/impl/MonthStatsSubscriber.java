/*
 * Delivers the monthly timetable from StatsPresenter.fetchMonthStats to the view passed with that
 * request, or prints the error and shows it there. The view is held directly and never
 * null-checked, so it must stay non-null for the life of the request. No loading indicator is
 * cleared.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.WoDeKeBiaoDianShiBanMonthResult;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.MonthKeBiaoView;

import rx.Subscriber;

class MonthStatsSubscriber extends Subscriber {
    final StatsPresenter presenter;
    final MonthKeBiaoView view;

    MonthStatsSubscriber(StatsPresenter presenter, MonthKeBiaoView view) {
        this.presenter = presenter;
        this.view = view;
    }

    /**
     * Hands over the result as received, including null if the upstream emits one.
     */
    public void showMonthStats(WoDeKeBiaoDianShiBanMonthResult result) {
        this.view.showMonthKeBiao(result);
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        this.view.showError(e);
    }

    @Override
    public void onNext(Object o) {
        this.showMonthStats((WoDeKeBiaoDianShiBanMonthResult)o);
    }
}
