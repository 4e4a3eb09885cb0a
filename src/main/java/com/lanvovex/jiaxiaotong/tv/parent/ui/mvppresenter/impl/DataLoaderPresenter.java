/*
 * Loads one data set from an injected repository and forwards it, through DataLoaderSubscriber, to
 * a weakly held DataView. The subscriber reads viewRef directly, so that field stays
 * package-visible.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl;

import com.lanvovex.jiaxiaotong.tv.parent.data.DataRepository;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.DataView;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.MarkerView;

import java.lang.ref.WeakReference;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DataLoaderPresenter implements MarkerView {


    WeakReference<DataView> viewRef;
    private DataRepository dataSource;

    public DataLoaderPresenter(DataView view, DataRepository dataSource) {
        super();
        viewRef = new WeakReference<>(view);
        this.dataSource = dataSource;
    }

    public void refresh() {
        // Each refresh starts a new request and returns nothing, so callers cannot cancel it. The
        // fetch runs on the io scheduler and the result arrives on the main thread.
        dataSource
                .getBeiKeZiDianBiaoZiYuan()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new DataLoaderSubscriber(this));
    }
}
