/*
 * Loads the current user's resource list page by page and searches it by keyword, using one
 * parameter map that is reused across calls. The constructors fill that map with the user id (when
 * a user is signed in), the page size and the starting page, and PresenterInfo tracks which page
 * to request next. loadResources and searchResources each write the current page into the map and
 * then run a repository call on the io scheduler. The result goes through a mapper that updates
 * the paging state, then through a subscriber that hands it to the view on the main thread.
 * Because the map persists, a keyword set by searchResources stays in it for later calls.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;

import com.lanvovex.jiaxiaotong.tv.parent.base.KoclaApplication;
import com.lanvovex.jiaxiaotong.tv.parent.data.DataRepository;
import com.lanvovex.jiaxiaotong.tv.parent.data.PresenterInfo;
import com.lanvovex.jiaxiaotong.tv.parent.data.SubscriptionHolder;
import com.lanvovex.jiaxiaotong.tv.parent.data.error.ErrorHandler;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.MyResourceResult;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.PlaceholderView;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.MyResourceView;
import com.lanvovex.jiaxiaotong.tv.parent.util.StringUtils2;
import com.lanvovex.jiaxiaotong.tv.parent.util.UserSessionHelper;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 我的资源列表
 */
public class MyResourcePresenter implements PlaceholderView {

    DataRepository repository;
    WeakReference<MyResourceView> viewRef;
    /**
     * Request body shared by every call; keys are never removed here, so a value stays until it is
     * overwritten.
     */
    private Map<String, Object> params;
    private StringUtils2 validator;
    /**
     * Shared with ResourceListMapper and SearchResultMapper, which update it after each response;
     * loading and searching read the same instance, so each continues from whatever page the other
     * left.
     */
    PresenterInfo pageInfo;

    /**
     * Delegates to the three-argument constructor with a null repository, so the application's
     * data manager is used together with the given page size.
     */
    public MyResourcePresenter(MyResourceView view, int pageSize) {
        this(view,null,pageSize);
    }

