/*
 * Two click callbacks: one with only the position, one that also passes the clicked view.
 */
package com.lanvovex.jiaxiaotong.tv.parent.util.imagebrowser.gestureview.listener;

import android.view.View;

/**
 * 图片项点击
 */
public interface ItemClickListener {
    void onItemClick(int position);

    void onItemClick(int position, View view);
}
