/*
 * Callback that receives the filter selections when the dialog's confirm button is clicked.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.dialog;

import android.view.View;

public interface PositiveClickListener {
  void onPositiveClick(View view, ShaiXuanResult result);
}
