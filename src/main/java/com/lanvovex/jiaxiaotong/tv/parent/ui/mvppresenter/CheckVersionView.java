/*
 * View callbacks that receive a CheckVersionResult when it arrives, or the Throwable on failure.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.CheckVersionResult;

public interface CheckVersionView extends BaseView {

    void showCheckVersion(CheckVersionResult result);

    void showError(Throwable error);
}
