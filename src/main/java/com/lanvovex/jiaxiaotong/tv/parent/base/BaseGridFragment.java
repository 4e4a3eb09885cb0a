/*
 * Fragment that hosts a leanback vertical grid bound to the subclass's gridAdapter. The grid sits
 * in a FrameLayout under an optional empty view, a centred message, a centred progress bar and a
 * bottom-right page label. Clicks and selections in the grid go through listener objects built
 * from this fragment. A global focus listener tracks whether the grid holds focus and fires the
 * focus and selection hooks when that changes. onLoadFinished ends the loading state and toggles
 * the empty view.
 */
package com.lanvovex.jiaxiaotong.tv.parent.base;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.leanback.widget.FocusHighlight;
import androidx.leanback.widget.VerticalGridPresenter;

import com.lanvovex.jiaxiaotong.tv.parent.ui.adapter.BaseLeanbackAdapter;
import com.lanvovex.jiaxiaotong.tv.parent.util.ToastUtils;

/**
 * 竖向网格列表，gridAdapter 和 numColumns 由子类在 super.onCreate 之前设置
 */
public class BaseGridFragment extends BaseFragment {
    /**
     * Read once in onCreateView; changing it afterwards does not re-layout an existing grid.
     */
    protected int numColumns = 1;
    /**
     * Must be assigned before super.onCreate, because only then is the load listener attached;
     * when it is null no listener is attached.
     */
    protected BaseLeanbackAdapter gridAdapter;

    private VerticalGridPresenter gridPresenter;
    private VerticalGridPresenter.ViewHolder gridViewHolder;
    private View emptyView;
    private ProgressBar progressBar;
    private TextView pageText;
    private TextView messageText;
    /**
     * Kept even while there is no view, so onCreateView can give the progress bar the right
     * visibility.
     */
    private boolean loading;
    /**
     * Last reported grid focus state; the hooks fire only when this value flips.
     */
    private boolean gridFocused;
    private final ViewTreeObserver.OnGlobalFocusChangeListener focusListener = new ViewTreeObserver.OnGlobalFocusChangeListener() {
        @Override
        public void onGlobalFocusChanged(View oldFocus, View newFocus) {
            // hasFocus is true when the grid or any of its descendants holds focus, so moving from
            // item to item keeps it true and fires no hooks.
            boolean focused = gridViewHolder != null && gridViewHolder.view.hasFocus();
            if (focused != gridFocused) {
                gridFocused = focused;
                onFocusChanged(focused);
                // Both hooks get the same value, and onFocusChanged always runs first.
                onSelectionChanged(focused);
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (gridAdapter != null) {
            gridAdapter.setDataListener(new GridLoadStateListener(this));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(getActivity());
        // Medium zoom on the focused item; false turns off the dimming of unfocused items.
        gridPresenter = new VerticalGridPresenter(FocusHighlight.ZOOM_FACTOR_MEDIUM, false);
        gridPresenter.setNumberOfColumns(numColumns);
        gridPresenter.setOnItemViewClickedListener(new GridItemClickListener(this));
        gridPresenter.setOnItemViewSelectedListener(new GridItemSelectListener(this));
        // The grid is added as the root's first child, so every view added later draws on top of
        // it.
        gridViewHolder = gridPresenter.onCreateViewHolder(root);
        root.addView(gridViewHolder.view);
        gridPresenter.onBindViewHolder(gridViewHolder, gridAdapter);

        // Starts hidden; only onLoadFinished(true) reveals it.
        emptyView = createEmptyView(inflater, root);
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
            root.addView(emptyView);
        }
        messageText = new TextView(getActivity());
        messageText.setVisibility(View.GONE);
        root.addView(messageText, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        progressBar = new ProgressBar(getActivity());
        // Restores a loading state set before the view existed, for example by setLoading(true)
        // called from onCreate.
        progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        root.addView(progressBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        pageText = new TextView(getActivity());
        pageText.setVisibility(View.INVISIBLE);
        root.addView(pageText, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.RIGHT));
        // Removed in onDestroyView using this same listener instance.
        root.getViewTreeObserver().addOnGlobalFocusChangeListener(focusListener);
        return root;
    }

    @Override
    public void onDestroyView() {
        // getView() is the root returned by onCreateView, so it exists here.
        getView().getViewTreeObserver().removeOnGlobalFocusChangeListener(focusListener);
        gridPresenter.onUnbindViewHolder(gridViewHolder);
        // Nulled so that focus callbacks, showContent and hideContent do nothing until a new view
        // is created.
        gridViewHolder = null;
        super.onDestroyView();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Forwarded on every call, even when the value has not changed.
        onVisibilityChanged(isVisibleToUser);
    }

    /** adapter 为空时代替网格显示的视图 */
    protected View createEmptyView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    protected void onItemClicked(View view, int position, Object item) {
    }

    protected void onItemSelected(View view, int position, Object item) {
    }

    protected void onFirstRowSelected(boolean firstRow) {
    }

    /** needMore：选中项到了最后一行，可以加载下一页 */
    protected void loadMoreIfNeeded(boolean needMore) {
    }

    protected void onLastItemSelected(boolean lastItem) {
    }

    /** 网格中的某一项获得或失去焦点 */
    protected void onSelectionChanged(boolean selected) {
    }

    /** 网格本身获得或失去焦点 */
    protected void onFocusChanged(boolean focused) {
    }

    /** 作为 ViewPager 的一页显示或隐藏 */
    protected void onVisibilityChanged(boolean visible) {
    }

    protected void onLoadingChanged(boolean loading) {
    }

    /** 一页数据已加载到 gridAdapter；empty：adapter 中没有数据 */
    void onLoadFinished(boolean empty) {
        // Loading is cleared first, so onLoadingChanged(false) runs before the empty view is
        // updated.
        setLoading(false);
        if (emptyView != null) {
            emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
        }
    }

    public boolean isLoading() {
        return loading;
    }

    /**
     * Works before the view exists: the flag is stored and the hook still fires, and onCreateView
     * applies the flag to the progress bar later.
     */
    public void setLoading(boolean loading) {
        this.loading = loading;
        if (progressBar != null) {
            progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        }
        onLoadingChanged(loading);
    }

    public void setPageText(String text) {
        // Requires onCreateView to have run, because pageText is not null-checked here.
        pageText.setText(text);
    }

    public void showPageText() {
        pageText.setVisibility(View.VISIBLE);
    }

    public void hidePageText() {
        pageText.setVisibility(View.INVISIBLE);
    }

    public void showMessage(String message) {
        ToastUtils.show(getActivity(), message);
    }

    public void showContent() {
        // Does nothing while there is no view.
        if (gridViewHolder != null) {
            gridViewHolder.view.setVisibility(View.VISIBLE);
        }
    }

    public void hideContent() {
        if (gridViewHolder != null) {
            gridViewHolder.view.setVisibility(View.INVISIBLE);
        }
    }

    /** 在网格的位置显示提示信息，或隐藏 */
    public void showException(boolean show, String message) {
        // The message text is applied even when show is false.
        if (messageText != null) {
            messageText.setText(message);
            messageText.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }
}
