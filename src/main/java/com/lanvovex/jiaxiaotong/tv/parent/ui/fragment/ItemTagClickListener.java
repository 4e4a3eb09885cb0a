/*
 * Click handler for resource items that reads the ResourceTag from the clicked view, logs its url,
 * name, type and id, and posts a ResourceOpenTask with those values and the attachment extension
 * to the fragment's handler.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import android.view.View;

import timber.log.Timber;

class ItemTagClickListener implements View.OnClickListener {

    final YuLanXueXiDanFragment fragment ;

    ItemTagClickListener(YuLanXueXiDanFragment f) {
        this.fragment = f;
    }

    @Override public void onClick(View v) {
        // The view's tag must be a ResourceTag with a non-null fuJian, or the cast or the
        // getTuoZhanMing call fails.
        ResourceTag tag = (ResourceTag) v.getTag();
        String extension = tag.fuJian.getTuoZhanMing();
        final String url = tag.url;
        final String name = tag.name;
        final int type = tag.type;
        final String id = tag.id;
        Timber.i("url=" + url + ", name =" + name + ", type =" + type + ", id =" + id);
        fragment.handler.post(new ResourceOpenTask(this, tag, url, name, type, id, extension));
    }
}
