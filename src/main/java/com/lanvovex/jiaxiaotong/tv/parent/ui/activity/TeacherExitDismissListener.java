/*
 * RemoteUserStateRunnable attaches this listener to its teacher-left notice; on dismissal, it
 * reaches the live room through that runnable and finishes it.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.content.DialogInterface;

/**
 * 老师退出提示框关闭后结束直播间
 */
class TeacherExitDismissListener implements DialogInterface.OnDismissListener {
  final RemoteUserStateRunnable owner;

  @Override public void onDismiss(DialogInterface dialogInterface) {
    owner.activity.finish();
  }

  TeacherExitDismissListener(RemoteUserStateRunnable owner) {
    this.owner = owner;
  }
}
