/*
 * Shows a two-column grid of past course entries for the current user and opens one when it is
 * clicked. The host activity is stored as context in onAttach, so initialize, called from
 * onCreateView right after ButterKnife binds the views, can build the presenters and the grid
 * layout. History is fetched again on every onResume through LivingHistoryPresenter, with a
 * LiveSearchHistoryCallback built with this. A click needs a logged-in user and then asks
 * PagedListPresenter for page 1 of that entry's room.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.listener.ItemClickListener;
import com.lanvovex.jiaxiaotong.tv.parent.base.BaseFragment;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.LivingResult;
import com.lanvovex.jiaxiaotong.tv.parent.enum_.SearchType;
import com.lanvovex.jiaxiaotong.tv.parent.ui.activity.LoginActivity;
import com.lanvovex.jiaxiaotong.tv.parent.ui.adapter.LivingSearchHistoryAdapter;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.PagedPresenter;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl.LivingHistoryPresenter;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl.PagedListPresenter;
import com.lanvovex.jiaxiaotong.tv.parent.util.UserSessionHelper;

public class LivingSearchHistoryFragment extends BaseFragment implements ItemClickListener {
    /**
     * Set in onAttach; each presenter and login check in this class uses it.
     */
    Context context;
    String userId;
    @BindView(R.id.recycleview_history)
    RecyclerView mRecycleviewHistory;
    @BindView(R.id.empty_history)
    LinearLayout empty_history;
    private LivingHistoryPresenter historyPresenter;
    private PagedPresenter presenter;
    private SearchType searchType;
    /**
     * Package-private, so classes in this package can set it; refreshHistory does nothing while it
     * is null.
     */
    LivingSearchHistoryAdapter historyAdapter;

    public static LivingSearchHistoryFragment newInstance(SearchType searchType) {
        LivingSearchHistoryFragment livingSearchHistoryFragment = new LivingSearchHistoryFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("search_type", searchType);
        livingSearchHistoryFragment.setArguments(bundle);
        return livingSearchHistoryFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This assumes the arguments exist, which newInstance ensures.
        searchType = (SearchType) getArguments().getSerializable("search_type");
        // The fragment is recreated rather than kept across configuration changes.
        setRetainInstance(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.include_search_history, container, false);
        ButterKnife.bind(this, view);
        initialize();
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        userId = UserSessionHelper.getUserId(getActivity());
    }

    public void initialize() {
        // Relies on context from onAttach, which runs before onCreateView calls this method.
        historyPresenter = new LivingHistoryPresenter(context);
        presenter = new PagedListPresenter();
        GridLayoutManager layout = new GridLayoutManager(context, 2);
        mRecycleviewHistory.setLayoutManager(layout);
    }
    @Override
    public void onItemFocused(View view) {
    }
    @Override
    public void onItemClick(View itemView, int position) {

        // The adapter item at the clicked position is cast to a course entry.
        handleHistoryClick((LivingResult.JiaZhangKeBiaoListBean) historyAdapter.getItem(position));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void handleHistoryClick(LivingResult.JiaZhangKeBiaoListBean item) {
        // Without a user, the login screen opens with request code 8, as in LivingFragment.
        if (!UserSessionHelper.hasCurrentUser(context)) {
            startActivityForResult(new Intent(context, LoginActivity.class).putExtra("args_finish_login_immediately", true),
                    8);
        } else {
            // The teacher id is cast to int for the presenter, and the callback keeps the clicked
            // item.
            presenter.requestPaged(UserSessionHelper.getUserId(context),
                    item.getErpDaKeBiaoKeCiUuid(), (int) item.getLaoShiLanvoVexId(),
                    1, new LiveHistoryItemCallback(this, item));
        }
    }

    /**
     * After each call, exactly one of the empty layout and the grid is visible.
     */
    public void showEmptyState(boolean isEmpty) {
        if (isEmpty) {
            empty_history.setVisibility(View.VISIBLE);
            mRecycleviewHistory.setVisibility(View.GONE);
        } else {
            empty_history.setVisibility(View.GONE);
            mRecycleviewHistory.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.context = activity;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume picks up entries added while another screen was in front.
        loadHistory();
    }

    private void loadHistory() {
        historyPresenter.fetchHistory(UserSessionHelper.getUserId(context), new LiveSearchHistoryCallback(this));
    }

    public void refreshHistory() {
        if (historyAdapter != null) {
            // Focus is requested before the data change is announced.
            historyAdapter.requestFirstFocus();
            historyAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }


}
