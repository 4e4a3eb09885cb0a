/*
 * Presents folder entries as focusable directory cards in a leanback list. onCreateViewHolder
 * keeps the parent's context and reads the card size from dimension resources. onBindViewHolder
 * sizes each card and titles it with the folder name. pauseTag and resumeTag pass a tag to Picasso
 * for the stored context.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.presenter;

import android.content.Context;
import android.graphics.Color;
import androidx.leanback.widget.Presenter;
import android.view.ViewGroup;

import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.FoldDirectorysEntity;
import com.lanvovex.jiaxiaotong.tv.parent.ui.widget.cardview.DirectoryCardView;
import com.lanvovex.jiaxiaotong.tv.parent.util.ToastUtils;
import com.squareup.picasso.Picasso;

public class FolderPresenter extends Presenter {
    /**
     * Defaults used until onCreateViewHolder replaces both sizes; every holder shares the last
     * size read.
     */
    private int imageWidth = 180;
    private int imageHeight = 180;

    private Context context;

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, Object item) {
        final DirectoryCardView cardView = (DirectoryCardView) viewHolder.view;
        FoldDirectorysEntity directory = (FoldDirectorysEntity) item;
        cardView.setMainImageDimensions(imageWidth, imageHeight);
        cardView.setTitleText(directory.getName());
    }

    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder) {
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        context = parent.getContext();
        // The resource is read as a pixel offset and then passed through ToastUtils.toPixels
        // before use as the card width; the height below is handled the same way.
        imageWidth = ToastUtils.toPixels(context, context.getResources().getDimensionPixelOffset(R.dimen.cardview_width_folder));
        imageHeight = ToastUtils.toPixels(context, context.getResources().getDimensionPixelOffset(R.dimen.cardview_height_folder));
        DirectoryCardView cv = new DirectoryCardView(parent.getContext());
        cv.setBackgroundColor(Color.TRANSPARENT);
        cv.setBackgroundDrawable(null);
        cv.setFocusable(true);
        cv.setFocusableInTouchMode(true);
        return new ViewHolder(cv);
    }

    /**
     * context is set only in onCreateViewHolder, so this must not be called before a holder has
     * been created.
     */
    public void pauseTag(Object item) {
        Picasso.with(context).pauseTag(item);
    }

    public void resumeTag(Object item) {
        Picasso.with(context).resumeTag(item);
    }
}
