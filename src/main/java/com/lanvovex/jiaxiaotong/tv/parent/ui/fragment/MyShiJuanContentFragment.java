/*
 * Presents a test paper's questions as ViewPager pages, one ShiJuanOtherFragment per question,
 * with kocla showing "current/total" and an optional FragmentTingLi for the paper's audio.
 * onAttach requires a ShiJuanIndexListener host, onCreate reads the paper and id from the
 * arguments, onCreateView binds views, and onActivityCreated posts a delayed refresh task and may
 * ask about updating. currentFragment tracks the page whose audio is paused on page change or
 * stopPlayback, and each page change is reported to the host. Key events go only to the audio
 * fragment.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.MyShiJuanResourceDetailResult;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.MyShiJuanResourceDetailResult.ShiJuanTiMuInfo;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.MyShiJuanResourceDetailResult.ShiJuanTiMuListDetail;
import com.lanvovex.jiaxiaotong.tv.parent.ui.adapter.TabPagerAdapter;
import com.lanvovex.jiaxiaotong.tv.parent.ui.dialog.ConfirmDialogBuilder;
import com.lanvovex.jiaxiaotong.tv.parent.ui.widget.OnScrollChangedListener;
import com.lanvovex.jiaxiaotong.tv.parent.ui.widget.jlatexmath.JLatexMathManager;
import com.lanvovex.jiaxiaotong.tv.parent.util.ListUtils;
import com.lanvovex.jiaxiaotong.tv.parent.util.WeakHandler;

/**
 * A simple {@link androidx.fragment.app.Fragment} subclass.
 * Activities that contain this fragment must implement the
 * {@link ShiJuanIndexListener} interface
 * to handle interaction events.
 * Use the {@link MyShiJuanContentFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class MyShiJuanContentFragment extends BaseMyResourceDetailFragment implements ViewPager.OnPageChangeListener, OnScrollChangedListener {
    @BindView(R.id.viewpager) ViewPager mViewpager;
    @BindView(R.id.kocla) TextView kocla;

    private TabPagerAdapter pagerAdapter;

    ShiJuanIndexListener listener;
    MyShiJuanResourceDetailResult shiJuanResult;
    WeakHandler handler;
    ShiJuanOtherFragment currentFragment;
    FragmentTingLi tingLiFragment;
    String resourceId;

    public MyShiJuanContentFragment() {
        // Required empty public constructor
    }

    public static MyShiJuanContentFragment newInstance(MyShiJuanResourceDetailResult shiJuanInfo, String wodeziyuan_id) {
        MyShiJuanContentFragment fragment = new MyShiJuanContentFragment();
        Bundle args = new Bundle();
        args.putSerializable("shijuan_info", shiJuanInfo);
        args.putString("shijuan_wodeziyuanid", wodeziyuan_id);
        fragment.setArguments(args);
        return fragment;
    }

    private void initHandler() {
        handler = new WeakHandler<>(this);
        // Posts a ShiJuanRefreshTask holding this fragment to run once after 1000 ms.
        handler.postDelayed(new ShiJuanRefreshTask(this), 1000);
    }

    final void initViewPager() {
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager());
        // The answer state comes from the first entry of getList() and defaults to 0 when that
        // list is empty; every question page receives this same value.
        int state = 0;
        if (!ListUtils.isEmpty(shiJuanResult.getList())) {
            state = shiJuanResult.getList().get(0).getShiJuanDaTiZhuangTai();
        }
        if (shiJuanResult != null && shiJuanResult.getShiJuanList() != null && !ListUtils.isEmpty(shiJuanResult.getShiJuanList().getList())) {
            // 添加视听列表
            String tingli_path = shiJuanResult.getShiJuanList().getAudioPath();
            // The audio fragment is added only for a nonempty path; commitAllowingStateLoss lets
            // the replace go through even after the state is saved.
            if (!TextUtils.isEmpty(tingli_path)) {
                tingLiFragment = FragmentTingLi.newInstance(tingli_path);
                getChildFragmentManager().beginTransaction().replace(R.id.fragment_tingli, tingLiFragment, FragmentTingLi.class.getName()).commitAllowingStateLoss();
            }
            // 添加题目列表
            for (ShiJuanTiMuListDetail shiJuanTiMuListDetail : shiJuanResult.getShiJuanList().getList()) {
                // The counter restarts for each section, so sections of 3 and 2 questions number
                // their pages 1,2,3,1,2 while the pager holds 5 pages.
                int i = 0;
                if (!ListUtils.isEmpty(shiJuanTiMuListDetail.getTimu())) {
                    for (ShiJuanTiMuInfo tiMuInfo : shiJuanTiMuListDetail.getTimu()) {
                        i++;
                        ShiJuanOtherFragment fragment = ShiJuanOtherFragment.newInstance(tiMuInfo, i, state, shiJuanResult.getShiJuanList().getAudioPath());
                        pagerAdapter.addFragment(fragment, tiMuInfo.getTypeName());
                    }
                }
            }
            // The adapter is attached only when at least one question exists; otherwise the pager
            // has no adapter and kocla is not set.
            if (pagerAdapter.getCount() > 0) {
                mViewpager.setAdapter(pagerAdapter);
                mViewpager.setCurrentItem(0);
                // 保存当前fragment
                currentFragment = (ShiJuanOtherFragment)pagerAdapter.getItem(0);
                // With 5 pages this shows "1/5".
                kocla.setText("1/" + pagerAdapter.getCount());
                mViewpager.addOnPageChangeListener(this);
            }
        }
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {

    }

    /**
     * Returns the audio fragment's handling result, or false when the paper has no audio so the
     * caller can process the key itself.
     */
    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        if (tingLiFragment != null) {
            return tingLiFragment.handleKey(keyCode, event);
        }
        return false;
    }

    @Override
    public void onScrollStarted(int l, int t, int oldl, int oldt) {

    }

    /**
     * Activates the page now shown; any exception, such as a NullPointerException before the
     * adapter exists, is printed and swallowed.
     */
    public void playCurrentItem() {
        try {
            ShiJuanOtherFragment fragment = (ShiJuanOtherFragment)pagerAdapter.getItem(mViewpager.getCurrentItem());
            fragment.activateRoot();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onScrollEnded(int l, int t, int oldl, int oldt) {

    }

    /**
     * Pauses both the paper audio and the current question's audio, each only if present.
     */
    public void stopPlayback() {
        if (tingLiFragment != null) {
            tingLiFragment.pausePlayback();
        }
        if (currentFragment != null) {
            currentFragment.pauseAudio();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initHandler();
        // The prompt appears only when getShiFouXuYaoGengXin is 1 and a ShiChangZiYuanId exists;
        // listener is cast to Context because onAttach set it to the host activity, and the button
        // handlers receive this fragment.
        if (shiJuanResult.getShiFouXuYaoGengXin() == 1 && shiJuanResult.getShiChangZiYuanId() != null) {// 资源需要更新时提示用户
            new ConfirmDialogBuilder((Context)listener)
                    .setMessage("你获取的该资源在市场资源重新发布了，是否立即更新？")
                    .setPositiveButton("确定",
                            new ShiJuanConfirmClickListener(MyShiJuanContentFragment.this))
                    .setNegativeButton("取消",
                            new ShiJuanCancelClickListener(MyShiJuanContentFragment.this))
                    .build().show();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof ShiJuanIndexListener) {
            listener = (ShiJuanIndexListener)activity;
        } else {
            throw new RuntimeException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Both values stay null when no arguments were set; onActivityCreated then
            // dereferences shiJuanResult directly.
            shiJuanResult = (MyShiJuanResourceDetailResult) getArguments().getSerializable("shijuan_info");
            resourceId = getArguments().getString("shijuan_wodeziyuanid");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_my_shi_juan_content, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the adapter and then the shared JLatexMathManager instance when the fragment is
        // destroyed.
        pagerAdapter = null;
        JLatexMathManager.getInstance().release();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the listener drops the activity reference, so onPageSelected must not run after
        // detach.
        listener = null;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Pauses the previous page's audio, makes the selected page current, updates the counter
     * (position 2 of 5 shows "3/5"), pauses the new page's audio and reports the position to the
     * host.
     */
    @Override
    public void onPageSelected(int position) {
        if (currentFragment != null) {
            currentFragment.pauseAudio();
        }
        currentFragment = (ShiJuanOtherFragment)pagerAdapter.getItem(position);
        if (pagerAdapter.getCount() > 0) {
            kocla.setText((position + 1) + "/" + pagerAdapter.getCount());
            kocla.setVisibility(View.VISIBLE);
        } else {
            kocla.setVisibility(View.GONE);
        }
        currentFragment.pauseAudio();
        listener.onIndexChanged(position);
    }
}
