/*
 * Hosts a ViewPager of course pages or, in its place, a text view for an empty list or an error.
 * One factory stores an error code and message, the other a course list. onCreate reads all three
 * keys, so the fields of whichever factory was not used stay null. onActivityCreated then decides
 * what to show: a null code or code "1" shows the pages, or the empty view when the list is empty,
 * and any other code shows the message. reloadPages later reaches into the pager adapter's current
 * page to move focus.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.WoDeKeBiaoDianShiBanDayResult;
import com.lanvovex.jiaxiaotong.tv.parent.ui.adapter.CoursePagerAdapter;
import com.lanvovex.jiaxiaotong.tv.parent.util.ListUtils;

import java.util.ArrayList;

/**
 * A simple {@link Fragment} subclass.
 */
public class CourseViewpagerFragment extends Fragment {

    private ViewPager viewPager;
    private CoursePagerAdapter adapter;
    ArrayList<WoDeKeBiaoDianShiBanDayResult.WoDeKeBiaoListBean> courses;
    String code;
    String message;
    /**
     * 占位，当出错的时候使用
     */
    private TextView emptyView;

    public CourseViewpagerFragment() {
        // Required empty public constructor
    }


    public static CourseViewpagerFragment newInstance(String code, String message) {
        CourseViewpagerFragment fragment = new CourseViewpagerFragment();
        Bundle args = new Bundle();
        // Stored with putSerializable but read back in onCreate with getString, which returns the
        // value because a String was stored.
        args.putSerializable("arg_code", code);
        args.putSerializable("ARG_MESSAGW", message);
        fragment.setArguments(args);
        return fragment;
    }

    public static CourseViewpagerFragment newInstance(ArrayList<WoDeKeBiaoDianShiBanDayResult.WoDeKeBiaoListBean> course) {
        CourseViewpagerFragment fragment = new CourseViewpagerFragment();
        Bundle args = new Bundle();
        args.putSerializable("agr_courses", course);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * adapter is null when no pages were built and after onDetach. The NullPointerException that
     * follows is caught and printed, as is any failure inside focusFirstItem.
     */
    public void reloadPages() {
        try {
            adapter.getCurrentFragment().focusFirstItem();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Example: newInstance(list) leaves code null and takes this branch; newInstance("2", msg)
        // skips it and puts msg in the empty view.
        if (code == null || code.equals("1")) {

            if (ListUtils.isEmpty(courses)) {
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.GONE);
                // The child fragment manager ties the page fragments to this fragment's lifecycle
                // rather than to the activity's.
                adapter = new CoursePagerAdapter(getChildFragmentManager(), courses);
                viewPager.setAdapter(adapter);
            }
        } else {
            emptyView.setVisibility(View.VISIBLE);
            emptyView.setText(message);
        }
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            courses = (ArrayList<WoDeKeBiaoDianShiBanDayResult.WoDeKeBiaoListBean>) getArguments()
                    .getSerializable("agr_courses");
            code = getArguments().getString("arg_code");
            message = getArguments().getString("ARG_MESSAGW");
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_viewpager_course, container, false);
        viewPager = (ViewPager) view.findViewById(R.id.viewpager);
        emptyView = (TextView) view.findViewById(R.id.tv_empty);

        // Descendants get focus before the pager, and the pager itself is not focusable, so D-pad
        // focus lands on the items inside the pages.
        viewPager.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
        viewPager.setClickable(false);
        viewPager.setFocusable(false);
        viewPager.setFocusableInTouchMode(false);
        // ViewGroups skip onDraw by default; clearing this flag lets the pager draw itself.
        viewPager.setWillNotDraw(false);
        // Keeps two pages on each side of the current one alive, so their fragments are not torn
        // down while the user pages nearby.
        viewPager.setOffscreenPageLimit(2);
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        adapter = null;
    }
}
