/*
 * Shows a grid of market resources for one resource type, filtered by grade (nianJi), stage
 * (xueDuan), subject (xueKe), price range and sort order. The IntentObject from newInstance seeds
 * these filters in ResourceListPresenterImpl, and the first load starts in onActivityCreated. Each
 * filter handler resets the page to 1 and reloads, and onResourcesLoaded puts the result into the
 * base list and the "page/total" indicator. Selecting a resource opens the detail activity for a
 * result and logs the item with BrowseHistoryPresenter. A result code of 3 from that activity
 * raises the item's count on the tile that was clicked.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.MainThread;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.base.BaseTvFragment;
import com.lanvovex.jiaxiaotong.tv.parent.data.PresenterInfo;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.BaseDataResult.ZiYuanLeiXingInfo.JiaGeEntity;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.BaseDataResult.ZiYuanLeiXingInfo.NianJiLeiXingEntity;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.BaseDataResult.ZiYuanLeiXingInfo.PaiXuEntity;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.BaseDataResult.ZiYuanLeiXingInfo.XueDuanLeiXingEntity;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.BaseDataResult.ZiYuanLeiXingInfo.XueKeLeiXingEntity;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.ResourceResult;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.ResourceResult.ResourceEntity;
import com.lanvovex.jiaxiaotong.tv.parent.ui.activity.ResourcesMarketDetailActivity;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.BaseView;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.ResourceView;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.ResourceListView;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl.BrowseHistoryPresenter;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl.ResourceListPresenterImpl;
import com.lanvovex.jiaxiaotong.tv.parent.ui.tvpresenter.BaseDataAdapter;
import com.lanvovex.jiaxiaotong.tv.parent.ui.tvpresenter.ResourcePresenter;
import com.lanvovex.jiaxiaotong.tv.parent.util.PageCountUtil;

import java.util.List;
import android.os.Parcel;
import android.os.Parcelable;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.BaseDataResult;

/*
 *  资源市场Fragment
 */
