/*
 * Abstract base for tree node payloads, holding one isFujian flag that starts false.
 */
package com.lanvovex.jiaxiaotong.tv.parent.data.model.tree.bean;

public abstract class TreeNodeBase<T> {

    public boolean isFujian() {
        return isFujian;
    }

    public void setIsFujian(boolean isFujian) {
        this.isFujian = isFujian;
    }

    private boolean isFujian;

}
