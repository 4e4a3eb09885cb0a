/*
 * Handles live-room info fetched for one search-history entry. When the result grants permission
 * (IsHaveQuanXian equals 1), it builds a LiveRoomActivity Intent and starts it from the fragment.
 * The Intent combines the result's app id and channel name with the bean's class, course and
 * teacher data. Otherwise it shows a LiveDialogBuilder dialog naming the teacher. Loading and
 * error callbacks do nothing.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import android.content.Intent;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.HuoQuZhiBoFangJianXinXiResult;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.LivingResult;
import com.lanvovex.jiaxiaotong.tv.parent.ui.activity.LiveRoomActivity;
import com.lanvovex.jiaxiaotong.tv.parent.ui.dialog.LiveDialogBuilder;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.LiveRoomInfoView;

class LiveHistoryItemCallback implements LiveRoomInfoView {
    final LivingSearchHistoryFragment fragment;
    final LivingResult.JiaZhangKeBiaoListBean bean;

    LiveHistoryItemCallback(LivingSearchHistoryFragment fragment, LivingResult.JiaZhangKeBiaoListBean bean) {
        this.fragment = fragment;
        this.bean = bean;
    }

    @Override
    public void onLiveRoomInfo(HuoQuZhiBoFangJianXinXiResult result) {
        // intValue() on a null IsHaveQuanXian throws NullPointerException, so the result must
        // carry this flag.
        if (result.getIsHaveQuanXian().intValue() == 1) {
            //用户可以查看
            String agoraAppid = result.getLiveAppId();
            String roomName = result.getLiveChannelName(); // 房间名
            String title = bean.getBanJiMingCheng() + "-"
                    + bean.getKeChengMingCheng();
            String teacherName = bean.getLaoShiXingMing();
            int teacherId = bean.getLaoShiLanvoVexId();
            // Integer.valueOf throws NumberFormatException unless userId is a decimal integer, for
            // example "10086" works but "abc" does not.
            Integer localUid = Integer.valueOf(fragment.userId);
            int live_role = 2;

            Intent intent = new Intent(fragment.context, LiveRoomActivity.class);
            intent.putExtra("EXTRA_CALLING_TYPE", 256);
            intent.putExtra("EXTRA_VENDOR_KEY", agoraAppid);
            intent.putExtra("C_Role", live_role);
            intent.putExtra("ecHANEL", roomName);
            intent.putExtra("EXTRA_CHANNEL_UID", localUid);
            intent.putExtra("EXTRA_CHANNEL_TITLE", title);
            intent.putExtra("EXTRA_CHANNEL_TEACHER_NAME", teacherName);
            intent.putExtra("EXTRA_CHANNEL_TEACHER_ID", teacherId);
            fragment.startActivity(intent);
        } else {
            LiveDialogBuilder builder = new LiveDialogBuilder(fragment.context);
            // This branch passes the teacher's user name from getLaoShiLanvoVexYongHuMing, not the
            // numeric id used on the permitted path.
            builder.setTeacherId(bean.getLaoShiLanvoVexYongHuMing())
                    .setTeacherName(bean.getLaoShiXingMing())
                    .build()
                    .show();
        }
    }

    @Override
    public void setLoading(boolean loading) {

    }

    @Override
    public void onError(Throwable throwable) {

    }
}
