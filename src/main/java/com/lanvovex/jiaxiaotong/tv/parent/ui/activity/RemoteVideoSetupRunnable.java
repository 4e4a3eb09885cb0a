/*
 * Creates and wires a renderer view for a uid that has joined. The view is stored in surfaceViews
 * as a soft reference. It is then either placed in the student container above other surfaces or
 * faded into the teacher frame, and bound to the engine as local or remote video. A uid that
 * already has an entry, or a finishing activity, causes no work.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.view.SurfaceView;

import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoCanvas;

import java.lang.ref.SoftReference;

class RemoteVideoSetupRunnable implements Runnable {
  final LiveRoomActivity activity;

  final int uid;

  @Override public void run() {

    if (activity.isFinishing()) return;// 已退出时不再创建View

    if (activity.surfaceViews.containsKey(uid)) return;// 该uid的View已创建，不重复创建

    SurfaceView surfaceView = RtcEngine.CreateRendererView(activity.getApplicationContext());
    boolean containUid = activity.isValidUid(uid);
    // The entry is stored before binding, so the containsKey check above rejects any second setup
    // for this uid.
    activity.surfaceViews.put(uid, new SoftReference(surfaceView));
    if (!containUid) {
      surfaceView.setZOrderOnTop(true);
      surfaceView.setZOrderMediaOverlay(true);
      activity.stuViewContainer.onUserJoined(uid, surfaceView);
    } else {

      // 添加到老师区域显示，先设为透明再渐显
      surfaceView.setAlpha(0f);
      surfaceView.setZOrderOnTop(false);
      surfaceView.setZOrderMediaOverlay(false);
      activity.teacherFrame.addView(surfaceView);

      // pendingFlag is set only on the teacher path.
      activity.pendingFlag = true;
      surfaceView.animate().alpha(1.0f).setDuration(200).setListener(null);
    }

    // The local user's own uid is matched first, so it always gets local binding in hidden mode,
    // whatever fullScreen says.
    if (activity.uid == uid) {// 渲染自己的画面
      activity.rtcEngine().setupLocalVideo(new VideoCanvas(surfaceView, VideoCanvas.RENDER_MODE_HIDDEN, uid));
    } else if (activity.fullScreen) {// 全屏时老师画面用FIT模式
      if (activity.isValidUid(uid)) {
        activity.rtcEngine().setupRemoteVideo(new VideoCanvas(surfaceView, VideoCanvas.RENDER_MODE_FIT, uid));
      } else {
        activity.rtcEngine().setupRemoteVideo(new VideoCanvas(surfaceView, VideoCanvas.RENDER_MODE_HIDDEN, uid));
      }
    } else {// 小屏都渲染
      if (activity.isValidUid(uid)) {
        activity.rtcEngine().setupRemoteVideo(new VideoCanvas(surfaceView, VideoCanvas.RENDER_MODE_HIDDEN, uid));
      } else {
        activity.rtcEngine().setupRemoteVideo(new VideoCanvas(surfaceView, VideoCanvas.RENDER_MODE_HIDDEN, uid));
      }
    }
  }

  RemoteVideoSetupRunnable(LiveRoomActivity activity, int uid) {
    this.activity = activity;
    this.uid = uid;
  }
}
