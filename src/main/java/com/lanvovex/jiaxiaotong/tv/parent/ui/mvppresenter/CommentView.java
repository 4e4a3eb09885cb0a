/*
 * Extends BaseView with callbacks delivering a PingLunResult when loaded, or a Throwable on
 * failure.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.PingLunResult;

public interface CommentView extends BaseView {
    void onCommentsLoaded(PingLunResult pingLunResult);

    void onError(Throwable throwable);
}
