/*
 * Binds each scheduled course to the item_course layout, working out the time range, lesson count,
 * lesson-type label and colour, attachment badge and teacher name from the course bean. Focus
 * changes on rows go through CourseViewHolder to the shared MarqueeHandler. That handler starts a
 * title marquee after a delay and stops it at once.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.WoDeKeBiaoDianShiBanDayResult;
import com.lanvovex.jiaxiaotong.tv.parent.util.ImageLoader;
import com.lanvovex.jiaxiaotong.tv.parent.util.ListUtils;
import com.lanvovex.jiaxiaotong.tv.parent.util.date.CurrentDateHelper;

import java.text.ParseException;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 我的课表列表适配器
 *
 */
public class CourseScheduleAdapter extends BaseRecyclerAdapter {

    /**
     * One handler per adapter, shared by all its holders, so a pending start message can be
     * cancelled from any row.
     */
    MarqueeHandler handler = new MarqueeHandler(this);

    public CourseScheduleAdapter(List<WoDeKeBiaoDianShiBanDayResult.WoDeKeBiaoListBean> list) {
        super(R.layout.item_course, list);
    }

    @Override protected BaseViewHolder createHolder(View itemView, Context context) {
        return new CourseViewHolder(this, itemView);
    }

    @Override protected <T> void bindItem(BaseViewHolder viewHolder, T data, int position) {
        WoDeKeBiaoDianShiBanDayResult.WoDeKeBiaoListBean bean = (WoDeKeBiaoDianShiBanDayResult.WoDeKeBiaoListBean) data;

        int classHours = 0;
        try {
            // If parsing fails, the stack trace is printed and the row shows 0 lesson hours.
            classHours = CurrentDateHelper.countLessons(bean.getQiShiShiJian(), bean.getJieZhiShiJian());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String timeString =
                CurrentDateHelper.formatTime(bean.getQiShiShiJian()) + "--" + CurrentDateHelper.formatTime(bean.getJieZhiShiJian());
        String classHourString = classHours + "课时";
        //0代表一对一 1代表小组课 其他代表多科强化班
        String lessonTypeString = bean.getYeWuLeiXingV2() == 0?"一对一":
                (bean.getYeWuLeiXingV2() == 1? "小组课": "多科强化班");
        // The colour follows the same three-way choice as the label: 0, then 1, then any other
        // value.
        int lessonTypeColor = bean.getYeWuLeiXingV2() == 0? Color.parseColor("#FE9900") :
                (bean.getYeWuLeiXingV2() == 1? Color.parseColor("#0190C8"):Color.parseColor("#C60365"));

        CourseViewHolder holder = (CourseViewHolder) viewHolder;

        ImageLoader.load(viewHolder.context, bean.getTouXiangUrl(), R.drawable.icon_avatar,holder.avatar);
        holder.title.setText(bean.getBanJiMingCheng() + "-" + bean.getKeChengMingCheng());
        holder.schoolStage.setText(bean.getXueDuanName());
        holder.grade.setText(bean.getNianJiName());
        holder.subject.setText(bean.getXueKeName());
        holder.location.setText(bean.getChangDiMing());
        holder.time.setText(timeString);
        holder.classHours.setText(classHourString);
        holder.lessonType.setText(lessonTypeString);
        // The badge is hidden when there are no attachments; its count text is set either way.
        if (bean.getZiYuanShu() == 0){
            holder.attachmentCount.setVisibility(View.GONE);
        }else {
            holder.attachmentCount.setVisibility(View.VISIBLE);
        }
        holder.attachmentCount.setText(bean.getZiYuanShu()+"");
        holder.lessonType.setBackgroundColor(lessonTypeColor);

        String teacherName = bean.getZhenShiXingMing();
        // Without a single teacher name, falls back to the teacher list. It shows the first name,
        // adds "..." when there are more, and leaves the name blank when ListUtils reports the
        // list empty.
        if(teacherName == null){
            teacherName ="";
            Set<String> set = new HashSet<>();
            List<WoDeKeBiaoDianShiBanDayResult.WoDeKeBiaoListBean.LaoShiListBean> laoShiList = bean.getLaoShiList();
            if(!ListUtils.isEmpty(laoShiList)){
                if(laoShiList.size() > 1){
                    teacherName = laoShiList.get(0).getZhenShiXingMing() + "...";
                }else {
                    teacherName = laoShiList.get(0).getZhenShiXingMing();
                }
            }
        }
        holder.teacher.setText(teacherName);
    }

}
