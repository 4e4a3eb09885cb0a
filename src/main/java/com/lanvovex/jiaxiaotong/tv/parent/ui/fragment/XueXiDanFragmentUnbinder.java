/*
 * ButterKnife Unbinder whose unbind only clears its fragment reference; it resets no views, and a
 * second call just sets null again.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import butterknife.Unbinder;

public class XueXiDanFragmentUnbinder<T extends YuLanXueXiDanFragment> implements Unbinder {

    private T fragment;

    protected XueXiDanFragmentUnbinder(T fragment) { this.fragment = fragment; }

    @Override
    public void unbind() {
        fragment = null;
    }
}
