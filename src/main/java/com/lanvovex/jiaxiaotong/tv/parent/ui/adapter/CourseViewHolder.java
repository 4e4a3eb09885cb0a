/*
 * Keeps the views of one schedule row and turns focus changes into messages for the adapter's
 * MarqueeHandler. Gaining focus posts a start request after one second. Losing focus posts a stop
 * at once and drops any start request still pending.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.adapter;

import android.os.Message;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.ui.widget.marqueeview.MarqueeView;

class CourseViewHolder extends BaseViewHolder implements OnItemFocusListener {
    /**
     * Gives the holder access to the adapter's shared handler.
     */
    final CourseScheduleAdapter adapter;

    ImageView avatar;
    MarqueeView title; // 班级-课程名称
    TextView location;
    TextView teacher; // 老师姓名
    TextView schoolStage; // 学段
    TextView grade; // 年级
    TextView subject;// 学科
    TextView time; // 上课时间
    TextView classHours; // 课时
    TextView lessonType; // 课程类型
    TextView attachmentCount; // 附件数

    public CourseViewHolder(CourseScheduleAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;

        avatar = (ImageView) view.findViewById(R.id.iv_avatar);
        title = (MarqueeView) view.findViewById(R.id.content);
        schoolStage = (TextView) view.findViewById(R.id.tv_xueduan);
        subject = (TextView) view.findViewById(R.id.tv_xueke);
        grade = (TextView) view.findViewById(R.id.tv_nianji);
        location = (TextView) view.findViewById(R.id.tv_location);
        time = (TextView) view.findViewById(R.id.tv_time);
        classHours = (TextView) view.findViewById(R.id.tv_keshi);
        attachmentCount = (TextView) view.findViewById(R.id.tv_fujian_count);
        lessonType = (TextView) view.findViewById(R.id.tv_type);
        teacher = (TextView) view.findViewById(R.id.tv_teacher);

        adapter.setFocusListener(this);
    }

    @Override public void onItemFocusChange(RecyclerView parent, View view, int position,
            boolean hasFocus) {
        if (hasFocus) {
            // what = 1 is the start code MarqueeHandler checks for; obj carries the title view it
            // acts on.
            Message msg = new Message();
            msg.what = 1;
            msg.obj = view.findViewById(R.id.content);
            // The one-second delay means that moving focus quickly past a row never starts its
            // marquee, because losing focus removes the queued message.
            adapter.handler.sendMessageDelayed(msg, 1000);
        } else {
            Message msg = new Message();
            msg.what = 2;
            msg.obj = view.findViewById(R.id.content);
            adapter.handler.sendMessage(msg);
            // Removes every pending start message on the shared handler, not just this row's.
            adapter.handler.removeMessages(1);
        }
    }
}
