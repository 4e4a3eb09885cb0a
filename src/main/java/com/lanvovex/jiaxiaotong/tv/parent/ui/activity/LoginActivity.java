/*
 * Login screen that shows its pages in a ViewPager, starts a background data-loading service, and
 * requests one location fix, which it passes to the page adapter. onCreate sets the layout,
 * configures analytics, binds views and then runs initComponents, which needs the bound viewpager,
 * so binding must come first. The location client stops after its first fix or when the activity
 * pauses. Fragments ask for a page change through onPositionSelected.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.view.MotionEvent;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.account.authenticator.AuthenticatorActivity;
import com.lanvovex.jiaxiaotong.tv.parent.service.LoadBaseDataService;
import com.lanvovex.jiaxiaotong.tv.parent.ui.fragment.QRPageListener;
import com.lanvovex.jiaxiaotong.tv.parent.ui.fragment.QRPositionListener;
import com.lanvovex.jiaxiaotong.tv.parent.util.KeyboardUtil;
import com.umeng.analytics.MobclickAgent;

public class LoginActivity extends AuthenticatorActivity implements BDLocationListener, QRPositionListener, QRPageListener {

    @BindView(R.id.viewpager)
    ViewPager viewpager;
    private LoginPagerAdapter pagerAdapter;
    private LocationClient locationClient;

    @Override
    protected void initComponents() {
        locationClient = new LocationClient(getApplicationContext()); //声明LocationClient类
        locationClient.registerLocationListener(this);  //注册监听函数
        // Fixes are then delivered to onReceiveLocation until stop is called there or in onPause.
        locationClient.start();

        startService(new Intent(this, LoadBaseDataService.class));

        Intent intent = getIntent();
        // Absent extra means false; the flag is handed to the adapter unchanged.
        boolean finishImmediately = intent.getBooleanExtra("args_finish_login_immediately", false);
        pagerAdapter = new LoginPagerAdapter(getSupportFragmentManager(), finishImmediately);
        viewpager.setAdapter(pagerAdapter);
        viewpager.addOnPageChangeListener(new LoginPageChangeListener(this));
    }

    private void initAnalytics() {
        MobclickAgent.setDebugMode(true);  // SDK debug模式
        // 禁止默认的页面统计方式，这样将不会再自动统计Activity
        MobclickAgent.openActivityDurationTrack(false);
        MobclickAgent.enableEncrypt(true);
        MobclickAgent.setSessionContinueMillis(1000L);
        MobclickAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_UM_NORMAL);
    }

    public void finishWithResult() {
        // Sets result code 5 but does not finish the activity, so it stays open until something
        // else closes it.
        setResult(5);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (locationClient != null) {
            locationClient.stop();
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        initAnalytics();
        ButterKnife.bind(this);
        initComponents();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the reference is dropped; the client was already stopped in onPause, which runs
        // before onDestroy.
        if (locationClient != null) {
            //退出时销毁定位
            locationClient = null;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Any touch that reaches the activity hides the soft keyboard before default handling.
        KeyboardUtil.hideKeyboard(this);
        return super.onTouchEvent(event);
    }

    @Override
    protected EditText getPasswordEditText() {
        // Requires page index 1 to be the password form with its view already created, since
        // getView() is null before that.
        EditText passwordEdit = (EditText) pagerAdapter.getItem(1).getView().findViewById(R.id.ed_login_pwd);
        return passwordEdit;
    }


    /**
     * 该位置为当前用户位置信息，获取一次后即停止定位
     */
    @Override
    public void onReceiveLocation(BDLocation bdLocation) {
        double latitude = bdLocation.getLatitude();
        double longitude = bdLocation.getLongitude();
        // The adapter is created after the client starts, so this covers a fix arriving before it
        // exists.
        if (null != pagerAdapter) {
            pagerAdapter.updateLocation(latitude, longitude);
        }
        if (locationClient != null) {
            locationClient.stop();
        }
    }

    @Override
    public void onPositionSelected(int position) {
        // Index comes from a fragment and moves the pager directly to that page.
        viewpager.setCurrentItem(position);
    }
}
