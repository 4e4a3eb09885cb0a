/*
 * Shows the activity's android.R.id.text1 view while the listened view has focus. When focus
 * leaves, it hides that view as INVISIBLE, which keeps its layout space.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.view.View;

class TimetableFocusListener implements View.OnFocusChangeListener {
  final TimetableActivity activity;

  TimetableFocusListener(final TimetableActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFocusChange(View view, boolean hasFocus) {
    int visibility = hasFocus ? View.VISIBLE : View.INVISIBLE;
    this.activity.findViewById(android.R.id.text1).setVisibility(visibility);
  }
}
