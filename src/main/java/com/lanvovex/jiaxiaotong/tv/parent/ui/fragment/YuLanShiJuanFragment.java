/*
 * Previews a test paper's questions in a ViewPager, one child page per question, or shows the
 * resource's description when the paper has no questions. Arguments from newInstance are read in
 * onCreate, views are bound in onCreateView, and pages are built in onActivityCreated, so the data
 * and views are both ready before populatePages runs. Each page change stops playback on the page
 * being left, updates the "n/total" counter and reports the position to the host activity, which
 * must implement FragmentProgressCallback. Pressing right on the last page, or dragging past the
 * right edge, opens an upgrade dialog once at least three questions exist.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;
import androidx.core.widget.EdgeEffectCompat;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.MyShiJuanResourceDetailResult;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.ResourceResult;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.ShiChangZiYuanXiangQingResult;
import com.lanvovex.jiaxiaotong.tv.parent.ui.adapter.TabPagerAdapter;
import com.lanvovex.jiaxiaotong.tv.parent.ui.dialog.TimeLimitDialog;
import com.lanvovex.jiaxiaotong.tv.parent.ui.dialog.TimeLimitDialogBuilder;
import com.lanvovex.jiaxiaotong.tv.parent.ui.widget.OnScrollChangedListener;
import com.lanvovex.jiaxiaotong.tv.parent.ui.widget.jlatexmath.JLatexMathManager;
import com.lanvovex.jiaxiaotong.tv.parent.util.ListUtils;

import java.lang.reflect.Field;

public class YuLanShiJuanFragment extends BaseMyResourceDetailFragment implements
        ViewPager.OnPageChangeListener, OnScrollChangedListener {

    private MyShiJuanResourceDetailResult shiJuanResult;
    private ResourceResult.ResourceEntity resourceEntity;

    @BindView(R.id.viewpager)
    ViewPager mViewpager;
    @BindView(R.id.kocla)
    TextView kocla;
    @BindView(R.id.miaosu)
    TextView miaosu;
    /**
     * 可免费预览
     */
    @BindView(R.id.tv_yulan_notice)
    TextView tv_yulan_notice;
    Handler handler = new Handler();
    private FragmentProgressCallback shiJuanHostListener;

    /**
     * Both objects go into the argument bundle under the keys that onCreate reads back, so they
     * are restored when the fragment is recreated.
     */
    public static YuLanShiJuanFragment newInstance(MyShiJuanResourceDetailResult shiJuanResult,
                                                   ResourceResult.ResourceEntity resourceEntity) {
        YuLanShiJuanFragment fragment = new YuLanShiJuanFragment();
        Bundle args = new Bundle();
        args.putSerializable("shijuan_info", shiJuanResult);
        args.putSerializable("arg_resource_detail_extra", resourceEntity);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Set to true only after the description has been shown instead of pages; it changes how the
     * right key is handled.
     */
    boolean descriptionMode;

    /**
     * Nothing is shown for counts under 3. A paper with 2 questions never prompts, and description
     * mode passes 0, so it never prompts either. The host is cast to Activity, which relies on
     * onAttach having stored it.
     */
    private void showUpgradeDialog(int count) {
        if (count >= 3) { // 预览题目达到3道时才弹出提示
            Activity activity = (Activity) shiJuanHostListener;
            TimeLimitDialog timeLimitDialog = new TimeLimitDialogBuilder(activity)
                    .setContentType(resourceEntity.getZiYuanLeiXing())
                    .setCount(count)
                    .setConfirmListener(new YuLanShiJuanExitClickListener(this, activity))
                    .build();
            timeLimitDialog.show();
            // The cancel listener is attached after show, and it also receives this fragment and
            // the activity.
            timeLimitDialog.setOnCancelListener(
                    new YuLanShiJuanCancelExitListener(this, activity));
        }
    }

    /**
     * 当前的题目页面
     */
    private YuLanShiJuanOtherFragment currentOtherFragment;


    /**
     * 边际效果 参考 ViewPager的 left-edge
     */
    private EdgeEffectCompat leftEdge;
    private EdgeEffectCompat rightEdge;

    private TabPagerAdapter pagerAdapter;

    /**
     * 初始化页面
     */
    private void setUpPages() {
        populatePages();
    }

    /**
     * 初始化题目
     */
    private void populatePages() {
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager());
        // The answer state comes from the first entry of getList(). It stays 0 when that list is
        // empty, and the same value is passed to every page.
        int timuState = 0;
        //作答状态
        if (shiJuanResult != null && !ListUtils.isEmpty(shiJuanResult.getList())) {
            MyShiJuanResourceDetailResult.MyShiJuanResourceDetailEntity mjdetail =
                    shiJuanResult.getList().get(0);
            timuState = mjdetail.getShiJuanDaTiZhuangTai();
        }

        if (shiJuanResult != null && shiJuanResult.getShiJuanList() != null
                && !ListUtils.isEmpty(shiJuanResult.getShiJuanList().getList())) {
            for (final MyShiJuanResourceDetailResult.ShiJuanTiMuListDetail mydetail : shiJuanResult
                    .getShiJuanList().getList()) {

                if (!ListUtils.isEmpty(mydetail.getTimu())) {
                    // The counter restarts for each group, so numbering is per group. Groups of 2
                    // and 3 questions give pages numbered 1, 2, 1, 2, 3, each titled with its type
                    // name.
                    int i = 0;
                    for (final MyShiJuanResourceDetailResult.ShiJuanTiMuInfo info : mydetail.getTimu()) {
                        i++;
                        pagerAdapter
                                .addFragment(YuLanShiJuanOtherFragment.newInstance(info, i,timuState,shiJuanResult.getShiJuanList().getAudioPath()), info.getTypeName());
                    }
                }
            }

            // The edge effects are fetched before the page listener is added, so
            // onPageScrollStateChanged can already see them.
            initEdgeEffects();
            // If every group has an empty question list the count is 0. The adapter is then never
            // set and the counter and notice stay untouched, yet the refresh task below is still
            // posted.
            if (pagerAdapter.getCount() > 0) {
                mViewpager.setAdapter(pagerAdapter);
                mViewpager.setCurrentItem(0);
                currentOtherFragment =
                        (YuLanShiJuanOtherFragment) pagerAdapter.getItem(0);

                // The counter starts on the first page. With 5 questions it reads "1/5".
                String title = 1 + "/" + pagerAdapter.getCount();
                kocla.setText(title);
                mViewpager.addOnPageChangeListener(this);
                //可免费预览
                tv_yulan_notice.setVisibility(View.VISIBLE);
                tv_yulan_notice.setText("可免费预览"+pagerAdapter.getCount()+"道试题");

            }
            // Runs 2 seconds later whenever the paper has a question list. onDestroy removes it if
            // it is still pending.
            handler.postDelayed(new YuLanShiJuanRefreshTask(this), 2000);
        } else {
            //（没有题目时展示描述）
            if (resourceEntity instanceof ShiChangZiYuanXiangQingResult.ResourceDetailEntity) {
                ShiChangZiYuanXiangQingResult.ResourceDetailEntity des = (ShiChangZiYuanXiangQingResult.ResourceDetailEntity) resourceEntity;
                String desStr = des.getZiYuanMiaoShu();
                miaosu.setText(desStr);
                ((ScrollView) miaosu.getParent()).setVisibility(View.VISIBLE);
                miaosu.requestFocus();
                descriptionMode = true;
            }
        }
    }

    /**
     * 通过反射获取viewpager 需要的 edge effects
     */
    private void initEdgeEffects() {
        try {
            // Reads the pager's private edge-glow fields by name. Any exception is caught and
            // printed, which leaves the edges null, so the right-edge check never fires.
            Field mLEdge = mViewpager.getClass().getDeclaredField("mLeftEdge");
            Field mREdge = mViewpager.getClass().getDeclaredField("mRightEdge");
            if (mLEdge != null && mREdge != null) {
                mLEdge.setAccessible(true);
                mREdge.setAccessible(true);
                leftEdge = (EdgeEffectCompat) mLEdge.get(mViewpager);
                rightEdge = (EdgeEffectCompat) mREdge.get(mViewpager);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {

    }

    /**
     * Returns false in every case, so the key event is not reported as consumed here.
     */
    public boolean handleKeyEvent(int keycode, KeyEvent event) {
        if (keycode == KeyEvent.KEYCODE_DPAD_RIGHT) {
            if (!descriptionMode) {
                // The prompt appears only on the last page. With 5 pages, that is current item 4.
                if (mViewpager.getCurrentItem() == pagerAdapter.getCount() - 1) {
                    showUpgradeDialog(pagerAdapter.getCount());
                }
            } else {
                showUpgradeDialog(0);
            }
        }
        return false;
    }

    @Override
    public void onScrollStarted(int l, int t, int oldl, int oldt) {

    }

    /**
     * 通知当前显示的题目页面
     */
    public void pauseCurrentItem() {
        // Forwards a click to the visible question page. Any failure, such as a null adapter after
        // onDestroy, is caught and printed.
        try {
            ((YuLanShiJuanOtherFragment) pagerAdapter.getItem(mViewpager.getCurrentItem()))
                    .clickRootView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onScrollEnded(int l, int t, int oldl, int oldt) {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setUpPages();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Attaching to a host that lacks the callback fails immediately, before onProgress could
        // be called on it.
        if (activity instanceof FragmentProgressCallback) {
            shiJuanHostListener = (FragmentProgressCallback) activity;
        } else {
            throw new RuntimeException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both fields stay null, and populatePages then falls through to the
        // description branch, where the null entity shows nothing.
        if (getArguments() != null) {
            shiJuanResult = (MyShiJuanResourceDetailResult) getArguments().getSerializable
                    ("shijuan_info");
            resourceEntity = (ResourceResult.ResourceEntity) getArguments().getSerializable
                    ("arg_resource_detail_extra");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_shi_juan_content, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The adapter is dropped, any pending refresh task is removed so it cannot run afterwards,
        // and the shared LaTeX renderer is released.
        pagerAdapter = null;
        handler.removeCallbacksAndMessages(null);
        JLatexMathManager.getInstance().release();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // After detach the listener is null, so onPageSelected or showUpgradeDialog would fail if
        // they ran.
        shiJuanHostListener = null;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // An unfinished right edge means the glow is active because the user dragged past the last
        // page. That drag is treated like pressing right on the last page.
        if (rightEdge != null && !rightEdge.isFinished()) {
            showUpgradeDialog(pagerAdapter.getCount());
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (leftEdge != null && rightEdge != null) {
        }
    }

    @Override
    public void onPageSelected(int position) {

        // Playback on the page being left is stopped before the reference moves to the new page.
        if (currentOtherFragment != null) {
            currentOtherFragment.stopCurrentPlayback();
        }
        currentOtherFragment = (YuLanShiJuanOtherFragment) pagerAdapter.getItem(position);

        if (pagerAdapter.getCount() > 0) {
            // The position is zero-based. Position 2 of 5 reads "3/5".
            String title = position + 1 + "/" + pagerAdapter.getCount();
            kocla.setText(title);
            kocla.setVisibility(View.VISIBLE);
        } else {
            kocla.setVisibility(View.GONE);
        }
        // The host receives the zero-based position.
        shiJuanHostListener.onProgress(position);//修改进度

    }


}
