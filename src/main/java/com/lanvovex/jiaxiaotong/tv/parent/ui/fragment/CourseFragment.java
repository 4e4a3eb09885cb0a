/*
 * Shows one page of course schedule entries in a three-column TV grid and updates the resource
 * entries of a course bean when EventBus events arrive. The host activity must implement
 * EmptyCallback. onAttach stores it, and onActivityCreated later passes that same object as the
 * Context for the layout manager. onCreate reads the course list from the arguments, onCreateView
 * finds the RecyclerView, and only then does onActivityCreated build the adapter, so this order
 * must hold. The fragment stays registered with the default EventBus from onCreate until
 * onDestroy.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.open.androidtvwidget.leanback.recycle.GridLayoutManagerTV;
import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.WoDeKeBiaoDianShiBanDayResult;
import com.lanvovex.jiaxiaotong.tv.parent.data.model2.NameValue;
import com.lanvovex.jiaxiaotong.tv.parent.ui.adapter.CourseScheduleAdapter;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CourseFragment extends Fragment {
    WoDeKeBiaoDianShiBanDayResult.WoDeKeBiaoListBean course;
    ArrayList<WoDeKeBiaoDianShiBanDayResult.WoDeKeBiaoListBean> courses;
    EmptyCallback listener;
    private RecyclerView recyclerView;
    private CourseScheduleAdapter adapter;

    public CourseFragment() {
        // Required empty public constructor
    }

    /**
     * Stores the list under "agr_courses" in the arguments, so it is read back in onCreate even
     * when the framework recreates the fragment through the empty constructor.
     */
    public static CourseFragment newInstance(ArrayList<WoDeKeBiaoDianShiBanDayResult.WoDeKeBiaoListBean> course) {
        CourseFragment fragment = new CourseFragment();
        Bundle args = new Bundle();
        args.putSerializable("agr_courses", course);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Focuses the first attached row. When the grid has no children, getChildAt(0) returns null;
     * the exception that follows is caught and printed, as it is when recyclerView is still null
     * before onCreateView.
     */
    public void focusFirstItem() {
        try {
            recyclerView.getChildAt(0).requestFocus();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //设置数据源
        adapter = new CourseScheduleAdapter(courses);
        //设置LayoutManager
        recyclerView.setLayoutManager(new GridLayoutManagerTV((Context) listener, 3));
        recyclerView.setAdapter(adapter);
        adapter.setItemClickListener(new CourseItemClickListener(this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Failing here makes a host without EmptyCallback fail at attach time, before listener is
        // used as a Context in onActivityCreated.
        if (activity instanceof EmptyCallback) {
            listener = (EmptyCallback) activity;
        } else {
            throw new RuntimeException(activity.toString()
                    + " must implement OnCourseInteractionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            courses = (ArrayList<WoDeKeBiaoDianShiBanDayResult.WoDeKeBiaoListBean>) getArguments().getSerializable("agr_courses");
        }
        // Paired with unregister in onDestroy; without that call the default EventBus would keep a
        // reference to this fragment and go on delivering events to it.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_course, container, false);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerview);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    /**
     * Runs on the main thread. Every ZiYuanList entry of course whose WoDeZiYuanId equals
     * entity.name gets IsTuiSong set to 1 and XueShengWoDeZiYuanId set to entity.value. Duplicate
     * ids are all updated, and no match changes nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCourseKeJianObtained(NameValue entity) {
        //根据课件Id更新列表本地缓存的XueShengWoDeZiYuanId .

        for (WoDeKeBiaoDianShiBanDayResult.WoDeKeBiaoListBean.ZiYuanListBean resource :
                course.getZiYuanList()) {
            if (resource.getWoDeZiYuanId().equals(entity.name)) {
                resource.setIsTuiSong(1);
                resource.setXueShengWoDeZiYuanId(entity.value);
            }
        }
    }

}
