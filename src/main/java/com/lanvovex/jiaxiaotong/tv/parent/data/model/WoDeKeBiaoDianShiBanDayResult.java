/*
 * Result with an int weiShangKeShu and a list of WoDeKeBiaoListBean entries. Each entry is a
 * Serializable bean of strings, ints and two longs, plus lists of the nested ZiYuanListBean and
 * LaoShiListBean, which are Serializable too. A whole entry can therefore be serialized or put in
 * an Intent or Bundle, provided its list objects are serializable. Strings and lists are null
 * until set, and ints and longs are 0.
 */
package com.lanvovex.jiaxiaotong.tv.parent.data.model;

import java.io.Serializable;
import java.util.List;

public class WoDeKeBiaoDianShiBanDayResult extends BaseResult {
    /**
     * A primitive int, so it reads 0 when never set.
     */
    private int weiShangKeShu;
    private List<WoDeKeBiaoListBean> woDeKeBiaoList;

    public int getWeiShangKeShu() {
        return weiShangKeShu;
    }

    public List<WoDeKeBiaoListBean> getWoDeKeBiaoList() {
        return woDeKeBiaoList;
    }

    public void setWeiShangKeShu(int weiShangKeShu) {
        this.weiShangKeShu = weiShangKeShu;
    }

    public void setWoDeKeBiaoList(List<WoDeKeBiaoListBean> woDeKeBiaoList) {
        this.woDeKeBiaoList = woDeKeBiaoList;
    }

    /**
     * No serialVersionUID is declared, so Java derives the stream version from the class shape.
     * Adding, removing or retyping a field makes entries serialized earlier fail to deserialize.
     */
    public static class WoDeKeBiaoListBean implements Serializable {
        private String banJiMingCheng;
        private String changDiMing;
        private String erpDaKeBiaoKeCiUuid;
        /**
         * Stored as an int, and any value is kept; nothing here limits the range.
         */
        private int isTingKeYongHu;
        /**
         * A long, unlike the int fields, so values above Integer.MAX_VALUE fit; this class sets no
         * unit for it.
         */
        private long jieZhiShiJian;
        private String keChengMingCheng;
        /**
         * Its elements are Serializable, so this field does not block serializing the entry, as
         * long as the List implementation is serializable too.
         */
        private List<LaoShiListBean> laoShiList;
        /**
         * These string fields are independent; the bean does not check whether they are set
         * together.
         */
        private String laoShiLanvovexId;
        private String liveAppId;
        private String liveChannelKey;
        private String liveChannelName;
        private String nianJiName;
        /**
         * No order is kept between qiShiShiJian and jieZhiShiJian; both are stored exactly as
         * given.
         */
        private long qiShiShiJian;
        private int shiFouShangKe;
        private int shiJianDuan;
        private String touXiangUrl;
        private String xueDuanName;
        private String xueKeName;
        private int yeWuLeiXingV2;
        private String zhenShiXingMing;
        private String zhiBoLaoShiXingMing;
        private List<ZiYuanListBean> ziYuanList;
        /**
         * Not derived from ziYuanList, so the two can disagree: for example, ziYuanShu 3 alongside
         * a null or empty list.
         */
        private int ziYuanShu;

        public String getBanJiMingCheng() {
            return banJiMingCheng;
        }

        public String getChangDiMing() {
            return changDiMing;
        }

        public String getErpDaKeBiaoKeCiUuid() {
            return erpDaKeBiaoKeCiUuid;
        }

        public int getIsTingKeYongHu() {
            return isTingKeYongHu;
        }

        public long getJieZhiShiJian() {
            return jieZhiShiJian;
        }

        public String getKeChengMingCheng() {
            return keChengMingCheng;
        }

        /**
         * Returns the stored list itself, so adding to or removing from it changes this entry.
         */
        public List<LaoShiListBean> getLaoShiList() {
            return laoShiList;
        }

        public String getLaoShiLanvovexId() {
            return laoShiLanvovexId;
        }

        public String getLiveAppId() {
            return liveAppId;
        }

        public String getLiveChannelKey() {
            return liveChannelKey;
        }

        public String getLiveChannelName() {
            return liveChannelName;
        }

        public String getNianJiName() {
            return nianJiName;
        }

        public long getQiShiShiJian() {
            return qiShiShiJian;
        }

        public int getShiFouShangKe() {
            return shiFouShangKe;
        }

        public int getShiJianDuan() {
            return shiJianDuan;
        }

        public String getTouXiangUrl() {
            return touXiangUrl;
        }

        public String getXueDuanName() {
            return xueDuanName;
        }

        public String getXueKeName() {
            return xueKeName;
        }

        public int getYeWuLeiXingV2() {
            return yeWuLeiXingV2;
        }

        public String getZhenShiXingMing() {
            return zhenShiXingMing;
        }

        public String getZhiBoLaoShiXingMing() {
            return zhiBoLaoShiXingMing;
        }

        public List<ZiYuanListBean> getZiYuanList() {
            return ziYuanList;
        }

        public int getZiYuanShu() {
            return ziYuanShu;
        }

        public void setBanJiMingCheng(String banJiMingCheng) {
            this.banJiMingCheng = banJiMingCheng;
        }

        public void setChangDiMing(String changDiMing) {
            this.changDiMing = changDiMing;
        }

        public void setErpDaKeBiaoKeCiUuid(String erpDaKeBiaoKeCiUuid) {
            this.erpDaKeBiaoKeCiUuid = erpDaKeBiaoKeCiUuid;
        }

