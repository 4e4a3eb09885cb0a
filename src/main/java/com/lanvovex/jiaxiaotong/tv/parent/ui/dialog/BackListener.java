/*
 * Callback run after the filter dialog closes through its back button.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.dialog;

import android.view.View;

public interface BackListener {
  void onBackClick(View view);
}
