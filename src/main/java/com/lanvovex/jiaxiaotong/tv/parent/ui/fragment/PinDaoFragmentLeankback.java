/*
 * Fills a BaseTvFragment grid of 4 columns with channel entries from the fragment arguments, drawn
 * by a PinDaoPresenter adapter. onCreate reads the title, position and entity list, and
 * onActivityCreated hands the whole list to the base class as page 1. The base class's paging and
 * empty-state callbacks are forwarded to the host activity through PinDaoActionListener, which
 * onAttach requires. Selecting an entry opens PinDaoLeiMuActivity with that entity under the
 * "pindao_info" extra.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import com.lanvovex.jiaxiaotong.tv.parent.base.BaseTvFragment;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.PinDaoResult;
import com.lanvovex.jiaxiaotong.tv.parent.ui.activity.PinDaoLeiMuActivity;
import com.lanvovex.jiaxiaotong.tv.parent.ui.tvpresenter.BaseDataAdapter;
import com.lanvovex.jiaxiaotong.tv.parent.ui.tvpresenter.PinDaoPresenter;

import java.util.List;

/**
 * 频道分类.
 */
public class PinDaoFragmentLeankback extends BaseTvFragment {

    private static final String ARG_TITLE = "title";
    private static final String ARG_POSITION = "position";
    private PinDaoActionListener listener;
    private String title;
    private int position;
    private List<PinDaoResult.PinDaoEntity> pinDaos;

    public PinDaoFragmentLeankback() {
    }

    /**
     * Treats the argument list as one first page: onPageChanged(1) is called before setData
     * receives the whole list.
     */
    private void loadPinDaoList(List<PinDaoResult.PinDaoEntity> pinDaos) {
        onPageChanged(1);
        setData(pinDaos);
    }

    @Override
    protected int getSpanCount() {
        return 4;
    }

    @Override
    protected BaseDataAdapter createAdapter() {
        return new PinDaoPresenter();
    }

    @Override
    protected boolean needsMarquee() {
        return false;
    }

    private void loadInitialData() {
        loadPinDaoList(pinDaos);
    }

    /**
     * Highlighting an item has no effect in this fragment.
     */
    @Override
    protected void onItemHighlighted(View itemView, int position, Object item) {

    }

    @Override
    protected void setHasPrevious(boolean hasPrevious) {
        // Forwarded only when a host is attached; the same guard is used by the two callbacks
        // below.
        if (listener!=null){
            listener.onRefreshChanged(hasPrevious);
        }
    }

    @Override
    protected void setLoadMoreEnabled(boolean loadMoreEnabled) {
        if (listener!=null){
            listener.onLoadMoreChanged(loadMoreEnabled);
        }
    }

    @Override
    protected void showEmptyView(boolean empty) {
        if (listener!=null){
            // The empty flag reaches the host through onSelectChanged.
            listener.onSelectChanged(empty);
        }
    }

    @Override
    protected void onItemSelected(View v, int position, Object item) {
        // Items must be channel entities; the cast to Parcelable picks the Parcelable putExtra
        // overload.
        PinDaoResult.PinDaoEntity pinDao = (PinDaoResult.PinDaoEntity) item;
        Intent intent = new Intent(getActivity(), PinDaoLeiMuActivity.class);
        intent.putExtra("pindao_info", (Parcelable) pinDao);
        startActivity(intent);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Loads only after super.onActivityCreated so the base class setup comes first.
        super.onActivityCreated(savedInstanceState);
        loadInitialData();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof PinDaoActionListener) {
            listener = (PinDaoActionListener) activity;
        } else {
            throw new RuntimeException(activity.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments pinDaos stays null and that null is what loadInitialData passes on.
        if (getArguments() != null) {
            title = getArguments().getString(ARG_TITLE);
            position = getArguments().getInt(ARG_POSITION);
            pinDaos = getArguments().getParcelableArrayList("pindaos");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
