/*
 * Pass-through map for ResourceDetailPresenter.requestDetail: toResult hands back the same
 * MyXueXidanResourceDetailResult it receives.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.MyXueXidanResourceDetailResult;

import rx.functions.Func1;

class MyXueXidanDetailMapper implements Func1<MyXueXidanResourceDetailResult,MyXueXidanResourceDetailResult> {
    final ResourceDetailPresenter presenter;

    MyXueXidanDetailMapper(ResourceDetailPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Returns its argument unchanged, so the subscriber receives exactly what the data layer
     * emitted.
     */
    public MyXueXidanResourceDetailResult toResult(MyXueXidanResourceDetailResult res) {
        return res;
    }

    @Override
    public MyXueXidanResourceDetailResult call(MyXueXidanResourceDetailResult t1) {
        return toResult(t1);
    }
}
