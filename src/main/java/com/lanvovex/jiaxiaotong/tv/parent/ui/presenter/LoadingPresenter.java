/*
 * Presents a loading placeholder card. Each holder gets a new LoadingCardView; binding turns its
 * loading state on and unbinding turns it off, both at a fixed 180 by 180 size. pauseTag and
 * resumeTag do nothing.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.presenter;

import androidx.leanback.widget.Presenter;
import android.view.ViewGroup;

import com.lanvovex.jiaxiaotong.tv.parent.ui.widget.cardview.LoadingCardView;

public class LoadingPresenter extends Presenter {
  /**
   * Static, so every instance shares these sizes, and nothing here changes them.
   */
  private static int imageWidth = 180;
  private static int imageHeight =180;

  @Override
  public void onBindViewHolder(ViewHolder holder, Object item) {
      // Checks the item rather than holder.view, so the card starts loading only when the bound
      // item is itself a LoadingCardView; other items leave it as is.
      if (item instanceof LoadingCardView) {
        LoadingCardView loadingView = (LoadingCardView) holder.view;
        loadingView.setMainImageDimensions(imageWidth, imageHeight);
        loadingView.setLoading(true);
      }
  }

  public void pauseTag(Object tag) {

  }

  public void resumeTag(Object tag) {

  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent) {
    LoadingCardView loadingCV = new LoadingCardView(parent.getContext());
    return new ViewHolder(loadingCV);
  }

  @Override
  public void onUnbindViewHolder(ViewHolder holder) {
      if (holder.view instanceof LoadingCardView) {
        LoadingCardView loadingView = (LoadingCardView) holder.view;
        loadingView.setMainImageDimensions(imageWidth, imageHeight);
        loadingView.setLoading(false);
      }
  }
}
