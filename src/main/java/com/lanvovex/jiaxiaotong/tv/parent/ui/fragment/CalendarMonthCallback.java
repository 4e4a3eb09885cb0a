/*
 * Takes a month's kebiao result for CalendarViewFragment and attaches each entry to the day item
 * with the same year, month and day. On success it first clears every day's kebiao. It then
 * matches entries by parsing their getRiQi string, refreshes dayAdapter and calls updateKeBiao.
 * Any code other than "1" only shows the result message as a toast.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import android.content.Context;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.Solar;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.WoDeKeBiaoDianShiBanMonthResult;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.MonthKeBiaoView;
import com.lanvovex.jiaxiaotong.tv.parent.util.ListUtils;
import com.lanvovex.jiaxiaotong.tv.parent.util.ToastUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

class CalendarMonthCallback implements MonthKeBiaoView {
    final CalendarViewFragment fragment;

    CalendarMonthCallback(CalendarViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void showMonthKeBiao(WoDeKeBiaoDianShiBanMonthResult result) {
        // Only code "1" touches the day items; any other code leaves them as they were.
        if (result.getCode().equals("1")) {

            // Clearing first stops days from an earlier result keeping old entries when the new
            // result has none for them.
            int dayCount = fragment.dayItems.size();
            for (int k = 0; k < dayCount; k++) {
                fragment.dayItems.get(k).kebiao = null;
            }

            final List<WoDeKeBiaoDianShiBanMonthResult.WoDeKeBiaoListBean> kebiaos = result.getWoDeKeBiaoList();

            // An empty or missing list still refreshes the adapter, so the cleared days are
            // redrawn.
            if (ListUtils.isEmpty(kebiaos)) {
                fragment.dayAdapter.notifyDataSetChanged();
                fragment.updateKeBiao();
                return;
            }

            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            Calendar cal = Calendar.getInstance();

            //为含有课表信息的日期关联当天的课表
            for (int i = 0; i < fragment.dayItems.size(); i++) {
                Solar solar = fragment.dayItems.get(i).getSolar();
                for (int j = 0; j < kebiaos.size(); j++) {
                    String riqi = kebiaos.get(j).getRiQi();
                    try {
                        // The single Calendar is reused, and setTime overwrites it for each entry.
                        // A string that fails yyyy-MM-dd parsing skips only that entry.
                        cal.setTime(format.parse(riqi));
                        boolean isYearEq = cal.get(Calendar.YEAR) == solar.solarYear;  //是否同一年
                        // Calendar.MONTH counts from zero, so March gives 2, and the +1 makes it 3
                        // to compare with solarMonth.
                        boolean isMonthEq = (cal.get(Calendar.MONTH) + 1) == solar.solarMonth;//是否同一月
                        boolean isDayEq = cal.get(Calendar.DAY_OF_MONTH) == solar.solarDay;//是否同一天
                        if (isYearEq && isMonthEq && isDayEq) {
                            fragment.dayItems.get(i).kebiao = kebiaos.get(j);
                            // The first matching entry wins; later entries for the same day are
                            // ignored.
                            break;
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }
            fragment.dayAdapter.notifyDataSetChanged();
            fragment.updateKeBiao();
        } else {
            ToastUtils.show((Context) fragment.activity, result.getMessage());
        }
    }

    @Override
    public void showError(Throwable e) {

    }
}
