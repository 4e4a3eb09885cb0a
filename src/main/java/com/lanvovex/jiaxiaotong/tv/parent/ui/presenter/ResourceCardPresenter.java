/*
 * Presents resource items as ResourceCardView cards in a grid. onCreateViewHolder keeps the
 * context and reads the card size from dimension resources. onBindViewHolder sizes each card and
 * hands the item, with the context as its tag, to bindData. pauseTag and resumeTag forward tags to
 * Picasso for that context.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.presenter;

import android.content.Context;
import android.graphics.Color;
import androidx.leanback.widget.Presenter;
import android.view.ViewGroup;

import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.ui.widget.cardview.ResourceCardView;
import com.lanvovex.jiaxiaotong.tv.parent.util.ToastUtils;
import com.squareup.picasso.Picasso;

/**
 * 资源信息在网格中的表现实体
 */
public class ResourceCardPresenter extends Presenter {
    /**
     * Defaults until the first onCreateViewHolder; all holders share the last size read.
     */
    private int imageWidth = 180;
    private int imageHeight = 250;

    private Context context;

    /**
     * Returns the stored context, so every card binds with the same tag value; it is null before a
     * holder is created.
     */
    Object getTag() {
        return context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        context = parent.getContext();
        imageWidth = ToastUtils.toPixels(context, context.getResources().getDimensionPixelOffset(R.dimen.cardview_width_resource));
        imageHeight = ToastUtils.toPixels(context, context.getResources().getDimensionPixelOffset(R.dimen.cardview_height_resource));
        ResourceCardView cv = new ResourceCardView(parent.getContext());
        cv.setBackgroundColor(Color.TRANSPARENT);
        cv.setBackgroundDrawable(null);
        return new ViewHolder(cv);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, Object item) {
        final ResourceCardView cardView = (ResourceCardView) holder.view;

        cardView.setMainImageDimensions(imageWidth, imageHeight);
        cardView.bindData(item, getTag());
    }

    @Override
    public void onUnbindViewHolder(ViewHolder holder) {
    }

    /**
     * Only delegates to the base class; the detach override below does the same.
     */
    @Override
    public void onViewAttachedToWindow(ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    /**
     * Needs onCreateViewHolder to have run first, since that is where context is set.
     */
    public void pauseTag(Object item) {
        Picasso.with(context).pauseTag(item);
    }

    public void resumeTag(Object item) {
        Picasso.with(context).resumeTag(item);
    }
}
