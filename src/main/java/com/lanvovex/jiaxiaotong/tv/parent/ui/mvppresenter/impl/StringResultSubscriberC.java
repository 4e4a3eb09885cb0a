/*
 * Same routing as StringResultSubscriber, but the -1 case uses the view's onHint and onFatal
 * callbacks.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl;

import rx.Subscriber;

class StringResultSubscriberC extends Subscriber {
   final DataQueryPresenterImpl presenter;
   final int type;

   StringResultSubscriberC(DataQueryPresenterImpl presenter, int type) {
      this.presenter = presenter;
      this.type = type;
   }

   /**
    * A type other than -1, such as 5, gives onCodeMessage(5, result), and -1 gives onHint(result).
    * Loading is cleared first either way.
    */
   public void handleResult(String result) {
      this.presenter.view.showLoading(false);
      if(this.type != -1) {
         this.presenter.view.onCodeMessage(this.type, result);
      } else {
         this.presenter.view.onHint(result);
      }
   }

   @Override
   public void onCompleted() {
   }

   /**
    * The stack trace is printed and loading cleared before either onCodeError with the type or
    * onFatal.
    */
   @Override
   public void onError(Throwable e) {
      e.printStackTrace();
      this.presenter.view.showLoading(false);
      if(this.type != -1) {
         this.presenter.view.onCodeError(this.type, e);
      } else {
         this.presenter.view.onFatal(e);
      }
   }

   @Override
   public void onNext(Object value) {
      this.handleResult((String)value);
   }
}
