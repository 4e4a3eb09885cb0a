package com.lanvovex.jiaxiaotong.tv.parent.listener;

/**
 * 对话框条目回调的父接口
 */
public interface BaseCallback {
}
