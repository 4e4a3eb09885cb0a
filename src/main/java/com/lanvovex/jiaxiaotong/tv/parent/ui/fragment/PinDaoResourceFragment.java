/*
 * Lists the resources of one channel, optionally narrowed to one category, in a BaseTvFragment
 * grid. onCreate reads the channel and optional category from Serializable arguments, and
 * onActivityCreated creates three presenters before loadResources builds the request parameters
 * and asks the ChannelPresenter for data. Responses arrive in showPinDaoLeiMu, which updates the
 * page info and appends either the general list or the market resource list depending on the mode.
 * More pages are requested when the base class enables load more and isLastPageFull holds.
 * Selecting a resource records it as browsed and opens its detail screen; a result code of 3 from
 * that screen raises the download count shown on the selected tile.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.base.BaseTvFragment;
import com.lanvovex.jiaxiaotong.tv.parent.data.PresenterInfo;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.PinDaoLeiMuResult;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.PinDaoResult;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.ResourceResult;
import com.lanvovex.jiaxiaotong.tv.parent.ui.activity.ResourcesMarketDetailActivity;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.BaseView;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.ChannelView;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.PinDaoView;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.ResourceListView;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl.BrowseHistoryPresenter;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl.ChannelPresenter;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl.PinDaoPresenterImpl;
import com.lanvovex.jiaxiaotong.tv.parent.util.PageCountUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 频道分类.
 */
public class PinDaoResourceFragment extends BaseTvFragment implements ChannelView, ResourceListView, PinDaoView {

    private PinDaoPresenterImpl resourcePresenter;
    private BrowseHistoryPresenter resourceAdapterPresenter;
    private PinDaoResult.PinDaoEntity pinDao;
    private PinDaoLeiMuResult.LeiMuListBean leiMu;
    /**
     * Page info from the latest response; its total is used by the page indicator.
     */
    private PresenterInfo presenterInfo;
    private PinDaoLeiMuUpdateListener listener;
    /**
     * The selected tile and resource are kept for onActivityResult to update.
     */
    private RelativeLayout selectedView;
    private ResourceResult.ResourceEntity selectedResource;
    private ChannelPresenter leiMuPresenter;
    /**
     * True when no category bean was given; it then selects getList over getShiChangZiYuanList.
     */
    private boolean isLeiMuMode;

    public PinDaoResourceFragment() {
    }

    public static PinDaoResourceFragment newInstance(PinDaoResult.PinDaoEntity pinDao) {
        PinDaoResourceFragment fragment = new PinDaoResourceFragment();
        Bundle args = new Bundle();
        // Stored as Serializable, so the entity must implement Serializable.
        args.putSerializable("fragment_pin_dao", pinDao);
        fragment.setArguments(args);
        return fragment;
    }

    public static PinDaoResourceFragment newInstance(PinDaoResult.PinDaoEntity pinDao, PinDaoLeiMuResult.LeiMuListBean leiMu) {
        PinDaoResourceFragment fragment = new PinDaoResourceFragment();
        Bundle args = new Bundle();
        args.putSerializable("fragment_pin_dao", pinDao);
        args.putSerializable("args_lei_mu_info", leiMu);
        fragment.setArguments(args);
        return fragment;
    }

    private void loadResources(PinDaoLeiMuResult.LeiMuListBean leiMuBean) {
        resetPageIndicator();
        // Cleared first so a leiMuId from a previous call does not remain in the request.
        params.clear();
        params.put("pinDaoId", pinDao.getId());
        // A null bean sets isLeiMuMode to true and sends the channel id only.
        isLeiMuMode = leiMuBean == null;
        if (!isLeiMuMode) {
            params.put("leiMuId", leiMuBean.getLeiMuId());
        }
        initListeners();
    }

    /**
     * Shared by loadResources and each later request in initListeners, so every page request
     * reuses the same parameters.
     */
    Map<String, Object> params = new HashMap<>();

    private void initListeners() {
        // No request starts while isLoadingMore() is true or without a channel; the loading
        // indicator is shown before the fetch.
        if (!isLoadingMore() && pinDao != null) {
            setLoadingVisible(true);
            leiMuPresenter.fetchChannels(params);
        }
    }

