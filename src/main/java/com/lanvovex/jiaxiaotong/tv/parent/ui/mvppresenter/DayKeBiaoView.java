/*
 * Callbacks for a WoDeKeBiaoDianShiBanDayResult or a Throwable; the interface does not extend
 * BaseView.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.WoDeKeBiaoDianShiBanDayResult;

public interface DayKeBiaoView {
    void showError(Throwable error);

    void showDayKeBiao(WoDeKeBiaoDianShiBanDayResult result);
}
