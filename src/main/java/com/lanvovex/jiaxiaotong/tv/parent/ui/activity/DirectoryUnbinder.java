/*
 * Releases the view references bound into a DirectoryActivity. unbind may run once; a second call
 * throws because the target has already been set to null.
 */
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

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.viewpager = null;
        target.folder = null;
        target.directory = null;
        target.resource = null;
        target = null;
    }
}
