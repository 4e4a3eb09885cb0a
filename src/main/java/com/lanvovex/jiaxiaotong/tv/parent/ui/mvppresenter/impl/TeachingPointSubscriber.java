/*
 * Delivers the teaching-point list from SchoolListPresenter.fetchTeachingPoints to the view given
 * with that request, or prints the error and shows it there. There is no null check and no loading
 * change, so the view must be non-null when the response arrives.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.JiaoXueDianLieBiaoResult;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.JiaoXueDianView;

import rx.Subscriber;

class TeachingPointSubscriber extends Subscriber {
    final SchoolListPresenter presenter;
    final JiaoXueDianView view;

    TeachingPointSubscriber(SchoolListPresenter presenter, JiaoXueDianView view) {
        this.presenter = presenter;
        this.view = view;
    }

    public void showTeachingPoints(JiaoXueDianLieBiaoResult result) {
        this.view.showJiaoXueDianList(result);
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        this.view.showError(e);
    }

    @Override
    public void onNext(Object o) {
        this.showTeachingPoints((JiaoXueDianLieBiaoResult)o);
    }
}
