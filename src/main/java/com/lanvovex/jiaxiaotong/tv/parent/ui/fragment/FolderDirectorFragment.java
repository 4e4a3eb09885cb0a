/*
 * Shows the subfolders of one folder in a six-column paged grid built on BaseGridFragment, and
 * implements FoldView so PagedResourcePresenter can push results back. onActivityCreated creates
 * the presenter and loads the first batch. showFoldDirectorys appends each page to gridAdapter and
 * forwards the result to the host. loadMoreIfNeeded asks for more until PresenterInfo reports the
 * last page. The host activity must implement FoldDirectoryListener, which receives clicks, loaded
 * data and loading changes. The base class's loading flag keeps requests from overlapping.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.base.BaseGridFragment;
import com.lanvovex.jiaxiaotong.tv.parent.data.PresenterInfo;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.FoldDirectorysEntity;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.FoldDirectorysResult;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.FoldResourcesResult;
import com.lanvovex.jiaxiaotong.tv.parent.ui.adapter.FragmentGridAdapter;
import com.lanvovex.jiaxiaotong.tv.parent.ui.dialog.ConfirmDialogBuilder;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.BaseView;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.FoldView;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl.PagedResourcePresenter;
import com.lanvovex.jiaxiaotong.tv.parent.util.PageCountUtil;

public class FolderDirectorFragment extends BaseGridFragment implements FoldView {
    private String folderId;
    private FoldDirectoryListener listener;
    private PagedResourcePresenter presenter;
    private PresenterInfo presenterInfo;

    public FolderDirectorFragment() {
    }

    public static FolderDirectorFragment newInstance(String directoryId){
        FolderDirectorFragment fragment = new FolderDirectorFragment();
        Bundle args = new Bundle();
        args.putSerializable("arg_directory_id",directoryId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void hideLoading() {
        // Shows a confirm dialog with the not_login string each time the view is told to hide
        // loading.
        new ConfirmDialogBuilder(getActivity()).setMessage(getResources().getString(R.string.not_login)).build().show();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The presenter is created only here, so loadDirectors must not run before this point.
        presenter = new PagedResourcePresenter(this);
        loadDirectors();
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        if (context instanceof FoldDirectoryListener) {
            listener = (FoldDirectoryListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    protected View createEmptyView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.include_empty_visiable, container, false);
        TextView emptyView = (TextView) view.findViewById(R.id.tv_empty);
        emptyView.setText(getResources().getString(R.string.empty_directory_folder));
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Both are set before super.onCreate, so they are already in place while the base class's
        // onCreate runs.
        numColumns = 6;
        gridAdapter = new FragmentGridAdapter(this, getClass().getName());
        super.onCreate(savedInstanceState);
        if (getArguments() != null&&getArguments().containsKey("arg_directory_id")) {
            folderId = getArguments().getString("arg_directory_id");
        }
    }

    @Override
    protected void onItemClicked(View v, int position, Object value) {
        // The value is cast to FoldDirectorysEntity; any other item type in the adapter would
        // throw ClassCastException.
        listener.onItemClick(v,position,(FoldDirectorysEntity)value);
    }

    @Override
    public void showFoldDirectorys(FoldDirectorysResult value) {
        if (value != null) {
            presenterInfo = value.getPresenterInfo();
            if (isLoading()) setLoading(false);
            // Builds "current/total"; for example, current page 2 of 5 gives "2/5".
            setPageText(value.getPresenterInfo().getCurrentPage() + "/" + value.getPresenterInfo()
                    .getTotalPage());
            gridAdapter.onPageLoaded(presenterInfo.getRequestPageNum());
            // Appends this page's directories with a limit of 18, which fills three rows of six
            // columns.
            gridAdapter.appendDataWithLimit(value.getResource().getDirectorys(),18);
            // The host receives each non-null result after the grid has been updated.
            listener.onDataLoaded(value);
        }
    }

    @Override
    public void showFoldResources(FoldResourcesResult value) {

    }

    @Override
    public void showError(Throwable e) {

    }

    @Override
    public void showError(Throwable e, String startTime) {
        // Clears the loading flag so a later loadMoreIfNeeded can try again, then shows a fixed
        // failure message.
        if (isLoading()) setLoading(false);
        showMessage("加载失败");
    }

    @Override
    public void showErrorWithCallback(Throwable e, String startTime, BaseView callback) {

    }

    @Override
    public void showLoading(boolean flag) {

    }

    @Override
    protected void onItemSelected(View view, int position, Object value) {
        // Passes the selected position with size 18, the same limit used when appending, to get
        // the page number shown before the total. Nothing is shown until the first result has set
        // presenterInfo.
        if (presenterInfo != null)
            setPageText(PageCountUtil.getPageCountBySize(position, 18) + "/" +
                    presenterInfo.getTotalPage());
    }

    @Override
    public void showException(Throwable e) {

    }

    @Override
    protected void onLoadingChanged(boolean refreshing) {
        listener.onLoadingChanged(refreshing);
    }

    @Override
    public void showLoadError(Throwable e) {

    }

    @Override
    protected void loadMoreIfNeeded(boolean needMore) {
        // Each call asks searchSecondPage again with the same folder id; which page it fetches is
        // left to the presenter.
        if (needMore && !presenterInfo.isLast()) loadDirectors();
    }

    @Override
    protected void onSelectionChanged(boolean selected) {

    }

    @Override
    protected void onFocusChanged(boolean focused) {
        // The page counter is visible only while the grid has focus.
        if (focused) showPageText();else hidePageText();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter = null;
    }

    private void loadDirectors() {
        // Returning early while a request is in flight keeps a load-more triggered by focus from
        // sending duplicate requests.
        if (isLoading()) return;
        setLoading(true);
        presenter.searchSecondPage(folderId);
    }


    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }
}
