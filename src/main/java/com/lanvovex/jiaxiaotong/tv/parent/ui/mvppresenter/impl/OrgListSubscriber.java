/*
 * Passes the organisation list from SchoolListPresenter.fetchOrgs to the view given for that
 * request, or prints the error and shows it there. The view is held directly without a null check,
 * so it must be non-null when the response arrives. Loading state is left to the caller.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.JiaoShiJiGouLieBiaoResult;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.JiaoShiJiGouView;

import rx.Subscriber;

class OrgListSubscriber extends Subscriber {
    final SchoolListPresenter presenter;
    final JiaoShiJiGouView view;

    OrgListSubscriber(SchoolListPresenter presenter, JiaoShiJiGouView view) {
        this.presenter = presenter;
        this.view = view;
    }

    public void showOrgs(JiaoShiJiGouLieBiaoResult result) {
        this.view.showJiaoShiJiGouList(result);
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
        this.showOrgs((JiaoShiJiGouLieBiaoResult)o);
    }
}
