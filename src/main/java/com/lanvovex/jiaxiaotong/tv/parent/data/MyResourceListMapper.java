/*
 * Map step for getMyResourceList; call returns each MyResourceResult as received, so the stream's
 * items are unchanged.
 */
package com.lanvovex.jiaxiaotong.tv.parent.data;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.MyResourceResult;

import rx.functions.Func1;

class MyResourceListMapper implements Func1<MyResourceResult, MyResourceResult> {

    final DataRepository repository;

    MyResourceListMapper(DataRepository repository) {
        this.repository = repository;
    }

    @Override
    public MyResourceResult call(MyResourceResult myResourceResult) {
        return myResourceResult;
    }

}
