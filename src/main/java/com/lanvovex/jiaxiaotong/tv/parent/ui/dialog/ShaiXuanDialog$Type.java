package com.lanvovex.jiaxiaotong.tv.parent.ui.dialog;

public enum ShaiXuanDialog$Type {
    MY_RESOURCE, MARKET_RESOURCE
}
