/*
 * Map step for the second-level directory page of PagedResourcePresenter. When the server reports
 * another page, it advances secondPageInfo so the next request asks for that page; otherwise it
 * marks the info as last. It then attaches the page info to the result and sets the total from the
 * child directory count.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.FoldDirectorysResult;

import rx.functions.Func1;

class DirectoryMapper implements Func1 {
    final PagedResourcePresenter presenter;

    DirectoryMapper(PagedResourcePresenter presenter) {
        this.presenter = presenter;
    }

    public FoldDirectorysResult mapDirectorys(FoldDirectorysResult result) {
        if(result != null) {
            // The advance runs before setLast. After a page with more to follow, the info
            // therefore points at the next page and is not flagged last.
            if(result.getResource().isHasNext()) {
                this.presenter.secondPageInfo.autoIncrease();
            }

            this.presenter.secondPageInfo.setLast(!result.getResource().isHasNext());
            result.setPresenterInfo(this.presenter.secondPageInfo);
            if(result.getResource() != null) {
                // Passes the child directory count together with the fixed value 18. The total is
                // left as it was when the resource is null.
                this.presenter.secondPageInfo.setTotalPage(result.getResource().getChildDirectoryCount(), 18);
            }
        }

        return result;
    }

    @Override
    public Object call(Object o) {
        return this.mapDirectorys((FoldDirectorysResult)o);
    }
}
