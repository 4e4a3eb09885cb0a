/*
 * Presenter base that only forces subclasses to pass a view to BasePresenter.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter;

public abstract class ContentPresenter extends BasePresenter {

    public ContentPresenter(BaseView view) {
        super(view);
    }

}
