/*
 * Updates ResourceListPresenterImpl's listInfo from each page of the resource list and attaches it
 * to that page, so the view gets the paging state with the items.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.ResourceResult;
import com.lanvovex.jiaxiaotong.tv.parent.util.ListUtils;

import rx.functions.Func1;

class MarketResourceListMapper implements Func1 {
   final ResourceListPresenterImpl presenter;

   MarketResourceListMapper(ResourceListPresenterImpl presenter) {
      this.presenter = presenter;
   }

   /**
    * Only a page of exactly presenter.pageSize items calls autoIncrease, and a shorter or empty
    * page marks last. With pageSize 15, a page of 15 advances and a page of 8 ends. getZiYuanCount
    * is stored as the total in both cases, and a null result passes through unchanged.
    */
   public ResourceResult map(ResourceResult result) {
      if(result != null) {
         // a full page means more pages may follow
         if(!ListUtils.isEmpty(result.getList()) && result.getList().size() == this.presenter.pageSize) {
            this.presenter.listInfo.autoIncrease();
         } else {
            this.presenter.listInfo.setLast(true);
         }
         this.presenter.listInfo.setTotalPage(result.getZiYuanCount());
      }
      if(result != null) {
         result.setPresenterInfo(this.presenter.listInfo);
      }
      return result;
   }

   @Override
   public Object call(Object value) {
      return this.map((ResourceResult)value);
   }
}
