/*
 * Identity map for String streams, used by ResourceDetailPresenter.requestList: call returns the
 * value of toResult, which is its own argument.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl;

import rx.functions.Func1;

class StringIdentityMapper implements Func1<String,String> {
    final ResourceDetailPresenter presenter;

    StringIdentityMapper(ResourceDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public String toResult(String res) {
        return res;
    }

    @Override
    public String call(String t1) {
        return toResult(t1);
    }
}
