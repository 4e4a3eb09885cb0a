/*
 * View callbacks for a MyJiaoAnResourceDetailResult; because its error method is named showError3,
 * CombinedResourceView keeps it as a separate error entry.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.MyJiaoAnResourceDetailResult;

public interface JiaoAnDetailView extends BaseView {
    void showJiaoAnResourceDetail(MyJiaoAnResourceDetailResult result);

    void showError3(Throwable error);
}
