/*
 * Shows one channel on a TV screen: its name and image, a three-column grid of its resources
 * fetched a page at a time, and buttons for paging, searching and buying membership. onCreate
 * takes the channel from the launching Intent, or builds a minimal one from the URI's "pindaoid"
 * query parameter and turns on preview mode. initData then sets up the presenter, adapter and
 * listeners and requests page 1. The paging handlers change currentPage and request again through
 * the same presenter and callback. A purchase goes from onOptionSelected into PurchasePayManager,
 * whose result comes back to onSuccess.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.open.androidtvwidget.leanback.recycle.RecyclerViewTV;
import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.base.BaseActivity;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.BaseResult;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.PinDaoHuiYuanXiangQingResult;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.PinDaoResult;
import com.lanvovex.jiaxiaotong.tv.parent.enum_.SearchType;
import com.lanvovex.jiaxiaotong.tv.parent.ui.adapter.PinDaoResourceAdapter;
import com.lanvovex.jiaxiaotong.tv.parent.ui.dialog.BuyHuiYuanCallback;
import com.lanvovex.jiaxiaotong.tv.parent.ui.dialog.BuyHuiYuanDialog;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.ChannelDetailView;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl.ChannelDetailPresenter;
import com.lanvovex.jiaxiaotong.tv.parent.ui.widget.tv.CustomLinearLayout;
import com.lanvovex.jiaxiaotong.tv.parent.util.ImageLoader;
import com.lanvovex.jiaxiaotong.tv.parent.util.PurchasePayManager;
import com.lanvovex.jiaxiaotong.tv.parent.util.PurchaseResultListener;
import com.lanvovex.jiaxiaotong.tv.parent.util.ToastUtils;
import com.lanvovex.jiaxiaotong.tv.parent.util.UserSessionHelper;

import java.util.ArrayList;
import java.util.List;

public class PinDaoActivity1_8 extends BaseActivity implements BuyHuiYuanCallback, PurchaseResultListener {

    PinDaoResult.PinDaoEntity pinDao;

    /**
     * Pages start at 1. The handlers change this before issuing a request, so it holds the page
     * being asked for, not the page on screen.
     */
    int currentPage = 1;
    // 最后一次加载成功的页码，请求失败时 currentPage 退回到它
    int loadedPage = 1;

    /**
     * Nine items fill exactly three rows of the three-column grid set up in initData.
     */
    int pageSize = 9;

    @BindView(R.id.name)
    TextView name;

    @BindView(R.id.content)
    TextView content;

    @BindView(R.id.tv_price)
    TextView tv_price;

    @BindView(R.id.tv_deadtime)
    TextView tv_deadtime;

    @BindView(R.id.btn_buy)
    Button btn_buy;

    @BindView(R.id.recyclerview)
    RecyclerViewTV recyclerview;

    PinDaoResourceAdapter resourceAdapter;

    ChannelDetailPresenter pinDaoPresenter;

    List<Object> resourceItems;

    @BindView(R.id.iv_image)
    ImageView iv_image;

    @BindView(R.id.rootview)
    CustomLinearLayout mRootView;

    @BindView(R.id.tv_page_indicator)
    TextView tv_page_indicator;


    String userId;

    /**
     * True only when the activity was opened from a URI rather than with a parcelled channel. Back
     * then also starts MainActivity.
     */
    private boolean previewMode;
    @BindView(R.id.search)
    Button search;

    int pageCount;

    @BindView(R.id.btn_pre)
    Button btn_pre;

    @BindView(R.id.btn_next)
    Button btn_next;

    /**
     * Both this and focusAtEdge must be true for DPAD down to move focus to btn_pre in onKeyDown.
     */
    boolean hasFocusArea;

    boolean focusAtEdge;

    boolean loading = false;

    /**
     * While true, onNextPageClick only shows a toast and does not advance.
     */
    boolean lastPage;

    private boolean pageLoading;

    private int initialPage = 1;
    @BindView(R.id.ll_buttom)
    LinearLayout ll_buttom;
    @BindView(R.id.tv_empty)
    TextView tv_empty;

    PinDaoHuiYuanXiangQingResult memberDetail;

    @BindView(R.id.left)
    ScrollView left;

    /**
     * onBuyClick opens the membership dialog only when this is not 1. It starts at 3, so a
     * signed-in user gets the dialog unless something sets it to 1.
     */
    int memberType = 3;

    /**
     * Constructed with this activity and passed to every loadChannelDetail call in this class.
     */
    ChannelDetailView resourceViewCallback = new PinDaoDetailPresenterCallback(this);

    /**
     * Because && binds tighter than ||, this is true when itemPositon <= span, or when remaining
     * is positive and at most count. With span 3 and count 9: position 2 gives true, position 8
     * gives remaining 5 and true, and position 20 gives remaining 17 > 9 and false.
     */
    final boolean isEdgeRow(int itemPositon, int count, int span) {
        int remaining = itemPositon - span;
        return itemPositon <= span || count >= remaining && remaining > 0;
    }

    boolean isLoading() {
        return pageLoading;
    }

    /**
     * Keeps the flag and the progress indicator in step, so isLoading matches what the user sees.
     */
    void setLoading(boolean loading) {
        pageLoading = loading;
        showProgress(loading);
    }

    @Override
    public void onOptionSelected(int paymentType, float price) {
        // The payment is keyed by the channel id, labelled with the channel name and charged the
        // chosen price. Because this activity is the result listener, the outcome arrives in
        // onSuccess or onFailure.
        PurchasePayManager payManager = new PurchasePayManager(this);
        payManager.setOperationId(pinDao.getPinDaoId());
        payManager.putQrDescription(pinDao.getPinDaoMingCheng());
        payManager.setAmount(price);
        payManager.setPurchaseType(paymentType);
        payManager.setResultListener(this);
        payManager.loadBalance();
    }

    @Override
    public void onSuccess(BaseResult response) {
        // Only the code "1" relabels the button as renewal; any other code leaves it unchanged.
        if ("1".equals(response.getCode())) {
            btn_buy.setText("续 费");
        }
    }

    @Override
    public void onFailure(Throwable e) {

    }

    @Override
    protected void initViews() {

    }

    @Override
    public void onConfirm() {

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void initData() {

        pinDaoPresenter = new ChannelDetailPresenter();
        resourceItems = new ArrayList<>();
        resourceAdapter = new PinDaoResourceAdapter(resourceItems);
        recyclerview.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerview.setAdapter(resourceAdapter);
        recyclerview.addOnScrollListener(new PinDaoActivityScrollListener(this));

        userId = UserSessionHelper.getUserId(this);
        // The first request uses currentPage 1 and null for the fifth argument. pinDao is always
        // set by onCreate before this runs.
        pinDaoPresenter.loadChannelDetail(userId, pinDao.getPinDaoId(), currentPage, pageSize, null, resourceViewCallback);

        if (pinDao != null) {
            name.setText(pinDao.getPinDaoMingCheng());
            // The image loads only when a URL is present, with icon_default as the placeholder.
            if (pinDao.getUrl() != null) {
                ImageLoader.load(PinDaoActivity1_8.this, pinDao.getUrl(), R.drawable.icon_default, iv_image);
            }
        }

        resourceAdapter.setItemClickListener(new PinDaoActivityItemClickListener(this));
        resourceAdapter.setFocusListener(new PinDaoActivityItemFocusListener(this));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // super.onBackPressed runs first; in preview mode MainActivity is then started, so the
        // user lands on the main screen instead of leaving the app.
        if (previewMode) {
            Intent intent = new Intent(PinDaoActivity1_8.this, MainActivity.class);
            startActivity(intent);
        }
    }

    @OnClick(R.id.search)
    void onSearchClick(View view) {
        Intent intent = new Intent(PinDaoActivity1_8.this, PinDaoZiyuanSearchActivity.class);
        // Passes the resource search type together with this channel's id.
        intent.putExtra("search_type", SearchType.PINDAO_RESOURCE);
        intent.putExtra("pindao_id", pinDao.getPinDaoId());
        startActivity(intent);
    }

    public void onPrePageClick(View v) {
        // Page 1 is the lower bound, so the user gets a toast and no request is made.
        if (currentPage == 1) {
            ToastUtils.show(PinDaoActivity1_8.this, "已经是第一页了");
        } else {
            currentPage--;
            pinDaoPresenter.loadChannelDetail(userId, pinDao.getPinDaoId(), currentPage, pageSize, null, resourceViewCallback);
        }
    }

    public void onNextPageClick(View v) {
        if (lastPage) {
            ToastUtils.show(PinDaoActivity1_8.this, "已经是最后一页了");
        } else {
            currentPage++;
            pinDaoPresenter.loadChannelDetail(userId, pinDao.getPinDaoId(), currentPage, pageSize, null, resourceViewCallback);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pin_dao_1_8);
        // Binding must happen after setContentView and before initData, because initData uses the
        // bound views.
        ButterKnife.bind(this);
        pinDao = getIntent().getParcelableExtra("pindao_info");
        if (pinDao == null) {
            // Without a parcelled channel, the Intent must carry a data URI; otherwise
            // getQueryParameter is called on null. The same query value serves as both id fields.
            Uri launchData = getIntent().getData();
            String pinDaoId = launchData.getQueryParameter("pindaoid");
            pinDao = new PinDaoResult.PinDaoEntity();
            pinDao.setId(pinDaoId);
            pinDao.setPinDaoId(pinDaoId);
            previewMode = true;
        }

        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
            // Returning true consumes the key, so the default focus search does not also run.
            if (focusAtEdge && hasFocusArea) {
                btn_pre.requestFocus();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    public void onBuyClick(View view) {

        // Users who are not signed in go to login with the immediate-finish flag. Signed-in users
        // whose memberType is 1 get no response from this click.
        if (!UserSessionHelper.hasCurrentUser(this)) {
            Intent intent = new Intent(this, LoginActivity.class);
            intent.putExtra("args_finish_login_immediately", true);
            startActivity(intent);
        } else if (memberType != 1) {
            BuyHuiYuanDialog buyHuiYuanDialog = BuyHuiYuanDialog.newInstance(memberDetail);
            buyHuiYuanDialog.showDialog(getFragmentManager());
        }


    }
}
