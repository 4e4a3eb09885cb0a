/*
 * Shows search results in a leanback list for one of two sources, picked by the SearchType
 * argument: my resources through MyResourcePresenter, or the market through
 * ResourceListPresenterImpl. A search call stores the keyword and asks its presenter for the first
 * page. The answer comes back through onMyResources or onResourcesLoaded, and both feed
 * showResult, which keeps the PresenterInfo that setLoadMoreEnabled checks before asking for more.
 * Picking a result records a search-history entry and opens the matching detail screen. The
 * presenters exist only after onActivityCreated, so neither search method may run before it.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.base.BaseTvFragment;
import com.lanvovex.jiaxiaotong.tv.parent.data.PresenterInfo;
import com.lanvovex.jiaxiaotong.tv.parent.data.db.bean.SearchHistoryEntity;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.MyResourceResult;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.ResourceResult;
import com.lanvovex.jiaxiaotong.tv.parent.enum_.SearchType;
import com.lanvovex.jiaxiaotong.tv.parent.ui.activity.MyResourceDetailActivity;
import com.lanvovex.jiaxiaotong.tv.parent.ui.activity.ResourcesMarketDetailActivity;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.BaseView;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.MyResourceView;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.ResourceView;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl.BrowseHistoryPresenter;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl.MyResourcePresenter;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl.ResourceListPresenterImpl;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl.SearchHistoryPresenterImpl;
import com.lanvovex.jiaxiaotong.tv.parent.ui.tvpresenter.BaseDataAdapter;
import com.lanvovex.jiaxiaotong.tv.parent.ui.tvpresenter.ResourcePresenter;
import com.lanvovex.jiaxiaotong.tv.parent.util.UserSessionHelper;

import java.util.List;

/**
 * 搜索结果: 按标题首字母搜索资源超市(我的资源时搜索我的资源), 点击结果时记下搜索关键字并打开详情
 */
public class SearchLeanbackFragment extends BaseTvFragment implements ResourceView, MyResourceView {
    /**
     * Read from the arguments in onCreate; it decides the adapter, which presenter load-more
     * calls, which detail screen opens and the history entry's type.
     */
    private SearchType searchType;
    /**
     * The last keyword searched; load-more reuses it and it is stored with each picked result.
     */
    private String keyword;
    private ResourceListPresenterImpl resourcePresenter;
    private MyResourcePresenter myResourcePresenter;
    private SearchHistoryPresenterImpl historyPresenter;
    private BrowseHistoryPresenter browsePresenter;
    /**
     * Paging state of the latest answer; it stays null until the first result arrives, which keeps
     * setLoadMoreEnabled from asking for more before then.
     */
    private PresenterInfo presenterInfo;

    /**
     * Builds the fragment with its arguments bundle; onCreate reads back only search_type and
     * keyword, so those two must be set here.
     */
    public static SearchLeanbackFragment newInstance(SearchType searchType, String keyword, String pinDaoId, String leiMuId) {
        SearchLeanbackFragment fragment = new SearchLeanbackFragment();
        Bundle args = new Bundle();
        args.putSerializable("search_type", searchType);
        args.putString("keyword", keyword);
        args.putString("pindao_id", pinDaoId);
        args.putString("leimu_id", leiMuId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is dereferenced without a check, so the fragment must be created through
        // newInstance.
        searchType = (SearchType) getArguments().getSerializable("search_type");
        keyword = getArguments().getString("keyword");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The presenters are created here, so the search methods and load-more need
        // onActivityCreated to have run first; both search presenters are built whatever the type.
        resourcePresenter = new ResourceListPresenterImpl(this);
        myResourcePresenter = new MyResourcePresenter(this, 15);
        historyPresenter = new SearchHistoryPresenterImpl(getActivity());
        browsePresenter = new BrowseHistoryPresenter(getActivity());
    }

    @Override
    protected BaseDataAdapter createAdapter() {
        // The adapter follows the search type; the fully qualified MyResourcePresenter is the row
        // presenter for my resources and is a different class from the field with the same simple
        // name.
        if (searchType == SearchType.MY_RESOURCE) {
            return new com.lanvovex.jiaxiaotong.tv.parent.ui.tvpresenter.MyResourcePresenter();
        }
        return new ResourcePresenter(true);
    }

    @Override
    protected View createEmptyView(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.include_empty_visiable, parent, false);
        ((TextView) view.findViewById(R.id.tv_empty)).setText(R.string.empty_search);
        return view;
    }

