/*
 * Shows a paged grid of course entries (LivingResult.JiaZhangKeBiaoListBean) for one broadcast
 * type and an optional search keyword, with a current/total page indicator. BaseTvFragment
 * supplies the grid, footer, empty view and paging hooks. This class supplies the adapter, column
 * count and page size, while a PagedListPresenter fetches pages and reports back through
 * showLiving or showError. Further pages are requested from setLoadMoreEnabled behind the loading
 * flag, which both callbacks clear. Selecting an entry needs a logged-in user, then either checks
 * listen permission through the repository or asks the presenter for the room, depending on the
 * broadcast type.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.base.BaseTvFragment;
import com.lanvovex.jiaxiaotong.tv.parent.base.KoclaApplication;
import com.lanvovex.jiaxiaotong.tv.parent.data.PresenterInfo;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.LivingResult;
import com.lanvovex.jiaxiaotong.tv.parent.ui.activity.LoginActivity;
import com.lanvovex.jiaxiaotong.tv.parent.ui.dialog.ConfirmDialogBuilder;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.BaseView;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.CombinedLivingView;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.PagedPresenter;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl.PagedListPresenter;
import com.lanvovex.jiaxiaotong.tv.parent.ui.tvpresenter.BaseDataAdapter;
import com.lanvovex.jiaxiaotong.tv.parent.ui.tvpresenter.LivingAdapter;
import com.lanvovex.jiaxiaotong.tv.parent.util.PageCountUtil;
import com.lanvovex.jiaxiaotong.tv.parent.util.UserSessionHelper;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LivingFragment extends BaseTvFragment implements CombinedLivingView {
    private PagedPresenter presenter;
    String userId;
    LiveListenerBase listener;
    private int broadcastType;
    private String searchKeyword;
    private PresenterInfo presenterInfo;
    private int currentPage;
    private int lastPosition;
    private boolean lastPage;
    private TextView emptyView2;
    private final int pageSize = 15;
    /**
     * True until the first successful page, so the indicator is set to 1/total only once.
     */
    private boolean firstLoad = true;
    /**
     * Set when a load-more request is sent and cleared by showLiving, showError or search, so
     * further scrolling can't send a second request for the same page.
     */
    private boolean loading = false;
    LivingResult.JiaZhangKeBiaoListBean selectedBean;


    public LivingFragment() {
    }

    public static LivingFragment newInstance(int broadcastType, String keyword) {
        LivingFragment fragment = new LivingFragment();
        Bundle args = new Bundle();
        args.putInt("kaiBoBiaoZhi", broadcastType);
        args.putString("souSuoStr", keyword);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The presenter is created here and sized through getPageSize, so a subclass override (14
        // in LivingSearchFragment) replaces the default of 15.
        presenter = new PagedListPresenter(this, getPageSize());
        setPageSize(getPageSize());
        // Read here as well as in onResume because the first request below is sent before onResume
        // runs.
        userId = UserSessionHelper.getUserId((Context) listener);
        presenter.requestRecord(broadcastType, userId, searchKeyword);
    }

    protected int getPageSize() {
        return pageSize;
    }

    @Override
    protected int getSpanCount() {
        return 3;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof LiveListenerBase) {
            listener = (LiveListenerBase) activity;
        } else {
            throw new RuntimeException(activity.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.listener = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-read on each resume so that a login made on another screen applies to later requests.
        userId = UserSessionHelper.getUserId((Context) listener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            broadcastType = getArguments().getInt("kaiBoBiaoZhi");
            searchKeyword = getArguments().getString("souSuoStr");
        }
    }

    @Override
    protected View createFooterView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.footer_indicator_search_notice, null);
    }

    @Override
    protected View createEmptyView(LayoutInflater inflater, ViewGroup parent) {
        final View placeholderView = inflater.inflate(R.layout.view_empty, null);
        emptyView2 = (TextView) placeholderView.findViewById(R.id.tv_empty);
        return placeholderView;
    }

    @Override
    protected BaseDataAdapter createAdapter() {
        return new LivingAdapter();
    }

    @Override
    protected void onRecyclerScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onRecyclerScrollStateChanged(recyclerView, newState);
    }

    @Override
    protected void onRecyclerScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onRecyclerScrolled(recyclerView, dx, dy);
        int position = ((GridLayoutManager) recyclerView.getLayoutManager())
                .findLastVisibleItemPosition();
        Log.d("position", position + "");
        // The indicator follows the last visible item. For example, page 2 of 5 gives "2/5", while
        // a computed page above the total is not shown.
        currentPage = PageCountUtil.getPageCountBySize(position, presenterInfo.getPageSize());
        String indicator = currentPage + "/" + presenterInfo.getTotalPage();
        if (currentPage <= presenterInfo.getTotalPage()) {
            setPageIndicator(indicator);
        }
    }


    @Override
    protected void onItemSelected(View view, int position, Object item) {
        super.onItemSelected(view, position, item);
        handleItemSelect((LivingResult.JiaZhangKeBiaoListBean) item);
    }

    //单击课表条目
    private void handleItemSelect(LivingResult.JiaZhangKeBiaoListBean bean) {
        // Clicks are ignored while more items are loading.
        if (isLoadingMore()) {
            return;
        }
        // Without a user, the login screen opens with request code 8 and this click does nothing
        // more.
        if (!UserSessionHelper.hasCurrentUser((Context) listener)) {
            startActivityForResult(new Intent((Context) listener, LoginActivity.class).putExtra("args_finish_login_immediately", true),
                    8);
            return;
        } else {
            selectedBean = bean;
            String coursewareUuid = selectedBean.getErpDaKeBiaoKeCiUuid();
            // Type 1 entries go through a listen-permission check; every other type asks the
            // presenter for page 1 of the room directly.
            if (broadcastType == 1) {
                // A KeChengShouJia of 0 counts as not yet started, and the click only shows a
                // dialog saying the course hasn't reached its start time.
                boolean isNotBegin = selectedBean.getKeChengShouJia() == 0;
                if (isNotBegin) {
                    new ConfirmDialogBuilder((Context) listener)
                            .setMessage("您好，该直播课程尚未到开播时间，敬请期待~")
                            .build().show();
                } else {
                    String authorId = UserSessionHelper.getUserId((Context) listener);
                    int remoteTeacherId = selectedBean.getLaoShiLanvoVexId();
                    // The loading indicator is shown before each of the two requests.
                    setLoadingVisible(true);
                    KoclaApplication.getInstance().getRepository().getUserListenPermission(authorId,
                            coursewareUuid, String.valueOf(remoteTeacherId))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe(new LiveRoomInfoSubscriber(this));
                }
            } else {
                setLoadingVisible(true);
                presenter.requestPaged(userId, coursewareUuid, selectedBean.getLaoShiLanvoVexId(), 1, new LiveRoomCallback(this));
            }


        }
    }

    @Override
    protected void onItemHighlighted(View view, int position, Object item) {
        // Saved so that showEmptyView can rebuild the indicator for the highlighted item.
        lastPosition = position;
        // presenterInfo stays null until the first successful page arrives.
        if (presenterInfo != null) {
            String indicator = PageCountUtil.getPageCountBySize(position, presenterInfo.getPageSize()) + "/" + presenterInfo.getTotalPage();
            setPageIndicator(indicator);
        }
    }

    @Override
    public void showLoading(boolean pullToRefresh) {
        setLoadingVisible(pullToRefresh);
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showException(Throwable throwable) {
    }

    @SuppressWarnings("unchecked")
    @Override
    public void showLiving(LivingResult result) {
        loading = false;
        // Only code "1" counts as success; any other code leaves the list and the indicator
        // unchanged.
        if (result.getCode().equals("1")) {
            presenterInfo = result.getPresenterInfo();
            lastPage = presenterInfo.isLast();
            ((LivingAdapter) getAdapter()).setMode(broadcastType);
            // A first-page result resets the indicator before the new items are set.
            if (presenterInfo.isFirst()) {
                resetPageIndicator();
            }
            setData(result.getJiaZhangKeBiaoList());
            if (firstLoad) {
                String indicator = 1 + "/" + presenterInfo.getTotalPage();
                setPageIndicator(indicator);
            }
            firstLoad = false;
            // Runs after setData so the empty check sees the new items.
            showEmptyView(getAdapter().getItems().isEmpty());
        }
    }

    @Override
    public void showError(Throwable throwable) {
        loading = false;
        // The dialog needs the host as its Context, so it is skipped once the fragment is
        // detached.
        if (listener != null) {
            new ConfirmDialogBuilder((Context) listener)
                    .setMessage("加载失败，请稍后重试")
                    .build().show();
        }
    }

    @Override
    public void showErrorWithCallback(Throwable throwable, String s, BaseView baseView) {

    }

    @Override
    public void showError(Throwable throwable, String s) {

    }

    public void search(String keyword) {
        searchKeyword = keyword;
        // Searching does nothing before the first successful load, because the paging state lives
        // in presenterInfo; after that it restarts from page 1 with the new keyword.
        if (presenterInfo != null) {
            presenterInfo.setRequestPageNum(1);
            loading = false;
            presenter.requestRecord(broadcastType, userId, searchKeyword);
            ((LivingAdapter) getAdapter()).setKeyword(keyword);
        }
    }


    @Override
    protected void showEmptyView(boolean shouldShow) {
        super.showEmptyView(shouldShow);
        int currentPage;
        // When items are shown, the indicator is rebuilt from the last highlighted position; when
        // the list is empty, the indicator is hidden.
        if (!shouldShow) {
            currentPage = PageCountUtil.getPageCountBySize(lastPosition, presenterInfo.getPageSize());
            String indicator = currentPage + "/" + presenterInfo.getTotalPage();
            setPageIndicator(indicator);
        } else {
            hidePageIndicator();
        }
    }

    @Override
    protected void setLoadMoreEnabled(boolean enabled) {
        // The next page is loaded only when the base class enables load-more, the last page came
        // back full and no request is in flight.
        if (enabled && isLastPageFull() && !loading) {
            loading = true;
            presenter.requestRecord(broadcastType, userId, searchKeyword);
        }
    }
}
