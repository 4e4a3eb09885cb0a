/*
 * Updates the presenter's searchInfo from each page of search results and attaches it to that
 * page.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.ResourceResult;
import com.lanvovex.jiaxiaotong.tv.parent.util.ListUtils;

import rx.functions.Func1;

class ResourceSearchMapper implements Func1 {
   final ResourceListPresenterImpl presenter;

   ResourceSearchMapper(ResourceListPresenterImpl presenter) {
      this.presenter = presenter;
   }

   /**
    * Unlike the list mapper, any non-empty page calls autoIncrease, whatever its size, and only an
    * empty list marks last: 3 results advance, 0 results end. getZiYuanCount is stored as the
    * total either way.
    */
   public ResourceResult map(ResourceResult result) {
      if(result != null) {
         if(!ListUtils.isEmpty(result.getList())) {
            this.presenter.searchInfo.autoIncrease();
         } else {
            this.presenter.searchInfo.setLast(true);
         }
         this.presenter.searchInfo.setTotalPage(result.getZiYuanCount());
      }
      if(result != null) {
         result.setPresenterInfo(this.presenter.searchInfo);
      }
      return result;
   }

   @Override
   public Object call(Object value) {
      return this.map((ResourceResult)value);
   }
}
