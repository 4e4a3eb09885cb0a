/*
 * View callbacks for a PinDaoLeiMuResult on success or a Throwable on failure.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.PinDaoLeiMuResult;

public interface PinDaoView extends BaseView {
    void showPinDaoLeiMu(PinDaoLeiMuResult result);

    void showError(Throwable error);
}
