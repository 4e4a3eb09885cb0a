/*
 * Identity map step in MyResourceUpdatePresenter's update chain. Each result is cast and returned
 * as it is, with no page state and no side effect, before MyResourceUpdateSubscriber receives it
 * on the main thread.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl;

import com.lanvovex.jiaxiaotong.tv.parent.ui.mode.GengXinWoDeZiYuanResult;

import rx.functions.Func1;

class MyResourceUpdateMapper implements Func1 {
    final MyResourceUpdatePresenter presenter;

    MyResourceUpdateMapper(MyResourceUpdatePresenter presenter) {
        this.presenter = presenter;
    }

    public GengXinWoDeZiYuanResult mapUpdates(GengXinWoDeZiYuanResult result) {
        return result;
    }

    @Override
    public Object call(Object o) {
        return this.mapUpdates((GengXinWoDeZiYuanResult)o);
    }
}
