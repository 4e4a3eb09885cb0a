/*
 * Serializable holder of a single selected flag. It is false unless set by the constructor or
 * setSelected, and because it is mutable, everyone holding the same instance sees every change.
 */
package com.lanvovex.jiaxiaotong.tv.parent.data.model;

import java.io.Serializable;

public class CheckState implements Serializable {
    private boolean selected;

    public CheckState() {
    }

    public CheckState(boolean selected) {
        this.selected = selected;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
