/*
 * Delivers the daily timetable from StatsPresenter.fetchDayStats to the view passed with that
 * request. It holds the view directly instead of reaching it through the presenter. It makes no
 * null check and does not touch a loading indicator, so the view must be non-null when a result or
 * error arrives.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.WoDeKeBiaoDianShiBanDayResult;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.DayKeBiaoView;

import rx.Subscriber;

class DayStatsSubscriber extends Subscriber {
    final StatsPresenter presenter;
    final DayKeBiaoView view;

    DayStatsSubscriber(StatsPresenter presenter, DayKeBiaoView view) {
        this.presenter = presenter;
        this.view = view;
    }

    public void showDayStats(WoDeKeBiaoDianShiBanDayResult result) {
        this.view.showDayKeBiao(result);
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        // The trace is printed before the view is told, so it is logged even if showError throws.
        e.printStackTrace();
        this.view.showError(e);
    }

    @Override
    public void onNext(Object o) {
        this.showDayStats((WoDeKeBiaoDianShiBanDayResult)o);
    }
}
