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

        if ("全部".equals(entity1.getLaiYuanLeiXingMingCheng())) {
            return entity1.getLaiYuanLeiXingMingCheng().compareTo(
                    entity2.getLaiYuanLeiXingMingCheng());
        }
        return 1;
    }

    @Override
    public int compare(Object obj1, Object obj2) {
        return compareLaiYuanEntities(
                (BaseDataResult.ZiYuanLeiXingInfo.LaiYuanEntity) obj1,
                (BaseDataResult.ZiYuanLeiXingInfo.LaiYuanEntity) obj2);
    }

}
