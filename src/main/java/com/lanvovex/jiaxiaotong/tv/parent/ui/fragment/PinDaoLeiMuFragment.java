/*
 * Pages through the categories of one channel, shown as a 2-column grid with a footer of previous
 * and next buttons and a page indicator. The channel id comes in through newInstance and onCreate;
 * onActivityCreated creates a ChannelPresenter and asks for the first page. The presenter answers
 * through showPinDaoLeiMu, which stores the page info, tells the host activity, replaces the grid
 * contents and sets the footer text and the first and last page flags. The footer buttons read
 * those flags and call setupRecyclerView, which moves currentPage and starts the next fetch, so
 * currentPage, presenterInfo and the two flags are state shared between requests and responses.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.base.BaseActivity;
import com.lanvovex.jiaxiaotong.tv.parent.base.BaseTvFragment;
import com.lanvovex.jiaxiaotong.tv.parent.data.PresenterInfo;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.PinDaoLeiMuResult;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.BaseView;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.PinDaoView;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl.ChannelPresenter;
import com.lanvovex.jiaxiaotong.tv.parent.ui.tvpresenter.BaseDataAdapter;
import com.lanvovex.jiaxiaotong.tv.parent.ui.tvpresenter.LeiMuAdapter;
import com.lanvovex.jiaxiaotong.tv.parent.util.ListUtils;
import com.lanvovex.jiaxiaotong.tv.parent.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Subscription;

public class PinDaoLeiMuFragment extends BaseTvFragment implements View.OnClickListener, AdapterView.OnItemClickListener, PinDaoView {

    @BindView(R.id.btn_next)
    Button btn_next;
    @BindView(R.id.btn_pre)
    Button btn_pre;
    /**
     * Host activity set in onAttach; it is also cast to Context for toasts and to BaseActivity for
     * the progress display.
     */
    PinDaoLeiMuCallback listener;
    /**
     * Holds the subscription of the most recent page fetch only.
     */
    Subscription subscription;
    String pinDaoId;
    ChannelPresenter presenter;
    PresenterInfo presenterInfo;
    /**
     * Both flags are recomputed in showPinDaoLeiMu for each non-empty page.
     */
    boolean isLastPage;
    boolean isFirstPage;
    @BindView(R.id.ll_buttom)
    LinearLayout ll_buttom;
    @BindView(R.id.tv_page_indicator)
    TextView tv_page_indicator;
    List<Object> items = new ArrayList<>();
    /**
     * Starts at 0 so the first forward request raises it to 1.
     */
    private int currentPage = 0;

    /**
     * Clears the local items and the base class data before setData so the grid shows only the new
     * page.
     */
    private void refreshLeiMuList(List<PinDaoLeiMuResult.LeiMuListBean> leiMuList) {
        items.clear();
        clearData();
        setData(leiMuList);
        onDataCleared();
    }

    public PinDaoLeiMuFragment() {
    }

    public static PinDaoLeiMuFragment newInstance(String pinDaoId) {
        PinDaoLeiMuFragment fragment = new PinDaoLeiMuFragment();
        Bundle args = new Bundle();
        args.putString("PinDaoId", pinDaoId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 按页加载数据
     *
     * @param flag 当flag为0时加载下一页，当flag为1时加载上一页
     */
    private void setupRecyclerView(final int flag) {
        // flag 1 decrements before the bound check and flag 0 increments only after passing it;
        // with totalPage 3, a next at page 3 only shows the toast, while a previous at page 3
        // fetches page 2. presenterInfo is null before the first response, so the first call skips
        // the check.
        HashMap<String, Object> options = new HashMap<>();
        options.put("pinDaoId", pinDaoId);
        // 当上一页时让页数减1，在获取数据
        if (flag == 1) {
            currentPage--;
        }
        // 添加限制，避免数据达到边界时数据重复加载
        if (presenterInfo != null && currentPage >= presenterInfo.getTotalPage()) {
            Toast.makeText(getActivity(), "已经到最后一页", Toast.LENGTH_LONG).show();
        } else {
            // 当下一页时让页数加1，在获取数据
            if (flag == 0) {
                currentPage++;
            }
            subscription = presenter.fetchChannelPage(options, currentPage);
        }
    }

    private void initListeners() {
        // Must run before setupRecyclerView, which calls fetchChannelPage on this presenter.
        presenter = new ChannelPresenter(this);
    }

    @Override
    protected View createFooterView(LayoutInflater inflater) {
        // ButterKnife.bind fills the @BindView fields from the footer, so the buttons exist only
        // after this method has run.
        View view = inflater.inflate(R.layout.footer_leimu, null);
        ButterKnife.bind(this, view);
        btn_pre.setOnClickListener(this);
        btn_next.setOnClickListener(this);
        btn_pre.setOnFocusChangeListener(new PinDaoLeiMuSmallFocusListener(this));
        btn_next.setOnFocusChangeListener(new PinDaoLeiMuLargeFocusListener(this));
        return view;
    }

    private void checkEmpty() {
        // The previous button is refused on page 1, using the flag set by the last response.
        if (isFirstPage) {
            ToastUtils.show((Context) listener, "已经是第一页");
        } else {
            setupRecyclerView(1);
        }

    }

    private void getAnimDuration() {
        // The next button is refused when the last response was judged the final page.
        if (isLastPage) {
            ToastUtils.show((Context) listener, "已经是最后一页");
        } else {
            setupRecyclerView(0);
        }

    }

    @Override
    protected void onItemSelected(View v, int position, Object item) {
        // Items are category beans; the host gets the position with the bean.
        listener.onLeiMuItemChanged(position, (PinDaoLeiMuResult.LeiMuListBean) item);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // This path reads the bean from the clicked view's tag, not from the adapter.
        listener.onLeiMuItemChanged(position, (PinDaoLeiMuResult.LeiMuListBean) view.getTag());
    }

    public void onFocusChanged(View view, boolean hasFocus) {
        // On gaining focus the currently focused view is passed on and this view is kept at scale
        // 1.0; on losing focus the view itself is passed.
        if (hasFocus) {
            onViewFocused(getFocusedView());
            onItemScaled(view, 1.0f);
        } else {
            onViewFocused(view);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initListeners();
        // First fetch: flag 0 raises currentPage from 0 to 1.
        setupRecyclerView(0);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof PinDaoLeiMuCallback) {
            listener = (PinDaoLeiMuCallback) activity;
        } else {
            throw new RuntimeException(activity.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_pre:
                checkEmpty();
                break;
            case R.id.btn_next:
                getAnimDuration();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            pinDaoId = getArguments().getString("PinDaoId");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 保证无论怎样的情况下，都解除订阅关系
        if (!subscription.isUnsubscribed())
            subscription.unsubscribe();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropped on detach so the fragment keeps no reference to the old activity.
        listener = null;
    }

    @Override
    public void showPinDaoLeiMu(PinDaoLeiMuResult result) {
        // The page info is stored before either branch, so even an empty response updates it.
        presenterInfo = result.getPresenterInfo();
        // An empty category list goes to onLeiMuLoaded and leaves the grid, footer and flags as
        // they were.
        if (ListUtils.isEmpty(result.getLeiMuList())) {
            listener.onLeiMuLoaded(result);

        } else {
            listener.onLeiMuRefreshed(result);
            refreshLeiMuList(result.getLeiMuList());
            // 设置底部数据
            ll_buttom.setVisibility(View.VISIBLE);
            // The indicator shows the server's total page count, read before it is replaced
            // further down.
            tv_page_indicator.setText(currentPage + "/" + presenterInfo.getTotalPage());
            // 设置首页和末页标识
            int size = result.getList() == null ? 0 : result.getList().size();
            size += result.getLeiMuList() == null ? 0 : result.getLeiMuList().size();
            size += result.getShiChangZiYuanList() == null ? 0 : result.getShiChangZiYuanList().size();
            if (size != 0 && size == presenterInfo.getPageSize()) {
                isLastPage = false;
            } else {
                isLastPage = true;
            }
            // Only page 1 counts as the first page.
            isFirstPage = (currentPage == 1);
            presenterInfo.setFirst(presenterInfo.getCurrentPage() == 0);
            // totalPage becomes the sum of three counts from the result, e.g. 4 + 3 + 5 = 12, and
            // this is the value the next bound check in setupRecyclerView compares with.
            presenterInfo.setTotalPage(result.getLeiMuShu() + result.getZiYuanShu() + result.getZiYuanZongShu());
            result.setPresenterInfo(presenterInfo);
        }

    }

    @Override
    public void showError(Throwable e) {
        e.printStackTrace();
    }

    @Override
    public void showError(Throwable e, String url) {
        e.printStackTrace();
    }

    @Override
    public void showErrorWithCallback(Throwable e, String url, BaseView view) {
        e.printStackTrace();
    }

    @Override
    public void showLoading(boolean b) {
        ((BaseActivity) listener).showProgress(b);
        btn_next.setEnabled(!b);
        btn_pre.setEnabled(!b);
    }

    @Override
    public void showException(Throwable e) {
        e.printStackTrace();
    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected BaseDataAdapter createAdapter() {
        return new LeiMuAdapter();
    }

    @Override
    protected boolean isIndicatorHidden() {
        // The base indicator is hidden; this fragment shows its own page text in the footer.
        return true;
    }

    @Override
    protected boolean needsMarquee() {
        return false;
    }

    @Override
    protected int getSpanCount() {
        // Categories are laid out in 2 columns.
        return 2;
    }
}
