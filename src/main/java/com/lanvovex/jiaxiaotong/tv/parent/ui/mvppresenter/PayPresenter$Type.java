package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter;

public enum PayPresenter$Type {
    Alibaba,
    Wechat
}
