package com.lanvovex.jiaxiaotong.tv.parent.ui.widget.tv;

import android.view.View;

/** Lets a screen choose where the focus goes next inside a Custom*Layout; null: the default search. */
public interface TvChildViewProvider {

    View getChildView(View focused, int direction);
}
