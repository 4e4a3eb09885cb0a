/*
 * Runs a keyword search through the application-wide data repository and hands the results to a
 * TagResultSubscriber built with this presenter. The view is held weakly, so a pending request
 * does not keep it alive.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl;

import com.lanvovex.jiaxiaotong.tv.parent.base.KoclaApplication;
import com.lanvovex.jiaxiaotong.tv.parent.data.DataRepository;
import com.lanvovex.jiaxiaotong.tv.parent.data.error.ErrorHandler;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.BiaoQianView;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.BiaoQianContract;

import java.lang.ref.WeakReference;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BiaoQianPresenter implements BiaoQianContract {
    WeakReference<BiaoQianView> viewRef;
    private DataRepository dataRepository;

    public BiaoQianPresenter(BiaoQianView view) {
        super();
        viewRef = new WeakReference<>(view);

        // The repository comes from the application singleton rather than from the constructor, so
        // the application must be initialised before a presenter is created.
        dataRepository = KoclaApplication.getInstance().getDataManager();
    }

    public void search(String keyWord) {
        // The request is subscribed on the io scheduler and its results are delivered on the
        // Android main thread; in RxJava the position of subscribeOn in the chain does not matter.
        // Errors first pass through an ErrorHandler built with whatever view the weak reference
        // holds at call time.
        dataRepository.
                getBiaoQian(keyWord)
                .onErrorResumeNext(new ErrorHandler(viewRef.get()))

                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new TagResultSubscriber(this));
    }
}
