/*
 * Full-screen image pager. The caller's intent supplies a list of Data and a start position, and
 * PhotoPagerAdapter builds every page around one shared GestureController. A TextView shows the
 * current index as "n/total". The controller's state is saved with the activity and restored
 * before the adapter is created, and an exit gesture goes through the normal Back handling.
 */
package com.lanvovex.jiaxiaotong.tv.parent.util.imagebrowser;

import android.graphics.Typeface;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.widget.TextView;

import com.alexvasilkov.android.commons.utils.Views;
import com.bumptech.glide.Glide;
import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.base.BaseActivity;
import com.lanvovex.jiaxiaotong.tv.parent.util.imagebrowser.data.Data;
import com.lanvovex.jiaxiaotong.tv.parent.util.imagebrowser.gestureview.adapter.PhotoPagerAdapter;
import com.lanvovex.jiaxiaotong.tv.parent.util.imagebrowser.gestureview.controller.GestureController;
import com.lanvovex.jiaxiaotong.tv.parent.util.imagebrowser.gestureview.listener.ExitListener;

import java.util.List;

public class ImageBroswerActivity extends BaseActivity implements ViewPager.OnPageChangeListener,
        ExitListener {

    private ViewPager mPagesView;
    private List<Data> mImages;
    private TextView mIndex;
    private GestureController controller;

    @Override
    public void onExit(int position) {

        // The position is ignored; any exit gesture is treated the same as pressing Back.
        onBackPressed();
    }

    @Override
    public void onPageSelected(int position) {

        new com.alexvasilkov.android.commons.texts.SpannableBuilder(this)
                .createStyle()
                .setFont(Typeface.DEFAULT_BOLD)
                .apply()
                .append(mImages.get(position).text)
                .append("\n")
                .clearStyle()
                .append(mImages.get(position).name)
                .build();

        // Page numbers are one-based, so position 2 of 5 pages shows "3/5".
        String text = (position + 1) + "/" + mPagesView.getAdapter().getCount();

        mIndex.setText(text);

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {

        // The gesture state goes into the same bundle that onCreate later passes to restoreState.
        controller.saveState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
        // Empties Glide's bitmap pool when the browser closes, releasing the bitmaps the pool
        // holds.
        Glide.get(this).getBitmapPool().clearMemory();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_broswer);
        setTitle(null);

        // The caller must put the list under "Images" and may put the start page under "POSITION";
        // without "POSITION" the pager opens on page 0.
        mImages = getIntent().getParcelableArrayListExtra("Images");
        int position = getIntent().getIntExtra("POSITION", 0);

        controller = new GestureController();
        // The state is restored before the controller is handed to the adapter, so pages start
        // from the saved state. On first launch savedInstanceState is null.
        controller.restoreState(savedInstanceState);

        mIndex = Views.find(this, R.id.index);

        mPagesView = Views.find(this, R.id.paintings_view_pager);
        mPagesView.setAdapter(new PhotoPagerAdapter(mPagesView, mImages.toArray(new Data[mImages.size()]), controller, this));
        mPagesView.addOnPageChangeListener(this);
        mPagesView.setPageMargin(getResources().getDimensionPixelSize(R.dimen.view_pager_margin));
        mPagesView.setCurrentItem(position);
        onPageSelected(position); // 停在第0页时不回调, 序号要自己设
    }

}
