/*
 * Holds the cover and marquee title of one attachment row and scrolls the title only while the row
 * has focus.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.ui.widget.marqueeview.MarqueeView;

class CourseResourceViewHolder extends BaseViewHolder implements OnItemFocusListener {
    final CourseResourceAdapter adapter;

    ImageView cover;
    MarqueeView title;

    public CourseResourceViewHolder(CourseResourceAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        cover = (ImageView) view.findViewById(R.id.iv_image);
        title = (MarqueeView) view.findViewById(R.id.content);

        adapter.setFocusListener(this);
    }

    @Override public void onItemFocusChange(RecyclerView parent, View view, int position,
            boolean hasFocus) {
        // Looks up the title in the view passed to the callback rather than using this holder's
        // field, so the view that changed focus is the one animated.
        MarqueeView title = (MarqueeView) view.findViewById(R.id.content);
        if (hasFocus) {
            title.startMarquee();
        } else {
            title.stopMarquee();
        }
    }
}
