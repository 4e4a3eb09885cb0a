/*
 * View callbacks for a FujianShiPinResult on success or a Throwable on failure.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.FujianShiPinResult;

public interface FujianShiPinView extends BaseView {
    void showFujianShiPin(FujianShiPinResult result);

    void showError(Throwable error);
}
