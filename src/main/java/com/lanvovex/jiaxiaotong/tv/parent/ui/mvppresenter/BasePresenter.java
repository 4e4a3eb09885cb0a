/*
 * Generic presenter base in which both constructors fetch the shared DataRepository from the
 * application singleton. The view-taking constructor also holds the view weakly, so subclasses
 * reach it through getView and getContext.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter;

import android.app.Activity;
import android.content.Context;
import androidx.fragment.app.Fragment;

import com.lanvovex.jiaxiaotong.tv.parent.base.KoclaApplication;
import com.lanvovex.jiaxiaotong.tv.parent.data.DataRepository;

import java.lang.ref.WeakReference;
import java.util.Map;

public abstract class BasePresenter<T extends BaseView> {

    /**
     * Weak, so the presenter never keeps a finished view alive; this stays null when the
     * no-argument constructor is used.
     */
    protected WeakReference<T> viewRef;

    protected DataRepository dataManager;

    public BasePresenter() {
        dataManager = KoclaApplication.getInstance().getDataManager();
    }

    public BasePresenter(T view) {
        dataManager = KoclaApplication.getInstance().getDataManager();
        viewRef = new WeakReference<>(view);
    }

    /**
     * Resolves the hosting Activity when the view is an Activity, an AndroidX Fragment or a
     * platform Fragment; it returns null for any other view type or once the view has been
     * collected.
     */
    public Context getContext() {
        Activity activity = null;
        if (viewRef != null && viewRef.get() != null) {
            if (viewRef.get() instanceof Activity) {
                activity = (Activity) viewRef.get();
            } else if (viewRef.get() instanceof Fragment) {
                activity = ((Fragment) viewRef.get()).getActivity();
            } else if (viewRef.get() instanceof android.app.Fragment) {
                activity = ((android.app.Fragment) viewRef.get()).getActivity();
            }
        }
        return activity;
    }


    /**
     * Copies resultParams into participateArgs and replaces values on duplicate keys, so {a=1}
     * merged with {a=2, b=3} gives {a=2, b=3}.
     */
    public void mergeParams(Map<String, Object> participateArgs, Map<String, Object> resultParams) {
        participateArgs.putAll(resultParams);
    }

    /**
     * Needs a view-taking constructor, and returns null once the view has been collected.
     */
    public T getView() {
        return viewRef.get();
    }
}
