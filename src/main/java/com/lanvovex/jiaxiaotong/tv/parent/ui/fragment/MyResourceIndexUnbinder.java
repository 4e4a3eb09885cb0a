/*
 * ButterKnife unbinder that nulls thirteen view fields of MyResourceIndexFragment, from the image
 * and title through the tag, QR and scroll views.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import butterknife.Unbinder;

public class MyResourceIndexUnbinder<T extends MyResourceIndexFragment> implements Unbinder {
    private T target;

    protected MyResourceIndexUnbinder(T target) {
        this.target = target;
    }

    @Override
    public void unbind() {
        // Calling unbind again throws IllegalStateException. Any view field newly bound on the
        // fragment must also be nulled here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.image = null;
        target.title = null;
        target.tags_xueduans = null;
        target.tag_group = null;
        target.tv_laiyuan = null;
        target.tv_shijian = null;
        target.tv_yuedu = null;
        target.tv_view_all = null;
        target.miaosu = null;
        target.iv_qrcode = null;
        target.tv_qrcode = null;
        target.qrcode = null;
        target.scrollView = null;
        target = null;
    }
}
