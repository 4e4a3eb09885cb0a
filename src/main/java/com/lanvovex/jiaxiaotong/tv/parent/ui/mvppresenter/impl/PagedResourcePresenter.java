/*
 * Runs paged searches for the signed-in user, 18 items per page, over two result sets: resources
 * and directories. Each search reads the view from viewRef and checks for a current user via
 * UserSessionHelper. It then turns loading on and calls the repository with the session key and
 * the page number held in that set's PresenterInfo. Results pass through ResourcesMapper or
 * DirectoryMapper and are delivered on the main thread to the matching subscriber. The context
 * found in the constructor is kept for every later session lookup.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl;

import android.app.Activity;
import android.content.Context;

import com.lanvovex.jiaxiaotong.tv.parent.data.PresenterInfo;
import com.lanvovex.jiaxiaotong.tv.parent.data.error.ErrorHandler;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.FoldPresenterBase;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.FoldView;
import com.lanvovex.jiaxiaotong.tv.parent.util.UserSessionHelper;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 分页搜索，每页18条
 */
public class PagedResourcePresenter extends FoldPresenterBase {

    /**
     * Page state for the resource search, read for its requested page number.
     */
    PresenterInfo firstPageInfo;
    /**
     * Page state for the directory search, used the same way.
     */
    PresenterInfo secondPageInfo;
    /**
     * Set from the view in the constructor. It stays null when the view is neither an Activity nor
     * a support-library Fragment.
     */
    Context context = null;

    public PagedResourcePresenter(FoldView view) {
        super(view);
        // Both PresenterInfo objects are created only when a context was found, and the search
        // methods read them.
        if (viewRef.get() != null) {
            if (viewRef.get() instanceof android.app.Activity) {
                context = (Activity) viewRef.get();
            } else if (viewRef.get() instanceof androidx.fragment.app.Fragment) {
                context = ((androidx.fragment.app.Fragment) viewRef.get()).getActivity();
            }
            if (context != null) {
                firstPageInfo = new PresenterInfo();
                secondPageInfo = new PresenterInfo();
            }
        }
    }

    /**
     * Without a current user, loading is hidden and no request is made. The page number is read
     * from firstPageInfo at call time, and this method does not change it.
     */
    public void searchFirstPage(String key) {
        if (viewRef.get() != null) {
            if (!UserSessionHelper.hasCurrentUser(context)) {
                viewRef.get().hideLoading();
            } else {
                viewRef.get().showLoading(true);
                String sessionKey = UserSessionHelper.getSessionKey(context);
                // 18 is the page size. subscribeOn puts the request on the IO scheduler and
                // observeOn returns results to the main thread. An error continues with whatever
                // ErrorHandler supplies for the view.
                repository.loadUserResources(sessionKey, key, firstPageInfo.getRequestPageNum(), 18)
                        .map(new ResourcesMapper(this))
                        .onErrorResumeNext(new ErrorHandler(viewRef.get()))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new ResourcesSubscriber(this));
            }
        }
    }

    /**
     * Same flow as searchFirstPage, but for directories: secondPageInfo supplies the page number,
     * and DirectoryMapper and DirectorySubscriber handle the response.
     */
    public void searchSecondPage(String key) {
        if (viewRef.get() != null) {
            if (!UserSessionHelper.hasCurrentUser(context)) {
                viewRef.get().hideLoading();
            } else {
                viewRef.get().showLoading(true);
                String sessionKey = UserSessionHelper.getSessionKey(context);
                repository.loadUserDirectorys(sessionKey, key, secondPageInfo.getRequestPageNum(), 18)
                        .map(new DirectoryMapper(this))
                        .onErrorResumeNext(new ErrorHandler(viewRef.get()))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new DirectorySubscriber(this));
            }
        }
    }

}
