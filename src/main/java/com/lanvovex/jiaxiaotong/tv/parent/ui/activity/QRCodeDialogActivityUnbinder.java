/*
 * Releases bindings for a QRCodeDialogActivity once: unbind passes the target to the overridable
 * unbind(T) and then drops it, so later calls do nothing.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import butterknife.Unbinder;

public class QRCodeDialogActivityUnbinder<T extends QRCodeDialogActivity> implements Unbinder {

    private T target;

    protected QRCodeDialogActivityUnbinder(T target) {
        this.target = target;
    }

    @Override
    public final void unbind() {
        if (this.target != null) {
            T t = this.target;
            this.unbind(t);
            this.target = null;
        }
    }

    protected void unbind(T target) {
    }
}
