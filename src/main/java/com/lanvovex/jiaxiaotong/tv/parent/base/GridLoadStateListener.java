/*
 * Passes the outcome of a data load to BaseGridFragment. On failure it first calls
 * showException(false, null); then onLoadFinished receives the success flag.
 */
package com.lanvovex.jiaxiaotong.tv.parent.base;

import com.lanvovex.jiaxiaotong.tv.parent.listener.DataLoadListener;

class GridLoadStateListener implements DataLoadListener {
    final BaseGridFragment fragment;

    GridLoadStateListener(BaseGridFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDataLoaded(boolean success) {
        if (!success) {
            fragment.showException(false, null);
        }
        fragment.onLoadFinished(success);
    }
}
