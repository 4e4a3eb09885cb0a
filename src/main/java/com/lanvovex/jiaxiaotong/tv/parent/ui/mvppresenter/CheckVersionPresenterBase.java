/*
 * Presenter base that takes a CheckVersionView; getView returns getTypedView, which casts the
 * weakly held view back and is null once the view has been collected.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter;

public abstract class CheckVersionPresenterBase extends BasePresenter {


    public CheckVersionPresenterBase(CheckVersionView view){
        super(view);
    }

    @Override
    public BaseView getView() {
        return getTypedView();
    }

    public CheckVersionView getTypedView() {
        return (CheckVersionView) viewRef.get();
    }
}
