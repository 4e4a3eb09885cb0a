package com.lanvovex.jiaxiaotong.tv.parent.ui.widget.tv;

import android.view.View;

/**
 * 由界面决定 Custom*Layout 中下一个焦点；返回 null 时按默认查找
 */
public interface TvChildViewProvider {

    View getChildView(View focused, int direction);
}
