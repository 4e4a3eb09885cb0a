/*
 * Handles a user going offline, but not once the activity is finishing. For a uid passing
 * isValidUid, it posts close events when paused, shows a one-button notice whose dismissal
 * finishes the room, stops the status helper and mutes every stream. For other uids, it resets the
 * ask button if the uid is the local user and removes that uid's view.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.view.View;

import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.data.model2.CodedMessage;
import com.lanvovex.jiaxiaotong.tv.parent.data.model2.CodedResult;
import com.lanvovex.jiaxiaotong.tv.parent.ui.dialog.ConfirmDialogBuilder;

import org.greenrobot.eventbus.EventBus;

class RemoteUserStateRunnable implements Runnable {
  final LiveRoomActivity activity;

  final int uid;

  @Override public void run() {

    if (activity.isFinishing()) return;// 已退出则不处理

    if (activity.isValidUid(uid)) { // 老师退出直播
      if (activity.paused) {// 软件在后台运行时，发出EventBus关闭播放界面
        EventBus.getDefault().post(new CodedResult(2));
        EventBus.getDefault().post(new CodedMessage(2));
        if (!activity.audioMode) {
          activity.finish();// 只退视频直播间，退音频直播间不关闭
        }
      }

      // This event and the dialog below follow whether or not the paused branch already called
      // finish.
      EventBus.getDefault().post("EventTeacheExitAudio");
      ConfirmDialogBuilder creator = new ConfirmDialogBuilder(activity).setMessage("老师已退出直播间")
              .hideNegativeButton()
              .setOnDismissListener(new TeacherExitDismissListener(this));
      activity.dialog = creator.build();
      activity.dialog.show();

      // 挂断并关闭所有音视频流
      activity.statusHelper.stop();
      activity.rtcEngine().muteAllRemoteVideoStreams(true);
      activity.rtcEngine().muteAllRemoteAudioStreams(true);
      activity.rtcEngine().muteLocalVideoStream(true);
      activity.rtcEngine().muteLocalAudioStream(true);
    } else {
      // 自己离线时恢复提问按钮
      if (activity.uid == uid) {
        activity.callButton.setBackgroundResource(R.drawable.icon_ask);
        activity.callButton.setTag(null);
        activity.statusText.setVisibility(View.INVISIBLE);
        activity.callText.setText(activity.getResources().getString(R.string.ask));

        activity.statusHelper.pause();
      }

      // Only a uid that still had a stored view notifies the container, so a repeated offline
      // event for the same uid does nothing there.
      if (activity.surfaceViews.remove(uid) != null) {
        activity.stuViewContainer.onUserOffline(uid);
      }

    }
  }

  RemoteUserStateRunnable(LiveRoomActivity activity, int uid) {
    this.activity = activity;
    this.uid = uid;
  }
}
