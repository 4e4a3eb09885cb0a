package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl;

import rx.Subscriber;

class StringResultSubscriberB extends Subscriber {
   final DataQueryPresenterImpl presenter;
   final int type;

   StringResultSubscriberB(DataQueryPresenterImpl presenter, int type) {
      this.presenter = presenter;
      this.type = type;
   }

   public void handleResult(String result) {
      this.presenter.view.showLoading(false);
      if(this.type != -1) {
         this.presenter.view.onTypedResult(this.type, result);
      } else {
         this.presenter.view.onSecondaryResult(result);
      }
   }

   @Override
   public void onCompleted() {
   }

   @Override
   public void onError(Throwable e) {
      e.printStackTrace();
      this.presenter.view.showLoading(false);
      if(this.type != -1) {
         this.presenter.view.onTypedError(this.type, e);
      } else {
         this.presenter.view.onSecondaryError(e);
      }
   }

   @Override
   public void onNext(Object value) {
      this.handleResult((String)value);
   }
}
