package com.lanvovex.jiaxiaotong.tv.parent.ui.widget.cardview;

import android.content.Context;
import androidx.leanback.widget.ImageCardView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

/** Leanback card of a folder or folder resource: an icon and a title. */
public class DirectoryCardView extends ImageCardView {

    public DirectoryCardView(Context context) {
        super(context);
    }

    /** tag: the Picasso tag that the presenter pauses/resumes */
    public void loadIcon(int resId, Object tag) {
        RequestCreator request = Picasso.with(getContext()).load(resId);
        if (tag != null) {
            request = request.tag(tag);
        }
        request.into(getMainImageView());
    }
}
