/*
 * Shows the resources of one folder in a six-column paged grid; it is the resource counterpart of
 * FolderDirectorFragment. onActivityCreated creates PagedResourcePresenter and requests data
 * through searchFirstPage. showFoldResources appends pages while the loading flag is set, and
 * loadMoreIfNeeded repeats the request until PresenterInfo reports the last page. The host
 * activity must implement FoldResourceListener, which receives clicks and loading changes. Unlike
 * the directory variant, loaded results are not forwarded to the host.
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
import com.lanvovex.jiaxiaotong.tv.parent.data.model.FoldDirectorysResult;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.FoldResourcesEntity;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.FoldResourcesResult;
import com.lanvovex.jiaxiaotong.tv.parent.ui.adapter.FragmentGridAdapter;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.BaseView;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.FoldView;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl.PagedResourcePresenter;
import com.lanvovex.jiaxiaotong.tv.parent.util.PageCountUtil;

public class FolderResourceFragment extends BaseGridFragment implements FoldView {

    private String folderId;
    private FoldResourceListener listener;
    private PagedResourcePresenter presenter;
    private PresenterInfo presenterInfo;
    public FolderResourceFragment() {
    }

    public static FolderResourceFragment newInstance(String directoryId) {
        FolderResourceFragment fragment = new FolderResourceFragment();
        Bundle args = new Bundle();
        // Stored with putString. onCreate reads it only when the key is present and otherwise
        // leaves folderId null.
        args.putString("arg_directory_id",directoryId);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        presenter = new PagedResourcePresenter(this);
        loadResources();
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        if (context instanceof FoldResourceListener) {
            listener = (FoldResourceListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    protected View createEmptyView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.include_empty_visiable, container, false);
        TextView emptyView = (TextView) view.findViewById(R.id.tv_empty);
        emptyView.setText(getResources().getString(R.string.empty_directory_resource));
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so the base class's onCreate already sees the column count
        // and the adapter.
        numColumns = 6;
        gridAdapter = new FragmentGridAdapter(this, getClass().getName());
        super.onCreate(savedInstanceState);
        if (getArguments() != null&&getArguments().containsKey("arg_directory_id")) {
            folderId = getArguments().getString("arg_directory_id");
        }
    }

    @Override
    protected void onItemClicked(View v, int position, Object value) {
        // Each click hands the item to the host cast to FoldResourcesEntity.
        listener.onItemClick(v,position,(FoldResourcesEntity)value);
    }

    @Override
    protected void onSelectionChanged(boolean selected) {

    }

    @Override
    protected void onFocusChanged(boolean focused) {
        if (focused) showPageText();else hidePageText();
    }

    private void loadResources(){
        // Only one request runs at a time; a call made while loading does nothing.
        if (isLoading()) return;
        setLoading(true);
        // Every load, including the later ones from loadMoreIfNeeded, calls searchFirstPage with
        // the same folder id; moving to the next page is left to the presenter.
        presenter.searchFirstPage(folderId);
    }
    @Override
    public void showFoldDirectorys(FoldDirectorysResult value) {
    }

    @Override
    public void showFoldResources(FoldResourcesResult value) {
        if(value!=null){
            presenterInfo = value.getPresenterInfo();
            // A response that arrives while no load is pending only updates presenterInfo, and its
            // data is not appended. While loading, the flag is cleared first, then the page text
            // is set, for example "1/3", and the new rows are added, capped at 18 per page.
            if (isLoading()) {
                setLoading(false);
                setPageText(value.getPresenterInfo().getCurrentPage()+"/"+value.getPresenterInfo().getTotalPage());
                gridAdapter.onPageLoaded(presenterInfo.getRequestPageNum());
                gridAdapter.appendDataWithLimit(value.getResource().getResources(),18);
            }
        }
    }

    @Override
    public void showError(Throwable e) {

    }


    @Override
    public void showError(Throwable e, String startTime) {
        // Clears the flag without checking it first; the end state matches the checked version in
        // FolderDirectorFragment.
        setLoading(false);
        showMessage("加载失败");
    }

    @Override
    public void showErrorWithCallback(Throwable e, String startTime, BaseView callback) {

    }

    @Override
    public void showLoading(boolean flag) {

    }
    @Override
    public void hideLoading() {

    }
    @Override
    protected void onItemSelected(View view, int position, Object value) {
        // Maps the selected position with page size 18, matching the append limit, to the page
        // number shown before the total.
        if (presenterInfo != null)
            setPageText(PageCountUtil.getPageCountBySize(position,18) + "/" +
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
        // Stops once presenterInfo.isLast() is true, so no request goes past the last page.
        if (needMore && !presenterInfo.isLast()) loadResources();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that a detached fragment keeps no reference to its activity.
        listener = null;
    }
}
