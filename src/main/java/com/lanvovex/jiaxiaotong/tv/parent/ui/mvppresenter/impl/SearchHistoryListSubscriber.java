/*
 * Receives the history list queried by SearchHistoryPresenterImpl.loadHistory, shows it on the
 * presenter's view and logs how many entries came back.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl;

import com.lanvovex.jiaxiaotong.tv.parent.data.db.bean.SearchHistoryEntity;

import java.util.List;

import logging.core.AppLogger;
import rx.Subscriber;

class SearchHistoryListSubscriber extends Subscriber {
   final SearchHistoryPresenterImpl presenter;

   SearchHistoryListSubscriber(SearchHistoryPresenterImpl presenter) {
      this.presenter = presenter;
   }

   /**
    * On the normal path this is the fresh ArrayList built by SearchHistoryQueryOnSubscribe, so a
    * query with no rows gives size 0 here.
    */
   public void handleResult(List<SearchHistoryEntity> list) {
      this.presenter.view.showSearchHistory(list);
      AppLogger.log("\u5386\u53f2\u641c\u7d22\u8bb0\u5f55\uff1a" + list.size() + "\u6761");
   }

   @Override
   public void onCompleted() {
   }

   /**
    * Empty, so errors reaching this point are neither shown nor logged.
    */
   @Override
   public void onError(Throwable e) {
   }

   @Override
   public void onNext(Object value) {
      this.handleResult((List)value);
   }
}
