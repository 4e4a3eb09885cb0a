/*
 * An ImageCardView whose main image is loaded from a drawable resource through Picasso.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.widget.cardview;

import android.content.Context;
import androidx.leanback.widget.ImageCardView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

/**
 * 文件夹或文件夹资源的 leanback 卡片：图标和标题
 */
public class DirectoryCardView extends ImageCardView {

    public DirectoryCardView(Context context) {
        super(context);
    }

    /** tag：presenter 用来暂停、恢复加载的 Picasso tag */
    public void loadIcon(int resId, Object tag) {
        RequestCreator request = Picasso.with(getContext()).load(resId);
        // With a null tag the request stays untagged, so pausing or resuming by tag does not
        // affect it.
        if (tag != null) {
            request = request.tag(tag);
        }
        request.into(getMainImageView());
    }
}
