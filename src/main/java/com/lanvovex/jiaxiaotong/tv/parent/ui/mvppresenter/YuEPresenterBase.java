/*
 * Presenter base that takes a YuEView; getView returns getTypedView, which casts the inherited
 * view to YuEView and is null once the view has been collected.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter;

public abstract class YuEPresenterBase extends BasePresenter {
    public YuEPresenterBase(YuEView view) {
        super(view);
    }

    @Override
    public BaseView getView() {
        return getTypedView();
    }

    public YuEView getTypedView() {
        return (YuEView) super.getView();
    }
}
