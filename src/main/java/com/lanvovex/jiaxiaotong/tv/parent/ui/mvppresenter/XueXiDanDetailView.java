/*
 * View callbacks for a MyXueXidanResourceDetailResult; unlike the other views in
 * CombinedResourceView, its error method keeps the plain name showError.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.MyXueXidanResourceDetailResult;

public interface XueXiDanDetailView extends BaseView {
    void showXueXiDanResourceDetail(MyXueXidanResourceDetailResult result);

    void showError(Throwable error);
}
