/*
 * Lists the resources attached to one course in a three-column grid and lets the user open or
 * request each one. The course bean arrives in the arguments. onCreate takes its ZiYuanList,
 * onCreateView finds the views, and onActivityCreated binds the adapter and chooses between the
 * empty text and the grid. Each time the base class reports the fragment visible, resetFlags shows
 * the progress bar and asks the API for the course's resources by its ErpDaKeBiaoKeCiUuid. A click
 * either opens the detail screen directly or first calls obtainResource; results go to subscriber
 * objects that are given this fragment.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.base.KoclaApplication;
import com.lanvovex.jiaxiaotong.tv.parent.base.ViewPagerFragment;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.MyResourceResult;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.WoDeKeBiaoDianShiBanDayResult;
import com.lanvovex.jiaxiaotong.tv.parent.ui.activity.MyResourceDetailActivity;
import com.lanvovex.jiaxiaotong.tv.parent.ui.adapter.CourseResourceAdapter;
import com.lanvovex.jiaxiaotong.tv.parent.ui.adapter.OnItemClickListener;
import com.lanvovex.jiaxiaotong.tv.parent.ui.widget.GridSpacingDecoration;
import com.lanvovex.jiaxiaotong.tv.parent.util.ListUtils;
import com.lanvovex.jiaxiaotong.tv.parent.util.UserSessionHelper;

import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * A fragment representing a list of Items.
 */
public class CourseKeJianFragment extends ViewPagerFragment implements OnItemClickListener {

    CourseResourceAdapter adapter;
    WoDeKeBiaoDianShiBanDayResult.WoDeKeBiaoListBean courseBean;
    ArrayList<WoDeKeBiaoDianShiBanDayResult.WoDeKeBiaoListBean.ZiYuanListBean> resources;
    TextView emptyView;
    ProgressBar progressBar;
    Context context;
    RecyclerView recyclerView;
    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public CourseKeJianFragment() {
    }

    public static CourseKeJianFragment newInstance(WoDeKeBiaoDianShiBanDayResult.WoDeKeBiaoListBean course) {
        CourseKeJianFragment fragment = new CourseKeJianFragment();
        Bundle args = new Bundle();
        // The key holds the whole course bean, not only its resource list; onCreate pulls the list
        // out of the bean.
        args.putSerializable("ARG_ZIYUANLIST", course);
        fragment.setArguments(args);
        return fragment;
    }

    private void resetFlags() {

        progressBar.setVisibility(View.VISIBLE);
        // subscribeOn runs the request on an IO thread, and observeOn delivers the results to
        // CourseResourceSubscriber on the main thread, where views may be touched.
        KoclaApplication.getInstance().getApiService().getKeBiaoResourceByErpId(courseBean.getErpDaKeBiaoKeCiUuid())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CourseResourceSubscriber(this));
    }

    @Override
    public void onItemClick(RecyclerView parent, View view, int position) {
        final WoDeKeBiaoDianShiBanDayResult.WoDeKeBiaoListBean.ZiYuanListBean resource =
                resources.get(position);
        final String woDeZiYuanId = resource.getWoDeZiYuanId();

        // A one-element array works as a mutable holder: the same array object is handed to
        // ResourceObtainSubscriber, so a write to index 0 there is visible through this reference.
        final String[] xueshengWodeziyuanId = {resource.getXueShengWoDeZiYuanId()};

        // When IsTuiSong is 1, the detail screen opens at once. The entity's WoDeZiYuanId is set
        // to the resource's XueShengWoDeZiYuanId rather than to its own WoDeZiYuanId.
        // CourseFragment's event handler sets both of these fields together.
        if (resource.getIsTuiSong() == 1) {

            MyResourceResult.MyResourceEntity entity = new MyResourceResult
                    .MyResourceEntity();
            entity.setWoDeZiYuanId(xueshengWodeziyuanId[0]);
            entity.setZiYuanLeiXing(resource.getZiYuanLeiXing());
            startActivity(new Intent(getActivity(), MyResourceDetailActivity.class)
                    .putExtra("args_resource_detail", entity));

        } else {

            // Otherwise the request pairs the resource id with the signed-in user's id and the
            // resource's TianJiaRenId, and the progress bar is shown before the call starts.
            String xueshengId = UserSessionHelper.getUserId(getActivity());
            String jiaZhangId = resource.getTianJiaRenId();

            progressBar.setVisibility(View.VISIBLE);
            KoclaApplication.getInstance().getApiService().obtainResource(woDeZiYuanId, xueshengId, jiaZhangId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                            new ResourceObtainSubscriber(this, resource, xueshengWodeziyuanId,
                                    woDeZiYuanId));
        }
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisibleToUser) {
        super.onFragmentVisibleChange(isVisibleToUser);
        // Reloads on every change to visible, not only the first, so coming back to this page
        // repeats the request.
        if (isVisibleToUser) {
            resetFlags();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //initialize adapter
        adapter = new CourseResourceAdapter(resources);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        recyclerView.setAdapter(adapter);
        GridSpacingDecoration decoration = new GridSpacingDecoration(getActivity(), 1);
        decoration.setSpacing(2);
        recyclerView.addItemDecoration(decoration);
        adapter.setItemClickListener(this);
        // For an empty list the grid is made INVISIBLE, which, unlike GONE, keeps its space in the
        // layout, and the empty text is shown in its place.
        if (ListUtils.isEmpty(resources)) {
            emptyView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.INVISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            courseBean = (WoDeKeBiaoDianShiBanDayResult.WoDeKeBiaoListBean) getArguments().getSerializable
                    ("ARG_ZIYUANLIST");
            if (courseBean != null) resources = (ArrayList<WoDeKeBiaoDianShiBanDayResult.WoDeKeBiaoListBean.ZiYuanListBean>) courseBean
                    .getZiYuanList();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        contentView = inflater.inflate(R.layout.fragment_course_kejian, container, false);
        emptyView = (TextView) contentView.findViewById(R.id.tv_empty);
        progressBar = (ProgressBar) contentView.findViewById(R.id.progress);
        recyclerView = (RecyclerView) contentView.findViewById(R.id.recyclerview);
        return contentView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
