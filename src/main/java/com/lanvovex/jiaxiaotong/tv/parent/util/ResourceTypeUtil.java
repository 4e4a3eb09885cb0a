/*
 * Serves classification lookups (resource types, school stages, grades, subjects, sources, sort
 * options and prices) from base data cached as a JSON string in the application's cache store. The
 * first element of the parsed BaseDataResult list is kept in one static field; the static
 * initializer fills it, and every list accessor goes through isInfoMissing, which retries the load
 * while the field is still null. Lookups scan lists linearly and return null when data is missing
 * or nothing matches, while several helpers copy, filter, sort or annotate those lists for
 * display.
 */
package com.lanvovex.jiaxiaotong.tv.parent.util;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.lanvovex.jiaxiaotong.tv.parent.base.KoclaApplication;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.BaseDataResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 资源分类信息数据帮助类
 * <p/>
 * 用于访问缓存里面的BaseDataResult
 **/

public class ResourceTypeUtil {

    /**
     * Holds the first ZiYuanLeiXingInfo of the cached base data, or null until a load finds a
     * non-empty cached string whose parsed list is non-empty.
     */
    private static BaseDataResult.ZiYuanLeiXingInfo resourceTypeInfo;

    static {
        // Runs once when the class is first used, so the application instance and its cache store
        // must already be available by then.
        load();
    }

    /** 读取启动时 LoadBaseDataService 保存的基础数据 */
    private static void load() {
        String resourceTypeInfoStr = KoclaApplication.getInstance().getCacheStore().getBaseData();
        // Nothing is stored when the cached string is empty or its parsed list is empty, which
        // leaves the field null for a later retry.
        if (!TextUtils.isEmpty(resourceTypeInfoStr)) {
            BaseDataResult baseData = JSON.parseObject(resourceTypeInfoStr, BaseDataResult.class);

            if (baseData != null && !ListUtils.isEmpty(baseData.getList())) {
                // Only the first element is used; any further elements of the list are ignored.
                resourceTypeInfo = baseData.getList().get(0);
            }
        }
    }

    /**
     * 根据资源类型名字找到相应的资源类型值
     */
    public static Integer findZiYuanValueByName(String name) {
        List<BaseDataResult.ZiYuanLeiXingInfo.ZiYuanLeiXingEntity> ziYuanLeiXingList = getZiYuanLeiXingList();
        if (!ListUtils.isEmpty(ziYuanLeiXingList)) {
            for (BaseDataResult.ZiYuanLeiXingInfo.ZiYuanLeiXingEntity entity : ziYuanLeiXingList) {
                // The first entry whose name equals name wins, so a later entry with a duplicate
                // name is never reached.
                if (entity.getZiYuanLeiXingMingCheng().equals(name)) {
                    return entity.getZiYuanLeiXingValue();
                }
            }
        }
        return null;
    }

    /**
     * 获得年级类型列表
     */
    public static List<BaseDataResult.ZiYuanLeiXingInfo.NianJiLeiXingEntity> getNianJiLeiXingList() {
        if (!isInfoMissing()) {
            return resourceTypeInfo.getNianJiLeiXingList();
        }
        return null;
    }

    public static List<BaseDataResult.ZiYuanLeiXingInfo.NianJiLeiXingEntity> getNianJiListByXueDuan(int xueDuan) {

        // Stays null when data is missing or the grade list is empty; otherwise it becomes a new
        // list, possibly empty, of grades whose stage value equals xueDuan.
        List<BaseDataResult.ZiYuanLeiXingInfo.NianJiLeiXingEntity> dataList = null;
        if (!isInfoMissing()) {
            List<BaseDataResult.ZiYuanLeiXingInfo.NianJiLeiXingEntity> nianJisList = getNianJiLeiXingList();
            if (!ListUtils.isEmpty(nianJisList)) {
                dataList = new ArrayList<BaseDataResult.ZiYuanLeiXingInfo.NianJiLeiXingEntity>();
                for (BaseDataResult.ZiYuanLeiXingInfo.NianJiLeiXingEntity nianJiEntity : nianJisList) {
                    // For example xueDuan 2 collects every grade entry whose getXueDuanValue() is
                    // 2, in list order.
                    if (nianJiEntity.getXueDuanValue() == xueDuan) {
                        dataList.add(nianJiEntity);
                    }
                }
            }
        }
        return dataList;
    }

