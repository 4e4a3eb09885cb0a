/*
 * Shows a titled, expandable two-level list in which each group is a XueDuanLeiXingEntity and its
 * children are that entity's NianJiLeiXingEntity items. The title comes from the arguments and is
 * set when the view is inflated. The rows are built in onActivityCreated, after onCreateView has
 * created the recycler view, from ResourceTypeUtil.fillNianJisIntoXueDuan. Each row is wrapped in
 * a GradeSelection that holds either the group entity or the child entity and starts with an
 * unchecked CheckState. Group and child clicks go to listener classes built with this, and the
 * host activity must implement GradeSelectListener.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.base.BaseFragment;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.BaseDataResult.ZiYuanLeiXingInfo.NianJiLeiXingEntity;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.BaseDataResult.ZiYuanLeiXingInfo.XueDuanLeiXingEntity;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.CheckState;
import com.lanvovex.jiaxiaotong.tv.parent.ui.widget.expandablerecyclerview.ExpandableRecyclerView;
import com.lanvovex.jiaxiaotong.tv.parent.util.ResourceTypeUtil;

import java.util.ArrayList;
import java.util.List;

public class HeadersItemFragment extends BaseFragment {

    private String title;
    private TextView titleView;
    private ExpandableRecyclerView recyclerView;
    /**
     * Starts at -1, which is below any valid adapter position; it is protected so subclasses can
     * read it.
     */
    protected int selectedPosition = -1;
    ResourceTypeAdapter adapter;
    GradeSelectListener listener;

    public HeadersItemFragment() {
        // Required empty public constructor
    }

    public static HeadersItemFragment newInstance(String param1) {
        HeadersItemFragment fragment = new HeadersItemFragment();
        Bundle args = new Bundle();
        args.putString("arg_title", param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            title = getArguments().getString("arg_title");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_header, container, false);
        recyclerView = (ExpandableRecyclerView) view.findViewById(R.id.expand_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        titleView = (TextView) view.findViewById(R.id.title);
        titleView.setText(title);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The two lists are built in the same order, so the child list at index i belongs to the
        // group at index i.
        List<GradeSelection> headerList = new ArrayList<>();
        List<List<GradeSelection>> columnList = new ArrayList<>();
        List<XueDuanLeiXingEntity> list = ResourceTypeUtil.fillNianJisIntoXueDuan();
        // With no data the list gets no adapter and no click listeners.
        if (list == null) {
            return;
        }
        for (XueDuanLeiXingEntity x : list) {
            // Group rows carry the XueDuan entity with a null child; the child rows built below
            // are the reverse.
            headerList.add(new GradeSelection(x, null, new CheckState(false)));
        }
        for (GradeSelection group : headerList) {
            List<GradeSelection> child = new ArrayList<>();
            for (NianJiLeiXingEntity ren : group.getXueDuan().getNianJis()) {
                child.add(new GradeSelection(null, ren, new CheckState(false)));
            }
            columnList.add(child);
        }
        adapter = new ResourceTypeAdapter(getActivity(), headerList, columnList);
        recyclerView.setExpandableAdapter(adapter);
        recyclerView.setOnGroupClickListener(new HeaderLongClickListener(this));
        recyclerView.setOnChildClickListener(new HeadersChildClickListener(this));
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A host that can't take selections is rejected at attach time rather than failing later
        // on a null listener.
        if (activity instanceof GradeSelectListener) {
            listener = (GradeSelectListener) activity;
        } else {
            throw new RuntimeException(activity.toString()
                    + " must implement OnHeaderItemSelectListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
