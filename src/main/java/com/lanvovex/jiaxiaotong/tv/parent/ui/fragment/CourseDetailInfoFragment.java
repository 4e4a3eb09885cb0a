/*
 * Shows the details of one timetable entry: a row per teacher with avatar and name, a line with
 * the date, weekday, start and end times and lesson count, and the venue. newInstance passes the
 * entry through the arguments as a serializable bean, and onCreate reads it back. onCreateView
 * builds every view from that bean, so the fragment must be created through newInstance.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.WoDeKeBiaoDianShiBanDayResult;
import com.lanvovex.jiaxiaotong.tv.parent.util.ImageLoader;
import com.lanvovex.jiaxiaotong.tv.parent.util.date.CurrentDateHelper;

import java.text.ParseException;
import java.util.List;

public class CourseDetailInfoFragment extends Fragment {

    private WoDeKeBiaoDianShiBanDayResult.WoDeKeBiaoListBean courseInfo;

    public static CourseDetailInfoFragment newInstance(WoDeKeBiaoDianShiBanDayResult.WoDeKeBiaoListBean courseInfo) {
        CourseDetailInfoFragment fragment = new CourseDetailInfoFragment();
        Bundle args = new Bundle();
        // Being serializable lets the bean be restored from the arguments when the fragment is
        // recreated.
        args.putSerializable("ARG_INFO", courseInfo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onDetach() {
        super.onDetach();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            courseInfo = (WoDeKeBiaoDianShiBanDayResult.WoDeKeBiaoListBean) getArguments().getSerializable("ARG_INFO");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_course_detail_info, parent, false);

        LinearLayout llTeacher = (LinearLayout) view.findViewById(R.id.ll_teacher_container);
        List<WoDeKeBiaoDianShiBanDayResult.WoDeKeBiaoListBean.LaoShiListBean> list = courseInfo.getLaoShiList();
        // With a teacher list, each teacher gets its own row; otherwise a single row is built from
        // the name and avatar URL on the entry itself.
        if (list != null) {
            for (WoDeKeBiaoDianShiBanDayResult.WoDeKeBiaoListBean.LaoShiListBean bean : list) {
                String teacher = bean.getZhenShiXingMing();
                // The parent is passed only for layout parameters, with attachToRoot false, and
                // the row is then added to the teacher container.
                View item = inflater.inflate(R.layout.item_teacher, parent, false);
                ImageView avatar = (ImageView) item.findViewById(R.id.avatar);
                ImageLoader.load(getActivity(), bean.getTouXiangUrl(), R.drawable.icon_avatar, avatar);
                TextView tvTeacher = (TextView) item.findViewById(R.id.tv_teacher);
                tvTeacher.setText(teacher);
                llTeacher.addView(item);
            }
        } else {
            String teacher = courseInfo.getZhenShiXingMing();
            String touXiangUrl = courseInfo.getTouXiangUrl();
            View item = inflater.inflate(R.layout.item_teacher, parent, false);
            ImageView avatar = (ImageView) item.findViewById(R.id.avatar);
            ImageLoader.load(getActivity(), touXiangUrl, R.drawable.icon_avatar, avatar);

            TextView tvTeacher = (TextView) item.findViewById(R.id.tv_teacher);
            tvTeacher.setText(teacher);
            llTeacher.addView(item);
        }


        // Stays 0 when the start or end time cannot be parsed, so the line then reads 0课时.
        int jieshu = 0;
        try {
            jieshu = CurrentDateHelper.countLessons(courseInfo.getQiShiShiJian(), courseInfo.getJieZhiShiJian());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The yyyy-MM-dd form has its hyphens replaced with dots, giving yyyy.MM.dd.
        String date = CurrentDateHelper.formatDate(courseInfo.getQiShiShiJian(), "yyyy-MM-dd").replace("-", ".");
        String start = CurrentDateHelper.formatTime(courseInfo.getQiShiShiJian());
        String end = CurrentDateHelper.formatTime(courseInfo.getJieZhiShiJian());
        // Parts are separated by two spaces and the start and end by a double dash, as in date
        // weekday  start--end  2课时.
        String timeSpan = date + "  " + CurrentDateHelper.getWeekDay(courseInfo.getQiShiShiJian()) + "  " + start + "--" + end + "  " + jieshu + "课时";
        TextView tvTime = (TextView) view.findViewById(R.id.tv_time);
        tvTime.setText(timeSpan);

        // The venue name is shown exactly as the entry gives it.
        String place = courseInfo.getChangDiMing();
        TextView tvPlace = (TextView) view.findViewById(R.id.tv_location);
        tvPlace.setText(place);

        return view;
    }
}