    /**
     * 根据学段名字找到相应的学段值
     */
    public static Integer findXueDuanValueByName(String name) {
        List<BaseDataResult.ZiYuanLeiXingInfo.XueDuanLeiXingEntity> xueDuanList = getXueDuanLeiXingList();
        // Unlike findZiYuanValueByName this checks only for null, and an empty list simply falls
        // through to the null return.
        if (xueDuanList != null) {
            for (BaseDataResult.ZiYuanLeiXingInfo.XueDuanLeiXingEntity entity : xueDuanList) {
                if (entity.getXueDuanLeiXingMingCheng().equals(name)) {
                    return entity.getXueDuanLeiXingValue();
                }
            }
        }
        return null;
    }

    /**
     * 根据资源类型值找到相应的资源类型名字
     */
    public static String findZiYuanNameByValue(int value) {
        List<BaseDataResult.ZiYuanLeiXingInfo.ZiYuanLeiXingEntity> ziYuanLeiXingList = getZiYuanLeiXingList();
        if (ziYuanLeiXingList != null) {
            for (BaseDataResult.ZiYuanLeiXingInfo.ZiYuanLeiXingEntity entity : ziYuanLeiXingList) {
                // The first entry whose value equals value supplies the name.
                if (entity.getZiYuanLeiXingValue() == value) {
                    return entity.getZiYuanLeiXingMingCheng();
                }
            }
        }
        return null;
    }

    /**
     * 获得学段类型列表
     */
    public static List<BaseDataResult.ZiYuanLeiXingInfo.XueDuanLeiXingEntity> getXueDuanLeiXingList() {
        if (!isInfoMissing()) {
            return resourceTypeInfo.getXueDuanLeiXingList();
        }
        return null;
    }

    /**
     * 给学段数据中的nianjis list赋值
     */
    public static List<BaseDataResult.ZiYuanLeiXingInfo.XueDuanLeiXingEntity> fillNianJisIntoXueDuan() {

        List<BaseDataResult.ZiYuanLeiXingInfo.XueDuanLeiXingEntity> xueDuans = null;
        if (!isInfoMissing()) {
            xueDuans = getXueDuanLeiXingList();
            if (!ListUtils.isEmpty(xueDuans)) {
                // Each stage entry gets, through setNianJis, the grades whose stage value matches
                // its own; a stage with no matching grades gets an empty list, and when the grade
                // list is empty or missing every stage gets null.
                for (int i = 0; i < xueDuans.size(); i++) {
                    xueDuans.get(i).setNianJis(getNianJiListByXueDuan(xueDuans.get(i).getXueDuanLeiXingValue()));
                }
            }
        }
        return xueDuans;
    }


    /**
     * 判断这个值是否为1
     */
    public static boolean isStageOne(int xueDuanValue) {
        // The isStage checks only compare the argument with a fixed number; ZiYuanNameComparator
        // also applies isStageFive to resource type values.
        return xueDuanValue == 1;
    }

    /**
     * 获得学科类型列表
     */
    public static List<BaseDataResult.ZiYuanLeiXingInfo.XueKeLeiXingEntity> getXueKeLeiXingList() {
        if (!isInfoMissing()) {
            return resourceTypeInfo.getXueKeLeiXingList();
        }
        return null;
    }

    /**
     * 判断这个值是否为2
     */
    public static boolean isStageTwo(int xueDuanValue) {
        return xueDuanValue == 2;
    }

