package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.view.View;

import butterknife.Unbinder;

public class DirectoryUnbinder<T extends DirectoryActivity> implements Unbinder {
    View directoryTab;
    View resourceTab;
    private T target;

    protected DirectoryUnbinder(T target) {
        this.target = target;
    }
}
