/*
 * Reloads one of two course fragments after timetable data arrives. The first fragment reloads
 * when its list has items. Otherwise the second reloads when its list has items. When both lists
 * are empty, nothing reloads.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import com.lanvovex.jiaxiaotong.tv.parent.ui.fragment.CourseViewpagerFragment;
import com.lanvovex.jiaxiaotong.tv.parent.util.ListUtils;

import java.util.ArrayList;

class CoursesTabRefreshRunnable implements Runnable {
  final CoursesActivity activity;

  final ArrayList firstList;

  final CourseViewpagerFragment firstFragment;

  final ArrayList secondList;

  final CourseViewpagerFragment secondFragment;

  CoursesTabRefreshRunnable(final CoursesActivity activity, final ArrayList firstList,
      final CourseViewpagerFragment firstFragment, final ArrayList secondList,
      final CourseViewpagerFragment secondFragment) {
    this.activity = activity;
    this.firstList = firstList;
    this.firstFragment = firstFragment;
    this.secondList = secondList;
    this.secondFragment = secondFragment;
  }

  @Override
  public void run() {
    // At most one fragment refreshes per run. For example, if the first list is empty and the
    // second has 3 items, only secondFragment reloads.
    if (! ListUtils.isEmpty(this.firstList)) {
      this.firstFragment.reloadPages();
    } else {
      if (! ListUtils.isEmpty(this.secondList)) {
        this.secondFragment.reloadPages();
      }
    }
  }
}
