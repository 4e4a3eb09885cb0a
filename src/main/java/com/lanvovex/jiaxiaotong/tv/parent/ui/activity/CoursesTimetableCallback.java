/*
 * Splits a day's timetable result into two lists by time slot. It hands both lists, together with
 * the full list, to the courses activity. A code other than "1" goes to replaceFragments with the
 * code and message instead. Errors are ignored.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.WoDeKeBiaoDianShiBanDayResult;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.DayKeBiaoView;
import com.lanvovex.jiaxiaotong.tv.parent.util.ListUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class CoursesTimetableCallback implements DayKeBiaoView {
  final CoursesActivity activity;

  CoursesTimetableCallback(final CoursesActivity activity) {
    this.activity = activity;
  }

  @Override
  public void showDayKeBiao(WoDeKeBiaoDianShiBanDayResult result) {
    if (result.getCode().equals("1")) {
      List<WoDeKeBiaoDianShiBanDayResult.WoDeKeBiaoListBean> courseList = result.getWoDeKeBiaoList();
      ArrayList firstList = new ArrayList();
      ArrayList secondList = new ArrayList();
      // If the list has no items, showDaySchedule still runs, with both split lists empty.
      if ( !ListUtils.isEmpty(courseList)) {
        Iterator<WoDeKeBiaoDianShiBanDayResult.WoDeKeBiaoListBean> iterator = courseList.iterator();
        while (iterator.hasNext()) {
          WoDeKeBiaoDianShiBanDayResult.WoDeKeBiaoListBean bean = iterator.next();
          // Slot 0 goes to the first list and every other value goes to the second. For example,
          // slots 0, 1 and 2 give one item first and two second.
          if (bean.getShiJianDuan() == 0) {
            firstList.add(bean);
          } else {
            secondList.add(bean);
          }
        }
      }
      this.activity.showDaySchedule(courseList, firstList, secondList);
    } else {
      this.activity.replaceFragments(result.getCode(), result.getMessage());
    }
  }

  @Override
  public void showError(Throwable e) {
  }
}
