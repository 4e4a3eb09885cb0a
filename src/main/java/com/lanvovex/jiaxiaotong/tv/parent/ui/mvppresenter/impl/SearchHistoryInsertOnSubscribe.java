/*
 * Wraps one SearchHistoryDao.saveHistory call as an Observable source, so the insert runs on
 * whichever scheduler the presenter subscribes on.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl;

import com.lanvovex.jiaxiaotong.tv.parent.data.db.bean.SearchHistoryEntity;

import rx.Observable;
import rx.Subscriber;

class SearchHistoryInsertOnSubscribe implements Observable.OnSubscribe {
   final SearchHistoryPresenterImpl presenter;
   final SearchHistoryEntity entity;

   SearchHistoryInsertOnSubscribe(SearchHistoryPresenterImpl presenter, SearchHistoryEntity entity) {
      this.presenter = presenter;
      this.entity = entity;
   }

   /**
    * Emits the single Long from saveHistory and then completes. An exception from saveHistory
    * leaves before onNext is reached.
    */
   public void handleSubscribe(Subscriber<? super Long> subscriber) {
      subscriber.onNext(this.presenter.dao.saveHistory(this.entity));
      subscriber.onCompleted();
   }

   @Override
   public void call(Object value) {
      this.handleSubscribe((Subscriber)value);
   }
}