    /**
     * 在学科list之前加一个“全部”的选项
     */
    public static List<BaseDataResult.ZiYuanLeiXingInfo.XueKeLeiXingEntity> getXueKeListWithAll() {
        List<BaseDataResult.ZiYuanLeiXingInfo.XueKeLeiXingEntity> xueKeList = null;
        // Copying into a new ArrayList keeps the inserted 全部 entry out of the list held in
        // resourceTypeInfo.
        if (getXueKeLeiXingList() != null)
            xueKeList = new ArrayList<BaseDataResult.ZiYuanLeiXingInfo.XueKeLeiXingEntity>(getXueKeLeiXingList());
        if (xueKeList != null) {
            BaseDataResult.ZiYuanLeiXingInfo.XueKeLeiXingEntity allOption = new BaseDataResult.ZiYuanLeiXingInfo.XueKeLeiXingEntity();
            allOption.setXueKeLeiXingId(null);
            allOption.setXueKeLeiXingMingCheng("全部");
            allOption.setXueKeNotAvailable();
            // Index 0 puts 全部, with a null id, ahead of the subjects, e.g. [A, B] becomes [全部, A,
            // B].
            xueKeList.add(0, allOption);
        }
        return xueKeList;
    }

    /**
     * 判断这个值是否为3
     */
    public static boolean isStageThree(int xueDuanValue) {
        return xueDuanValue == 3;
    }

    /**
     * @return 获得资源类型列表
     */
    public static List<BaseDataResult.ZiYuanLeiXingInfo.ZiYuanLeiXingEntity> getZiYuanLeiXingList() {
        if (!isInfoMissing())
            return resourceTypeInfo.getZiYuanLeiXingList();
        return null;
    }

    /**
     * 判断这个值是否为4
     */
    public static boolean isStageFour(int xueDuanValue) {
        return xueDuanValue == 4;
    }

    /**
     * 去除“未知”和“试题”资源类型
     */
    public static List<BaseDataResult.ZiYuanLeiXingInfo.ZiYuanLeiXingEntity> getZiYuanListWithoutUnknown() {
        List<BaseDataResult.ZiYuanLeiXingInfo.ZiYuanLeiXingEntity> ziyuanList = null;
        if (!isInfoMissing()) {
            ziyuanList = resourceTypeInfo.getZiYuanLeiXingList();
            if (ziyuanList != null) {
                // Filtering works on a copy, so the stored resource type list keeps its 未知 and 试题
                // entries.
                ziyuanList = new ArrayList<BaseDataResult.ZiYuanLeiXingInfo.ZiYuanLeiXingEntity>(ziyuanList);
                List<BaseDataResult.ZiYuanLeiXingInfo.ZiYuanLeiXingEntity> unwantedEntity = new ArrayList<BaseDataResult.ZiYuanLeiXingInfo.ZiYuanLeiXingEntity>();
                boolean hasUnwanted = false;
                int entityCount = 0;
                for (BaseDataResult.ZiYuanLeiXingInfo.ZiYuanLeiXingEntity entity : ziyuanList) {
                    if ("未知".equals(entity.getZiYuanLeiXingMingCheng())
                            || "试题".equals(entity.getZiYuanLeiXingMingCheng())) {
                        unwantedEntity.add(entity);
                        hasUnwanted = true;
                    }
                    entityCount++;
                }
                if (hasUnwanted) {
                    // removeAll drops every element equal to a collected one, so repeated unwanted
                    // entries all go.
                    ziyuanList.removeAll(unwantedEntity);
                }
            }
        }
        return ziyuanList;
    }

    /**
     * 判断这个值是否为5
     */
    public static boolean isStageFive(int xueDuanValue) {
        return xueDuanValue == 5;
    }

    /**
     * @return 获得按照资源名称排序的资源类型列表
     */
    public static List<BaseDataResult.ZiYuanLeiXingInfo.ZiYuanLeiXingEntity> getSortedZiYuanList() {
        List<BaseDataResult.ZiYuanLeiXingInfo.ZiYuanLeiXingEntity> ziyuanList = null;
        ziyuanList = getZiYuanListWithoutUnknown();
        if (ziyuanList != null) {
            // Sorting acts on the filtered copy; entries with type value 5 come first, ordered by
            // name, and the rest keep their order.
            Collections.sort(ziyuanList, new ZiYuanNameComparator());
        }
        return ziyuanList;
    }
    /**
     * 判断这个值是否为7
     */
    public static boolean isStageSeven(int xueDuanValue) {
        return xueDuanValue == 7;
    }

    /**
     * @return 获得来源类型列表
     */
    public static List<BaseDataResult.ZiYuanLeiXingInfo.LaiYuanEntity> getLaiYuanLeiXingList() {
        if (!isInfoMissing())
            return resourceTypeInfo.getLaiYuanLeiXingList();
        return null;
    }

