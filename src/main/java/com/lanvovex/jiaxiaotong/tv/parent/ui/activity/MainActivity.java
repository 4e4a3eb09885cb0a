package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import android.os.Handler;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.base.ActivityStack;
import com.lanvovex.jiaxiaotong.tv.parent.base.BaseActivity;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.CheckVersionResult;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.LoginResult;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.PinDaoResult;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.WeiChaKanResult;
import com.lanvovex.jiaxiaotong.tv.parent.enum_.SearchType;
import com.lanvovex.jiaxiaotong.tv.parent.service.LoadBaseDataService;
import com.lanvovex.jiaxiaotong.tv.parent.ui.dialog.ConfirmDialogBuilder;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.BaseView;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.ChannelView;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.CheckVersionView;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.WeiChaKanView;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl.LoginPresenter;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl.LoginView;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl.PinDaoPresenterImpl;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl.VersionCheckPresenter;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl.WeiChaKanPresenter;
import com.lanvovex.jiaxiaotong.tv.parent.util.ImageLoader;
import com.lanvovex.jiaxiaotong.tv.parent.util.ListUtils;
import com.lanvovex.jiaxiaotong.tv.parent.util.NetworkUtils;
import com.lanvovex.jiaxiaotong.tv.parent.util.StorageUtil;
import com.lanvovex.jiaxiaotong.tv.parent.util.ToastUtils;
import com.lanvovex.jiaxiaotong.tv.parent.util.UserSessionHelper;
import com.lanvovex.jiaxiaotong.tv.parent.util.ViewScaleAnimator;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 主界面
 */
public class MainActivity extends BaseActivity implements DialogInterface.OnDismissListener, BDLocationListener, LoginView, ChannelView, WeiChaKanView, CheckVersionView {

    @BindView(R.id.main_memu1)
    RelativeLayout main_memu1;

    @BindView(R.id.avatar)
    CircleImageView avatar;
    @BindView(R.id.search_icon)
    ImageView search_icon;
    @BindView(R.id.main_memu4)
    ImageView main_memu4;
    @BindView(R.id.main_memu5)
    ImageView main_memu5;
    @BindView(R.id.main_memu6)
    ImageView main_memu6;
    @BindView(R.id.main_memu7)
    ImageView main_memu7;
    @BindView(R.id.main_memu8)
    ImageView main_memu8;
    @BindView(R.id.main_memu9)
    ImageView main_memu9;

    @BindView(R.id.username)
    TextView tv_username;
    @BindView(R.id.search)
    LinearLayout main_search;
    @BindView(R.id.main_history)
    LinearLayout main_history;
    @BindView(R.id.main_login)
    LinearLayout main_login;
    @BindView(R.id.leftbar)
    LinearLayout leftbar;
    @BindView(R.id.buttombody)
    LinearLayout buttombody;

    @BindView(R.id.tv_search)
    TextView tv_search;

    @BindView(R.id.tv_history)
    TextView tv_history;

    @BindView(R.id.tv_living)
    TextView tv_living;

    @BindView(R.id.tv_unRead)
    View tv_unRead;
    private LocationClient locationClient;
    private boolean loginPending = false;
    private PinDaoPresenterImpl pinDaoPresenter;
    private double latitude;
    private double longitude;
    private SparseArray<PinDaoResult.PinDaoEntity> pinDaoEntities;
    private List<ImageView> menuImages;
    private LoginPresenter locationPresenter;
    private Handler pollTimer;
    private VersionCheckPresenter versionPresenter;
    String latestVersionUrl;
    private boolean needUpdate = false;

    WeiChaKanPresenter userPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        //开启基础数据加载服务
        startService(new Intent(this, LoadBaseDataService.class));
        pollTimer = new Handler();
        menuImages = new ArrayList<>();
        pinDaoEntities = new SparseArray<>();
        menuImages.add(main_memu4);
        menuImages.add(main_memu5);
        menuImages.add(main_memu6);
        menuImages.add(main_memu7);
        menuImages.add(main_memu8);
        menuImages.add(main_memu9);
        main_memu1.requestFocus();
        versionPresenter = new VersionCheckPresenter(this);
        pinDaoPresenter = new PinDaoPresenterImpl(this);
        locationPresenter = new LoginPresenter(this);
        userPresenter = new WeiChaKanPresenter(this);
        pinDaoPresenter.loadPinDaoList(1, 6);
        versionPresenter.checkCurrentVersion();

        userPresenter.loadDetail(UserSessionHelper.getUserId(MainActivity.this));
        initLocation();

