/*
 * Two login types, each carrying a fixed int from getValue: Normal 0 and Third 1. The values are
 * stored explicitly, so reordering the constants does not change them.
 */
package com.lanvovex.jiaxiaotong.tv.parent.enum_;

import java.io.Serializable;

/**
 * 登录类型
 */
public enum LoginType implements Serializable {
    Normal(0), //账号登录
    Third(1); //第三方登录

    private int value;

    private LoginType(int value){
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
