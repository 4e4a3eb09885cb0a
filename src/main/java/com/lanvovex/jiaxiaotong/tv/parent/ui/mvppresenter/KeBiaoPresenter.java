/*
 * Presenter base whose subclasses implement requestKeBiao. It takes a class id and a class entry,
 * reports through CompletionCallback, and returns an RxJava Subscription that the caller can
 * unsubscribe.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.LivingResult;

import rx.Subscription;

public abstract class KeBiaoPresenter extends BasePresenter {
    public abstract Subscription requestKeBiao(String classId,
                                                LivingResult.JiaZhangKeBiaoListBean classInfo,
                                                CompletionCallback callback);
}
