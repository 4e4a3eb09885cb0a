/*
 * Callbacks for a JiaoXueDianLieBiaoResult or a Throwable; the interface does not extend BaseView.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.JiaoXueDianLieBiaoResult;

public interface JiaoXueDianView {
    void showJiaoXueDianList(JiaoXueDianLieBiaoResult result);
    void showError(Throwable error);
}
