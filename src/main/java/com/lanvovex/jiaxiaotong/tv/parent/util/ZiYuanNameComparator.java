/*
 * Orders resource-type entities for ResourceTypeUtil.getSortedZiYuanList: those whose type value
 * is 5 move to the front and are ordered among themselves by name, and every other pair compares
 * as equal.
 */
package com.lanvovex.jiaxiaotong.tv.parent.util;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.BaseDataResult;

import java.util.Comparator;

/**
 * 比较两个资源分类信息的ZiYuanLeiXingEntity的具体类型 使其以资源名称（中文）排序
 **/

final class ZiYuanNameComparator implements Comparator {

    public int compareZiYuanEntities(
            BaseDataResult.ZiYuanLeiXingInfo.ZiYuanLeiXingEntity entity1,
            BaseDataResult.ZiYuanLeiXingInfo.ZiYuanLeiXingEntity entity2) {
        boolean stageFive1 = ResourceTypeUtil.isStageFive(entity1.getZiYuanLeiXingValue());
        boolean stageFive2 = ResourceTypeUtil.isStageFive(entity2.getZiYuanLeiXingValue());
        if (stageFive1 && stageFive2) {
            // String.compareTo orders names by UTF-16 code units, not by pinyin or stroke order.
            return entity1.getZiYuanLeiXingMingCheng().compareTo(
                    entity2.getZiYuanLeiXingMingCheng());
        }
        if (stageFive1) {
            return -1;
        }
        if (stageFive2) {
            return 1;
        }
        // Returning 0 here lets the stable Collections.sort keep the remaining entries in their
        // incoming order.
        return 0;
    }

    @Override
    public int compare(Object arg0, Object arg1) {
        return compareZiYuanEntities(
                (BaseDataResult.ZiYuanLeiXingInfo.ZiYuanLeiXingEntity) arg0,
                (BaseDataResult.ZiYuanLeiXingInfo.ZiYuanLeiXingEntity) arg1);
    }
}
