/*
 * ButterKnife Unbinder that clears four view references on a ShiJuanOtherFragment_bak and then
 * drops its own target.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import butterknife.Unbinder;

public class ShiJuanFragmentUnbinder<T extends ShiJuanOtherFragment_bak> implements Unbinder {
    private T target;

    protected ShiJuanFragmentUnbinder(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
        // A second unbind() finds target already null and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.scrollview = null;
        target.content_container = null;
        target.webview_content = null;
        target.zongTiType = null;
        target = null;
    }
}
