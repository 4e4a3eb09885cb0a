/*
 * Loads the YuE value for the typed view. refreshBalance checks for a signed-in user and calls
 * loadBalance. loadBalance turns loading on and fetches from dataManager on the IO scheduler,
 * delivering to YuESubscriber on the main thread.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl;

import com.lanvovex.jiaxiaotong.tv.parent.data.error.ErrorHandler;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.YuEPresenterBase;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.YuEView;
import com.lanvovex.jiaxiaotong.tv.parent.util.UserSessionHelper;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 余额加载
 */
public class YuEPresenter extends YuEPresenterBase {

    public YuEPresenter(YuEView view) {
        super(view);
    }

    /**
     * With no view, nothing is requested. On failure, the stream continues with whatever
     * ErrorHandler supplies for the view.
     */
    public void loadBalance(String sessionKey) {
        if (getTypedView() != null) {
            getTypedView().showLoading(true);
            dataManager
                    .getBalance(sessionKey)
                    .onErrorResumeNext(new ErrorHandler(getTypedView()))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new YuESubscriber(this));
        }
    }

    /**
     * Without a current user, only hideLoading runs. Otherwise the argument passed to loadBalance
     * comes from UserSessionHelper.getUserId.
     */
    public void refreshBalance() {
        if (getTypedView() != null) {
            if (!UserSessionHelper.hasCurrentUser(getContext())) {
                getTypedView().hideLoading();
            } else {
                loadBalance(UserSessionHelper.getUserId(getContext()));
            }
        }
    }

}
