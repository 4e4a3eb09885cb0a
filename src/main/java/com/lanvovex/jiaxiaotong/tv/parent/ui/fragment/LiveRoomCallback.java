/*
 * Presenter callback for LivingFragment that turns fetched live-room info into a LiveRoomActivity
 * launch. It hides the loading indicator and reads the lesson, title and teacher details from the
 * fragment's selectedBean. It takes the app id and channel from the result, then starts the
 * activity. Unlike the history callback it launches whatever the permission flag says, passing
 * that flag on as preview mode. setLoading and onError drive the same loading indicator.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import android.content.Context;
import android.content.Intent;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.HuoQuZhiBoFangJianXinXiResult;
import com.lanvovex.jiaxiaotong.tv.parent.ui.activity.LiveRoomActivity;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.LiveRoomInfoView;

class LiveRoomCallback implements LiveRoomInfoView {
    final LivingFragment fragment;

    LiveRoomCallback(LivingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLiveRoomInfo(HuoQuZhiBoFangJianXinXiResult result) {
        fragment.setLoadingVisible(false);
        //课次ID
        String erpDaKeBiaoKeCiUuid = fragment.selectedBean.getErpDaKeBiaoKeCiUuid();
        //用户ID
        String lanvovexId = fragment.userId;
        //直播间的标题
        String title = fragment.selectedBean.getBanJiMingCheng() + "-"
                + fragment.selectedBean.getKeChengMingCheng();
        //老师姓名
        String teacherName = fragment.selectedBean.getLaoShiXingMing();
        //老师的用户Id
        int teacherId = fragment.selectedBean.getLaoShiLanvoVexId();
        //直播的appid
        String agoraAppid = result.getLiveAppId();
        // 房间名
        String roomName = result.getLiveChannelName();
        // userId must parse as a decimal integer; otherwise Integer.valueOf throws
        // NumberFormatException before any activity starts.
        Integer localUid = Integer.valueOf(lanvovexId);
        // 家长角色为 2
        int live_role = 2;

        Intent intent = new Intent(((Context) fragment.listener), LiveRoomActivity.class);
        intent.putExtra("EXTRA_CALLING_TYPE", 256);
        intent.putExtra("EXTRA_VENDOR_KEY", agoraAppid);
        intent.putExtra("C_Role", live_role);
        intent.putExtra("ecHANEL", roomName);
        intent.putExtra("EXTRA_CHANNEL_UID", localUid);
        intent.putExtra("EXTRA_CHANNEL_erpDaKeBiaoKeCiUuid", erpDaKeBiaoKeCiUuid);
        intent.putExtra("EXTRA_CHANNEL_lanvovexId", lanvovexId);
        intent.putExtra("EXTRA_CHANNEL_TITLE", title);
        intent.putExtra("EXTRA_CHANNEL_TEACHER_NAME", teacherName);
        intent.putExtra("EXTRA_CHANNEL_TEACHER_ID", teacherId);
        // For example, IsHaveQuanXian 1 gives preview false, while 0 or any other value gives
        // preview true.
        intent.putExtra("EXTRA_IS_PRIVIEW_MODEL", result.getIsHaveQuanXian().intValue() != 1);
        // The whole selectedBean goes into the Intent, so its type must stay acceptable to
        // putExtra (Serializable or Parcelable).
        intent.putExtra("EXTRA_CHANNEL_LIVE_INFO", fragment.selectedBean);
        fragment.startActivity(intent);
    }

    @Override
    public void setLoading(boolean loading) {
        fragment.setLoadingVisible(loading);
    }

    @Override
    public void onError(Throwable throwable) {
        // Only the indicator is reset; the error itself is not shown to the user.
        fragment.setLoadingVisible(false);
    }
}
