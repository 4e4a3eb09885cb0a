/*
 * Gives the TV focus widget the first attached child of a RecyclerView to move focus into,
 * ignoring direction. It returns null for other views or for an empty list.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.lanvovex.jiaxiaotong.tv.parent.ui.widget.tv.TvChildViewProvider;

class CoursesChildViewFinder implements TvChildViewProvider {
  final CoursesActivity activity;

  CoursesChildViewFinder(final CoursesActivity activity) {
    this.activity = activity;
  }

  @Override
  public View getChildView(View view, int direction) {
    return ((view instanceof RecyclerView)) ? ((RecyclerView) view).getChildAt(0) : null;
  }
}
