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
 * A fragment showing gridAdapter (a leanback ObjectAdapter) in a vertical grid of numColumns columns
 * (both set by the subclass before super.onCreate), with an empty view, a loading indicator, a page
 * text and an error text. Subclasses override the hooks they need.
 */
public class BaseGridFragment extends BaseFragment {
    protected int numColumns = 1;
    protected BaseLeanbackAdapter gridAdapter;

    private VerticalGridPresenter gridPresenter;
    private VerticalGridPresenter.ViewHolder gridViewHolder;
    private View emptyView;
    private ProgressBar progressBar;
    private TextView pageText;
    private TextView messageText;
    private boolean loading;
    private boolean gridFocused;
    private final ViewTreeObserver.OnGlobalFocusChangeListener focusListener = new ViewTreeObserver.OnGlobalFocusChangeListener() {
        @Override
        public void onGlobalFocusChanged(View oldFocus, View newFocus) {
            boolean focused = gridViewHolder != null && gridViewHolder.view.hasFocus();
            if (focused != gridFocused) {
                gridFocused = focused;
                onFocusChanged(focused);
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
        gridPresenter = new VerticalGridPresenter(FocusHighlight.ZOOM_FACTOR_MEDIUM, false);
        gridPresenter.setNumberOfColumns(numColumns);
        gridPresenter.setOnItemViewClickedListener(new GridItemClickListener(this));
        gridPresenter.setOnItemViewSelectedListener(new GridItemSelectListener(this));
        gridViewHolder = gridPresenter.onCreateViewHolder(root);
        root.addView(gridViewHolder.view);
        gridPresenter.onBindViewHolder(gridViewHolder, gridAdapter);

        emptyView = createEmptyView(inflater, root);
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
            root.addView(emptyView);
        }
        messageText = new TextView(getActivity());
        messageText.setVisibility(View.GONE);
        root.addView(messageText, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        progressBar = new ProgressBar(getActivity());
        progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        root.addView(progressBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        pageText = new TextView(getActivity());
        pageText.setVisibility(View.INVISIBLE);
        root.addView(pageText, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.RIGHT));
        root.getViewTreeObserver().addOnGlobalFocusChangeListener(focusListener);
        return root;
    }

    @Override
    public void onDestroyView() {
        getView().getViewTreeObserver().removeOnGlobalFocusChangeListener(focusListener);
        gridPresenter.onUnbindViewHolder(gridViewHolder);
        gridViewHolder = null;
        super.onDestroyView();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        onVisibilityChanged(isVisibleToUser);
    }

    /** the view shown instead of the grid when the adapter holds no item */
    protected View createEmptyView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    protected void onItemClicked(View view, int position, Object item) {
    }

    protected void onItemSelected(View view, int position, Object item) {
    }

    protected void onFirstRowSelected(boolean firstRow) {
    }

    /** needMore: the selection reached the last row, so the next page may be loaded */
    protected void loadMoreIfNeeded(boolean needMore) {
    }

    protected void onLastItemSelected(boolean lastItem) {
    }

    /** an item of the grid holds (or lost) the focus */
    protected void onSelectionChanged(boolean selected) {
    }

    /** the grid gained or lost the focus */
    protected void onFocusChanged(boolean focused) {
    }

    /** the fragment became visible or hidden as a page of a pager */
    protected void onVisibilityChanged(boolean visible) {
    }

    protected void onLoadingChanged(boolean loading) {
    }

    /** a page was loaded into gridAdapter; empty: the adapter holds no item */
    void onLoadFinished(boolean empty) {
        setLoading(false);
        if (emptyView != null) {
            emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
        }
    }

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        if (progressBar != null) {
            progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        }
        onLoadingChanged(loading);
    }

    public void setPageText(String text) {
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
        if (gridViewHolder != null) {
            gridViewHolder.view.setVisibility(View.VISIBLE);
        }
    }

    public void hideContent() {
        if (gridViewHolder != null) {
            gridViewHolder.view.setVisibility(View.INVISIBLE);
        }
    }

    /** shows message in place of the grid, or hides it */
    public void showException(boolean show, String message) {
        if (messageText != null) {
            messageText.setText(message);
            messageText.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }
}
