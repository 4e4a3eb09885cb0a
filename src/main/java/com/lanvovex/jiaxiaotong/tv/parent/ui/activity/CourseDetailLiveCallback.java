/*
 * Handles the live-room lookup for a course by opening LiveRoomActivity with channel, course, user
 * and teacher details as intent extras. The uid and title come from the caller and the rest from
 * fields on the activity. Loading toggles the activity's progress bar, and an error only hides it.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.content.Intent;
import android.view.View;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.HuoQuZhiBoFangJianXinXiResult;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.LiveRoomInfoView;

class CourseDetailLiveCallback implements LiveRoomInfoView {
  final CourseDetailActivity activity;

  final Integer uid;

  final String title;

  CourseDetailLiveCallback(final CourseDetailActivity activity, Integer uid, String title) {
    this.activity = activity;
    this.uid = uid;
    this.title = title;
  }

  @Override
  public void onLiveRoomInfo(HuoQuZhiBoFangJianXinXiResult result) {
    // Each extra key must match the key LiveRoomActivity reads, spelling included, or that value
    // arrives as missing.
    Intent intent = new Intent(this.activity, LiveRoomActivity.class);
    intent.putExtra("EXTRA_CALLING_TYPE", 256);
    intent.putExtra("EXTRA_VENDOR_KEY", this.activity.liveAppId);
    intent.putExtra("C_Role", 2);
    intent.putExtra("ecHANEL", this.activity.liveChannelName);
    intent.putExtra("EXTRA_CHANNEL_UID", this.uid);
    intent.putExtra("EXTRA_CHANNEL_erpDaKeBiaoKeCiUuid", this.activity.erpCourseUuid);
    intent.putExtra("EXTRA_CHANNEL_lanvovexId", this.activity.userId);
    intent.putExtra("EXTRA_CHANNEL_TITLE", this.title);
    intent.putExtra("EXTRA_CHANNEL_TEACHER_NAME", this.activity.liveTeacherName);
    intent.putExtra("EXTRA_CHANNEL_TEACHER_ID", Integer.valueOf(this.activity.teacherLanvovexId));
    // Any permission value other than 1 turns on preview mode. For example, 0 gives preview true
    // and 1 gives preview false.
    boolean previewMode = result.getIsHaveQuanXian() == 1 ? false : true;
    intent.putExtra("EXTRA_IS_PRIVIEW_MODEL", previewMode);
    this.activity.startActivity(intent);
  }

  @Override
  public void onError(Throwable e) {
    this.activity.progressBar.setVisibility(View.GONE);
  }

  @Override
  public void setLoading(boolean loading) {
    if (loading) {
      this.activity.progressBar.setVisibility(View.VISIBLE);
    } else {
      this.activity.progressBar.setVisibility(View.GONE);
    }
  }
}
