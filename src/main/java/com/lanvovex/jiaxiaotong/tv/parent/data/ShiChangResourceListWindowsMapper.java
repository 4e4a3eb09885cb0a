/*
 * Map step for getShiChangResourceListWindows; call returns each ResourceResult as received, so
 * the stream's items are unchanged.
 */
package com.lanvovex.jiaxiaotong.tv.parent.data;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.ResourceResult;

import rx.functions.Func1;

class ShiChangResourceListWindowsMapper implements Func1<ResourceResult, ResourceResult> {

    final DataRepository repository;

    ShiChangResourceListWindowsMapper(DataRepository repository) {
        this.repository = repository;
    }

    @Override
    public ResourceResult call(ResourceResult resourceResult) {
        return resourceResult;
    }

}
