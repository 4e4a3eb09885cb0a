/*
 * Pass-through map for ResourceDetailPresenter.requestStatus: each MyJiaoAnResourceDetailResult
 * goes through toResult and comes back as the same object.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.MyJiaoAnResourceDetailResult;

import rx.functions.Func1;

class MyJiaoAnDetailMapper implements Func1<MyJiaoAnResourceDetailResult,MyJiaoAnResourceDetailResult> {
    final ResourceDetailPresenter presenter;

    MyJiaoAnDetailMapper(ResourceDetailPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * No fields are read or altered, so the detail reaches MyJiaoAnDetailSubscriber exactly as the
     * data layer built it.
     */
    public MyJiaoAnResourceDetailResult toResult(MyJiaoAnResourceDetailResult res) {
        return res;
    }

    @Override
    public MyJiaoAnResourceDetailResult call(MyJiaoAnResourceDetailResult t1) {
        return toResult(t1);
    }
}
