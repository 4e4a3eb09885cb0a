/*
 * Runs one SearchHistoryDao.listBySearchType query when subscribed, emits the rows as a single
 * list and then completes.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl;

import com.lanvovex.jiaxiaotong.tv.parent.data.db.bean.SearchHistoryEntity;
import com.lanvovex.jiaxiaotong.tv.parent.enum_.SearchType;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

class SearchHistoryQueryOnSubscribe implements Observable.OnSubscribe {
   final SearchHistoryPresenterImpl presenter;
   /**
    * limit, type and key are captured at creation and used only when a subscriber arrives.
    */
   final int limit;
   final SearchType type;
   final String key;

   SearchHistoryQueryOnSubscribe(SearchHistoryPresenterImpl presenter, int limit, SearchType type, String key) {
      this.presenter = presenter;
      this.limit = limit;
      this.type = type;
      this.key = key;
   }

   /**
    * The DAO result is copied into a new ArrayList, so the subscriber gets a list separate from
    * the one the DAO returned. type.getValue() supplies the search type argument, and a null type
    * throws here before anything is emitted.
    */
   public void handleSubscribe(Subscriber<? super List<SearchHistoryEntity>> subscriber) {
      List<SearchHistoryEntity> list = new ArrayList<>();
      list.addAll(this.presenter.dao.listBySearchType(this.limit, this.type.getValue(), this.key));
      subscriber.onNext(list);
      subscriber.onCompleted();
   }

   @Override
   public void call(Object value) {
      this.handleSubscribe((Subscriber)value);
   }
}
