/*
 * View callbacks for a KoclaUserResult on success or a Throwable on failure.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.KoclaUserResult;

public interface UserView extends BaseView {
    void showUser(KoclaUserResult result);

    void showError(Throwable error);
}
