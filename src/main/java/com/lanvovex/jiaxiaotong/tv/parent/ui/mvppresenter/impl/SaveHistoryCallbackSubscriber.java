/*
 * Handles the result of saving a search-history row: each emitted row id is logged, and completion
 * or failure is passed on to an optional callback.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl;

import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.CompletionCallback;

import logging.core.AppLogger;
import rx.Subscriber;

class SaveHistoryCallbackSubscriber extends Subscriber {
   final SearchHistoryPresenterImpl presenter;
   final CompletionCallback callback;

   SaveHistoryCallbackSubscriber(SearchHistoryPresenterImpl presenter, CompletionCallback callback) {
      this.presenter = presenter;
      this.callback = callback;
   }

   public void handleResult(Long id) {
      AppLogger.log("\u63d2\u5165\u641c\u7d22\u5386\u53f2\u8bb0\u5f55\u6210\u529f,\u65b0\u7eaa\u5f55id=" + id);
   }

   @Override
   public void onCompleted() {
      // A null callback is allowed, and completion is then ignored.
      if (callback != null) {
         callback.onComplete();
      }
   }

   @Override
   public void onError(Throwable e) {
      if (callback != null) {
         callback.onError(e);
      }
   }

   @Override
   public void onNext(Object value) {
      // The cast relies on the upstream emitting Long ids, as insertHistory's Observable<Long>
      // does.
      this.handleResult((Long)value);
   }
}
