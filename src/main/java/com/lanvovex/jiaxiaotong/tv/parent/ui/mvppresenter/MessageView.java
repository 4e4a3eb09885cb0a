/*
 * View callbacks that take a plain String result and send errors to showError4.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter;

public interface MessageView extends BaseView{
    void showShiJuanResourceDetail(String result);

    void showError4(Throwable error);
}
