/*
 * Extends BaseView with one callback that receives any BaseResult.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.BaseResult;

public interface ResultView extends BaseView {
    void onResult(BaseResult result);
}
