/*
 * Orders source-type entities for ResourceTypeUtil.getSortedLaiYuanList so that entries named 全部
 * come first; the raw compare casts both arguments to LaiYuanEntity, so other object types throw
 * ClassCastException.
 */
package com.lanvovex.jiaxiaotong.tv.parent.util;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.BaseDataResult;

import java.util.Comparator;

/**
 * 比较两个资源来源信息 laiyuanEntity的具体类型，使其按照来源名称来排序
 * @see com.lanvovex.jiaxiaotong.tv.parent.data.model.BaseDataResult.ZiYuanLeiXingInfo.LaiYuanEntity
 *
 **/

final class LaiYuanNameComparator implements Comparator {

    public int compareLaiYuanEntities(
            BaseDataResult.ZiYuanLeiXingInfo.LaiYuanEntity entity1,
            BaseDataResult.ZiYuanLeiXingInfo.LaiYuanEntity entity2) {

        boolean isAll1 = "全部".equals(entity1.getLaiYuanLeiXingMingCheng());
        boolean isAll2 = "全部".equals(entity2.getLaiYuanLeiXingMingCheng());
        // Any two entries not named 全部 compare as equal, and because Collections.sort is stable
        // they keep their incoming order.
        if (isAll1 || isAll2) {
            return isAll1 == isAll2 ? 0 : (isAll1 ? -1 : 1);
        }
        return 0;
    }

    @Override
    public int compare(Object obj1, Object obj2) {
        return compareLaiYuanEntities(
                (BaseDataResult.ZiYuanLeiXingInfo.LaiYuanEntity) obj1,
                (BaseDataResult.ZiYuanLeiXingInfo.LaiYuanEntity) obj2);
    }

}
