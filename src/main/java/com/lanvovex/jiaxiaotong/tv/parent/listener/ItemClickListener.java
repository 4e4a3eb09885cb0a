/*
 * Two callbacks: a click that carries the position, and a focus gain that carries only the view.
 */
package com.lanvovex.jiaxiaotong.tv.parent.listener;

import android.view.View;

/**
 * 列表项的点击和焦点
 */
public interface ItemClickListener {

    void onItemClick(View view, int position);

    void onItemFocused(View view);
}
