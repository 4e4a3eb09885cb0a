package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter;

/**
 * 普通View
 */

public interface PlainView extends BaseView {
}
