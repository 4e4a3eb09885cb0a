/*
 * A map step that updates the channel presenter's shared pageInfo from a result and attaches it,
 * returning the same object. A null result passes through untouched.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.PinDaoLeiMuResult;

import rx.functions.Func1;

class PinDaoLeiMuPageMapper implements Func1<PinDaoLeiMuResult, PinDaoLeiMuResult> {
    final ChannelPresenter presenter;

    PinDaoLeiMuPageMapper(ChannelPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    public PinDaoLeiMuResult applyPageInfo(PinDaoLeiMuResult roomResult) {
        if (roomResult != null) {

            // The page's item count is the sum of three lists, each counted as zero when null.
            int size = (roomResult.getList() == null ? 0 : roomResult
                    .getList().size());
            size += (roomResult.getLeiMuList() == null ? 0 : roomResult
                    .getLeiMuList().size());
            size += (roomResult.getShiChangZiYuanList() == null ? 0
                    : roomResult.getShiChangZiYuanList().size());

            // Only an exactly full page advances. With a page size of 10, lists of 4, 3 and 3
            // advance, while 4, 3 and 2, a total of 12, or no items at all mark the last page.
            if (size == 0 || size != presenter.pageInfo.getPageSize()) {
                presenter.pageInfo.setLast(true);
            } else {
                presenter.pageInfo.autoIncrease();
            }

            // First is recomputed after the step above, so it reflects the page counter after any
            // advance.
            presenter.pageInfo
                    .setFirst(presenter.pageInfo.getCurrentPage() == 0);

            // The total is the plain sum of four counts from the result.
            presenter.pageInfo.setTotalPage(roomResult.getLeiMuShu()
                    + roomResult.getZiYuanShu() + roomResult.getZiYuanCount()
                    + roomResult.getZiYuanZongShu());

            roomResult.setPresenterInfo(presenter.pageInfo);
        }
        return roomResult;
    }

    @Override
    public PinDaoLeiMuResult call(PinDaoLeiMuResult t) {
        return applyPageInfo(t);
    }

}
