/*
 * Runs after a document finishes loading. It paints the container white, hides the progress bar
 * and makes the document view visible. BaiduDocLoadListener posts it through the activity's
 * fileHelper.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.view.View;

import com.lanvovex.jiaxiaotong.hd.parent.R;

class BaiduDocCompleteRunnable implements Runnable {
  final BaiduDocLoadListener listener;

  BaiduDocCompleteRunnable(final BaiduDocLoadListener listener) {
    this.listener = listener;
  }

  @Override
  public void run() {
    listener.activity.docContainer.setBackgroundColor(listener.activity.docContainer.getResources().getColor(R.color.white));
    listener.activity.progressBar.setVisibility(View.GONE);
    listener.activity.docView.setVisibility(View.VISIBLE);
  }
}
