/*
 * Loads and saves search history through RxJava, running each DAO query or insert on the io
 * scheduler and delivering results on the Android main thread. The plain variants send errors to
 * an ErrorHandler built with the view. The WithCallback variants skip ErrorHandler, so failures
 * reach the caller's callback instead.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl;

import android.app.Activity;
import android.content.Context;
import androidx.fragment.app.Fragment;

import com.lanvovex.jiaxiaotong.tv.parent.data.db.bean.SearchHistoryEntity;
import com.lanvovex.jiaxiaotong.tv.parent.data.db.dao.SearchHistoryDao;
import com.lanvovex.jiaxiaotong.tv.parent.data.error.ErrorHandler;
import com.lanvovex.jiaxiaotong.tv.parent.enum_.SearchType;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.CompletionCallback;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.SearchHistoryContract;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.SearchHistoryCallback;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.SearchHistoryView;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SearchHistoryPresenterImpl implements SearchHistoryContract {
   SearchHistoryDao dao;
   SearchHistoryView view;

   /**
    * This constructor leaves view null, so ErrorHandler in loadHistory and saveHistory is built
    * with a null view.
    */
   public SearchHistoryPresenterImpl(Context context) {
      this.dao = new SearchHistoryDao(context);
   }

   public SearchHistoryPresenterImpl(SearchHistoryView view) {
      this.view = view;
      // The DAO needs a Context, which comes from the view if it is an Activity or from a
      // Fragment's host. Otherwise dao stays null, as it does when a detached Fragment returns
      // null from getActivity.
      Activity activity = null;
      if(this.view instanceof Activity) {
         activity = (Activity)this.view;
      } else if(this.view instanceof Fragment) {
         activity = ((Fragment)this.view).getActivity();
      }
      if(activity != null) {
         this.dao = new SearchHistoryDao(activity);
      }
   }

   private Observable<List<SearchHistoryEntity>> queryHistory(int limit, SearchType type, String key) {
      // Observable.create defers the query until something subscribes, so the work runs on
      // whichever scheduler subscribeOn selects.
      return Observable.create(new SearchHistoryQueryOnSubscribe(this, limit, type, key));
   }

   private Observable<Long> insertHistory(SearchHistoryEntity entity) {
      return Observable.create(new SearchHistoryInsertOnSubscribe(this, entity));
   }

   public void loadHistory(int limit, SearchType type, String key) {
      // Query errors are swapped for ErrorHandler's fallback before SearchHistoryListSubscriber
      // sees them.
      this.queryHistory(limit, type, key).onErrorResumeNext(new ErrorHandler(this.view))
              .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
              .subscribe(new SearchHistoryListSubscriber(this));
   }

   public void loadHistoryWithCallback(int limit, SearchType type, String key, SearchHistoryCallback callback) {
      this.queryHistory(limit, type, key).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
              .subscribe(new SearchHistorySubscriber(this, callback));
   }

   public void saveHistory(SearchHistoryEntity entity) {
      this.insertHistory(entity).onErrorResumeNext(new ErrorHandler(this.view)).subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread()).subscribe(new SaveHistorySubscriber(this));
   }

   public void saveHistoryWithCallback(SearchHistoryEntity entity, CompletionCallback callback) {
      // Insert failures go to SaveHistoryCallbackSubscriber.onError and from there to the
      // callback.
      this.insertHistory(entity).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
              .subscribe(new SaveHistoryCallbackSubscriber(this, callback));
   }
}