    @Override
    protected View createEmptyView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.include_empty_visiable, container, false);
        ((TextView) view.findViewById(R.id.tv_empty)).setText(getResources().getString(R.string.empty_pindao_resource));
        return view;
    }

    @Override
    protected void onItemHighlighted(View itemView, int position, Object item) {
        if (presenterInfo != null) {
            // Shows the page of the highlighted position, as PageCountUtil computes it, over the
            // total page count.
            setPageIndicator(PageCountUtil.getPageCount(position) + "/" + presenterInfo.getTotalPage());
        }
    }

    @Override
    protected void onItemSelected(View v, int position, Object item) {
        ResourceResult.ResourceEntity resource = (ResourceResult.ResourceEntity) item;
        // The view must be a RelativeLayout and the item a resource entity; request code 2 is
        // matched in onActivityResult.
        selectedView = (RelativeLayout) v;
        selectedResource = (ResourceResult.ResourceEntity) item;
        startActivityForResult(new Intent(getActivity(), ResourcesMarketDetailActivity.class)
                .putExtra("args_resource_detail", resource), 2);
        resourceAdapterPresenter.saveBrowse(resource);
    }

    public void onFocusChanged(View view, boolean hasFocus) {
        if (hasFocus) {
            onViewFocused(getFocusedView());
            // On gaining focus the focused view is passed on and onDataCleared is called; on
            // losing focus the view itself is passed.
            onDataCleared();
        } else {
            onViewFocused(view);
        }
    }

    @Override
    public void showPinDaoLeiMu(PinDaoLeiMuResult pinDaoLeiMuResult) {
        presenterInfo = pinDaoLeiMuResult.getPresenterInfo();
        // The host is told of every response, even those whose data is not applied.
        if (listener != null) {
            listener.onLeiMuRefreshed(pinDaoLeiMuResult);
        }
        // Data is appended only while isLoadingMore() is true, and the loading indicator is then
        // hidden.
        if (isLoadingMore()) {
            if (isLeiMuMode) {
                setData(pinDaoLeiMuResult.getList());
            } else {
                setData(pinDaoLeiMuResult.getShiChangZiYuanList());
            }
            setLoadingVisible(false);
        }
    }

    @Override
    protected void setLoadMoreEnabled(boolean loadMoreEnabled) {
        // A further page is requested only when load more is enabled and isLastPageFull holds.
        if (loadMoreEnabled && isLastPageFull()) {
            initListeners();
        }
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onChannelLoaded(PinDaoResult channelResult) {

    }

    @Override
    public void showResources(List<ResourceResult.ResourceEntity> resourceEntities) {

    }

    @Override
    public void showError(Throwable e) {

    }

    @Override
    public void showError(Throwable e, String url) {
        // Only this error callback shows anything, the URL via showExceptionText; the others do
        // nothing.
        showExceptionText(url);
    }

    @Override
    public void showError8(Throwable e) {

    }

    @Override
    public void showErrorWithCallback(Throwable e, String url, BaseView view) {

    }

    @Override
    public void showLoading(boolean b) {

    }

    @Override
    public void showException(Throwable e) {

    }

    @Override
    public void onChannelError(Throwable e) {

    }

    @Override
    protected void setHasPrevious(boolean hasPrevious) {
        // The previous-page flag reaches the host through onRefreshing.
        if (listener != null) {
            listener.onRefreshing(hasPrevious);
        }
    }

    @Override
    protected void showEmptyView(boolean empty) {
        // Shows the empty view through showEmptyWithReset and removes it when data is present.
        if (empty) {
            showEmptyWithReset();
        } else {
            removeEmptyView();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        resourcePresenter = new PinDaoPresenterImpl(this);
        resourceAdapterPresenter = new BrowseHistoryPresenter(this);
        // The presenters must exist before loadResources, which uses leiMuPresenter.
        leiMuPresenter = new ChannelPresenter(this, 15);
        loadResources(leiMu);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 3 from the detail screen counts; a count of 7 becomes 8 and is written
        // to the huoqu text view.
        if (requestCode == 2 && resultCode == 3) {
            if (selectedView != null) {
                selectedResource.setXiaZaiShu(selectedResource.getXiaZaiShu() + 1);
                ((TextView) selectedView.findViewById(R.id.huoqu)).setText(String.valueOf(selectedResource.getXiaZaiShu()));
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof PinDaoLeiMuUpdateListener) {
            listener = (PinDaoLeiMuUpdateListener) activity;
        } else {
            throw new RuntimeException(activity.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Arguments come from newInstance; the category is null when the single-argument factory
        // was used.
        pinDao = (PinDaoResult.PinDaoEntity) args.getSerializable("fragment_pin_dao");
        leiMu = (PinDaoLeiMuResult.LeiMuListBean) args.getSerializable("args_lei_mu_info");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
