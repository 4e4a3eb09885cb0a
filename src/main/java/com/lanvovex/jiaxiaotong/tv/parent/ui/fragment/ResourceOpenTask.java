/*
 * Runnable that opens one study-list attachment in the way its kind requires, acting on the
 * fragment reached through the outer ItemTagClickListener. The file extension is checked first:
 * images open in the image browser at their index in the fragment's imageData, and audio plays
 * inside the fragment. After that, the numeric resource type decides. Type 6 opens a web link and
 * some types open the video screen. The rest go either to the attachment opener or to the resource
 * detail screen.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.MyResourceResult;
import com.lanvovex.jiaxiaotong.tv.parent.ui.activity.MyResourceDetailActivity;
import com.lanvovex.jiaxiaotong.tv.parent.ui.activity.VideoActivity;
import com.lanvovex.jiaxiaotong.tv.parent.util.FileOpener;
import com.lanvovex.jiaxiaotong.tv.parent.util.ImageFormatUtil;
import com.lanvovex.jiaxiaotong.tv.parent.util.ResourceTypeUtil;
import com.lanvovex.jiaxiaotong.tv.parent.util.imagebrowser.ImageBroswerActivity;
import com.lanvovex.jiaxiaotong.tv.parent.util.imagebrowser.data.Data;

class ResourceOpenTask implements Runnable {
    final String url;
    final ResourceTag resource;
    final String fileType;
    final String label;
    final String resourceId;
    final int resourceType;
    final ItemTagClickListener outer;

    ResourceOpenTask(ItemTagClickListener outer, ResourceTag resourceTag, String url, String label, int resourceType, String resourceId, String fileType) {
        this.outer = outer;
        this.resource = resourceTag;
        this.url = url;
        this.label = label;
        this.resourceType = resourceType;
        this.resourceId = resourceId;
        this.fileType = fileType;
    }

    /**
     * Linear search of imageData by photoUrl. For example, a url that matches the third entry
     * yields 2. An unmatched url falls back to 0, so the browser starts at the first image instead
     * of failing.
     */
    private int findImagePosition(String url) {
        int i = 0;
        for (Data imageData : outer.fragment.imageData) {
            if (url.equals(imageData.photoUrl)) {
                return i;
            }
            i++;
        }
        return 0;
    }

    @Override
    public void run() {
        // The extension checks come before the resourceType checks, so an image attachment of type
        // 6 still opens in the image browser.
        if (ImageFormatUtil.isImageExtension(resource.fuJian.getTuoZhanMing())) {
            Intent intent1;
            int position = findImagePosition(url);
            intent1 = new Intent((Context) outer.fragment.interactionListener, ImageBroswerActivity.class);
            intent1.putParcelableArrayListExtra("Images", outer.fragment.imageData).putExtra("POSITION", position);
            outer.fragment.startActivity(intent1);
        } else if (FileOpener.isAudio(resource.fuJian.getTuoZhanMing())) {
            outer.fragment.playAudio(label, url);
        } else if (resourceType == 6) {
            String sourceUrl = url;
            if (!sourceUrl.startsWith("http")) {
                sourceUrl = "http://" + sourceUrl;
            }
            Intent intent = new Intent();
            // An ACTION_VIEW intent with the url as data lets the system choose a viewer;
            // startActivity throws ActivityNotFoundException if no app handles it.
            intent.setAction("android.intent.action.VIEW");
            Uri content_url = Uri.parse(sourceUrl);
            intent.setData(content_url);
            outer.fragment.startActivity(intent);
        } else if (ResourceTypeUtil.isStageTwo(resourceType)) {
            // The video screen receives only the attachment id, under xueXiDanMuLuFuJianId.
            outer.fragment.startActivity(new Intent(outer.fragment.getActivity(), VideoActivity.class).putExtra("xueXiDanMuLuFuJianId", this.resourceId));
        } else if (ResourceTypeUtil.isStageOne(resourceType) || ResourceTypeUtil.isStageSeven(resourceType)) {
            // The url is first stored in the fragment's label field, and openAttachment then
            // receives it from that field.
            outer.fragment.label = url;
            outer.fragment.openAttachment(outer.fragment.label, resource);
        } else if (ResourceTypeUtil.isStageThree(resourceType)
                || ResourceTypeUtil.isStageFour(resourceType)
                || ResourceTypeUtil.isStageFive(resourceType)
                || ResourceTypeUtil.isStageEight(resourceType)) {
            // Html files and types FileOpener cannot open go to the resource detail screen with
            // their id and type; other openable files are opened as attachments.
            if (!"html".equals(fileType) && FileOpener.isOpenableType(fileType)) {
                outer.fragment.label = url;
                outer.fragment.openAttachment(outer.fragment.label, resource);
            } else {
                MyResourceResult.MyResourceEntity details = new MyResourceResult.MyResourceEntity();
                details.setWoDeZiYuanId(resourceId);
                details.setZiYuanLeiXing(resourceType);
                Intent intent = new Intent(outer.fragment.getActivity(), MyResourceDetailActivity.class)
                        .putExtra("args_resource_detail", details);
                outer.fragment.startActivity(intent);
            }

        } else {
            // Any type not matched above is also opened as an attachment with the url.
            outer.fragment.label = url;
            outer.fragment.openAttachment(outer.fragment.label, resource);
        }

    }
}
