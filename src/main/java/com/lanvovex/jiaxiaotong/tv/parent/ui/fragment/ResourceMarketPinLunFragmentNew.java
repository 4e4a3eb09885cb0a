/*
 * Lists the comments of one market resource in a one-column grid. The resource ID comes from the
 * arguments, and CommentPresenterImpl loads pages into the base FragmentGridAdapter. The first
 * page loads in onActivityCreated, and more pages load when the base class reports the end is
 * visible and the adapter can load more. The loading flag lets only one request run at a time, and
 * it is cleared on both success and error. The host activity must implement SearchMarker.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.base.BaseGridFragment;
import com.lanvovex.jiaxiaotong.tv.parent.data.PresenterInfo;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.PingLunResult;
import com.lanvovex.jiaxiaotong.tv.parent.ui.adapter.FragmentGridAdapter;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.CommentView;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.BaseView;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl.CommentPresenterImpl;

/*
 *
 * 评论
 * */
public class ResourceMarketPinLunFragmentNew extends BaseGridFragment
        implements CommentView {

    @BindView(R.id.recyclerview)
    RecyclerView recycleview;
    @BindView(R.id.ll_empty)
    LinearLayout empty;
    /**
     * This is null when the fragment has no arguments, and it is passed to the presenter as is.
     */
    private String
            resourceId;
    private CommentPresenterImpl pinLunPresenter;
    private SearchMarker listener;

    public ResourceMarketPinLunFragmentNew() {
        // Required empty public constructor
    }

    public static ResourceMarketPinLunFragmentNew newInstance(String resourceId) {
        ResourceMarketPinLunFragmentNew fragment = new ResourceMarketPinLunFragmentNew();
        Bundle args = new Bundle();
        args.putString("arg_shi_chang_zi_yuan_id", resourceId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        pinLunPresenter = new CommentPresenterImpl(this);
        loadComments();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof SearchMarker) {
            listener = (SearchMarker) activity;
        } else {
            throw new RuntimeException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    /**
     * The adapter and the column count are assigned before super.onCreate, so the base class's
     * onCreate sees these values.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        gridAdapter = new FragmentGridAdapter(this, this.getClass().getName());
        numColumns = 1;
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            resourceId = getArguments().getString("arg_shi_chang_zi_yuan_id");
        }
    }

    /**
     * Nothing is sent while a request is already marked as loading.
     */
    private void loadComments() {
        if (!isLoading()) {
            setLoading(true);
            pinLunPresenter.loadComments(resourceId);
        }
    }

    @Override
    protected View createEmptyView(LayoutInflater layoutInflater, ViewGroup parent) {
        View view = layoutInflater.inflate(R.layout.include_empty_visiable, parent, false);
        TextView emptyView = (TextView) view.findViewById(R.id.tv_empty);
        emptyView.setText(getResources().getString(R.string.empty_resource_pinglun));
        return view;
    }

    /**
     * This asks for the next page only when the end of the grid is visible and the adapter says
     * more pages remain.
     */
    @Override
    protected void loadMoreIfNeeded(boolean visible) {
        if (visible && gridAdapter.canLoadMore()) {
            loadComments();
        }
    }

    @Override
    protected void onItemSelected(View view, int position, Object item) {

    }

    @Override
    protected void onItemClicked(View view, int position, Object item) {

    }

    @Override
    protected void onLoadingChanged(boolean loading) {

    }

    @Override
    protected void onSelectionChanged(boolean hasFocus) {

    }

    @Override
    protected void onVisibilityChanged(boolean visible) {
        if (visible)
            showContent();
        else
            hideContent();
    }

    @Override
    public void showError(Throwable throwable, String message) {

    }

    @Override
    public void showLoading(boolean show) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showException(Throwable t) {

    }

    @Override
    public void showErrorWithCallback(Throwable throwable, String message, BaseView mvpView) {

    }

    /**
     * Clearing the loading flag after a failure lets later calls to loadComments send a request
     * again.
     */
    @Override
    public void onError(Throwable throwable) {
        setLoading(false);

    }

    /**
     * A first page clears the old items. The requested page number is recorded before the new
     * comments are added.
     */
    @Override
    public void onCommentsLoaded(PingLunResult pingLunResult) {
        PresenterInfo presenterInfo = pingLunResult.getPresenterInfo();
        if (presenterInfo.isFirst()) {
            gridAdapter.clearItems();

        }
        if (isLoading()) {
            setLoading(false);
        }
        gridAdapter.onPageLoaded(presenterInfo.getRequestPageNum());
        gridAdapter.appendData(pingLunResult.getList());
    }

    /**
     * The presenter is released here, so loadComments must not run after onDestroy.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        pinLunPresenter = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }
}
