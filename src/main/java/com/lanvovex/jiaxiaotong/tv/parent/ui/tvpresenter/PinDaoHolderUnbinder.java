/*
 * Keeps a PinDaoHolder reference that unbind drops by setting it to null.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.tvpresenter;

import butterknife.Unbinder;

public class PinDaoHolderUnbinder<T extends PinDaoHolder> implements Unbinder {

    private T target;

    protected PinDaoHolderUnbinder(T target) {
        this.target = target;
    }

    @Override
    public void unbind() {
        target = null;
    }
}
