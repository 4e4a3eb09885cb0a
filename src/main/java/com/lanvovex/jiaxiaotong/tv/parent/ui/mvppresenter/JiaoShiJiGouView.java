/*
 * Callbacks for a JiaoShiJiGouLieBiaoResult or a Throwable; the interface does not extend
 * BaseView.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.JiaoShiJiGouLieBiaoResult;

public interface JiaoShiJiGouView {
    void showJiaoShiJiGouList(JiaoShiJiGouLieBiaoResult result);
    void showError(Throwable error);
}
