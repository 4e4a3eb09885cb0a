/*
 * Runnable that opens one XueXiDan attachment according to its extension and resource type. Images
 * open in the image browser, audio plays through the fragment, type 6 opens as a web link, and
 * some types go to VideoActivity or MyResourceDetailActivity. Everything else goes to the
 * fragment's openResource. Branches are tested in order, so an image or audio extension wins over
 * any resource type. The task reads fragment.imageItems and writes fragment.extraValue.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.MyResourceResult.MyResourceEntity;
import com.lanvovex.jiaxiaotong.tv.parent.ui.activity.MyResourceDetailActivity;
import com.lanvovex.jiaxiaotong.tv.parent.ui.activity.VideoActivity;
import com.lanvovex.jiaxiaotong.tv.parent.util.FileOpener;
import com.lanvovex.jiaxiaotong.tv.parent.util.ImageFormatUtil;
import com.lanvovex.jiaxiaotong.tv.parent.util.ResourceTypeUtil;
import com.lanvovex.jiaxiaotong.tv.parent.util.imagebrowser.ImageBroswerActivity;
import com.lanvovex.jiaxiaotong.tv.parent.util.imagebrowser.data.Data;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.MyResourceResult;

class XueXiDanResourceOpenTask implements Runnable {
    final MyXueXiDanContentFragment fragment;
    final ResourceTag item;
    final String url;
    final String resourceName;
    final int resourceType;
    final String resourceId;
    final String format;

    XueXiDanResourceOpenTask(MyXueXiDanContentFragment fragment, ResourceTag item, String url, String resourceName, int resourceType, String resourceId, String format) {
        this.fragment = fragment;
        this.item = item;
        this.url = url;
        this.resourceName = resourceName;
        this.resourceType = resourceType;
        this.resourceId = resourceId;
        this.format = format;
    }

    /**
     * Returns the index of the first image whose photoUrl equals imageUrl, or 0 when none matches,
     * so an unknown URL opens the browser at the first image. With items a, b, c and imageUrl b,
     * the result is 1.
     */
    private int findImagePosition(String imageUrl) {
        int index = 0;
        for (Data data : fragment.imageItems) {
            if (imageUrl.equals(data.photoUrl)) {
                return index;
            }
            index++;
        }
        return 0;
    }

    @Override
    public void run() {
        // The whole imageItems list is passed so the browser can page through every image,
        // starting at the matched position.
        if (ImageFormatUtil.isImageExtension(item.fuJian.getTuoZhanMing())) {
            Intent intent = new Intent((Context) fragment.host, ImageBroswerActivity.class);
            int position = findImagePosition(url);
            intent.putParcelableArrayListExtra("Images", fragment.imageItems).putExtra("POSITION", position);
            fragment.startActivity(intent);
        } else if (FileOpener.isAudio(item.fuJian
                .getTuoZhanMing())) {
            fragment.playAudio(resourceName, url);
        } else if (resourceType == 6) {
            // web link: opened in the browser
            String link = url;
            if (!url.startsWith("http")) {
                link = "http://" + url;
            }
            Intent i = new Intent();
            // ACTION_VIEW with the link as data lets the system choose an app that handles it.
            i.setAction("android.intent.action.VIEW");
            i.setData(Uri.parse(link));
            fragment.startActivity(i);
        } else if (ResourceTypeUtil.isStageTwo(resourceType)) {
            // VideoActivity receives only the resource id, under xueXiDanMuLuFuJianId, and not the
            // URL.
            fragment.startActivity(new Intent(fragment.getActivity(),
                    VideoActivity.class)
                    .putExtra("xueXiDanMuLuFuJianId", resourceId));
        } else if (ResourceTypeUtil.isStageOne(resourceType) || ResourceTypeUtil
                .isStageSeven(resourceType)) {
            // extraValue is stored on the fragment before openResource is called, so afterwards it
            // holds the last URL opened.
            fragment.extraValue = url;
            fragment.openResource(fragment.extraValue, item);
        } else if (ResourceTypeUtil.isStageThree(resourceType) || ResourceTypeUtil
                .isStageFour(resourceType)
                || ResourceTypeUtil.isStageFive(resourceType) || ResourceTypeUtil
                .isStageEight(resourceType)) {
            // An html format goes to the detail screen even if FileOpener could open it. Any other
            // format FileOpener accepts opens directly.
            if (!"html".equals(format) &&
                    FileOpener.isOpenableType(format)) {
                fragment.extraValue = url;
                fragment.openResource(fragment.extraValue, item);
            } else {
                // A minimal entity carrying only the id and type is passed to the detail activity
                // as args_resource_detail.
                MyResourceResult.MyResourceEntity resourceDetail = new MyResourceResult.MyResourceEntity();
                resourceDetail.setWoDeZiYuanId(resourceId);
                resourceDetail.setZiYuanLeiXing(resourceType);
                fragment.startActivity(new Intent(fragment.getActivity(),
                        MyResourceDetailActivity.class)
                        .putExtra("args_resource_detail", resourceDetail));
            }
        } else {
            // Types matched by no earlier check open the same way as the stage one and seven case.
            fragment.extraValue = url;
            fragment.openResource(fragment.extraValue, item);
        }
    }
}
