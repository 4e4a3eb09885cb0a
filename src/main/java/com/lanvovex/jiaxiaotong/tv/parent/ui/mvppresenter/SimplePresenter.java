/*
 * Abstract BasePresenter bound to a plain BaseView, passing the view straight to its superclass.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter;

public abstract class SimplePresenter extends BasePresenter<BaseView> {


    public SimplePresenter(BaseView view) {
        super(view);
    }

}
