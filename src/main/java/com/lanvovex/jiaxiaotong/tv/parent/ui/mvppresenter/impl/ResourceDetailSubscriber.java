/*
 * Receives the single result requested by CommentPresenterImpl.loadDetail and passes it, or the
 * failure, to the detail view after clearing its loading state.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.ShiChangZiYuanXiangQingResult;

import rx.Subscriber;

class ResourceDetailSubscriber extends Subscriber {
   final CommentPresenterImpl presenter;

   ResourceDetailSubscriber(CommentPresenterImpl presenter) {
      this.presenter = presenter;
   }

   /**
    * Uses detailView, which only the MarketResourceDetailView constructor sets.
    */
   public void handleResult(ShiChangZiYuanXiangQingResult result) {
      this.presenter.detailView.showLoading(false);
      this.presenter.detailView.onDetailLoaded(result);
   }

   @Override
   public void onCompleted() {
   }

   /**
    * Loading is cleared before the error is reported, so a failure still ends the loading state.
    */
   @Override
   public void onError(Throwable e) {
      e.printStackTrace();
      this.presenter.detailView.showLoading(false);
      this.presenter.detailView.onError(e);
   }

   @Override
   public void onNext(Object value) {
      this.handleResult((ShiChangZiYuanXiangQingResult)value);
   }
}
