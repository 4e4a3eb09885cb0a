/*
 * Base fragment for TV screens that show a paged grid of items in a RecyclerViewTV, with a footer
 * page indicator, an empty view, an exception view and a load-more progress bar. onCreateView
 * inflates the layout and then wires up the grid, adapter and listeners, so every view field is
 * null until it runs. Focus callbacks from the grid scale the focused card and start or stop a
 * marquee through FragmentHandler. They also compute first-row and last-row flags, which
 * subclasses receive through setHasPrevious and setLoadMoreEnabled. Subclasses feed in pages
 * through setData and override the empty protected hooks to react.
 */
package com.lanvovex.jiaxiaotong.tv.parent.base;

import android.app.Activity;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.open.androidtvwidget.leanback.recycle.RecyclerViewTV;
import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.util.ListUtils;

import java.util.List;

public class BaseTvFragment extends BaseFragment implements Handler
        .Callback, RecyclerViewTV.PagingableListener,
        RecyclerViewTV.OnItemClickListener,
        RecyclerViewTV.OnFlingStateListener,
        RecyclerViewTV.OnItemListener {
    /**
     * Package-visible so that FragmentHandler can match these two codes.
     */
    static final int MESSAGE_MARQUEE_BEGIN  = 0x01;
    static final int MESSAGE_MARQUEE_END    = 0x02;
    private static final int MESSAGE_LOGIN_EXPIRED  = 0x40;
    private static final int SHOW_EXCEPTION = 0x100;
    private static final int HIDE_EXCEPTION = 0x200;

    /**
     * True when the last page delivered exactly pageSize items, or after clearData or
     * setPagingEnabled resets it. Read through isLastPageFull.
     */
    private boolean hasFullPage;
    private com.lanvovex.jiaxiaotong.tv.parent.ui.tvpresenter.BaseDataAdapter adapter;
    private RecyclerViewTV recyclerView;
    private FrameLayout footerContainer;
    private TextView pageIndicator;
    /**
     * The item view that currently has focus, kept so the next pre-select can shrink it back and
     * stop its marquee.
     */
    private View focusedView;
    private ProgressBar loadMoreProgress;

    /**
     * Expected number of items per page; setData compares each delivered page against it.
     */
    private int pageSize = 15;
    private FrameLayout emptyContainer;
    private View emptyView;
    private int focusedPosition = 0;
    private View exceptionView;
    private TextView exceptionText;

    /**
     * Scale applied to the focused item; 1.1 enlarges it by ten percent on each axis.
     */
    float scaleX = 1.1F;
    float scaleY = 1.1F;

    /**
     * Carries the marquee start and stop messages, which FragmentHandler acts on only while its
     * referent is non-null.
     */
    FragmentHandler handler = new FragmentHandler(this);


    private String mParam1;
    private String mParam2;
    public BaseTvFragment() {
    }


    /**
     * Showing clears the adapter's items and replaces everything in emptyContainer with the
     * exception view, so an empty view is removed too. It also hides the page indicator and the
     * load-more bar. Hiding removes only the exception view and restores nothing else.
     * exceptionText must already be set, which createExceptionView does, before a message can be
     * shown.
     */
    private void showException(boolean show, String message) {
        if (show) {
            if (adapter != null) {
                adapter.clear();
            }
            emptyContainer.removeAllViews();
            emptyContainer.addView(exceptionView);
            exceptionText.setText(message);
            hidePageIndicator();
            setLoadingVisible(false);
        } else {
            emptyContainer.removeView(exceptionView);
        }
    }


    private void setupRecyclerView(int orientation) {
        com.open.androidtvwidget.leanback.recycle.GridLayoutManagerTV manager =
                new com.open.androidtvwidget.leanback.recycle.GridLayoutManagerTV(getActivity(), getSpanCount());
        manager.setOrientation(orientation);
        recyclerView.setLayoutManager(manager);
        recyclerView.setFocusable(false);
        recyclerView.getItemAnimator().setSupportsChangeAnimations(false);
        recyclerView.setSelectedItemAtCentered(true);
        // The adapter is wrapped in GeneralAdapter before being attached; getAdapter and all item
        // lookups use the inner adapter, not the wrapper.
        adapter = createAdapter();
        com.open.androidtvwidget.leanback.adapter.GeneralAdapter leanbackAdapter =
                new com.open.androidtvwidget.leanback.adapter.GeneralAdapter(adapter);
        recyclerView.setAdapter(leanbackAdapter);
        // Listeners are registered only after the adapter is attached.
        initListeners();
        // 延迟获取焦点
        recyclerView.setDelayDefaultSelect(0, 1);
    }

    private void initListeners() {
        recyclerView.setOnLoadMoreComplete();
        recyclerView.setPagingableListener(this);
        recyclerView.setOnItemListener(this);
        recyclerView.setOnFlingListener(this);
        recyclerView.setOnItemClickListener(this);
        recyclerView.addOnScrollListener(new TvScrollListener(this));
    }

    private void checkEmpty() {
        // Relies on adapter.getItems() being non-null. An empty list shows the empty view;
        // otherwise the empty view is removed.
        showEmptyView(adapter.getItems().size() == 0);
    }



    /**
     * @return 焦点离开时缩放动画的时长
     */
    private long getAnimDuration() {
        // Used when shrinking the previously focused item back; the enlarge step in onItemSelected
        // uses its own 300 ms constant.
        return 300l;
    }

    /**
     * @return the resource dimension according to the given resId and constrained to the screen
     * resolution of the current device.
     */
    public float getDimen(int resId) {
        return getResources().getDimension(resId);
    }

    /**
     * 创建页面底部的footer视图
     *
     * @param inflater 用于创建footerview视图
     * @return footerview
     */
    protected View createFooterView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.footer_indicator, null);
    }

    /**
     * @param inflater  用于创建emptyview
     * @param container emptyview的容器
     * @return emptyView
     */
    protected View createEmptyView(LayoutInflater inflater, ViewGroup container) {
        // Returns null by default, so showEmptyWithReset adds no view unless a subclass returns
        // one.
        return null;
    }

    @Override
    public final void onLoadMoreItems() {
        // Paging requests from the grid go to the same setLoadMoreEnabled hook that scrolling and
        // focus use.
        setLoadMoreEnabled(true);
    }

    protected void onRecyclerScrollStateChanged(RecyclerView recyclerView, int newState) {
    }

    protected void onRecyclerScrolled(RecyclerView recyclerView, int dx, int dy) {

    }

    public void onViewFocused(View view) {
    }

    public void onItemScaled(View view, float scaleFactor) {
    }

    /**
     *
     * @param view 被点击的view
     * @param index 被点击的view在adapter中的index
     * @param item 被点击的view的数据
     */
    protected void onItemSelected(View view, int index, Object item) {

    }

    protected void setExceptionText(TextView exceptionText) {
        this.exceptionText = exceptionText;
    }

    @Override
    public final void onItemClick(RecyclerViewTV parent, View itemView, int position) {
        onItemSelected(itemView, position, adapter.getItem(position));
        handler.sendEmptyMessageDelayed(3, 3000L);
    }

    protected void setPageIndicator(String page) {
        if (pageIndicator != null) {
            // resetPageIndicator passes "0/0", so a reset also hides the indicator. The text is
            // set in every case, including null.
            if (page == null || page.equals("0/0")) {
                pageIndicator.setVisibility(View.GONE);
            } else {
                pageIndicator.setVisibility(View.VISIBLE);
            }
            pageIndicator.setText(page);
        }
    }

    protected void setData(List<?> data) {
        // data must be non-null, because size is read before the emptiness check. With pageSize
        // 15, a page of 15 items sets hasFullPage to true, so another page may follow; a page of 7
        // sets it to false. The empty view is then checked against the adapter's whole item list,
        // not just this page.
        hasFullPage = data.size() == pageSize;
        if (!ListUtils.isEmpty(data)) {
            adapter.addItems(data);
        }
        checkEmpty();
    }

    @Override
    public void onFlingStateChanged(boolean enabled) {

    }

    protected View createExceptionView(LayoutInflater inflater, ViewGroup
            container) {
        View exceptionView = inflater.inflate(R.layout.include_view_exception,
                container, false);
        // Stores the text view through setExceptionText so that showException can write the
        // message. An override of createExceptionView must do the same.
        TextView exceptionTextView = (TextView) exceptionView.findViewById(R.id.tv_exception);
        setExceptionText(exceptionTextView);
        return exceptionView;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    protected void onItemHighlighted(View itemView, int index, Object item) {
    }

    @Override
    public final void onItemPreSelected(RecyclerViewTV parent, View itemView, int
            position) {
        // Shrinks the outgoing item back to normal size before focus moves on.
        if (focusedView != null) {
            focusedView.animate().scaleX(1.0f).scaleY(1.0f).setDuration(getAnimDuration
                    ()).start();
        }
        if (needsMarquee()) {
            if (focusedView != null) {
                // Stops the outgoing marquee at once and cancels any marquee start still pending
                // from a quick focus pass, so that only the newly focused item scrolls.
                Message message = new Message();
                message.what = MESSAGE_MARQUEE_END;
                message.obj = focusedView.findViewById(R.id.content);
                handler.sendMessage(message);
                handler.removeMessages(MESSAGE_MARQUEE_BEGIN);
            }

        }
    }

    protected void showExceptionText(String s) {
        showException(true, s);
    }

    protected void onPageChanged(int page) {
    }

    @Override
    public final void onItemSelected(RecyclerViewTV parent, View itemView, int position) {
        // Recorded first so that the next onItemPreSelected can undo this item's scale and
        // marquee.
        focusedView = itemView;
        focusedPosition = position;
        focusedView.animate().scaleX(scaleX).scaleY(scaleY).setDuration(300l).start();
        // The marquee starts one second after focus arrives; onItemPreSelected cancels it if focus
        // leaves sooner.
        if (needsMarquee()) {
            Message message = new Message();
            message.what = MESSAGE_MARQUEE_BEGIN;
            message.obj = itemView.findViewById(R.id.content);
            handler.sendMessageDelayed(message, 1000);
        }
        onItemHighlighted(itemView, position, adapter.getItem(position));
        recyclerView.setSelection(position);
        List<?> items = adapter.getItems();
        // The position is mapped back through indexOf on the item list, so duplicate items resolve
        // to their first occurrence.
        int i = items.indexOf(adapter.getItem(position));
        // First-row check: with a span of 3, indexes 0 to 2 report true.
        setHasPrevious(i < getSpanCount());
        // Last-row check: with 10 items and a span of 3, divide is 7, so indexes 7 to 9 enable
        // load-more. With 3 or fewer items, divide is at most 0 and load-more stays off.
        int divide = items.size() - getSpanCount();
        setLoadMoreEnabled(i >= divide && divide > 0);
    }

    @UiThread
    public void setLoadingVisible(boolean visible) {
        if (visible) {
            loadMoreProgress.setVisibility(View.VISIBLE);
        } else {
            loadMoreProgress.setVisibility(View.GONE);
        }
    }

    protected boolean isIndicatorHidden() {
        return false;
    }

    protected void onPositionChanged(int page) {
    }

    // 记录当前焦点项
    @Override
    public final void onReviseFocusFollow(RecyclerViewTV parent, View itemView, int
            position) {
        // Only updates focus tracking when the grid corrects focus; no scale or marquee change
        // happens here.
        focusedView = itemView;
        focusedPosition = position;
    }


    protected void setHasPrevious(boolean hasPrevious) {

    }


    protected boolean needsMarquee() {
        return true;
    }


    /**
     * Three columns by default. This value drives the layout manager and both row thresholds.
     */
    protected int getSpanCount() {
        return 3;
    }

    protected void setLoadMoreEnabled(boolean enable) {
    }

    protected com.lanvovex.jiaxiaotong.tv.parent.ui.tvpresenter.BaseDataAdapter createAdapter() {
        // Default adapter; subclasses override this method to present other item types.
        return new com.lanvovex.jiaxiaotong.tv.parent.ui.tvpresenter.ResourcePresenter();
    }


    protected void showEmptyView(boolean show) {
        if (show) {
            showEmptyWithReset();
        } else {
            removeEmptyView();
        }
    }

    public com.lanvovex.jiaxiaotong.tv.parent.ui.tvpresenter.BaseDataAdapter getAdapter() {
        return adapter;
    }


    protected void clearData() {
        // Resetting to true allows paging again for the next first page.
        hasFullPage = true;
        adapter.clear();
    }

    protected void onDataCleared() {

    }


    @Override
    public boolean handleMessage(Message msg) {
        // Shows or hides the exception view for messages that carry a String in obj. Both
        // login-expired codes, 0x40 and 0x80, are consumed without action, and any other code is
        // reported as unhandled.
        switch (msg.what) {
            case SHOW_EXCEPTION:
                showException(true, (String) msg.obj);
                return true;
            case HIDE_EXCEPTION:
                showException(false, (String) msg.obj);
                return true;
            case MESSAGE_LOGIN_EXPIRED:
            case MESSAGE_LOGIN_EXPIRED + 64:
                return true;
            default:
                return false;
        }
    }

    public boolean isLoadingMore() {
        // Valid only after onCreateView has found the progress bar.
        return loadMoreProgress.getVisibility() == View.VISIBLE;
    }



    protected void resetPageIndicator() {
        // Clears the items first; then "0/0" hides the indicator.
        clearData();
        setPageIndicator("0/0");
    }

    protected boolean isLastPageFull() {
        return hasFullPage;
    }

    protected void setPagingEnabled() {
        this.hasFullPage = true;
    }

    protected void hidePageIndicator() {
        setPageIndicator(null);
    }

    protected void removeEmptyView() {
        emptyContainer.removeView(emptyView);
    }

    protected void showEmptyWithReset() {
        // Also removes a shown exception view, so showing the empty state replaces an error.
        emptyContainer.removeAllViews();
        if (emptyView != null) {
            emptyContainer.addView(emptyView);
        }
        hidePageIndicator();
    }

    /**
     * @return RecyclerView中当前拥有焦点的itemView
     */
    public View getFocusedView() {
        return focusedView;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments, both fields stay null.
            mParam1 = getArguments().getString("param1");
            mParam2 = getArguments().getString("param2");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_base, container, false);
        recyclerView = (RecyclerViewTV) view.findViewById(R.id.recyclerView);
        loadMoreProgress = (ProgressBar) view.findViewById(R.id.load_more_pb);
        emptyContainer = (FrameLayout) view.findViewById(R.id.fl_empty);
        footerContainer = (FrameLayout) view.findViewById(R.id.footer);
        View footer = createFooterView(inflater);
        // When isIndicatorHidden returns true, pageIndicator stays null and setPageIndicator does
        // nothing.
        if (!isIndicatorHidden()) {
            pageIndicator = (TextView) footer.findViewById(R.id
                    .tv_page_indicator);
        }
        footerContainer.addView(footer);
        // Both views are built once per view creation and later swapped into emptyContainer as
        // needed.
        emptyView = createEmptyView(inflater, container);
        exceptionView = createExceptionView(inflater, container);
        float density = getResources().getDisplayMetrics().density;
        new RectF(getDimen(R.dimen.w_10) * density, getDimen(R.dimen.h_10) *
                density, getDimen(R.dimen.w_10) * density, getDimen(R.dimen
                .h_10) * density);
        // The grid is always vertical here.
        setupRecyclerView(LinearLayoutManager.VERTICAL);
        return view;
    }



    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
