/*
 * Keeps a ResourceHolder reference that unbind drops by setting it to null.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.tvpresenter;

import butterknife.Unbinder;

public class ResourceHolderUnbinder<T extends ResourceHolder> implements Unbinder {

    private T target;

    protected ResourceHolderUnbinder(T target) {
        this.target = target;
    }

    @Override
    public void unbind() {
        target = null;
    }
}
