/*
 * Receives comment pages for CommentPresenterImpl on the main thread and clears the loading state
 * before handing the result or the error to the CommentView.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.PingLunResult;

import rx.Subscriber;

class CommentSubscriber extends Subscriber {
   final CommentPresenterImpl presenter;

   CommentSubscriber(CommentPresenterImpl presenter) {
      this.presenter = presenter;
   }

   public void handleResult(PingLunResult result) {
      this.presenter.commentView.showLoading(false);
      this.presenter.commentView.onCommentsLoaded(result);
   }

   @Override
   public void onCompleted() {
   }

   /**
    * Loading is cleared before onError is called, so a failed request still ends the loading
    * state.
    */
   @Override
   public void onError(Throwable e) {
      e.printStackTrace();
      this.presenter.commentView.showLoading(false);
      this.presenter.commentView.onError(e);
   }

   /**
    * RxJava passes a raw Object, and the cast relies on the stream carrying the PingLunResult that
    * CommentPageMapper returns.
    */
   @Override
   public void onNext(Object value) {
      this.handleResult((PingLunResult)value);
   }
}
