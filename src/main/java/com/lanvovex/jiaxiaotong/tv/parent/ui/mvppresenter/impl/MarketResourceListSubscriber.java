/*
 * Delivers resource-list pages and errors to the presenter's weakly held view. Nothing is
 * delivered once that view has been collected.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.ResourceResult;

import rx.Subscriber;

class MarketResourceListSubscriber extends Subscriber {
   final ResourceListPresenterImpl presenter;

   MarketResourceListSubscriber(ResourceListPresenterImpl presenter) {
      this.presenter = presenter;
   }

   /**
    * viewRef.get() is read again on each call, because the view may be collected while the request
    * is running.
    */
   public void handleResult(ResourceResult result) {
      if(this.presenter.viewRef.get() != null) {
         this.presenter.viewRef.get().showLoading(false);
         this.presenter.viewRef.get().onResourcesLoaded(result);
      }
   }

   @Override
   public void onCompleted() {
   }

   /**
    * The stack trace is always printed, but loading is cleared and onResourceError called only
    * while the view is still reachable.
    */
   @Override
   public void onError(Throwable e) {
      e.printStackTrace();
      if(this.presenter.viewRef.get() != null) {
         this.presenter.viewRef.get().showLoading(false);
         this.presenter.viewRef.get().onResourceError(e);
      }
   }

   @Override
   public void onNext(Object value) {
      this.handleResult((ResourceResult)value);
   }
}