public class ResourceMarketContentFragment extends BaseTvFragment
        implements ResourceListView, ResourceView {

    /**
     * Comes from the arguments in onCreate, and onActivityCreated reads its fields, so the
     * fragment needs a non-null IntentObject to start.
     */
    private ResourceMarketContentFragment.IntentObject intentObject;
    // 资源实体
    private ResourceResult.ResourceEntity clickedEntity;
    /**
     * The view and entity of the last opened item are kept so onActivityResult can update that
     * tile in place.
     */
    private RelativeLayout clickedView;
    /**
     * The host activity, cast in onAttach; it receives every select and highlight event and the
     * hasPrevious flag.
     */
    private ResourceMarketItemListener listener;
    /**
     * Paging data from the latest onResourcesLoaded; it stays null until the first load returns,
     * which is why onItemHighlighted checks it.
     */
    private PresenterInfo presenterInfo;
    //选择器
    private ResourceListPresenterImpl filterPresenter;
    /**
     * Records browsing history only; it is called once for each opened item.
     */
    private BrowseHistoryPresenter detailPresenter;

    /**
     * Current grade and stage filters, kept here so the stage handler can clear the grade when the
     * stage changes.
     */
    private Integer nianJiId, xueDuanId;

    public ResourceMarketContentFragment() {
        // Required empty public constructor
    }

    /**
     * Puts a null intentObject nowhere in the arguments, so onCreate would read null back.
     */
    public static ResourceMarketContentFragment newInstance(ResourceMarketContentFragment.IntentObject intentObject) {
        ResourceMarketContentFragment fragment = new ResourceMarketContentFragment();
        Bundle args = new Bundle();
        if (intentObject != null)
            args.putParcelable("fragment_resource_vertical_info", intentObject);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The presenters need the fragment as their view, so they are built here. The three IDs from
     * the IntentObject are seeded as request params before the first load.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        filterPresenter = new ResourceListPresenterImpl(this);
        detailPresenter = new BrowseHistoryPresenter(this);
        Integer ziYuanLeiXingId = intentObject.ziYuanLeiXingId;
        nianJiId = intentObject.nianJiId;
        xueDuanId = intentObject.xueDuanId;
        filterPresenter.putParam("ziYuanLeiXing", ziYuanLeiXingId);
        filterPresenter.putParam("nianJi", nianJiId);
        filterPresenter.putParam("xueDuan", xueDuanId);
        initListeners();
    }

    /**
     * Sends a request only when isLoadingMore() is false, and turns on the loading state first.
     * This matters because onResourcesLoaded adds rows only while isLoadingMore() is true.
     */
    private void initListeners() {
        if (!isLoadingMore()) {
            setLoadingVisible(true);
            filterPresenter.loadResources();
        }
    }

    @Override
    protected View createFooterView(LayoutInflater layoutInflater) {
        return layoutInflater.inflate(R.layout.footer_indicator_search_notice, null);
    }

    @Override
    protected View createEmptyView(LayoutInflater layoutInflater, ViewGroup parent) {
        View view = layoutInflater.inflate(R.layout.include_empty_visiable, parent, false);
        TextView emptyView = (TextView) view.findViewById(R.id.tv_empty);
        emptyView.setText(getResources().getString(R.string.empty_myresource));
        return view;
    }

    /**
     * Hands the base class's hasPrevious flag to the host, tagged with this fragment's
     * IntentObject.
     */
    @Override
    protected void setHasPrevious(boolean hasPrevious) {
        if (intentObject != null) {
            listener.onIntentSelected(intentObject, hasPrevious);
        }
    }

    @Override
    protected void onRecyclerScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onRecyclerScrollStateChanged(recyclerView, newState);
    }

    /**
     * Takes the last visible grid position, turns it into a page number with the current page
     * size, and shows "page/total". The indicator is left unchanged when the computed page is past
     * the total, for example page 3 of 2.
     */
    @Override
    protected void onRecyclerScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onRecyclerScrolled(recyclerView, dx, dy);
        int lastPosition = ((GridLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
        Log.d("position", lastPosition + "");
        int pageNum = PageCountUtil.getPageCountBySize(lastPosition, presenterInfo.getPageSize());
        String info = pageNum + "/" + presenterInfo.getTotalPage();
        if (pageNum <= presenterInfo.getTotalPage())
            setPageIndicator(info);
    }

    /**
     * Loads the next page only when the base class allows it and reports the last loaded page as
     * full.
     */
    @Override
    protected void setLoadMoreEnabled(boolean enabled) {
        if (enabled && isLastPageFull())
            initListeners();
    }

    /**
     * Only ResourceEntity items open the detail screen. The item view must be a RelativeLayout,
     * and request code 2 here matches the check in onActivityResult.
     */
    @Override
    protected void onItemSelected(View view, int position, Object item) {
        this.listener.onItemAction(view, position, item);
        if (item instanceof ResourceResult.ResourceEntity) {
            clickedView = (RelativeLayout) view;
            clickedEntity = (ResourceResult.ResourceEntity) item;
            Intent intent = new Intent(getActivity(), ResourcesMarketDetailActivity.class).putExtra("args_resource_detail", clickedEntity);
            startActivityForResult(intent, 2);
            detailPresenter.saveBrowse(clickedEntity);
        }
    }

    /**
     * Unlike onRecyclerScrolled, the page number here comes from the highlighted position alone,
     * with no page size passed.
     */
    @Override
    protected void onItemHighlighted(View view, int position, Object item) {
        this.listener.onItemAction(view, position, item);
        if (presenterInfo != null) {
            int pageNum = PageCountUtil.getPageCount(position);
            String info = pageNum + "/" + presenterInfo.getTotalPage();
            setPageIndicator(info);
        }
    }

    @Override
    protected BaseDataAdapter
    createAdapter() {
        return new ResourcePresenter(false);
    }

    @Override
    protected void showEmptyView(boolean isEmpty) {
        if (isEmpty)
            this.showEmptyWithReset();
        else
            this.removeEmptyView();
    }

    /**
     * Every filter handler sets dangQianYeMa to 1 and calls setPagingEnabled before loading, so a
     * new filter always starts again from the first page.
     */
    public void onNianJiSelected(BaseDataResult.ZiYuanLeiXingInfo.NianJiLeiXingEntity nianJiLeiXingEntity) {
        filterPresenter.putParam("dangQianYeMa", 1);
        nianJiId = nianJiLeiXingEntity.getNianJiLeiXingValue();
        filterPresenter.putParam("nianJi", nianJiId);
        setPagingEnabled();
        initListeners();
    }

    public void onPaiXuSelected(BaseDataResult.ZiYuanLeiXingInfo.PaiXuEntity paiXuEntity) {
        filterPresenter.putParam("paiXu", paiXuEntity.getPaiXuLeiXingValue());
        filterPresenter.putParam("dangQianYeMa", 1);
        setPagingEnabled();
        initListeners();
    }

    /**
     * Picking a stage sets nianJi to null, so the old grade is not sent together with the new
     * stage.
     */
    public void onXueDuanSelected(BaseDataResult.ZiYuanLeiXingInfo.XueDuanLeiXingEntity xueDuanLeiXingEntity) {
        filterPresenter.putParam("dangQianYeMa", 1);
        nianJiId = null;
        xueDuanId = xueDuanLeiXingEntity.getXueDuanLeiXingValue();
        filterPresenter.putParam("nianJi", nianJiId);
        filterPresenter.putParam("xueDuan", xueDuanId);
        setPagingEnabled();
        initListeners();
    }

    /**
     * Each of the three params is set or cleared to null according to its availability flag, so a
     * value chosen earlier does not stay in the request after it is turned off.
     */
    public void onXueKeJiaGeSelected(BaseDataResult.ZiYuanLeiXingInfo.XueKeLeiXingEntity xueKeLeiXingEntity, BaseDataResult.ZiYuanLeiXingInfo.JiaGeEntity jiaGeEntity) {
        if (xueKeLeiXingEntity.isXueKeAvailable())
            filterPresenter.putParam("xueKe", xueKeLeiXingEntity.getXueKeLeiXingValue());
        else
            filterPresenter.putParam("xueKe", null);
        if (jiaGeEntity.isJiaGeQiAvailable())
            filterPresenter.putParam("jiaGeQi", jiaGeEntity.getJiaGeQi());
        else
            filterPresenter.putParam("jiaGeQi", null);
        if (jiaGeEntity.isJiaGeZhiAvailable())
            filterPresenter.putParam("jiaGeZhi", jiaGeEntity.getJiaGeZhi());
        else
            filterPresenter.putParam("jiaGeZhi", null);
        filterPresenter.putParam("dangQianYeMa", 1);
        setPagingEnabled();
        initListeners();
    }

    /**
     * Only the message text is shown; the throwable is not used.
     */
    @MainThread
    @Override
    public void showError(Throwable throwable, String message) {
        showExceptionText(message);
    }

    @Override
    public void showLoading(boolean show) {

    }

    @Override
    public void showException(Throwable t) {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Fails at once if the host activity does not implement ResourceMarketItemListener.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof ResourceMarketItemListener) {
            listener = (ResourceMarketItemListener) activity;
        } else {
            throw new RuntimeException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the same key that newInstance writes, and sets intentObject before
        // onActivityCreated reads it.
        intentObject = getArguments().getParcelable("fragment_resource_vertical_info");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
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
    public void showResources(List<ResourceResult.ResourceEntity> dataList) {

    }

    @Override
    public void showError8(Throwable throwable) {

    }

    /**
     * A first page clears the old rows and the indicator. Rows are added only while a load is
     * marked in progress, which also ends that state and records the requested page. After a first
     * page the position goes back to 0.
     */
    @Override
    public void onResourcesLoaded(ResourceResult resourceResult) {
        PresenterInfo presenterInfo = resourceResult.getPresenterInfo();
        this.presenterInfo = presenterInfo;
        if (presenterInfo.isFirst()) {
            clearData();
            setPageIndicator(presenterInfo.getCurrentPage() + "/" + presenterInfo.getTotalPage());
        }
        if (isLoadingMore()) {
            setLoadingVisible(false);
            onPageChanged(presenterInfo.getRequestPageNum());
            setData(resourceResult.getList());
            setPageIndicator(presenterInfo.getCurrentPage() + "/" + presenterInfo.getTotalPage());
            if (presenterInfo.isFirst())
                onPositionChanged(0);
        }
    }

    /**
     * This runs only for request code 2 (from onItemSelected) with result code 3. The local count
     * goes up by one, for example 5 to 6, and is written into the tile's huoqu text without
     * reloading the list.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2 && resultCode == 3) {
            if (clickedView != null) {
                clickedEntity.setXiaZaiShu(clickedEntity.getXiaZaiShu()+1);
                TextView pv = (TextView) clickedView.findViewById(R.id.huoqu);
                pv.setText(String.valueOf(clickedEntity.getXiaZaiShu()));
            }
        }
    }

    @Override
    public void onResourceError(Throwable throwable) {

    }

    @Override
    public void showErrorWithCallback(Throwable throwable, String message, BaseView mvpView) {

    }

    @Override
    public void onResourceMessage(String message) {

    }

    /**
     * Carries the three starting filter IDs into the fragment through its arguments; any of them
     * can be null because writeValue/readValue handle null Integers.
     */
    public final static class IntentObject implements Parcelable {

        /**
         * Android uses this Creator to rebuild an IntentObject from the arguments Parcel.
         */
        public static final Parcelable.Creator<IntentObject> CREATOR = new ResourceMarketIntentObjectCreator();
        Integer xueDuanId, nianJiId, ziYuanLeiXingId;

        /**
         * Reads the fields in the same order writeToParcel writes them: xueDuanId, nianJiId, then
         * ziYuanLeiXingId. The two methods must change together.
         */
        protected IntentObject(Parcel in) {
            this.xueDuanId = (Integer) in.readValue(Integer.class.getClassLoader());
            this.nianJiId = (Integer) in.readValue(Integer.class.getClassLoader());
            this.ziYuanLeiXingId = (Integer) in.readValue(Integer.class.getClassLoader());
        }

        public IntentObject() {
        }

        /**
         * The argument order here (type, stage, grade) is not the same as the Parcel order.
         */
        public IntentObject(Integer ziYuanLeiXingId, Integer xueDuanId, Integer nianJiId) {
            this.ziYuanLeiXingId = ziYuanLeiXingId;
            this.xueDuanId = xueDuanId;
            this.nianJiId = nianJiId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeValue(this.xueDuanId);
            dest.writeValue(this.nianJiId);
            dest.writeValue(this.ziYuanLeiXingId);
        }
    }
}
