/*
 * Presenter base that takes a FujianShiPinView; getView returns getTypedView, which casts
 * BasePresenter's weakly held view back and is null once the view has been collected.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter;

public abstract class TypedPresenter<T extends FujianShiPinView> extends BasePresenter {


    public TypedPresenter(FujianShiPinView view){
        super(view);
    }

    @Override
    public BaseView getView() {
        return getTypedView();
    }

    public FujianShiPinView getTypedView() {
        return (FujianShiPinView) super.getView();
    }
}
