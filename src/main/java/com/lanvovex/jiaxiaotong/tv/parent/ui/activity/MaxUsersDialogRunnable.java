/*
 * Shows a one-button notice about the room's current user limit and stores the dialog in
 * activity.dialog, replacing any earlier reference kept there.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import com.lanvovex.jiaxiaotong.tv.parent.ui.dialog.ConfirmDialogBuilder;

class MaxUsersDialogRunnable implements Runnable {
  final LiveRoomActivity activity;

  @Override public void run() {
    ConfirmDialogBuilder builder =
            new ConfirmDialogBuilder(activity).setMessage("目前版本最多只能支持6个人，我们正在升级人数限制中，请期待。")
                    .hideNegativeButton();

    activity.dialog = builder.build();
    activity.dialog.show();
  }

  MaxUsersDialogRunnable(LiveRoomActivity activity) {
    this.activity = activity;
  }
}