        refreshUserInfo();
        if (!StorageUtil.isExternalStorageMounted()) {
            ToastUtils.show(MainActivity.this, getResources().getString(R.string.sd_card_does_not_exists1));
        }
    }

    private void enterAccount(View v) {
        if (UserSessionHelper.hasCurrentUser(this)) {
            openPersonalPage();
        } else {
            startActivity(new Intent(this, LoginActivity.class));
        }
    }

    private void openPinDao(PinDaoResult.PinDaoEntity pinDaoEntity) {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            ToastUtils.show(this, "网络不可用");
            return;
        }
        if (pinDaoEntity == null) {
            ToastUtils.show(this, "频道不存在");
            return;
        }
        startActivity(new Intent(this, PinDaoActivity1_8.class).putExtra("pindao_info", (Parcelable) pinDaoEntity));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (locationClient != null) {
            locationClient = null;
        }
        pinDaoPresenter=null;
        pinDaoEntities.clear();
        pinDaoEntities = null;
        menuImages.clear();
        menuImages = null;
    }

    private void initLocation() {
        if (UserSessionHelper.hasStoredSession(MainActivity.this)) {
            locationClient = new LocationClient(getApplicationContext());
            locationClient.registerLocationListener(this);
            locationClient.start();
            String userName = UserSessionHelper.getUserName(MainActivity.this);
            String psd = UserSessionHelper.getToken(MainActivity.this, true);
            locationPresenter.login(userName, psd, latitude, longitude);
        }
    }

    private void refreshUserInfo() {
        if (UserSessionHelper.hasCurrentUser(this)) {
            LoginResult.User user = UserSessionHelper.getCurrentUser(getApplicationContext());
            avatar.setVisibility(View.VISIBLE);
            search_icon.setVisibility(View.GONE);
            if (user != null) {
                String nickname = user.getNiCheng();
                tv_username.setText(nickname);
                if (user.getTouXiang() != null)
                    ImageLoader.load(getApplicationContext(), user.getTouXiang(), R.drawable.icon_avatar, avatar);
            }
        } else {
            avatar.setVisibility(View.GONE);
            search_icon.setVisibility(View.VISIBLE);
            tv_username.setText(getResources().getString(R.string.login));
        }
    }

    private void openSearch() {
        startActivity(new Intent(this, SearchLeanbackActivity.class).putExtra("search_type", SearchType.RESOURCE_MARKET));
    }

    private void openViewHistory() {
        startActivity(new Intent(this, ViewHistoryLeanbackActivity.class));
    }

    private void openLiving() {
        startActivity(new Intent(this, LivingActivity.class));
    }

    private void openResourcesMarket() {
        startActivity(new Intent(this, ResourcesMarketActivity.class));
    }

    private void openMyResources() {
        if (UserSessionHelper.hasCurrentUser(this)) {
            startActivity(new Intent(this, MyResourcesActivity.class));
        } else {
            openLogin();
        }
    }

    private void openLogin() {
        startActivity(new Intent(this, LoginActivity.class));
    }

    private void openPersonalPage() {
        startActivity(new Intent(this, PersonalPageActivity.class).putExtra("arg_need_update", needUpdate));
    }

    private void openPinDaoList() {
        startActivity(new Intent(this, PinDaoViewPagerActivity.class));
    }


    @Override
    protected void initData() {

    }

    @OnClick({R.id.main_memu1, R.id.main_memu4, R.id.main_memu5, R.id.main_memu6, R.id.main_memu7,
            R.id.main_memu8, R.id.main_memu9, R.id.search, R.id.main_history, R.id.main_login,
            R.id.main_memu2, R.id.main_memu3, R.id.main_living})
    public void onMenuClick(View v) {
        switch (v.getId()) {
            case R.id.main_memu4:
            case R.id.main_memu5:
            case R.id.main_memu6:
            case R.id.main_memu7:
            case R.id.main_memu8:
            case R.id.main_memu9:
                openPinDao(pinDaoEntities.get(v.getId()));
                break;
            case R.id.search:
                openSearch();
                break;
            case R.id.main_history:
                openViewHistory();
                break;
            case R.id.main_living:
                openLiving();
                break;
            case R.id.main_memu1:
                openResourcesMarket();
                break;
            case R.id.main_memu2:
                openMyResources();
                break;
            case R.id.main_login:
                enterAccount(v);
                break;
            case R.id.main_memu3:
                openPinDaoList();
                break;
        }
    }

    @OnFocusChange({R.id.main_memu1, R.id.main_memu4, R.id.main_memu5, R.id.main_memu6, R.id.main_memu7,
            R.id.main_memu8, R.id.main_memu9, R.id.main_memu2, R.id.main_memu3})
    public void onNormalFocusChanged(View v, boolean hasFocus) {
        if (hasFocus) {
            ViewScaleAnimator.scaleUpSmall(v);
        } else {
            ViewScaleAnimator.scaleDownSmall(v);
        }
    }

    @OnFocusChange({R.id.avatar, R.id.search, R.id.main_history, R.id.main_login, R.id.main_living})
    public void onMidFocusChanged(View v, boolean hasFocus) {
        if (hasFocus) {
            ViewScaleAnimator.scaleUpMedium(v);
        } else {
            ViewScaleAnimator.scaleDownMedium(v);
        }
        switch (v.getId()) {
            case R.id.search:
                if (hasFocus) {
                    tv_search.setVisibility(View.VISIBLE);
                } else {
                    tv_search.setVisibility(View.INVISIBLE);
                }
                break;
            case R.id.main_history:
                if (hasFocus) {
                    tv_history.setVisibility(View.VISIBLE);
                } else {
                    tv_history.setVisibility(View.INVISIBLE);
                }
                break;
            case R.id.main_living:
                if (hasFocus) {
                    tv_living.setVisibility(View.VISIBLE);
                } else {
                    tv_living.setVisibility(View.INVISIBLE);
                }
                break;
            case R.id.main_login:
                if (hasFocus) {
                    tv_username.setVisibility(View.VISIBLE);
                } else {
                    tv_username.setVisibility(View.INVISIBLE);
                }
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (locationClient != null) {
            locationClient.stop();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (UserSessionHelper.hasCurrentUser(this)) {
            if (avatar.getVisibility() != View.VISIBLE) {
                userPresenter.loadDetail(UserSessionHelper.getUserId(MainActivity.this));
            }
        }
        refreshUserInfo();
    }


    @Override
    public void onReceiveLocation(final BDLocation bdLocation) {
        latitude = bdLocation.getLatitude();
        longitude = bdLocation.getLongitude();
        if (locationClient != null) {
            locationClient.stop();
        }
    }

    @Override
    public void showCheckVersion(CheckVersionResult checkVersionResult) {
        if (checkVersionResult.needUpdate()) {
            latestVersionUrl = checkVersionResult.getZuiXinAppDiZhi();
            needUpdate = true;
            ConfirmDialogBuilder confirmDialogBuilder = new ConfirmDialogBuilder(MainActivity.this);
            Dialog dialog = confirmDialogBuilder.setTitle("版本更新").setMessage("检测到壹家教影课HD有新的版本\n              是否立即更新？").
                    setPositiveListener(new MainShowDialogClickListener(this)).build();
            dialog.show();
        }
    }

    @Override
    public void showLoginResult(LoginResult loginResult) {

    }

    @Override
    public void onChannelLoaded(PinDaoResult pinDaoResult) {
        List<String> imageUrls = new ArrayList<>();
        List<PinDaoResult.PinDaoEntity> pindaoInfos = pinDaoResult.getList();
        if (!ListUtils.isEmpty(pindaoInfos)) {
            if (pindaoInfos.size() > 0)
                imageUrls.add(pindaoInfos.get(0).getUrl());
            if (pindaoInfos.size() > 1)
                imageUrls.add(pindaoInfos.get(1).getUrl());
            if (pindaoInfos.size() > 2)
                imageUrls.add(pindaoInfos.get(2).getUrl());
            if (pindaoInfos.size() > 3)
                imageUrls.add(pindaoInfos.get(3).getUrl());
            if (pindaoInfos.size() > 4)
                imageUrls.add(pindaoInfos.get(4).getUrl());
            if (pindaoInfos.size() > 5)
                imageUrls.add(pindaoInfos.get(5).getUrl());
            // 每个菜单图片对应一个频道，以图片的 id 为键
            for (int i = 0; i < imageUrls.size(); i++) {
                pinDaoEntities.append(menuImages.get(i).getId(), pindaoInfos.get(i));
                ImageLoader.load(getApplicationContext(), imageUrls.get(i), R.drawable.icon_default, menuImages.get(i));
            }
        }
    }

    @Override
    public void onChannelError(Throwable e) {
    }

    @Override
    public void showWeiChaKan(WeiChaKanResult pinlunResult) {
        if (pinlunResult.getCode().equals("1")) {
            if (pinlunResult.getCount() > 0) {
                tv_unRead.setVisibility(View.VISIBLE);
            } else {
                tv_unRead.setVisibility(View.GONE);
            }
        } else {
            tv_unRead.setVisibility(View.GONE);
        }
        pollTimer.postDelayed(new MainLoadRunnable(this), 5000L);
    }

    @Override
    public void showError(Throwable e) {

    }

    @Override
    public void showLoginError(Throwable e) {

    }


    @Override
    public void showError(Throwable e, String msg) {
            if (!dialogShowing) {
                dialogShowing = true;
                Dialog dialog = new ConfirmDialogBuilder(ActivityStack.getTopActivity()).setMessage(msg).build();
                dialog.setOnDismissListener(MainActivity.this);
                dialog.show();
            }
    }

    @Override
    public void showWeiChaKanError(Throwable e) {

    }

    @Override
    public void showErrorWithCallback(Throwable e, String msg, BaseView retryAction) {

    }

    @Override
    public void hideLoading() {

    }

    boolean dialogShowing = false;

    @Override
    public void onDismiss(DialogInterface dialog) {
        dialogShowing = false;
    }

    @Override
    public void showLoading(boolean pullToRefresh) {
        showProgress(pullToRefresh);
    }

    @Override
    public void showException(Throwable e) {

    }

    @Override
    public void showAccountEmpty() {

    }

    /**
     * 密码不正确
     */
    @Override
    public void showPasswordEmpty() {
        new ConfirmDialogBuilder(this).setMessage("您的密码不正确，请重新登陆！").
                setPositiveListener(new MainLoginClickListener(this)).build().show();
    }
}