    /**
     * Page size is fixed at 15 here; unlike the three-argument constructor, it does not call
     * setPageSize, so PresenterInfo keeps the page size it was created with.
     */
    public MyResourcePresenter(MyResourceView view, DataRepository repository) {
        viewRef = new WeakReference<MyResourceView>(view);
        validator = new StringUtils2();
        // A null repository falls back to the application-wide data manager.
        if (repository != null) {
            this.repository = repository;
        } else {
            this.repository = KoclaApplication.getInstance().getDataManager();
        }
        this.params = new HashMap<>();
        pageInfo = new PresenterInfo();
        // If the view is already collected, the map stays empty and no paging parameters are set.
        if (viewRef.get() != null) {
            Context context = null;
            // Resolves a Context from the view: an Activity is used directly, a platform or
            // AndroidX Fragment gives its host activity, and any other view leaves context null,
            // which is passed to UserSessionHelper as it is.
            if (viewRef.get() instanceof Activity) {
                context = (Context) viewRef.get();
            } else if (viewRef.get() instanceof Fragment) {
                context = ((Fragment) viewRef.get()).getActivity();
            } else if (viewRef.get() instanceof androidx.fragment.app.Fragment) {
                context = ((androidx.fragment.app.Fragment) viewRef.get()).getActivity();
            }
            // The user id is added only when a session exists; otherwise requests go out without
            // it.
            if (UserSessionHelper.hasCurrentUser(context)) {
                params.put("yongHuId", UserSessionHelper.getCurrentUser(context).getYongHuId());
            }
            putParam("meiYeShuLiang", 15);
            // Stores PresenterInfo's starting page in the map; because the value goes through
            // putParam, it is also written back into pageInfo, so the two stay equal.
            putParam("dangQianYeMa", pageInfo.getRequestPageNum());
            pageInfo.isFirst(pageInfo.getRequestPageNum());
        }
    }
    //自定义每页请求的条数
    public MyResourcePresenter(MyResourceView view, DataRepository repository,int pageSize) {
        viewRef = new WeakReference<MyResourceView>(view);
        validator = new StringUtils2();
        if (repository != null) {
            this.repository = repository;
        } else {
            this.repository = KoclaApplication.getInstance().getDataManager();
        }
        this.params = new HashMap<>();
        pageInfo = new PresenterInfo();
        if (viewRef.get() != null) {
            Context context = null;
            if (viewRef.get() instanceof Activity) {
                context = (Context) viewRef.get();
            } else if (viewRef.get() instanceof Fragment) {
                context = ((Fragment) viewRef.get()).getActivity();
            } else if (viewRef.get() instanceof androidx.fragment.app.Fragment) {
                context = ((androidx.fragment.app.Fragment) viewRef.get()).getActivity();
            }
            if (UserSessionHelper.hasCurrentUser(context)) {
                params.put("yongHuId", UserSessionHelper.getCurrentUser(context).getYongHuId());
            }
            // The page size goes both into the request and into PresenterInfo, so the two hold the
            // same value.
            putParam("meiYeShuLiang", pageSize);
            pageInfo.setPageSize(pageSize);
            putParam("dangQianYeMa", pageInfo.getRequestPageNum());
            pageInfo.isFirst(pageInfo.getRequestPageNum());
        }
    }
    /**
     * 获取资源
     */
    public SubscriptionHolder<MyResourceResult> loadResources() {
        // Returns null instead of a holder when the view is gone, so callers must check the result
        // before using it.
        if (viewRef.get() == null) {
            return null;
        }
        viewRef.get().showLoading(true);
        if (pageInfo.getRequestPageNum() == 1) {
            viewRef.get().showLoading(true);
        }
        // The page is read again from pageInfo, which the mapper updates after every response, so
        // repeated calls follow the paging state rather than a fixed page.
        putParam("dangQianYeMa", pageInfo.getRequestPageNum());
        pageInfo.isFirst(pageInfo.getRequestPageNum());
        //在data层加载数据
        Observable observable = repository.getMyResourceList(params)
                .map(new ResourceListMapper(MyResourcePresenter.this))
                .onErrorResumeNext(new ErrorHandler(viewRef.get()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
        // Subscribing starts the request: the chain maps the response through ResourceListMapper,
        // lets ErrorHandler take errors through onErrorResumeNext, and delivers to
        // ResourceListSubscriber on the main thread.
        Subscription subscription = observable.subscribe(new ResourceListSubscriber(this));
        // Returns the observable together with its subscription, so the caller can cancel the
        // request.
        return new SubscriptionHolder<>(observable, subscription);
    }



    public void searchResources(String keyword) {
        if (viewRef.get() == null) {
            return;
        }
        // An empty keyword is rejected with a message, and no request is sent or loading shown.
        if (validator.isEmpty(keyword)) {
            viewRef.get().onMessage("请输入关键字");
            return;
        }
        viewRef.get().showLoading(true);
        if (pageInfo.getRequestPageNum() == 1) {
            viewRef.get().showLoading(true);
        }
        // Upper-cased before sending, so "abc" goes out as "ABC"; this overwrites any earlier
        // keyword in the shared map.
        putParam("guanJianZi", keyword.toUpperCase());
        putParam("dangQianYeMa", pageInfo.getRequestPageNum());
        putParam("shiFouGuoLvShiTi", 0);
        pageInfo.isFirst(pageInfo.getRequestPageNum());
        // This chain has no ErrorHandler step, so errors reach SearchResultSubscriber.onError
        // directly.
        Observable observable = repository.getMyResourceListByTitleInitial(params)
                .map(new SearchResultMapper(MyResourcePresenter.this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
        // Unlike loadResources, this method does not hand the subscription back.
        observable.subscribe(new SearchResultSubscriber(this));
    }

    /**
     * Every write goes into the shared map. A dangQianYeMa key, matched without regard to case,
     * also sets pageInfo's request page, so its value must be an Integer or the cast throws
     * ClassCastException.
     */
    public void putParam(String key, Object value) {
        params.put(key, value);
        if (key.equalsIgnoreCase("dangQianYeMa")) {
            pageInfo.setRequestPageNum((Integer) value);
        }
    }
}
