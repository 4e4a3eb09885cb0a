/*
 * Shows a paged TV grid of the user's resources of one type and reloads it when filters change.
 * newInstance packs an IntentObject whose type, nianJi and xueDuan values seed the
 * MyResourcePresenter parameters in onCreate, and onActivityCreated triggers the first load
 * through checkEmpty. Each filter callback resets dangQianYeMa to 1, updates its parameters and
 * reloads. onMyResources clears the grid for a first page and adds the list while the loading
 * state is on. The host activity must implement ResourceItemListener and also be a
 * MyResourcesActivity.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcel;
import android.os.Parcelable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.base.BaseTvFragment;
import com.lanvovex.jiaxiaotong.tv.parent.base.KoclaApplication;
import com.lanvovex.jiaxiaotong.tv.parent.data.PresenterInfo;
import com.lanvovex.jiaxiaotong.tv.parent.data.SubscriptionHolder;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.BaseDataResult;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.BiaoQianInfo;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.MyResourceResult;
import com.lanvovex.jiaxiaotong.tv.parent.ui.activity.MyResourceDetailActivity;
import com.lanvovex.jiaxiaotong.tv.parent.ui.activity.MyResourcesActivity;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.BaseView;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.MyResourceView;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl.MyResourcePresenter;
import com.lanvovex.jiaxiaotong.tv.parent.ui.tvpresenter.BaseDataAdapter;
import com.lanvovex.jiaxiaotong.tv.parent.util.PageCountUtil;
import com.lanvovex.jiaxiaotong.tv.parent.util.ToastUtils;

public class MyResourceContentFragment extends BaseTvFragment implements Handler.Callback, MyResourceView {

    private MyResourcePresenter presenter;
    private IntentObject intentObject;
    /**
     * Written only by onXueDuanSelected, like nianJiValue, and never read back elsewhere in this
     * fragment.
     */
    private Integer nianJiValue;
    private Integer xueDuanValue;

    private int currentPage;

    private PresenterInfo presenterInfo;
    /**
     * Holds the latest loadResources subscription so onDestroy can unsubscribe it; each new
     * request overwrites it.
     */
    private SubscriptionHolder<MyResourceResult> subscription;
    private ResourceItemListener listener;

    /**
     * A null intentObject is allowed here, but onCreate reads it back and initListeners
     * dereferences it, so callers need to supply one.
     */
    public static MyResourceContentFragment newInstance(IntentObject intentObject) {
        MyResourceContentFragment fragment = new MyResourceContentFragment();
        Bundle args = new Bundle();
        if (intentObject != null) {
            args.putParcelable("fragment_resource_vertical_info", intentObject);
        }
        fragment.setArguments(args);
        return fragment;
    }

    // Requests the next page of resources unless a request is already running
    private void checkEmpty() {
        // The loading indicator is turned on before the request, and that state later lets
        // onMyResources add the returned items.
        if (!isLoadingMore()) {
            setLoadingVisible(true);
            this.subscription = presenter.loadResources();
        }
    }

    @Override
    protected View createFooterView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.footer_indicator_search_notice, null);
    }

    @Override
    protected View createEmptyView(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.include_empty_visiable, parent, false);
        TextView tv_empty = (TextView) view.findViewById(R.id.tv_empty);
        tv_empty.setText(getResources().getString(R.string.empty_myresource));
        return view;
    }

    @Override
    protected void onRecyclerScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onRecyclerScrollStateChanged(recyclerView, newState);
    }

    @Override
    protected void onRecyclerScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onRecyclerScrolled(recyclerView, dx, dy);

        // Assumes a GridLayoutManager and needs presenterInfo from a first result. The page of the
        // last visible position is computed with the page size, and the indicator is updated only
        // while that page does not exceed the total.
        int position = ((GridLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
        Log.d("position", position + "");
        currentPage = PageCountUtil.getPageCountBySize(position, presenterInfo.getPageSize());
        String text = currentPage + "/" + presenterInfo.getTotalPage();
        if (currentPage <= presenterInfo.getTotalPage()) {
            setPageIndicator(text);
        }
    }

    @Override
    protected void onItemSelected(View view, int position, Object item) {


        // The listener is told first. Entity items are then marked read (isChaKan 1), lose their
        // unread badge, make the host refresh the count for this type, and open
        // MyResourceDetailActivity with the entity as an extra.
        listener.onItemClick(view, position, item);

        if (item instanceof MyResourceResult.MyResourceEntity) {
            final MyResourceResult.MyResourceEntity entity = (MyResourceResult.MyResourceEntity) item;
            entity.setIsChaKan(1);
            view.findViewById(R.id.tv_unRead).setVisibility(View.GONE);

            ((MyResourcesActivity) listener).updateCount(this.intentObject.type);

            startActivity(new Intent(getActivity(), MyResourceDetailActivity.class)
                    .putExtra("args_resource_detail", entity));

        }

    }

    /**
     * Resets to page 1 and changes only nianJi; xueDuan and the other filters keep their current
     * values.
     */
    public void onNianJiSelected(BaseDataResult.ZiYuanLeiXingInfo.NianJiLeiXingEntity entity) {
        presenter.putParam("dangQianYeMa", 1);
        presenter.putParam("nianJi", entity.getNianJiLeiXingValue());
        this.setPagingEnabled();
        checkEmpty();
    }

    public void onXueDuanSelected(BaseDataResult.ZiYuanLeiXingInfo.XueDuanLeiXingEntity entity) {
        presenter.putParam("dangQianYeMa", 1);
        // Choosing a xueDuan also clears nianJi, putting null into the parameters.
        nianJiValue = null;
        xueDuanValue = entity.getXueDuanLeiXingValue();
        presenter.putParam("nianJi", nianJiValue);
        presenter.putParam("xueDuan", xueDuanValue);
        this.setPagingEnabled();
        checkEmpty();
    }

    /**
     * An unavailable entity sets its parameter to null rather than keeping the previous value.
     */
    public void onXueKeSelected(BaseDataResult.ZiYuanLeiXingInfo.XueKeLeiXingEntity xueKeEntity,
                                BaseDataResult.ZiYuanLeiXingInfo.LaiYuanEntity laiYuanEntity) {
        presenter.putParam("dangQianYeMa", 1);
        if (xueKeEntity.isXueKeAvailable()) {
            presenter.putParam("xueKe", xueKeEntity.getXueKeLeiXingValue());
        } else {
            presenter.putParam("xueKe", null);
        }

        if (laiYuanEntity.isLaiYuanAvailable()) {
            presenter.putParam("ziYuanLaiYuan", laiYuanEntity.getLaiYuanLeiXingValue());
        } else {
            presenter.putParam("ziYuanLaiYuan", null);
        }
        this.setPagingEnabled();
        checkEmpty();
    }

    /**
     * Unlike the other filter callbacks, this one reloads without calling setPagingEnabled.
     */
    public void onBiaoQianSelected(BiaoQianInfo info) {
        presenter.putParam("dangQianYeMa", 1);
        presenter.putParam("biaoQianId", info.getBiaoQianId());
        checkEmpty();
    }

    @Override
    public void onMyResources(MyResourceResult result) {

        // Stored in the field so that scrolling and highlighting can read the page size and total
        // page count.
        PresenterInfo presenterInfo = result.getPresenterInfo();
        this.presenterInfo = presenterInfo;
        // A first page clears earlier items and shows currentPage/totalPage, for example 1/5.
        if (presenterInfo.isFirst()) {
            this.clearData();
            this.setPageIndicator(presenterInfo.getCurrentPage() + "/" + presenterInfo.getTotalPage());
        }


        // Items are added only while the loading state from checkEmpty is on. The indicator is
        // then hidden, and the requested page number is passed to onPageChanged before setData.
        if (this.isLoadingMore()) {

            this.setLoadingVisible(false);
            this.onPageChanged(presenterInfo.getRequestPageNum());

            this.setData(result.getList());

            this.setPageIndicator(presenterInfo.getCurrentPage() + "/" + presenterInfo.getTotalPage());
        }


    }

    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    public void showError(Throwable throwable, String errorMsg) {
        this.showExceptionText(errorMsg);
    }

    @Override
    public void showErrorWithCallback(Throwable throwable, String errorMsg, BaseView callback) {

    }

    @Override
    public void showLoading(boolean msg) {

    }

    @Override
    protected void onItemHighlighted(View view, int position, Object item) {
        listener.onItemClick(view, position, item);

        if (presenterInfo != null) {
            // The highlighted position maps to a page through PageCountUtil; nothing is shown
            // until the first result has set presenterInfo.
            String text = PageCountUtil.getPageCount(position) + "/" + presenterInfo.getTotalPage();
            setPageIndicator(text);
        }
    }

    @Override
    public void showException(Throwable throwable) {

    }

    @Override
    public void onMessage(String msg) {
        ToastUtils.show(getActivity(), msg);
    }

    @Override
    protected void setHasPrevious(boolean hasPrevious) {
        // Forwarded to the host only when an IntentObject exists.
        if (intentObject!=null)
            listener.onItemSelected(intentObject, hasPrevious);
    }

    @Override
    protected void setLoadMoreEnabled(boolean loadMoreEnabled) {

        // Another page is requested only when load-more is enabled and the last loaded page was
        // full.
        if (loadMoreEnabled && isLastPageFull()) {
            checkEmpty();
        }
    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected BaseDataAdapter createAdapter() {
        // Fully qualified because the imported MyResourcePresenter name refers to the MVP
        // presenter; this class is the grid adapter.
        return new com.lanvovex.jiaxiaotong.tv.parent.ui.tvpresenter.MyResourcePresenter();
    }

    @Override
    protected void showEmptyView(boolean show) {
        super.showEmptyView(show);
        // The host's edit mode follows the empty-view state passed here.
        listener.onEditModeChanged(show);
    }

    @Override
    public boolean handleMessage(Message msg) {

        // Returning false leaves every message to the Handler's own handling.
        return false;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The first load runs here, after onCreate has seeded the presenter parameters.
        checkEmpty();

    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        if (!(context instanceof ResourceItemListener)) {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
        listener = (ResourceItemListener) context;
    }

    @Override
    public void onCreate(Bundle args) {
        super.onCreate(args);

        intentObject = getArguments().getParcelable("fragment_resource_vertical_info");

        initListeners();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the last stored subscription is unsubscribed.
        if (this.subscription != null) {
            this.subscription.getSubscription().unsubscribe();
        }
    }

    /**
     * Sets leiXing, nianJi and xueDuan from intentObject; this must run before the first
     * checkEmpty.
     */
    public void initListeners() {
        this.presenter = new MyResourcePresenter(this, KoclaApplication.getInstance().getDataManager());
        this.presenter.putParam("leiXing", intentObject.type);
        this.presenter.putParam("nianJi", intentObject.nianJiValue);
        this.presenter.putParam("xueDuan", intentObject.xueDuanValue);
    }

    /**
     * Carries the type and filter values through the arguments Bundle; sortIndex and keyword
     * travel with it but are not read in this file.
     */
    public static class IntentObject implements Parcelable {
        int type;
        public int sortIndex;
        Integer xueDuanValue;
        Integer nianJiValue;
        public String keyword;

        public IntentObject(int t, Integer xd, Integer nj, int sI, String kW) {
            this.type = t;
            this.xueDuanValue = xd;
            this.nianJiValue = nj;
            this.sortIndex = sI;
            this.keyword = kW;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Field order must match the Parcel constructor exactly; writeValue lets the nullable
            // Integers round-trip null.
            dest.writeInt(this.type);
            dest.writeValue(this.xueDuanValue);
            dest.writeValue(this.nianJiValue);
            dest.writeInt(this.sortIndex);
            dest.writeString(this.keyword);
        }

        IntentObject(Parcel parcel) {
            this.type = parcel.readInt();
            this.xueDuanValue = (Integer) parcel.readValue(Integer.class.getClassLoader());
            this.nianJiValue = (Integer) parcel.readValue(Integer.class.getClassLoader());
            this.sortIndex = parcel.readInt();
            this.keyword = parcel.readString();
        }

        /**
         * Required by the Parcelable contract to rebuild the object when the arguments are read
         * back.
         */
        public static final Parcelable.Creator<IntentObject> CREATOR = new IntentObjectCreator();
    }
}
