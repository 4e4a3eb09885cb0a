/*
 * Map step for a paged channel and category request. On a non-null result it sets the presenter's
 * shared page info total from four counts that the result carries, then attaches that page info to
 * the result so the subscriber receives it. A null result passes through unchanged.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.PinDaoLeiMuResult;

import rx.functions.Func1;

class ChannelMapper implements Func1 {
    final ChannelPresenter presenter;

    ChannelMapper(ChannelPresenter presenter) {
        this.presenter = presenter;
    }

    public PinDaoLeiMuResult mapChannels(PinDaoLeiMuResult result) {
        if(result != null) {
            int count = (result.getList() == null?0:result.getList().size()) + (result.getLeiMuList() == null?0:result.getLeiMuList().size()) + (result.getShiChangZiYuanList() == null?0:result.getShiChangZiYuanList().size());
            // The total is the plain sum of the four counts: for example 3, 5, 0 and 2 give 10. It
            // replaces any earlier total on the page info shared with the presenter.
            this.presenter.pageInfo.setTotalPage(result.getLeiMuShu() + result.getZiYuanShu() + result.getZiYuanCount() + result.getZiYuanZongShu());
            result.setPresenterInfo(this.presenter.pageInfo);
        }

        return result;
    }

    @Override
    public Object call(Object o) {
        // The cast fails with a ClassCastException if the upstream emits any other type, and the
        // chain reports that to the subscriber's onError.
        return this.mapChannels((PinDaoLeiMuResult)o);
    }
}
