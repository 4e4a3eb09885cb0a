/*
 * Delivers live room details, or the request error, to the LiveRoomInfoView passed to
 * requestPaged, and takes that callback out of loading state either way.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.HuoQuZhiBoFangJianXinXiResult;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.LiveRoomInfoView;

import rx.Subscriber;

class RoomInfoSubscriber extends Subscriber {
    final PagedListPresenter outer;
    final LiveRoomInfoView callback;

    RoomInfoSubscriber(PagedListPresenter outer, LiveRoomInfoView callback) {
        super();
        this.outer = outer;
        this.callback = callback;
    }

    public void onRoomInfo(HuoQuZhiBoFangJianXinXiResult t) {
        // A null callback drops the result, though PagedListPresenter only subscribes when a
        // callback is given.
        if (callback != null) {

            callback.onLiveRoomInfo(t);
            // Loading is cleared after the info is handed over, on both the result path and the
            // error path.
            callback.setLoading(false);
        }
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        if (callback != null) {
            callback.onError(e);
            callback.setLoading(false);
        }
    }

    @Override
    public void onNext(Object t) {
        onRoomInfo((HuoQuZhiBoFangJianXinXiResult) t);
    }
}
