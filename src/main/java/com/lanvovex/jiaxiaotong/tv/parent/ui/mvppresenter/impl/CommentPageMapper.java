/*
 * Post-processes each page of comments fetched by CommentPresenterImpl. It advances the
 * presenter's shared PresenterInfo and attaches that object to the result, so the view receives
 * the items and the paging state together.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.PingLunResult;
import com.lanvovex.jiaxiaotong.tv.parent.util.ListUtils;

import rx.functions.Func1;

class CommentPageMapper implements Func1 {
   final CommentPresenterImpl presenter;

   CommentPageMapper(CommentPresenterImpl presenter) {
      this.presenter = presenter;
   }

   /**
    * A non-empty page calls autoIncrease, then marks it last when it holds fewer than 15 items: 9
    * items gives setLast(true), 15 gives setLast(false). An empty list leaves paging untouched but
    * still gets presenterInfo attached, and a null result passes through as is.
    */
   public PingLunResult map(PingLunResult result) {
      boolean shouldEnd = false;
      if(result != null) {
         if(!ListUtils.isEmpty(result.getList())) {
            this.presenter.presenterInfo.autoIncrease();
            if(result.getList().size() < 15) {
               shouldEnd = true;
            }
            this.presenter.presenterInfo.setLast(shouldEnd);
         }

         result.setPresenterInfo(this.presenter.presenterInfo);
      }

      return result;
   }

   @Override
   public Object call(Object value) {
      return this.map((PingLunResult)value);
   }
}
