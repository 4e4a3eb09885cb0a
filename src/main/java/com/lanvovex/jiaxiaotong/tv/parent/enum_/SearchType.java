/*
 * Search kinds, each tied to a fixed int code from 1 to 4 that getValue returns.
 */
package com.lanvovex.jiaxiaotong.tv.parent.enum_;

import java.io.Serializable;

/**
 * 搜索类型
 */
public enum SearchType implements Serializable {
    /**
     * Codes follow declaration order, one per constant.
     */
    RESOURCE_MARKET(1), //资源市场
    MY_RESOURCE(2),
    PINDAO_RESOURCE(3),
    LIVING(4);

    private int value;

    private SearchType(int value){
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
