/*
 * View callbacks for a ShiPinResult, with errors sent to showError5.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.ShiPinResult;

public interface ShiPinView extends BaseView {
    void showShiPin(ShiPinResult result);

    void showError5(Throwable error);
}
