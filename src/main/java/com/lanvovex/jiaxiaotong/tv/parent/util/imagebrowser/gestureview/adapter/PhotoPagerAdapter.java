/*
 * Supplies ViewPager pages that each show one image, loaded by Glide from the item's photoUrl. The
 * page view itself serves as the key object. Clicking a page reports its position to the exit
 * listener, if one is set. Pages are built when the pager asks for them and released in
 * destroyItem, which also clears the Glide load.
 */
package com.lanvovex.jiaxiaotong.tv.parent.util.imagebrowser.gestureview.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.lanvovex.jiaxiaotong.tv.parent.util.imagebrowser.data.Data;
import com.lanvovex.jiaxiaotong.tv.parent.util.imagebrowser.gestureview.controller.GestureController;
import com.lanvovex.jiaxiaotong.tv.parent.util.imagebrowser.gestureview.listener.ExitListener;

/**
 * 图片浏览的页面: 每页一张图片 (Glide), 点击图片退出
 */
public class PhotoPagerAdapter extends PagerAdapter {
    private final Data[] images;
    private final ExitListener exitListener;

    public PhotoPagerAdapter(ViewPager viewPager, Data[] images, GestureController controller, ExitListener exitListener) {
        this.images = images;
        this.exitListener = exitListener;
    }

    @Override
    public int getCount() {
        return images.length;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the ImageView itself, so an identity comparison is enough to
        // match a page with its view.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        ImageView photo = new ImageView(container.getContext());
        photo.setScaleType(ImageView.ScaleType.FIT_CENTER);
        photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (exitListener != null) {
                    // position is captured as final for each page, so a click reports the index
                    // that page was built for.
                    exitListener.onExit(position);
                }
            }
        });
        container.addView(photo, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        Glide.with(container.getContext()).load(images[position].photoUrl).into(photo);
        return photo;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Clearing the Glide request before removal stops a pending load from filling a page that
        // has already left the pager.
        Glide.clear((View) object);
        container.removeView((View) object);
    }
}
