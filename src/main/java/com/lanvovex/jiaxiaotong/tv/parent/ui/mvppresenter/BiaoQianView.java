/*
 * View callbacks for a BiaoQianResult on success or a Throwable on failure.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.BiaoQianResult;

public interface BiaoQianView extends BaseView{
    void showBiaoQian(BiaoQianResult result);

    void showError(Throwable error);
}
