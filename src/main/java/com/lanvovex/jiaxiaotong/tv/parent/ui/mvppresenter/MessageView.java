package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter;

public interface MessageView extends BaseView{
    void showMessage(String result);

    void showMessageError(Throwable error);
}
