/*
 * View callbacks for a LivingResult on success or a Throwable on failure.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.LivingResult;

public interface LivingView extends BaseView {
    void showLiving(LivingResult result);

    void showError(Throwable error);
}
