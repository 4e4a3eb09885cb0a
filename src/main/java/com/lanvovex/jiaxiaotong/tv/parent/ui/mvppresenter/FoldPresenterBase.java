/*
 * Presenter base that stands outside BasePresenter. It holds its FoldView weakly and, at
 * construction, fetches ParentService from the application singleton for subclasses to call.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter;

import com.lanvovex.jiaxiaotong.tv.parent.base.KoclaApplication;
import com.lanvovex.jiaxiaotong.tv.parent.data.api.ParentService;

import java.lang.ref.WeakReference;

/**
 *
 * Non BasePresenter
 *
 */

public abstract class FoldPresenterBase {

    public WeakReference<FoldView> viewRef;

    protected ParentService repository;

    public FoldPresenterBase(FoldView view) {
        viewRef = new WeakReference<>(view);
        repository = KoclaApplication.getInstance().getApiService();
    }

}
