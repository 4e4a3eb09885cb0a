/*
 * Loads a daily or monthly timetable from the data manager, passing the caller's id strings and
 * date parts straight through. Each request runs on the io scheduler and is delivered on the main
 * thread to a subscriber bound to the view passed with that call. The presenter keeps no view or
 * page state of its own, so calls are independent of each other.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl;

import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.BareBasePresenter;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.DayKeBiaoView;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.MonthKeBiaoView;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StatsPresenter extends BareBasePresenter {
    public StatsPresenter() {
    }

    /**
     * The day variant takes its date as one string, riQi, and the month variant takes year and
     * month as two strings. All values go through unchecked.
     */
    public Subscription fetchDayStats(DayKeBiaoView dayKeBiaoView, String xueSuoId, String nianJiId, String banJiId, String fenQuId, String riQi) {
        return this.dataManager.getDailyTimetable(xueSuoId, nianJiId, banJiId, fenQuId, riQi).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new DayStatsSubscriber(this, dayKeBiaoView));
    }

    public Subscription fetchMonthStats(MonthKeBiaoView monthKeBiaoView, String xueSuoId, String nianJiId, String banJiId, String fenQuId, String year, String month) {
        return this.dataManager.getMonthlyTimetable(xueSuoId, nianJiId, banJiId, fenQuId, year, month).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new MonthStatsSubscriber(this, monthKeBiaoView));
    }
}