    /** 搜索我的资源 */
    public void searchByKeyword(String keyword) {
        this.keyword = keyword;
        setLoadingVisible(true);
        // A new keyword is always sent with dangQianYeMa set to 1, while load-more calls the
        // search without touching it.
        myResourcePresenter.putParam("dangQianYeMa", 1);
        myResourcePresenter.searchResources(keyword);
    }

    /** 搜索资源超市 */
    public void submitSearch(String keyword) {
        // The adapter is cast to ResourcePresenter, which createAdapter builds only for types
        // other than MY_RESOURCE, so this method serves market searches; the adapter gets the
        // keyword before any result for it arrives.
        this.keyword = keyword;
        ((ResourcePresenter) getAdapter()).setKeyword(keyword);
        setLoadingVisible(true);
        resourcePresenter.putParam("dangQianYeMa", 1);
        resourcePresenter.search(keyword);
    }

    @Override
    protected void setLoadMoreEnabled(boolean enabled) {
        // All five checks must hold: the caller enables it, the shown page is full, no load is
        // running, a first answer exists and it was not the last page. The stored keyword is then
        // repeated with the presenter for the current type.
        if (enabled && isLastPageFull() && !isLoadingMore() && presenterInfo != null && !presenterInfo.isLast()) {
            setLoadingVisible(true);
            if (searchType == SearchType.MY_RESOURCE) {
                myResourcePresenter.searchResources(keyword);
            } else {
                resourcePresenter.search(keyword);
            }
        }
    }

    @Override
    protected void onItemSelected(View view, int position, Object item) {
        // Both search types cast the item to ResourceResult.ResourceEntity.
        ResourceResult.ResourceEntity entity = (ResourceResult.ResourceEntity) item;
        // The history entry is keyed by the resource's getShiChangZiYuanId and by the keyword of
        // the search that listed it. It is then filled from the entity and tagged with the user id
        // and the search type's value.
        SearchHistoryEntity history = new SearchHistoryEntity(entity.getShiChangZiYuanId(), keyword);
        history.copy(entity);
        history.setUserId(UserSessionHelper.getUserId(getActivity()));
        history.setSearchType(searchType.getValue());
        // Saved with a null callback before the detail opens, without waiting for the save.
        historyPresenter.saveHistoryWithCallback(history, null);
        if (searchType == SearchType.MY_RESOURCE) {
            startActivity(new Intent(getActivity(), MyResourceDetailActivity.class).putExtra("args_resource_detail", entity));
        } else {
            startActivity(new Intent(getActivity(), ResourcesMarketDetailActivity.class).putExtra("args_resource_detail", entity));
            // Only market picks also go into the browse history.
            browsePresenter.saveBrowse(entity);
        }
    }

    private void showResult(PresenterInfo info, List<?> list) {
        presenterInfo = info;
        // A first page clears what is listed before setData runs; later pages are added to the
        // items already shown.
        if (info.isFirst()) {
            clearData();
        }
        setLoadingVisible(false);
        setData(list);
        // For example, currentPage 2 of totalPage 5 shows "2/5".
        setPageIndicator(info.getCurrentPage() + "/" + info.getTotalPage());
        // The empty check reads the adapter's whole item list, so an empty later page leaves
        // earlier items on screen.
        showEmptyView(getAdapter().getItems().isEmpty());
    }

    @Override
    public void onResourcesLoaded(ResourceResult resourceResult) {
        showResult(resourceResult.getPresenterInfo(), resourceResult.getList());
    }

    @Override
    public void onMyResources(MyResourceResult result) {
        showResult(result.getPresenterInfo(), result.getList());
    }

    @Override
    public void onResourceMessage(String message) {
        // Messages and errors from either presenter only hide the loading indicator; the items
        // already listed stay.
        setLoadingVisible(false);
    }

    @Override
    public void onMessage(String message) {
        setLoadingVisible(false);
    }

    @Override
    public void onResourceError(Throwable throwable) {
        setLoadingVisible(false);
    }

    @Override
    public void onError(Throwable throwable) {
        setLoadingVisible(false);
    }

    /**
     * Empty: setLoadingVisible drives the indicator in the search, load-more and result paths
     * instead.
     */
    @Override
    public void showLoading(boolean loading) {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showException(Throwable throwable) {
    }

    @Override
    public void showError(Throwable throwable, String message) {
        // This is the only error hook that puts text on screen.
        showExceptionText(message);
    }

    @Override
    public void showErrorWithCallback(Throwable throwable, String message, BaseView callback) {
    }
}
