/*
 * Map step for the first-level resource page of PagedResourcePresenter, mirroring DirectoryMapper
 * but working on firstPageInfo. When the server reports another page, it advances the page info;
 * otherwise it marks the info as last. It then sets the total from the resource count with the
 * value 18 and attaches the page info to the result.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.FoldResourcesResult;

import rx.functions.Func1;

class ResourcesMapper implements Func1 {
    final PagedResourcePresenter presenter;

    ResourcesMapper(PagedResourcePresenter presenter) {
        this.presenter = presenter;
    }

    public FoldResourcesResult mapResources(FoldResourcesResult result) {
        if(result != null) {
            // The advance comes before setLast, so a page with more to follow leaves the info
            // pointing at the next page.
            if(result.getResource().isHasNext()) {
                this.presenter.firstPageInfo.autoIncrease();
            }

            this.presenter.firstPageInfo.setLast(!result.getResource().isHasNext());
            if(result.getResource() != null) {
                this.presenter.firstPageInfo.setTotalPage(result.getResource().getResourceCount(), 18);
            }

            result.setPresenterInfo(this.presenter.firstPageInfo);
        }

        return result;
    }

    @Override
    public Object call(Object o) {
        return this.mapResources((FoldResourcesResult)o);
    }
}
