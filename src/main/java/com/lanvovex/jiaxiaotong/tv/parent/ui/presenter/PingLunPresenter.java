/*
 * Presents comment entries as cards inflated from a layout. onCreateViewHolder keeps the context
 * and takes the width from the application's screen size. onBindViewHolder sizes the card to three
 * quarters of that width and binds a PingLunEntity, skipping any other item. pauseTag and
 * resumeTag forward tags to Picasso for the stored context.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.presenter;

import android.content.Context;
import android.graphics.Color;
import androidx.leanback.widget.Presenter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.base.KoclaApplication;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.PingLunResult.PingLunEntity;
import com.lanvovex.jiaxiaotong.tv.parent.ui.widget.cardview.PingLunCardView;
import com.squareup.picasso.Picasso;

/** 评论列表适配器 */
public class PingLunPresenter extends Presenter {
  private int imageWidth = 250;
  private int imageHeight = 160;

  private Context context;

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent) {
      context = parent.getContext();
      // Replaces the 250 default with the x of the screen size from KoclaApplication; imageHeight
      // keeps 160 and is never read here.
      imageWidth = KoclaApplication.getInstance().getScreenSize().x;
      // Inflated with a null root, so the inflater applies no layout params from the item's root
      // element; the holder wraps this whole view, not just the card.
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_pinlun, null);
      PingLunCardView cardView = (PingLunCardView) view.findViewById(R.id.cardView);
      cardView.setBackgroundColor(Color.TRANSPARENT);
      cardView.setBackgroundDrawable(null);
      cardView.setFocusable(true);
      return new ViewHolder(view);
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, Object item) {
      PingLunCardView cardView = (PingLunCardView) holder.view.findViewById(R.id.cardView);
      if (item instanceof PingLunEntity) {
          PingLunEntity entity =  (PingLunEntity) item;
          // Integer math multiplies first, so a 1920-wide screen gives 1920 * 3 / 4 = 1440.
          cardView.setMainImageDimensions(imageWidth * 3 / 4);
          cardView.bindEntity(entity);
      }
  }

  @Override
  public void onUnbindViewHolder(ViewHolder holder) {
  }

  public void pauseTag(Object tag) {
    Picasso.with(context).pauseTag(tag);
  }

  public void resumeTag(Object tag) {
    Picasso.with(context).resumeTag(tag);
  }
}
