/*
 * Drives two screens through one repository: a comment list fetched page by page and a resource
 * detail fetched in a single call. Each load first shows the view's loading state and runs the
 * repository request on the io scheduler. Errors go to an ErrorHandler built from the matching
 * view, and results are observed on the Android main thread by CommentSubscriber or
 * ResourceDetailSubscriber, which clear the loading state. Each constructor sets only one of the
 * two views, and each load method uses only its own view.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl;

import com.lanvovex.jiaxiaotong.tv.parent.base.KoclaApplication;
import com.lanvovex.jiaxiaotong.tv.parent.data.DataRepository;
import com.lanvovex.jiaxiaotong.tv.parent.data.PresenterInfo;
import com.lanvovex.jiaxiaotong.tv.parent.data.error.ErrorHandler;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.CommentView;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.MarketResourceDetailView;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.SpareView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CommentPresenterImpl implements SpareView {
   CommentView commentView;
   MarketResourceDetailView detailView;
   /**
    * Paging state read by loadComments and updated by CommentPageMapper. Only the CommentView
    * constructor creates it.
    */
   PresenterInfo presenterInfo;
   DataRepository repository;
   public CommentPresenterImpl(CommentView view) {
      this.commentView = view;
       this.repository = KoclaApplication.getInstance().getDataManager();
      this.presenterInfo = new PresenterInfo();
   }

   public CommentPresenterImpl(MarketResourceDetailView view) {
      this.detailView = view;
       this.repository = KoclaApplication.getInstance().getDataManager();
   }

   /**
    * Asks for page getRequestPageNum with 15 items per page. CommentPageMapper updates
    * presenterInfo from each reply before CommentSubscriber sees it, and its threshold of 15 must
    * stay equal to the page size passed here.
    */
   public void loadComments(String type) {
      this.commentView.showLoading(true);
       this.repository
               .getResourceComments(type, this.presenterInfo.getRequestPageNum(), 15).map(new CommentPageMapper(this))
               .onErrorResumeNext(new ErrorHandler(this.commentView))
               .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
              .subscribe(new CommentSubscriber(this));
   }

   /**
    * key and resourceId go straight to getShiChangResourceDetail, and no paging state is involved.
    */
   public void loadDetail(String key, String resourceId) {
      this.detailView.showLoading(true);
      this.repository.getShiChangResourceDetail(key, resourceId)
              .onErrorResumeNext(new ErrorHandler(this.detailView))
              .observeOn(AndroidSchedulers.mainThread())
              .subscribeOn(Schedulers.io())
              .subscribe(new ResourceDetailSubscriber(this));
   }
}
