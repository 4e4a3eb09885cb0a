/*
 * Holds a month's worth of entries as a result object. The outer class carries one list of
 * WoDeKeBiaoListBean records on top of whatever BaseResult provides, and each record is a flat set
 * of fields read and written only through plain getters and setters. No method here checks,
 * converts or derives a value, so every getter returns exactly what was last set, or the field's
 * Java default if nothing was.
 */
package com.lanvovex.jiaxiaotong.tv.parent.data.model;

import java.io.Serializable;
import java.util.List;

public class WoDeKeBiaoDianShiBanMonthResult extends BaseResult {
    /**
     * Null until setWoDeKeBiaoList is called, so callers that iterate it should handle that case.
     */
    private List<WoDeKeBiaoListBean> woDeKeBiaoList;

    /**
     * Returns the stored list itself, not a copy, so any change a caller makes to it also shows up
     * in this object.
     */
    public List<WoDeKeBiaoListBean> getWoDeKeBiaoList() {
        return woDeKeBiaoList;
    }

    /**
     * Keeps the given reference as is, null included, so the caller and this object then share one
     * list.
     */
    public void setWoDeKeBiaoList(List<WoDeKeBiaoListBean> woDeKeBiaoList) {
        this.woDeKeBiaoList = woDeKeBiaoList;
    }

    /**
     * Being static, a record needs no outer instance and can be created, kept or serialized on its
     * own. It uses the default serial version id, which Java computes from the class shape, so
     * adding, removing or retyping a field changes the form that earlier saved records must match.
     */
    public static class WoDeKeBiaoListBean implements Serializable {
        /**
         * The int fields default to 0 and the String fields to null when the source leaves them
         * out, so a 0 here cannot be told apart from an absent value.
         */
        private int banZhuRenBiaoZhi;
        /**
         * dayOfMonth, dayOfWeek and weekOfMonth are stored as given with no range check. Nothing
         * ties them to riQi or qiShiRiQi, so they can disagree.
         */
        private int dayOfMonth;
        private int dayOfWeek;
        private int dingDanLaiYuan;
        private String erpDaKeBiaoKeCiUuid;
        private String erpXiaoKeBiaoKeCiUuid;
        /**
         * The three long fields are 64-bit, so values beyond the int range fit without overflow.
         * This class sets no unit or origin for them.
         */
        private long jieZhiShiJian;
        private String keCiId;
        private int keCiZhuangTai;
        private int keCiZongShu;
        private String keTangId;
        private String laoShiId;
        private int nianJi;
        private long qiShiRiQi;
        private long qiShiShiJian;
        private String riQi;
        private int weekOfMonth;
        private int xueDuan;
        private int xueKe;
        private int yeWuLeiXing;
        private int zhuJiaoBiaoZhi;

        public int getBanZhuRenBiaoZhi() {
            return banZhuRenBiaoZhi;
        }

        public int getDayOfMonth() {
            return dayOfMonth;
        }

        public int getDayOfWeek() {
            return dayOfWeek;
        }

        public int getDingDanLaiYuan() {
            return dingDanLaiYuan;
        }

        public String getErpDaKeBiaoKeCiUuid() {
            return erpDaKeBiaoKeCiUuid;
        }

        public String getErpXiaoKeBiaoKeCiUuid() {
            return erpXiaoKeBiaoKeCiUuid;
        }

        public long getJieZhiShiJian() {
            return jieZhiShiJian;
        }

        public String getKeCiId() {
            return keCiId;
        }

        public int getKeCiZhuangTai() {
            return keCiZhuangTai;
        }

        public int getKeCiZongShu() {
            return keCiZongShu;
        }

        public String getKeTangId() {
            return keTangId;
        }

        public String getLaoShiId() {
            return laoShiId;
        }

        public int getNianJi() {
            return nianJi;
        }

        public long getQiShiRiQi() {
            return qiShiRiQi;
        }

        public long getQiShiShiJian() {
            return qiShiShiJian;
        }

        public String getRiQi() {
            return riQi;
        }

        public int getWeekOfMonth() {
            return weekOfMonth;
        }

        public int getXueDuan() {
            return xueDuan;
        }

        public int getXueKe() {
            return xueKe;
        }

        public int getYeWuLeiXing() {
            return yeWuLeiXing;
        }

        public int getZhuJiaoBiaoZhi() {
            return zhuJiaoBiaoZhi;
        }

        /**
         * Setters assign without checks or side effects, so the order in which they are called
         * does not matter.
         */
        public void setBanZhuRenBiaoZhi(int banZhuRenBiaoZhi) {
            this.banZhuRenBiaoZhi = banZhuRenBiaoZhi;
        }

        public void setDayOfMonth(int dayOfMonth) {
            this.dayOfMonth = dayOfMonth;
        }

        public void setDayOfWeek(int dayOfWeek) {
            this.dayOfWeek = dayOfWeek;
        }

        public void setDingDanLaiYuan(int dingDanLaiYuan) {
            this.dingDanLaiYuan = dingDanLaiYuan;
        }

        public void setErpDaKeBiaoKeCiUuid(String erpDaKeBiaoKeCiUuid) {
            this.erpDaKeBiaoKeCiUuid = erpDaKeBiaoKeCiUuid;
        }

        public void setErpXiaoKeBiaoKeCiUuid(String erpXiaoKeBiaoKeCiUuid) {
            this.erpXiaoKeBiaoKeCiUuid = erpXiaoKeBiaoKeCiUuid;
        }

        public void setJieZhiShiJian(long jieZhiShiJian) {
            this.jieZhiShiJian = jieZhiShiJian;
        }

        public void setKeCiId(String keCiId) {
            this.keCiId = keCiId;
        }

        public void setKeCiZhuangTai(int keCiZhuangTai) {
            this.keCiZhuangTai = keCiZhuangTai;
        }

        public void setKeCiZongShu(int keCiZongShu) {
            this.keCiZongShu = keCiZongShu;
        }

        public void setKeTangId(String keTangId) {
            this.keTangId = keTangId;
        }

        public void setLaoShiId(String laoShiId) {
            this.laoShiId = laoShiId;
        }

        public void setNianJi(int nianJi) {
            this.nianJi = nianJi;
        }

        public void setQiShiRiQi(long qiShiRiQi) {
            this.qiShiRiQi = qiShiRiQi;
        }

        public void setQiShiShiJian(long qiShiShiJian) {
            this.qiShiShiJian = qiShiShiJian;
        }

        public void setRiQi(String riQi) {
            this.riQi = riQi;
        }

        public void setWeekOfMonth(int weekOfMonth) {
            this.weekOfMonth = weekOfMonth;
        }

        public void setXueDuan(int xueDuan) {
            this.xueDuan = xueDuan;
        }

        public void setXueKe(int xueKe) {
            this.xueKe = xueKe;
        }

        public void setYeWuLeiXing(int yeWuLeiXing) {
            this.yeWuLeiXing = yeWuLeiXing;
        }

        public void setZhuJiaoBiaoZhi(int zhuJiaoBiaoZhi) {
            this.zhuJiaoBiaoZhi = zhuJiaoBiaoZhi;
        }
    }
}
