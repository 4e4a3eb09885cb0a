/*
 * Shows one of the user's resources as a two-pane TV screen, with an index panel on the left and a
 * type-specific content panel on the right. onCreate reads the resource from the intent, picks a
 * layout, binds views, creates the animation listeners and dispatches a query through
 * DataQueryPresenterImpl. onCodeMessage parses the returned JSON according to the resource type
 * and installs both fragments in one transaction. Remote keys and KeyEventInfo events slide the
 * left panel in or out through animateLeftPanel, which also prompts the content fragment when the
 * panel hides. onDestroy undoes what onCreate set up and clears the image and math-rendering
 * caches.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import logging.core.AppLogger;

import com.alibaba.fastjson.JSON;
import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.base.ActivityStack;
import com.lanvovex.jiaxiaotong.tv.parent.base.BaseActivity;
import com.lanvovex.jiaxiaotong.tv.parent.data.RequestHandle;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.MyJiaoAnResourceDetailResult;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.MyResourceResult;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.MyShiJuanResourceDetailResult;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.MyShiPinResourceDetailResult;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.MyShiTiResourceDetailResult;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.MyXueXidanResourceDetailResult;
import com.lanvovex.jiaxiaotong.tv.parent.data.model2.KeyEventInfo;
import com.lanvovex.jiaxiaotong.tv.parent.service.AudioService2;
import com.lanvovex.jiaxiaotong.tv.parent.ui.fragment.MyJiaoAnCallback;
import com.lanvovex.jiaxiaotong.tv.parent.ui.fragment.MyJiaoAnContentFragment;
import com.lanvovex.jiaxiaotong.tv.parent.ui.fragment.MyKeJianContentFragment;
import com.lanvovex.jiaxiaotong.tv.parent.ui.fragment.MyResourceIndexFragment;
import com.lanvovex.jiaxiaotong.tv.parent.ui.fragment.MyShiJuanContentFragment;
import com.lanvovex.jiaxiaotong.tv.parent.ui.fragment.MyShiJuanListener;
import com.lanvovex.jiaxiaotong.tv.parent.ui.fragment.MyShiPinResourceContentFragment;
import com.lanvovex.jiaxiaotong.tv.parent.ui.fragment.MyShiTiContentFragment;
import com.lanvovex.jiaxiaotong.tv.parent.ui.fragment.MyXueXiDanContentFragment;
import com.lanvovex.jiaxiaotong.tv.parent.ui.fragment.Refreshable;
import com.lanvovex.jiaxiaotong.tv.parent.ui.fragment.ReloadCallback;
import com.lanvovex.jiaxiaotong.tv.parent.ui.fragment.ShiJuanIndexListener;
import com.lanvovex.jiaxiaotong.tv.parent.ui.fragment.ShiTiCallback;
import com.lanvovex.jiaxiaotong.tv.parent.ui.fragment.ShiTiItemCallback;
import com.lanvovex.jiaxiaotong.tv.parent.ui.fragment.XueXiDanCallback;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.BaseView;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.ErrorReportView;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl.DataQueryPresenterImpl;
import com.lanvovex.jiaxiaotong.tv.parent.ui.widget.jlatexmath.JLatexMathManager;
import com.lanvovex.jiaxiaotong.tv.parent.util.ListUtils;
import com.lanvovex.jiaxiaotong.tv.parent.util.ResourceTypeUtil;
import com.lanvovex.jiaxiaotong.tv.parent.util.UserSessionHelper;
import com.lanvovex.jiaxiaotong.tv.parent.util.ViewScaleAnimator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Passes itself to DataQueryPresenterImpl as the view, and serves as the callback target that the
 * content fragments report to.
 */