        public void setIsTingKeYongHu(int isTingKeYongHu) {
            this.isTingKeYongHu = isTingKeYongHu;
        }

        /**
         * Stores the value exactly as given, with no conversion or check.
         */
        public void setJieZhiShiJian(long jieZhiShiJian) {
            this.jieZhiShiJian = jieZhiShiJian;
        }

        public void setKeChengMingCheng(String keChengMingCheng) {
            this.keChengMingCheng = keChengMingCheng;
        }

        public void setLaoShiList(List<LaoShiListBean> laoShiList) {
            this.laoShiList = laoShiList;
        }

        public void setLaoShiLanvovexId(String laoShiLanvovexId) {
            this.laoShiLanvovexId = laoShiLanvovexId;
        }

        public void setLiveAppId(String liveAppId) {
            this.liveAppId = liveAppId;
        }

        public void setLiveChannelKey(String liveChannelKey) {
            this.liveChannelKey = liveChannelKey;
        }

        public void setLiveChannelName(String liveChannelName) {
            this.liveChannelName = liveChannelName;
        }

        public void setNianJiName(String nianJiName) {
            this.nianJiName = nianJiName;
        }

        public void setQiShiShiJian(long qiShiShiJian) {
            this.qiShiShiJian = qiShiShiJian;
        }

        public void setShiFouShangKe(int shiFouShangKe) {
            this.shiFouShangKe = shiFouShangKe;
        }

        public void setShiJianDuan(int shiJianDuan) {
            this.shiJianDuan = shiJianDuan;
        }

        public void setTouXiangUrl(String touXiangUrl) {
            this.touXiangUrl = touXiangUrl;
        }

        public void setXueDuanName(String xueDuanName) {
            this.xueDuanName = xueDuanName;
        }

        public void setXueKeName(String xueKeName) {
            this.xueKeName = xueKeName;
        }

        public void setYeWuLeiXingV2(int yeWuLeiXingV2) {
            this.yeWuLeiXingV2 = yeWuLeiXingV2;
        }

        public void setZhenShiXingMing(String zhenShiXingMing) {
            this.zhenShiXingMing = zhenShiXingMing;
        }

        public void setZhiBoLaoShiXingMing(String zhiBoLaoShiXingMing) {
            this.zhiBoLaoShiXingMing = zhiBoLaoShiXingMing;
        }

        /**
         * Keeps the caller's list reference instead of copying it, so later changes to that list
         * show up here.
         */
        public void setZiYuanList(List<ZiYuanListBean> ziYuanList) {
            this.ziYuanList = ziYuanList;
        }

        public void setZiYuanShu(int ziYuanShu) {
            this.ziYuanShu = ziYuanShu;
        }

        /**
         * Serializable so it can be serialized along with its parent entry; its two int fields
         * default to 0.
         */
        public static class ZiYuanListBean implements Serializable {
            private int isTuiSong;
            private String tianJiaRenId;
            /**
             * Two separate id strings; nothing here links woDeZiYuanId to xueShengWoDeZiYuanId.
             */
            private String woDeZiYuanId;
            private String xueShengWoDeZiYuanId;
            private String ziYuanBiaoTi;
            /**
             * An int with no range check; any value set is kept.
             */
            private int ziYuanLeiXing;
            private String ziYuanTuPian;

            public int getIsTuiSong() {
                return isTuiSong;
            }

            public String getTianJiaRenId() {
                return tianJiaRenId;
            }

            public String getWoDeZiYuanId() {
                return woDeZiYuanId;
            }

            public String getXueShengWoDeZiYuanId() {
                return xueShengWoDeZiYuanId;
            }

            public String getZiYuanBiaoTi() {
                return ziYuanBiaoTi;
            }

            public int getZiYuanLeiXing() {
                return ziYuanLeiXing;
            }

            public String getZiYuanTuPian() {
                return ziYuanTuPian;
            }

            public void setIsTuiSong(int isTuiSong) {
                this.isTuiSong = isTuiSong;
            }

            public void setTianJiaRenId(String tianJiaRenId) {
                this.tianJiaRenId = tianJiaRenId;
            }

            public void setWoDeZiYuanId(String woDeZiYuanId) {
                this.woDeZiYuanId = woDeZiYuanId;
            }

            public void setXueShengWoDeZiYuanId(String xueShengWoDeZiYuanId) {
                this.xueShengWoDeZiYuanId = xueShengWoDeZiYuanId;
            }

            public void setZiYuanBiaoTi(String ziYuanBiaoTi) {
                this.ziYuanBiaoTi = ziYuanBiaoTi;
            }

            public void setZiYuanLeiXing(int ziYuanLeiXing) {
                this.ziYuanLeiXing = ziYuanLeiXing;
            }

            public void setZiYuanTuPian(String ziYuanTuPian) {
                this.ziYuanTuPian = ziYuanTuPian;
            }
        }

        /**
         * Its touXiangUrl and zhenShiXingMing are stored separately from the entry's own fields of
         * the same names.
         */
        public static class LaoShiListBean implements Serializable {
            private String touXiangUrl;
            private String zhenShiXingMing;

            public String getTouXiangUrl() {
                return touXiangUrl;
            }

            public String getZhenShiXingMing() {
                return zhenShiXingMing;
            }

            public void setTouXiangUrl(String touXiangUrl) {
                this.touXiangUrl = touXiangUrl;
            }

            public void setZhenShiXingMing(String zhenShiXingMing) {
                this.zhenShiXingMing = zhenShiXingMing;
            }
        }
    }
}
