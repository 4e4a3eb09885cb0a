/*
 * Previews the resource passed in the intent extras. onCreate reads the Resource and
 * Resource_extra entities, creates a ResourceDetailPresenter with this activity as its view and
 * asks it for the detail that matches the resource type. The presenter answers through the show
 * callbacks. XueXiDan, JiaoAn and ShiJuan results each replace fl_yulan with a preview fragment,
 * and a ShiPin result hands its first URL to VideoActivity. A failed result toasts its message and
 * finishes the screen.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.base.BaseActivity;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.MyJiaoAnResourceDetailResult;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.MyJiaoAnResourceDetailResult.MyJiaoAnResourceDetailEntity;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.MyShiJuanResourceDetailResult;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.MyXueXidanResourceDetailResult;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.MyXueXidanResourceDetailResult.MyXueXiDanResourceDetailEntity;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.ResourceResult.ResourceEntity;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.ShiChangZiYuanXiangQingResult.ResourceDetailEntity;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.ShiPinResult;
import com.lanvovex.jiaxiaotong.tv.parent.ui.fragment.FragmentMarkerOne;
import com.lanvovex.jiaxiaotong.tv.parent.ui.fragment.FragmentMarkerThree;
import com.lanvovex.jiaxiaotong.tv.parent.ui.fragment.FragmentProgressCallback;
import com.lanvovex.jiaxiaotong.tv.parent.ui.fragment.ViewCallback;
import com.lanvovex.jiaxiaotong.tv.parent.ui.fragment.YuLanJiaoAnFragment;
import com.lanvovex.jiaxiaotong.tv.parent.ui.fragment.YuLanShiJuanFragment;
import com.lanvovex.jiaxiaotong.tv.parent.ui.fragment.YuLanXueXiDanFragment;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.BaseView;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.CombinedResourceView;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.RequestPresenter;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl.ResourceDetailPresenter;
import com.lanvovex.jiaxiaotong.tv.parent.util.ResourceTypeUtil;
import com.lanvovex.jiaxiaotong.tv.parent.util.ToastUtils;

import org.json.JSONObject;

public class YuLanActivity extends BaseActivity implements FragmentMarkerOne, FragmentProgressCallback, FragmentMarkerThree, ViewCallback, CombinedResourceView {
    @BindView(R.id.fl_yulan)
    FrameLayout fl_yulan;
    ProgressBar progressBar;
    RequestPresenter presenter;
    ResourceEntity resource;
    ResourceDetailEntity resourceExtra;
    /**
     * currentFragment holds the preview built by the last successful callback; showFragment and
     * onKeyDown both read it.
     */
    Fragment currentFragment;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_yu_lan);
        // The progress bar is looked up directly rather than bound, and in this class only
        // showFragment hides it.
        progressBar = (ProgressBar) findViewById(R.id.progress);
        // A value of -1 for both width and height is MATCH_PARENT, so the window fills the screen.
        getWindow().setLayout(-1, -1);
        // Resource must be present, because loadResource reads it right away; Resource_extra is
        // only passed on to some of the fragments.
        resource = (ResourceEntity) getIntent().getSerializableExtra("Resource");
        resourceExtra = (ResourceDetailEntity) getIntent().getSerializableExtra("Resource_extra");
        presenter = new ResourceDetailPresenter(this);
        loadResource();
    }

    // 根据资源类型请求对应的详情
    private void loadResource() {
        int type = resource.getZiYuanLeiXing();
        String id = resource.getShiChangZiYuanId();
        // Only one request is sent, chosen by the first type check that matches in this order. A
        // type that matches none of them sends no request, and no callback follows.
        if (ResourceTypeUtil.isStageFive(type))
            presenter.requestDetail(id);
        else if (ResourceTypeUtil.isStageFour(type))
            presenter.requestList(id);
        else if (ResourceTypeUtil.isStageTwo(type))
            presenter.requestCount(id);
        else if (ResourceTypeUtil.isStageOne(type) || ResourceTypeUtil.isStageSeven(type))
            presenter.requestStatus(id);
    }

    @Override
    protected void initData() {
    }

    /**
     * replace swaps out any preview shown before. commitAllowingStateLoss lets the commit go
     * through even when the callback arrives after the state was saved, but the transaction is
     * then lost if the activity is restored.
     */
    private void showFragment() {
        progressBar.setVisibility(View.GONE);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.fl_yulan, currentFragment);
        ft.commitAllowingStateLoss();
    }

    @Override
    public void onProgress(int progress) {
    }

    @Override
    public void showXueXiDanResourceDetail(MyXueXidanResourceDetailResult result) { //学习单
        // A successful result is expected to hold at least one entry, and only the first is
        // previewed.
        if (result.isSucceed()) {
            MyXueXiDanResourceDetailEntity data = result.getList().get(0);
            currentFragment = YuLanXueXiDanFragment.newInstance(data, resourceExtra);
            showFragment();
        } else {
            ToastUtils.show(this, result.getMessage());
            finish();
        }
    }

    /**
     * This variant, like showError3, showError4 and showError5, toasts and ends the screen.
     * showError with a message, showErrorWithCallback and showException only print the stack
     * trace.
     */
    @Override
    public void showError(Throwable throwable) {
        throwable.printStackTrace();
        ToastUtils.show(this, throwable.getMessage());
        finish();
    }

    @Override
    public void showError(Throwable throwable, String s) {
        throwable.printStackTrace();
    }

    @Override
    public void showError3(Throwable throwable) {
        throwable.printStackTrace();
        ToastUtils.show(this, throwable.getMessage());
        finish();
    }

    @Override
    public void showError4(Throwable throwable) {
        throwable.printStackTrace();
        ToastUtils.show(this, throwable.getMessage());
        finish();
    }

    @Override
    public void showErrorWithCallback(Throwable throwable, String s, BaseView callback) {
        throwable.printStackTrace();
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading(boolean isMessage) {
    }

    @Override
    public void showJiaoAnResourceDetail(MyJiaoAnResourceDetailResult result) {
        if (result.isSucceed()) {
            MyJiaoAnResourceDetailEntity data = result.getList().get(0);
            // Unlike the other previews, this fragment receives the resource type instead of
            // resourceExtra.
            currentFragment = YuLanJiaoAnFragment.newInstance(data, resource.getZiYuanLeiXing());
            showFragment();
        } else {
            ToastUtils.show(this, result.getMessage());
            finish();
        }
    }

    @Override
    public void showError5(Throwable throwable) {
        ToastUtils.show(this, throwable.getMessage());
        finish();
    }

    @Override
    public void showException(Throwable throwable) {
        throwable.printStackTrace();
    }

    @Override
    public void showShiPin(ShiPinResult result) {
        // The try also covers an empty list or URL list: any exception shows its message as a
        // toast and finishes the screen.
        try {
            if (result.isSucceed()) {
                Log.e("----", JSON.toJSONString(result));
                ShiPinResult.ListBean data = result.getList().get(0);
                ShiPinResult.ListBean.UrlBean url = data.getUrl().get(0);

                // Only the first URL of the first entry is handed on. This screen finishes once
                // VideoActivity starts, so the preview does not stay in the back stack.
                startActivity(new Intent(YuLanActivity.this, VideoActivity.class)
                        .putExtra("video_url", url.getUrl())
                        .putExtra("TimeLegnth", 60000L));
                finish();
            } else {
                ToastUtils.show(this, result.getMessage());
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show(this, e.getMessage());
            finish();
        }

    }


    @Override
    public void showShiJuanResourceDetail(String result) {
        // This callback receives raw JSON text and parses it with org.json into a
        // MyShiJuanResourceDetailResult, while the other callbacks receive results that are
        // already parsed.
        MyShiJuanResourceDetailResult shiJuanResult = new MyShiJuanResourceDetailResult();
        try {
            shiJuanResult.parseObject(new JSONObject(result));
            if (shiJuanResult.isSucceed()) {
                currentFragment = YuLanShiJuanFragment.newInstance(shiJuanResult, resourceExtra);
                showFragment();
            } else {
                ToastUtils.show(this, shiJuanResult.getMessage());
                finish();
            }
        } catch (Exception e) {
            // A parse failure is only printed, with no toast and no finish, so the screen stays as
            // it is.
            e.printStackTrace();
        }
    }

    @Override
    public boolean onKeyDown(int key, KeyEvent event) {
        // The key goes first to the current preview fragment's own handler, for ShiJuan and
        // XueXiDan previews, and then always to the superclass, so neither fragment consumes it
        // here.
        if (this.currentFragment instanceof YuLanShiJuanFragment)
            ((YuLanShiJuanFragment) currentFragment).handleKeyEvent(key, event);
        else if (this.currentFragment instanceof YuLanXueXiDanFragment)
            ((YuLanXueXiDanFragment) currentFragment).handleDpadDown(key, event);

        return super.onKeyDown(key, event);
    }
}
