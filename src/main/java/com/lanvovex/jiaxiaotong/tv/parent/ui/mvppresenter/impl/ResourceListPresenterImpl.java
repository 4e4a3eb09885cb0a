/*
 * Loads the market resource list page by page and runs keyword searches, both through one shared
 * parameter map sent to the repository. Paging is tracked separately in listInfo and searchInfo.
 * MarketResourceListMapper and ResourceSearchMapper update these from each reply before the
 * matching subscriber delivers it. putParam is the only writer of the map and keeps both page
 * numbers and pageSize in step with it.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl;

import com.lanvovex.jiaxiaotong.tv.parent.base.KoclaApplication;
import com.lanvovex.jiaxiaotong.tv.parent.data.DataRepository;
import com.lanvovex.jiaxiaotong.tv.parent.data.PresenterInfo;
import com.lanvovex.jiaxiaotong.tv.parent.data.error.ErrorHandler;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.SearchContract;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.ResourceView;
import com.lanvovex.jiaxiaotong.tv.parent.util.StringUtils2;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ResourceListPresenterImpl implements SearchContract {
   /**
    * Held weakly so a pending request does not keep the view alive, and read with get() each time
    * because it may become null.
    */
   WeakReference<ResourceView> viewRef;
   private DataRepository repository;
   /**
    * Entries persist between requests and nothing removes them, so a souSuo keyword set by search
    * is still in the map for later loadResources calls.
    */
   private Map<String, Object> params;
   PresenterInfo listInfo;
   PresenterInfo searchInfo;
   private StringUtils2 validator;
   /**
    * MarketResourceListMapper compares each list page's size with this value. putParam keeps it
    * equal to the meiYeShuLiang entry.
    */
   int pageSize;

   /**
    * Seeds the map with listInfo's starting page, 15 per page and paiXu 1. Putting dangQianYeMa
    * also writes that page back into both PresenterInfo objects.
    */
   public ResourceListPresenterImpl(ResourceView view) {
      this.viewRef = new WeakReference<>(view);
      this.repository = KoclaApplication.getInstance().getDataManager();
      this.params = new HashMap<>();
      this.listInfo = new PresenterInfo();
      this.searchInfo = new PresenterInfo();
      this.validator = new StringUtils2();
      this.putParam("dangQianYeMa", Integer.valueOf(this.listInfo.getRequestPageNum()));
      this.pageSize = 15;
      this.putParam("meiYeShuLiang", Integer.valueOf(this.pageSize));
      this.listInfo.isFirst(this.listInfo.getRequestPageNum());
      this.putParam("paiXu", Integer.valueOf(1));
   }

   /**
    * Same as the default constructor, except that the caller's page size goes into the map, the
    * field and listInfo.setPageSize.
    */
   public ResourceListPresenterImpl(ResourceView view, int pageSize) {
      this.viewRef = new WeakReference<>(view);
      this.repository = KoclaApplication.getInstance().getDataManager();
      this.params = new HashMap<>();
      this.listInfo = new PresenterInfo();
      this.searchInfo = new PresenterInfo();
      this.validator = new StringUtils2();
      this.putParam("dangQianYeMa", Integer.valueOf(this.listInfo.getRequestPageNum()));
      this.pageSize = pageSize;
      this.putParam("meiYeShuLiang", Integer.valueOf(pageSize));
      this.listInfo.setPageSize(pageSize);
      this.listInfo.isFirst(this.listInfo.getRequestPageNum());
      this.putParam("paiXu", Integer.valueOf(1));
   }

   public void loadResources() {
      // only the first page shows the loading state
      if(this.listInfo.getRequestPageNum() == 1) {
         // On the first page, a collected view stops the request before anything is sent. Later
         // pages are sent regardless, because the subscriber checks the view again.
         if(this.viewRef.get() == null) {
            return;
         }
         this.viewRef.get().showLoading(true);
      }
      this.putParam("dangQianYeMa", Integer.valueOf(this.listInfo.getRequestPageNum()));
      this.putParam("chaXunZongShuBiaoZhi", Integer.valueOf(1));
      this.listInfo.isFirst(this.listInfo.getRequestPageNum());
      // The mapper sits after observeOn, so listInfo is changed on the main thread.
      this.repository.getShiChangResourceListWindows(this.params).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
              .map(new MarketResourceListMapper(this))
              .onErrorResumeNext(new ErrorHandler(this.viewRef.get())).subscribe(new MarketResourceListSubscriber(this));
   }

   /**
    * An empty keyword only shows a message. Otherwise the upper-cased keyword goes into souSuo
    * along with the searchInfo page and shiFouGuoLvShiTi 0. With no view, nothing is sent.
    */
   public void search(String keyword) {
      if(this.validator.isEmpty(keyword)) {
         if(this.viewRef.get() != null) {
            this.viewRef.get().onResourceMessage("\u8bf7\u8f93\u5165\u5173\u952e\u5b57");
         }
      } else if(this.viewRef.get() != null) {
         this.viewRef.get().showLoading(true);
         this.putParam("souSuo", keyword.toUpperCase());
         this.putParam("dangQianYeMa", Integer.valueOf(this.searchInfo.getRequestPageNum()));
         this.putParam("shiFouGuoLvShiTi", Integer.valueOf(0));
         this.searchInfo.isFirst(this.searchInfo.getRequestPageNum());
         this.repository.getShiChangResourceListByInitial(this.params).map(new ResourceSearchMapper(this))
                 .onErrorResumeNext(new ErrorHandler(this.viewRef.get()))
                 .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                 .subscribe(new ResourceSearchSubscriber(this));
      }
   }

   /**
    * Besides storing the value, dangQianYeMa (in any letter case) is copied into both listInfo and
    * searchInfo, and meiYeShuLiang into pageSize. Both casts need an Integer, and any other type
    * throws ClassCastException.
    */
   public void putParam(String key, Object value) {
      this.params.put(key, value);
      if(key.equalsIgnoreCase("dangQianYeMa")) {
         this.listInfo.setRequestPageNum((Integer)value);
         this.searchInfo.setRequestPageNum((Integer)value);
      }
      if(key.equalsIgnoreCase("meiYeShuLiang")) {
         this.pageSize = (Integer)value;
      }
   }
}
