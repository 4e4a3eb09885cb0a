/*
 * Holds the filter dialog's current subject, price and source picks. The builder and its listeners
 * write the package-private fields directly, while callers read them through the getters.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.dialog;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.BaseDataResult.ZiYuanLeiXingInfo.JiaGeEntity;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.BaseDataResult.ZiYuanLeiXingInfo.LaiYuanEntity;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.BaseDataResult.ZiYuanLeiXingInfo.XueKeLeiXingEntity;

public final class ShaiXuanResult {
  XueKeLeiXingEntity xueKe;

  /**
   * Stays null for MY_RESOURCE, just as laiYuan stays null for MARKET_RESOURCE.
   */
  JiaGeEntity jiaGe;

  LaiYuanEntity laiYuan;

  public XueKeLeiXingEntity getXueKe() {
    return xueKe;
  }

  public JiaGeEntity getJiaGe() {
    return jiaGe;
  }

  public LaiYuanEntity getLaiYuan() {
    return laiYuan;
  }
}
