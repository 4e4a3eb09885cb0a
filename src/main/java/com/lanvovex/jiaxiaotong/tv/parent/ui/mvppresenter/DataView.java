/*
 * Receives a BaseDataResult through onDataLoaded plus a separate onComplete signal, without
 * extending BaseView.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.BaseDataResult;

public interface DataView {
    void onDataLoaded(BaseDataResult baseDataResult);

    void onComplete();
}
