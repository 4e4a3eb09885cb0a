/*
 * Callbacks for a WoDeKeBiaoDianShiBanMonthResult or a Throwable; the interface does not extend
 * BaseView.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.WoDeKeBiaoDianShiBanMonthResult;

public interface MonthKeBiaoView {
    void showError(Throwable error);

    void showMonthKeBiao(WoDeKeBiaoDianShiBanMonthResult result);
}
