/*
 * Presenter base that requires a view; its getView override only delegates to
 * BasePresenter.getView.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter;

public abstract class SimpleViewPresenter extends BasePresenter {

    public SimpleViewPresenter(BaseView view) {
        super(view);
    }

    @Override
    public BaseView getView() {
        return super.getView();
    }
}
