/*
 * Map step for getShiChangResourceListByInitial; call returns each ResourceResult as received,
 * leaving the stream unchanged.
 */
package com.lanvovex.jiaxiaotong.tv.parent.data;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.ResourceResult;

import rx.functions.Func1;

class ShiChangResourceListByInitialMapper implements Func1<ResourceResult, ResourceResult> {

    final DataRepository repository;

    ShiChangResourceListByInitialMapper(DataRepository repository) {
        this.repository = repository;
    }

    @Override
    public ResourceResult call(ResourceResult resourceResult) {
        return resourceResult;
    }

}