    /**
     * 判断这个值是否为8
     */
    public static boolean isStageEight(int xueDuanValue) {
        return xueDuanValue == 8;
    }

    /**
     * 根据学段类型值找到相应的学段名字
     */
    public static String findXueDuanNameByValue(int value) {
        List<BaseDataResult.ZiYuanLeiXingInfo.XueDuanLeiXingEntity> xueDuanList = getXueDuanLeiXingList();
        if (xueDuanList != null) {
            for (BaseDataResult.ZiYuanLeiXingInfo.XueDuanLeiXingEntity entity : xueDuanList) {
                // The first stage whose value equals value supplies the name.
                if (entity.getXueDuanLeiXingValue() == value) {
                    return entity.getXueDuanLeiXingMingCheng();
                }
            }
        }
        return null;
    }

    /**
     * @return 获得排序后的来源类型列表
     */
    public static List<BaseDataResult.ZiYuanLeiXingInfo.LaiYuanEntity> getSortedLaiYuanList() {
        List<BaseDataResult.ZiYuanLeiXingInfo.LaiYuanEntity> laiyuanList = null;
        laiyuanList = getLaiYuanLeiXingList();
        // Collections.sort reorders, in place, the list that getLaiYuanLeiXingList returned,
        // putting 全部 entries first.
        if (laiyuanList != null)
            Collections.sort(laiyuanList, new LaiYuanNameComparator());
        return laiyuanList;
    }

    /**
     * 根据学科的值找到相应的学科名字
     */
    public static String findXueKeNameByValue(int xueKeValue) {
        List<BaseDataResult.ZiYuanLeiXingInfo.XueKeLeiXingEntity> xuekeList = getXueKeLeiXingList();
        if (xuekeList != null) {
            for (BaseDataResult.ZiYuanLeiXingInfo.XueKeLeiXingEntity entity : xuekeList) {
                // The first match on the subject value wins; null means the data is missing or no
                // subject has that value.
                if (entity.getXueKeLeiXingValue() == xueKeValue) {
                    return entity.getXueKeLeiXingMingCheng();
                }
            }
        }
        return null;
    }

    /**
     * @return 获得选择排序列表
     */
    public static List<BaseDataResult.ZiYuanLeiXingInfo.PaiXuEntity> getXuanZePaiXuList() {
        // Returns null when no base data could be loaded, like the other list getters.
        if (!isInfoMissing())
            return resourceTypeInfo.getXuanZePaiXuList();
        return null;
    }

    /**
     * 根据年级类型值找到相应的名字
     */
    public static String findNianJiNameByValue(int nianJiValue) {
        List<BaseDataResult.ZiYuanLeiXingInfo.NianJiLeiXingEntity> nianjilist = getNianJiLeiXingList();
        if (nianjilist != null) {
            for (BaseDataResult.ZiYuanLeiXingInfo.NianJiLeiXingEntity entity : nianjilist) {
                // Grades are searched across all stages, so only the grade value decides the
                // match.
                if (entity.getNianJiLeiXingValue() == nianJiValue) {
                    return entity.getNianJiLeiXingMingCheng();
                }
            }
        }
        return null;
    }

    /**
     * @return 获得价位
     */
    public static List<BaseDataResult.ZiYuanLeiXingInfo.JiaGeEntity> getJiaGeLeiXingList() {
        if (!isInfoMissing()) {
            return resourceTypeInfo.getJiaGeLeiXingList();
        }
        return null;
    }

    /**
     * @return 获得价位
     */
    public static List<BaseDataResult.ZiYuanLeiXingInfo.JiaGeEntity> getPriceList() {
        // Delegates entirely to getJiaGeLeiXingList, so both methods return the same result.
        return getJiaGeLeiXingList();
    }

    private static boolean isInfoMissing() {
        // A null field triggers a fresh read of the cache, so data cached after class
        // initialization is still picked up; the return value tells callers whether the field is
        // still null afterwards.
        if (resourceTypeInfo == null) {
            load();
        }
        return resourceTypeInfo == null;
    }
}
