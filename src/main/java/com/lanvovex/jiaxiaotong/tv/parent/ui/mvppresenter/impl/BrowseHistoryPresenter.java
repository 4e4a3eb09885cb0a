/*
 * Presents browse history from a local ResourceDao. loadHistory builds an Rx stream in which
 * BrowseHistoryLoader reads the DAO on the IO scheduler and BrowseHistorySubscriber hands the list
 * to the view on the main thread. saveBrowse and clearHistory call the DAO directly on the
 * caller's thread. The view and dbHelper fields are shared with those two package classes, which
 * read them through the presenter.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl;

import android.app.Activity;
import android.content.Context;

import com.lanvovex.jiaxiaotong.tv.parent.data.db.dao.ResourceDao;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.ResourceResult.ResourceEntity;
import com.lanvovex.jiaxiaotong.tv.parent.data.error.ErrorHandler;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.ResourceContract;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.ResourceListView;

import java.io.IOException;
import java.sql.SQLException;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 浏览历史
 */
public class BrowseHistoryPresenter implements ResourceContract {
    ResourceListView view;
    ResourceDao dbHelper;

    /**
     * dbHelper is set only when the view is an Activity, a support Fragment or a platform
     * Fragment. For a Fragment, getActivity() supplies the context, so the fragment must already
     * be attached when this runs.
     */
    public BrowseHistoryPresenter(ResourceListView view) {
        this.view = view;
        // 手动获取Context
        if (this.view instanceof android.app.Activity) {
            dbHelper = new ResourceDao((Activity) this.view);
        } else if (this.view instanceof androidx.fragment.app.Fragment) {
            dbHelper = new ResourceDao(((androidx.fragment.app.Fragment) this.view).getActivity());
        } else if (this.view instanceof android.app.Fragment) {
            dbHelper = new ResourceDao(((android.app.Fragment) this.view).getActivity());
        }
    }

    /**
     * This constructor leaves view null, so loadHistory and the error path of clearHistory need a
     * presenter built with the other constructor.
     */
    public BrowseHistoryPresenter(Context context) {
        dbHelper = new ResourceDao(context);
    }

    /**
     * subscribeOn moves the DAO read onto the IO scheduler, and observeOn delivers the list on the
     * Android main thread. On failure, the stream continues with whatever ErrorHandler supplies
     * for the view.
     */
    public void loadHistory() {
        Observable
                .create(new BrowseHistoryLoader(this))
                .onErrorResumeNext(new ErrorHandler(this.view))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BrowseHistorySubscriber(this));
    }

    public void saveBrowse(ResourceEntity resource) {
        dbHelper.saveResource(resource);
    }

    /**
     * 清空浏览历史
     * ClearHistory
     */
    public void clearHistory() {
        // Both failure types are printed and passed to the view's showError8. Nothing is rethrown,
        // so callers learn of a failure only through the view.
        try {
            dbHelper.clearTable(ResourceEntity.class);
        } catch (SQLException e) {
            e.printStackTrace();
            this.view.showError8(e);
        } catch (IOException e) {
            e.printStackTrace();
            this.view.showError8(e);
        }
    }
}
