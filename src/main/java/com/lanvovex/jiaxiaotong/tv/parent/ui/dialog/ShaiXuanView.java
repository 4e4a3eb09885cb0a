/*
 * Item-click callbacks that the filter dialog builder implements; the interface adds no members of
 * its own.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.dialog;

import com.lanvovex.jiaxiaotong.tv.parent.listener.ItemClickListener;

interface ShaiXuanView extends ItemClickListener {
}
