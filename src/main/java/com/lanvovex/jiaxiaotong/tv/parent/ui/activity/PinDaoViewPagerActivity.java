/*
 * Shows a list of channel entries as vertical pages of at most 12 entries each, with one radio
 * button per page as a page indicator. onCreate binds the views and asks the presenter for page 1
 * with size 200. The ChannelView callback onChannelLoaded then slices the list into one fragment
 * per page and installs the adapter. It builds the indicators, swaps in an empty-state fragment
 * when there are no pages, and posts a delayed runnable that sets the focus. The handler is
 * created in onCreate and emptied in onDestroy.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.base.BaseActivity;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.PinDaoResult;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.PinDaoResult.PinDaoEntity;
import com.lanvovex.jiaxiaotong.tv.parent.ui.adapter.PinDaoPagerAdapter;
import com.lanvovex.jiaxiaotong.tv.parent.ui.adapter.PinDaoPagerAdapterBuilder;
import com.lanvovex.jiaxiaotong.tv.parent.ui.fragment.EmptySupportFragment;
import com.lanvovex.jiaxiaotong.tv.parent.ui.fragment.PinDaoFragment1_8;
import com.lanvovex.jiaxiaotong.tv.parent.ui.fragment.PinDaoStateListener;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.BaseView;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.ChannelView;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl.PinDaoPresenterImpl;
import com.lanvovex.jiaxiaotong.tv.parent.ui.widget.tv.VerticalViewPager;
import com.lanvovex.jiaxiaotong.tv.parent.util.FloatCalculator;

import java.math.BigDecimal;
import java.util.List;

public class PinDaoViewPagerActivity extends BaseActivity implements PinDaoStateListener
        ,ChannelView{
    @BindView(R.id.viewpager)
    VerticalViewPager viewpager;
    @BindView(R.id.fragment_container)
    FrameLayout fragment_container;
    @BindView(R.id.indicator)
    RadioGroup indicator;


    private Handler handler;
    private PinDaoPresenterImpl presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pin_dao);

        ButterKnife.bind(PinDaoViewPagerActivity.this);
        viewpager.setHorizontalScrollBarEnabled(false);
        viewpager.setVerticalFadingEdgeEnabled(true);

        presenter = new PinDaoPresenterImpl(this);
        presenter.loadPinDaoList(1,200);
        // showPinDaos posts its focus runnable on this handler, and onDestroy drops whatever is
        // still pending on it.
        handler = new Handler();
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter = null;
        // Passing null removes every pending callback, including the delayed select runnable, so
        // it does not run on a destroyed activity.
        handler.removeCallbacksAndMessages(null);
        handler = null;
    }

    @Override
    public void onChannelLoaded(PinDaoResult channels) {
        showPinDaos(channels);
    }
    private void showPinDaos(PinDaoResult channels) {
        PinDaoPagerAdapterBuilder builder = new PinDaoPagerAdapterBuilder(getSupportFragmentManager());

        List<PinDaoEntity> all = channels.getList();
        int totalCount = all.size();
        // This is the ratio of entries to the 12 per page, and the ceiling below turns it into a
        // page count. For example, 25 entries give about 2.08, which rounds up to 3 pages, while 0
        // entries give 0 pages.
        double pageSize = FloatCalculator.divide2(totalCount, 12.0F, 2);
        int pageNum = new BigDecimal(Math.ceil(pageSize)).intValue();
        for (int i = 0; i < pageNum; i++) {
            //screenCountX 一屏的数量：如 4
            //screenCountY,查3行 ：如 3
            int start = i * 4 * 3;
            // end is an inclusive index, so start + 11 covers 12 entries. For the third page of 25
            // entries, start is 24 and end is 35, which is clamped to 24.
            int end = start + 11;
            if (end > all.size() - 1) {
                end = all.size() - 1;
            }
            // subList excludes its upper bound, hence end + 1. The slice is a view backed by the
            // full list, not a copy.
            List<PinDaoEntity> subList = all.subList(start, end + 1);
            // Each fragment receives its page index, both as a string and as an int, together with
            // its slice.
            PinDaoFragment1_8 newInstance = PinDaoFragment1_8.newInstance("" + i, i, subList);
            builder.addFragment(newInstance);
        }

        PinDaoPagerAdapter adapter = builder.build();
        viewpager.setAdapter(adapter);

        //根据个数，创建指示器
        addIndicators(adapter.getCount());
        // pageNum is 0 only when the channel list is empty, and in that case the empty-state
        // fragment is shown.
        if (pageNum == 0) {
            //当没有数据时使用
            onErrorChanged(true);
        }
//设置焦点
        if (adapter.getCount() != 0) {
            // Focus is set one second later, and only when the adapter has at least one page.
            handler.postDelayed(new PinDaoViewPagerSelectRunnable(this, adapter), 1000);
        }
    }
    private void addIndicators(int size) {
        // With zero pages no indicator is added and the empty state is shown instead.
        boolean noPinDao = size <= 0;
        // All radio buttons share this one LayoutParams: 20 by 20 pixels with a 10-pixel bottom
        // margin.
        RadioGroup.LayoutParams rg = new RadioGroup.LayoutParams(20, 20);
        rg.bottomMargin = (10);
        for (int i = 0; i < size; i++) {
            View radioButton = getLayoutInflater().inflate(R.layout.indicator, null);
            // Each button's id equals its page index, from 0 to size - 1, so an id maps straight
            // to a page.
            radioButton.setId(i);
            indicator.addView(radioButton, rg);
        }
        // Either shows the empty-state container or hides it, depending on whether any page
        // exists.
        onErrorChanged(noPinDao);
        if (!noPinDao) {
            // Checks the first button so the indicator starts on page 0.
            indicator.check(indicator.getChildAt(0).getId());
        }
        if (size <= 1) {
            // With one page or none the indicator is hidden, but INVISIBLE still keeps its layout
            // space.
            indicator.setVisibility(View.INVISIBLE);
        }
        // The page listener is attached only after the buttons exist.
        viewpager.setOnPageChangeListener(new IndicatorPageListener(this));
    }

    @Override
    public void onChannelError(Throwable throwable) {

    }

    @Override
    public void showError(Throwable e, String message) {

    }

    @Override
    public void showErrorWithCallback(Throwable throwable, String message, BaseView callback) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading(boolean cancelable) {
        // Delegates to the base activity's progress display.
        showProgress(cancelable);
    }

    @Override
    public void showException(Throwable throwable) {

    }

    @Override
    public void onLoadingChanged(boolean loading) {

    }

    @Override
    public void onEmptyChanged(boolean empty) {

    }

    @Override
    public void onErrorChanged(boolean noPinDao) {
        if (noPinDao) {
            // replace swaps out whatever fragment is already in the container, so repeated calls
            // do not stack empty fragments.
            EmptySupportFragment fragment = EmptySupportFragment.newInstance("还没有频道哦~");
            fragment_container.setVisibility(View.VISIBLE);
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment, fragment.getClass().getName()).commit();

        } else {
            // GONE removes the container from layout so the pager takes the full area.
            fragment_container.setVisibility(View.GONE);
        }
    }


}
