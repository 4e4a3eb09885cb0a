/*
 * On any dialog button, since which is not checked, builds a DownloadProgressDialogBuilder for
 * MainActivity. It starts the download on latestVersionUrl as read at click time, then builds and
 * shows the dialog.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.content.DialogInterface;

import com.lanvovex.jiaxiaotong.tv.parent.ui.dialog.DownloadProgressDialogBuilder;

class MainShowDialogClickListener implements DialogInterface.OnClickListener {
  final MainActivity activity;

  MainShowDialogClickListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    new DownloadProgressDialogBuilder(activity)
            .startDownload(activity.latestVersionUrl).build().show();
  }
}