public class MyResourceDetailActivity extends BaseActivity implements MyJiaoAnCallback, MyShiJuanListener,
        ShiJuanIndexListener, ShiTiCallback, ShiTiItemCallback, XueXiDanCallback, Refreshable, ReloadCallback, ErrorReportView {
    /**
     * Set from the intent in onCreate. Its id, not the parsed result's id, is passed to the video,
     * question, paper and study-sheet content fragments.
     */
    MyResourceResult.MyResourceEntity resourceEntity;
    /**
     * Starts true to match the laid-out panel. animateLeftPanel updates it before starting the
     * animation, so key handling sees the target state straight away.
     */
    boolean leftPanelVisible = true;
    @BindView(R.id.rootview)
    LinearLayout rootview;
    @BindView(R.id.fragment_left)
    FrameLayout fragment_left;
    @BindView(R.id.ll_divider)
    LinearLayout ll_divider;
    @BindView(R.id.iv_divider)
    ImageView iv_divider;
    @BindView(R.id.fragment_right)
    FrameLayout fragment_right;
    private RequestHandle resourceRequest;
    /**
     * Null until onCodeMessage succeeds. onKeyDown, refresh and animateLeftPanel branch on its
     * concrete class.
     */
    private Fragment contentFragment = null;
    /**
     * Both listeners are built in initListeners and passed to every panel animation, so
     * initListeners must run before animateLeftPanel is first called.
     */
    private Animator.AnimatorListener animatorListener;
    private ValueAnimator.AnimatorUpdateListener updateListener;
    /**
     * Mirrors whether the index panel last reported index 0. It is read only when the content is a
     * paper fragment.
     */
    private boolean isPrimaryType = true;

    private void animateLeftPanel(boolean leftVisible) {
        leftPanelVisible = leftVisible;
        // The slide distance is the panel's current width. For example, a width of 400 hides by
        // animating from 0 to -400 and shows by animating from -400 back to 0.
        float w = fragment_left.getWidth();
        if (!leftVisible) {
            ViewScaleAnimator.animateTranslation(fragment_left, 200, 0f, w * -1f,
                    animatorListener,
                    updateListener);
            // When hiding, the content side is prompted: a paper plays its current item and a
            // study sheet requests focus once. The other content types get no call.
            if (contentFragment instanceof MyShiJuanContentFragment) {
                ((MyShiJuanContentFragment) contentFragment).playCurrentItem();
            } else if (contentFragment instanceof MyXueXiDanContentFragment) {
                ((MyXueXiDanContentFragment) contentFragment).requestFocusOnce();
            }
        } else {
            ViewScaleAnimator.animateTranslation(fragment_left, 200, -1f * w, 0f,
                    animatorListener,
                    updateListener);
        }
    }

    @Override
    public void onIndexChanged(int index) {
        // Index 0 counts as primary, and any other index does not. For paper content, a
        // non-primary index makes the left key collapse the panel as well.
        isPrimaryType = index == 0;
    }

    /**
     * The branch is chosen by ResourceTypeUtil's stage checks. Each branch fills both fragments
     * only when the result reports success and a non-empty list, and it uses the list's first
     * entry for the index panel.
     */
    @Override
    public void onCodeMessage(int resourceType, String cachedJson) {
        // 这里显示左侧
        MyResourceIndexFragment indexFragment = null;
        if (ResourceTypeUtil.isStageOne(resourceType)) {
            // 教案资源
            MyJiaoAnResourceDetailResult result = JSON.parseObject(cachedJson, MyJiaoAnResourceDetailResult.class);
            if (result.isSucceed() && !ListUtils.isEmpty(result.getList())) {
                // 显示左侧
                MyJiaoAnResourceDetailResult.MyJiaoAnResourceDetailEntity resourceDetailEntity = result.getList().get(0);
                // Copies the resource type onto the entity so the index fragment built from it
                // carries the same type.
                resourceDetailEntity.setZiYuanLeiXing(resourceType);
                AppLogger.log(resourceDetailEntity.toString());
                indexFragment = MyResourceIndexFragment.newInstance(resourceDetailEntity);
                contentFragment = MyJiaoAnContentFragment.newInstance(result);
            }
        } else if (ResourceTypeUtil.isStageSeven(resourceType)) {
            // 课件
            MyJiaoAnResourceDetailResult result = JSON.parseObject(cachedJson, MyJiaoAnResourceDetailResult.class);
            if (result.isSucceed() && !ListUtils.isEmpty(result.getList())) {
                MyJiaoAnResourceDetailResult.MyJiaoAnResourceDetailEntity resourceDetailEntity = result.getList().get(0);
                resourceDetailEntity.setZiYuanLeiXing(resourceType);
                indexFragment = MyResourceIndexFragment.newInstance(resourceDetailEntity);
                contentFragment = MyKeJianContentFragment.newInstance(result);
            }
        } else if (ResourceTypeUtil.isStageTwo(resourceType)) {
            // 视频
            MyShiPinResourceDetailResult result = JSON.parseObject(cachedJson, MyShiPinResourceDetailResult.class);
            if (result.isSucceed() && !ListUtils.isEmpty(result.getList())) {
                MyShiPinResourceDetailResult.MyShiPinResourceDetailEntity resourceDetailEntity = result.getList().get(0);
                resourceDetailEntity.setZiYuanLeiXing(resourceType);
                indexFragment = MyResourceIndexFragment.newInstance(resourceDetailEntity);
                contentFragment = MyShiPinResourceContentFragment.newInstance(result, resourceEntity.getWoDeZiYuanId());
            }
        } else if (ResourceTypeUtil.isStageThree(resourceType)) {
            // 试题
            MyShiTiResourceDetailResult result = JSON.parseObject(cachedJson, MyShiTiResourceDetailResult.class);
            if (result.isSucceed() && !ListUtils.isEmpty(result.getList())) {
                MyShiTiResourceDetailResult.MyShiTiResourceDetailEntity resourceDetailEntity = result.getList().get(0);
                resourceDetailEntity.setZiYuanLeiXing(resourceType);
                indexFragment = MyResourceIndexFragment.newInstance(resourceDetailEntity);
                contentFragment = MyShiTiContentFragment.newInstance(result, resourceEntity.getWoDeZiYuanId());
                //隐藏左侧的fragment
                iv_divider.setVisibility(View.GONE);
                fragment_left.setVisibility(View.GONE);
            }
        } else if (ResourceTypeUtil.isStageFour(resourceType)) {
            // 试卷
            MyShiJuanResourceDetailResult result = new MyShiJuanResourceDetailResult();
            try {
                result.parseObject(new JSONObject(cachedJson));
                if (result.isSucceed() && !ListUtils.isEmpty(result.getList())) {
                    MyShiJuanResourceDetailResult.MyShiJuanResourceDetailEntity resourceDetailEntity = result.getList().get(0);
                    resourceDetailEntity.setZiYuanLeiXing(resourceType);
                    // The public type defaults to 1 and becomes 0 when the image field equals
                    // either of the two fixed labels compared below.
                    int qrCodeType = 1;
                    String ziYuanTuPian = resourceDetailEntity.getZiYuanTuPian();
                    if ("\u539f\u521b".equals(ziYuanTuPian)
                            || "\u63a8\u9001".equals(ziYuanTuPian)) {
                        qrCodeType = 0;
                    }
                    // Builds the QR link from the base URL plus query parameters. For example,
                    // base "u", resource id "9", type 1 and user "5" give
                    // "u?id=9&publicType=1&userId=5".
                    indexFragment = MyResourceIndexFragment.newInstance(resourceDetailEntity, result.getErWeiMaURL() + "?id=" + resourceDetailEntity.getWoDeZiYuanId()
                            + "&publicType=" + qrCodeType + "&userId=" + UserSessionHelper.getUserId(this));
                    contentFragment = MyShiJuanContentFragment.newInstance(result, resourceEntity.getWoDeZiYuanId());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (ResourceTypeUtil.isStageFive(resourceType)) {
            // 学习单
            MyXueXidanResourceDetailResult result = JSON.parseObject(cachedJson, MyXueXidanResourceDetailResult.class);
            if (result.isSucceed() && !ListUtils.isEmpty(result.getList())) {
                MyXueXidanResourceDetailResult.MyXueXiDanResourceDetailEntity resourceDetailEntity = result.getList().get(0);
                resourceDetailEntity.setZiYuanLeiXing(resourceType);
                indexFragment = MyResourceIndexFragment.newInstance(resourceDetailEntity);
                // Unlike the other branches, the study-sheet content is built from the single
                // entity rather than the whole result.
                contentFragment = MyXueXiDanContentFragment.newInstance(resourceDetailEntity, resourceEntity.getWoDeZiYuanId());
            }
        }
        // Both fragments are required. If either is missing, nothing is installed and the screen
        // keeps its current fragments.
        if (indexFragment == null || contentFragment == null) {
            return;
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.fragment_left, indexFragment);
        transaction.replace(R.id.fragment_right, contentFragment);
        // commitAllowingStateLoss lets the commit go through without throwing if the result
        // arrives after the activity has saved its state. In that case the replacement can be lost
        // on restore.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onCodeError(int errorCode, Throwable e) {

    }

    @Override
    public void onSuccessMessage(String message) {
    }

    @Override
    public void onFailure(Throwable e) {

    }

    @Override
    public void showError(Throwable t, String s) {

    }

    @Override
    public void showErrorWithCallback(Throwable t, String s, BaseView baseView) {

    }

    @Override
    public void showLoading(boolean s) {

    }

    @Override
    public void refresh() {
        // Only a paper fragment reacts, by stopping its playback. Other content types ignore
        // refresh.
        if (contentFragment instanceof MyShiJuanContentFragment) {
            ((MyShiJuanContentFragment) contentFragment).stopPlayback();
        }
    }

    @Override
    public void onWarning(String message) {
    }

    @Override
    public void showException(Throwable e2) {

    }

    @Override
    public void onInfo(String message) {
    }

    @Override
    public void onFailureDetail(Throwable throwable) {

    }

    public boolean isLeftPanelVisible() {
        // Returns the target state, which may differ from what is on screen while an animation is
        // still running.
        return leftPanelVisible;
    }

    @Override
    protected void initListeners() {
        // Both listeners get the activity. onCreate calls this after binding, before any key can
        // trigger an animation.
        updateListener = new MyResourceDetailAnimationUpdateListener(this);
        animatorListener = new MyResourceDetailAnimatorListener(this);
    }

    @Override
    public void onNotice(String message) {
    }

    @Override
    public void onCrash(Throwable throwable) {
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onHint(String message) {
    }

    @Override
    public void onException(Throwable throwable) {
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onFatal(Throwable throwable) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before setup so KeyEventInfo events reach onEvent. onDestroy unregisters it.
        EventBus.getDefault().register(this);
        // The "args_resource_detail" extra supplies the resource whose type selects the layout and
        // the query, and whose id is sent with the query.
        resourceEntity =
                (MyResourceResult.MyResourceEntity) getIntent().getSerializableExtra("args_resource_detail");
        int resourceType = resourceEntity.getZiYuanLeiXing();
        if (ResourceTypeUtil.isStageThree(resourceType)) {
            // 试题使用单独的布局
            setContentView(R.layout.activity_my_resource_detail_shiti);
        } else {
            setContentView(R.layout.activity_my_resource_detail);
        }
        // Must follow setContentView so the ids resolve in the chosen layout. The binder requires
        // all five ids, so both layouts need them.
        ButterKnife.bind(this);
        initViews();
        initListeners();
        DataQueryPresenterImpl dataQueryPresenter = new DataQueryPresenterImpl(this);
        String resourceId = resourceEntity.getWoDeZiYuanId();
        // The handle is kept so onDestroy can cancel a query that has not finished.
        resourceRequest = dataQueryPresenter.dispatchQuery(resourceType, UserSessionHelper.getUserId(this), resourceId);
        // Started with the application context. onDestroy stops it with the same context.
        AudioService2.getInstance().start(getApplicationContext());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancellation is wrapped so an exception here does not skip the remaining cleanup.
        try {
            if (resourceRequest != null) {
                resourceRequest.cancel();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Empties Glide's bitmap pool when the screen closes.
        com.bumptech.glide.Glide.get(this).getBitmapPool().clearMemory();
        JLatexMathManager.getInstance().release();
        ActivityStack.remove(this);
        EventBus.getDefault().unregister(this);
        AudioService2.getInstance().stop(getApplicationContext());
    }

    @Subscribe
    public void onEvent(final KeyEventInfo keyEventInfo) {
        // Acts only on events whose type names this activity class, and only while the panel is
        // shown. A right key then hides the panel, and everything else is ignored.
        if (keyEventInfo.type.getName().equals(this.getClass().getName()) && leftPanelVisible) {
            if (keyEventInfo.keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                animateLeftPanel(false);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Question content bypasses every rule below, including the menu toggle.
        if (contentFragment instanceof MyShiTiContentFragment) {
            // 试题不需要关注按键
            return super.onKeyDown(keyCode, event);
        }
        // For every other content type, the menu key toggles the panel regardless of its state.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            animateLeftPanel(!leftPanelVisible);
            return true;
        }
        if (contentFragment instanceof MyShiJuanContentFragment) {
            // The paper fragment gets the key first. If it consumes the key, the panel is left
            // alone.
            if (((MyShiJuanContentFragment) contentFragment).handleKeyEvent(keyCode, event)) {
                return true;
            }
            if (leftPanelVisible) {
                // With index 0 only the right key collapses the panel. With any other index, left
                // or right both collapse it.
                if (isPrimaryType) {
                    if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                        animateLeftPanel(false);
                        return true;
                    }
                } else {
                    if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT || keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                        // 右方向键和左方向键都收起左侧
                        animateLeftPanel(false);
                        return true;
                    }
                }
            } else {
                // Once hidden, the left key reopens the panel only for the primary index.
                // Otherwise only the menu key or onToggleHide can bring it back.
                if (isPrimaryType && keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                    animateLeftPanel(true);
                    return true;
                }
            }
        } else {
            // Non-paper content uses a plain rule: right hides the panel and left shows it.
            if (leftPanelVisible) {
                if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                    animateLeftPanel(false);
                    return true;
                }
            } else {
                if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                    animateLeftPanel(true);
                    return true;
                }
            }
        }
        // Keys not consumed above fall through to the default handling.
        return super.onKeyDown(keyCode, event);
    }

    public void onToggleHide(View view) {
        // Takes a View so it can serve as a click handler, and toggles the panel the same way as
        // the menu key.
        animateLeftPanel(!leftPanelVisible);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
