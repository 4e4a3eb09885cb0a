/*
 * Shows the user's browsing history in the list UI that BaseTvFragment provides. onAttach requires
 * the host to implement AnswerDisplayCallback, and the empty-state paths also cast the same host
 * to ViewHistoryLeanbackActivity. onActivityCreated creates a BrowseHistoryPresenter and asks it
 * to load; its results come back through showResources, which passes them to setData. checkEmpty
 * clears the stored history and the list together. The error and loading callbacks from the view
 * interface do nothing.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import logging.core.AppLogger;
import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.base.BaseTvFragment;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.ResourceResult.ResourceEntity;
import com.lanvovex.jiaxiaotong.tv.parent.ui.activity.ResourcesMarketDetailActivity;
import com.lanvovex.jiaxiaotong.tv.parent.ui.activity.ViewHistoryLeanbackActivity;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.BaseView;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.ResourceListView;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl.BrowseHistoryPresenter;

import java.util.List;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.ResourceResult;

/**
 * 浏览记录列表的Fragment
 */
public class ViewHistoryFragment extends BaseTvFragment implements ResourceListView {
    /**
     * The host activity, kept from onAttach. setHasPrevious forwards to it, and the empty-state
     * code casts it to ViewHistoryLeanbackActivity.
     */
    private AnswerDisplayCallback listener;

    /**
     * Created in onActivityCreated; checkEmpty needs it, so it must not be called before then.
     */
    private BrowseHistoryPresenter presenter;

    /**
     * Plain factory: it returns a new instance with no arguments and sets no listeners.
     */
    public static ViewHistoryFragment initListeners() {
        ViewHistoryFragment fragment = new ViewHistoryFragment();
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        presenter = new BrowseHistoryPresenter(this);

        // Starts the first history load once the presenter exists.
        getAnimDuration();
    }

    private void getAnimDuration() {
        // Skips the request while the base class already reports a load in progress; otherwise it
        // shows the loading state first.
        if (!isLoadingMore()) {
            setLoadingVisible(true);

            presenter.loadHistory();
        }
    }

    @Override
    protected View createEmptyView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.include_empty_visiable, container, false);
        // Reuses the shared empty layout and swaps in the history-specific text.
        TextView enptyContent = (TextView) view.findViewById(R.id.tv_empty);
        enptyContent.setText(getResources().getString(R.string.empty_view_history));
        return view;

    }

    @Override
    protected void onItemSelected(View view, int position, Object o) {
        // Every list item must be a ResourceEntity, or this cast throws. The entity goes to the
        // detail screen as an intent extra under "args_resource_detail".
        ResourceResult.ResourceEntity resourceEntity = (ResourceResult.ResourceEntity) o;
        startActivity(new Intent(getActivity(), ResourcesMarketDetailActivity.class)
                .putExtra("args_resource_detail", resourceEntity));
    }

    @Override
    protected void setHasPrevious(boolean hasPrevious) {
        // The null check covers calls made before onAttach has stored the host.
        if (listener != null) listener.showAnswer(hasPrevious);
    }

    @Override
    protected void setLoadMoreEnabled(boolean enabled) {

    }

    @Override
    protected void onItemHighlighted(View view, int position, Object o) {
    }

    @Override
    public void showException(Throwable e) {
    }

    @Override
    public void showLoading(boolean b) {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showError8(Throwable errorBody) {
    }

    @Override
    public void showError(Throwable errorBody, String errorMessage) {
    }

    @Override
    public void showErrorWithCallback(Throwable errorBody, String errorMessage, BaseView view) {
    }

    @Override
    protected void showEmptyView(boolean isEmpty) {
        //复写
        if (isEmpty) {
            //控制箭头移动
            ((ViewHistoryLeanbackActivity) listener).showBackButton();
            showEmptyWithReset();
        } else {
            removeEmptyView();
        }
    }

    @Override
    public void showResources(List<ResourceResult.ResourceEntity> resources) {
        // Every received entity is logged before anything else happens.
        for (ResourceResult.ResourceEntity resourceEntity : resources) {
            AppLogger.log(resourceEntity.toString());
        }
        // Results are applied only while isLoadingMore() is true; if it is false, they are just
        // logged and dropped. onPageChanged(1) runs before setData receives the list.
        if (isLoadingMore()) {
            setLoadingVisible(false);

            //数据注入
            onPageChanged(1);
            setData(resources);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        //响应器订阅
        if (activity instanceof AnswerDisplayCallback) {
            listener = (AnswerDisplayCallback) activity;
        } else {
            throw new RuntimeException(activity.toString() + " must implement OnFragmentInteractionListener");
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }


    //清空数据确保从Activity往后退的时候无数据
    public void checkEmpty() {
        // Deletes the history through the presenter, then empties the list already shown, so
        // nothing reappears when the user navigates back.
        presenter.clearHistory();
        //清除数据
        clearData();

        // Same empty-state steps as showEmptyView(true): the empty view with reset, then the
        // host's back button.
        showEmptyWithReset();

        //控制箭头移动
        ((ViewHistoryLeanbackActivity) listener).showBackButton();
    }
}
