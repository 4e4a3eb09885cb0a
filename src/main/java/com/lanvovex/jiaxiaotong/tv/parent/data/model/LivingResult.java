/*
 * Models a list response of schedule entries whose element class is both a fastjson bean and an
 * ORMLite row in the living_history table. LivingResult adds a count and the entry list to
 * whatever BaseResult carries. Each JiaZhangKeBiaoListBean is filled from JSON, and when an entry
 * is stored only its @DatabaseField fields are written as columns. id, searchType, userId and time
 * are marked @JSONField(serialize = false), so they stay local: ORMLite fills id, searchType
 * starts from SearchType.LIVING, and userId and time reach the row only if the caller sets them
 * before saving.
 */
package com.lanvovex.jiaxiaotong.tv.parent.data.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.lanvovex.jiaxiaotong.tv.parent.enum_.SearchType;

import java.io.Serializable;
import java.util.List;

/**
 * count and jiaZhangKeBiaoList are set independently and nothing ties count to the list's size;
 * the list is null until it is set or parsed, so callers should check it before iterating.
 */
public class LivingResult extends BaseResult {

    private int count;

    private List<JiaZhangKeBiaoListBean> jiaZhangKeBiaoList;

    public int getCount() {
        return count;
    }

    public List<JiaZhangKeBiaoListBean> getJiaZhangKeBiaoList() {
        return jiaZhangKeBiaoList;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setJiaZhangKeBiaoList(List<JiaZhangKeBiaoListBean> jiaZhangKeBiaoList) {
        this.jiaZhangKeBiaoList = jiaZhangKeBiaoList;
    }

    @DatabaseTable(tableName = "living_history")
    public static class JiaZhangKeBiaoListBean implements Serializable {

        @DatabaseField
        private String banJiMingCheng;
        @DatabaseField
        private String banJiMingChengPy;
        private String dianHua;
        private String erpBanJiId;
        @DatabaseField
        private String erpDaKeBiaoKeCiUuid;

        private String erpJiGouId;
        private String erpJiaoXueDianId;
        @DatabaseField
        private String erpXiaoKeBiaoKeCiUuid;
        /**
         * With generatedId = true, ORMLite assigns this key when the row is created, so it stays 0
         * on an entry parsed from JSON until it is stored. serialize = false keeps it out of JSON
         * output, but incoming JSON can still set it.
         */
        @JSONField(serialize = false)
        @DatabaseField(generatedId = true)
        protected  long id;
        @JSONField(serialize = false)
        protected boolean isBiaoTiShouZiMuCorrected;
        @DatabaseField
        private int isHaveQuanXian;
        private String jiaoShiMingCheng;
        @DatabaseField
        private String jiaoXueDianMingCheng;
        @DatabaseField
        private String jieZhiShiJian;
        /**
         * jingDu and weiDu are persisted doubles that default to 0.0 when the JSON omits them,
         * which cannot be told apart from a real 0.0.
         */
        @DatabaseField
        private double jingDu;
        @DatabaseField
        private String keChengMingCheng;
        @DatabaseField
        private String keChengMingChengPy;
        private String keCiId;
        private long keChengShouJia;
        private int keCiLeiXing;
        @DatabaseField
        private int laoShiLanvoVexId;
        @DatabaseField
        private String laoShiLanvoVexYongHuMing;
        @DatabaseField
        private String laoShiXingMing;

        @DatabaseField
        private String liveAppId;

        @DatabaseField
        private String liveChannelKey;
        @DatabaseField
        private String liveChannelName;

        @DatabaseField
        private int nianJi;
        @DatabaseField
        private String nianJiName;
        @DatabaseField
        private String qiShiShiJian;
        @DatabaseField
        private double shiJianChangDu;
        /**
         * An int kept beside the persisted double shiJianChangDu; only the double is written to
         * living_history, so after a reload shiJianChangDuX reads 0.
         */
        private int shiJianChangDuX;
        private int shouKeLeiXing;
        private long taoPiaoJiaGe;
        private int taoPiaoKeCiShu;
        @DatabaseField
        private String touXiangUrl;
        private String wdJiGouId;
        private String wdJiaoXueDianId;
        @DatabaseField
        private double weiDu;
        @DatabaseField
        private int xueDuan;
        @DatabaseField
        private String xueDuanName;
        @DatabaseField
        private int xueKe;
        @DatabaseField
        private String xueKeName;
        @DatabaseField
        private int yeWuLeiXing;
        @DatabaseField
        private String zhenShiXingMingPy;
        @DatabaseField
        private String zhiBoYongHuId;

        /**
         * Set from SearchType.LIVING when the instance is created, before any JSON or column
         * values are applied. A stored row or setSearchType can replace it, and it is left out of
         * JSON output.
         */
        @JSONField(serialize = false)
        @DatabaseField
        protected int searchType = SearchType.LIVING.getValue();

        /**
         * Left out of JSON output and assigned only through setUserId, so a living_history row has
         * null here unless the caller sets it before saving.
         */
        @JSONField(serialize = false)
        @DatabaseField
        protected String userId;

        /**
         * Kept as a plain String column, so ordering rows by it is text order, not time order: for
         * example "9" sorts after "10".
         */
        @JSONField(serialize = false)
        @DatabaseField
        private String time;

        public String getBanJiMingCheng() {
            return banJiMingCheng;
        }

        public String getBanJiMingChengPy() {
            return banJiMingChengPy;
        }

        public String getDianHua() {
            return dianHua;
        }

        public String getErpBanJiId() {
            return erpBanJiId;
        }

        public String getErpDaKeBiaoKeCiUuid() {
            return erpDaKeBiaoKeCiUuid;
        }

        public String getErpJiGouId() {
            return erpJiGouId;
        }

        public String getErpJiaoXueDianId() {
            return erpJiaoXueDianId;
        }

        public String getErpXiaoKeBiaoKeCiUuid() {
            return erpXiaoKeBiaoKeCiUuid;
        }

        public long getId() {
            return id;
        }

        public int getIsHaveQuanXian() {
            return isHaveQuanXian;
        }

        public String getJiaoShiMingCheng() {
            return jiaoShiMingCheng;
        }

        public String getJiaoXueDianMingCheng() {
            return jiaoXueDianMingCheng;
        }

        public String getJieZhiShiJian() {
            return jieZhiShiJian;
        }

        public double getJingDu() {
            return jingDu;
        }

        public String getKeChengMingCheng() {
            return keChengMingCheng;
        }

        public String getKeChengMingChengPy() {
            return keChengMingChengPy;
        }

        public String getKeCiId() {
            return keCiId;
        }

        public long getKeChengShouJia() {
            return keChengShouJia;
        }

        public int getKeCiLeiXing() {
            return keCiLeiXing;
        }

        public int getLaoShiLanvoVexId() {
            return laoShiLanvoVexId;
        }

        public String getLaoShiLanvoVexYongHuMing() {
            return laoShiLanvoVexYongHuMing;
        }

        public String getLaoShiXingMing() {
            return laoShiXingMing;
        }

        public String getLiveAppId() {
            return liveAppId;
        }

        public String getLiveChannelName() {
            return liveChannelName;
        }

        public int getNianJi() {
            return nianJi;
        }

        public String getNianJiName() {
            return nianJiName;
        }


        public String getQiShiShiJian() {
            return qiShiShiJian;
        }

        public int getSearchType() {
            return searchType;
        }

        public double getShiJianChangDu() {
            return shiJianChangDu;
        }

        public int getShiJianChangDuX() {
            return shiJianChangDuX;
        }

        public int getShouKeLeiXing() {
            return shouKeLeiXing;
        }

        public long getTaoPiaoJiaGe() {
            return taoPiaoJiaGe;
        }

        public int getTaoPiaoKeCiShu() {
            return taoPiaoKeCiShu;
        }

        public String getTouXiangUrl() {
            return touXiangUrl;
        }

        public String getWdJiGouId() {
            return wdJiGouId;
        }

        public String getWdJiaoXueDianId() {
            return wdJiaoXueDianId;
        }

        public double getWeiDu() {
            return weiDu;
        }

        public int getXueDuan() {
            return xueDuan;
        }

        public String getXueDuanName() {
            return xueDuanName;
        }

        public int getXueKe() {
            return xueKe;
        }

        public String getXueKeName() {
            return xueKeName;
        }

        public int getYeWuLeiXing() {
            return yeWuLeiXing;
        }

        public String getZhenShiXingMingPy() {
            return zhenShiXingMingPy;
        }

        public String getZhiBoYongHuId() {
            return zhiBoYongHuId;
        }

        /**
         * The accessor pair isBiaoTiShouZiMuCorrected/setBiaoTiShouZiMuCorrected names the bean
         * property biaoTiShouZiMuCorrected, while the field keeps the is prefix. The setter
         * assigns without this. because its parameter name differs from the field.
         */
        public boolean isBiaoTiShouZiMuCorrected() {
            return isBiaoTiShouZiMuCorrected;
        }

        public void setBanJiMingCheng(String banJiMingCheng) {
            this.banJiMingCheng = banJiMingCheng;
        }

        public void setBanJiMingChengPy(String banJiMingChengPy) {
            this.banJiMingChengPy = banJiMingChengPy;
        }

        public void setDianHua(String dianHua) {
            this.dianHua = dianHua;
        }

        public void setErpBanJiId(String erpBanJiId) {
            this.erpBanJiId = erpBanJiId;
        }

        public void setErpDaKeBiaoKeCiUuid(String erpDaKeBiaoKeCiUuid) {
            this.erpDaKeBiaoKeCiUuid = erpDaKeBiaoKeCiUuid;
        }

        public void setErpJiGouId(String erpJiGouId) {
            this.erpJiGouId = erpJiGouId;
        }

        public void setErpJiaoXueDianId(String erpJiaoXueDianId) {
            this.erpJiaoXueDianId = erpJiaoXueDianId;
        }

        public void setErpXiaoKeBiaoKeCiUuid(String erpXiaoKeBiaoKeCiUuid) {
            this.erpXiaoKeBiaoKeCiUuid = erpXiaoKeBiaoKeCiUuid;
        }

        /**
         * Overwrites the key ORMLite generated; whatever value is set here is the one used to find
         * the row on update or delete.
         */
        public void setId(long id) {
            this.id = id;
        }

        public void setBiaoTiShouZiMuCorrected(boolean biaoTiShouZiMuCorrected) {
            isBiaoTiShouZiMuCorrected = biaoTiShouZiMuCorrected;
        }

        public void setIsHaveQuanXian(int isHaveQuanXian) {
            this.isHaveQuanXian = isHaveQuanXian;
        }

        public void setJiaoShiMingCheng(String jiaoShiMingCheng) {
            this.jiaoShiMingCheng = jiaoShiMingCheng;
        }

        public void setJiaoXueDianMingCheng(String jiaoXueDianMingCheng) {
            this.jiaoXueDianMingCheng = jiaoXueDianMingCheng;
        }

        public void setJieZhiShiJian(String jieZhiShiJian) {
            this.jieZhiShiJian = jieZhiShiJian;
        }

        public void setJingDu(double jingDu) {
            this.jingDu = jingDu;
        }

        public void setKeChengMingCheng(String keChengMingCheng) {
            this.keChengMingCheng = keChengMingCheng;
        }

        public void setKeChengMingChengPy(String keChengMingChengPy) {
            this.keChengMingChengPy = keChengMingChengPy;
        }

        public void setKeCiId(String keCiId) {
            this.keCiId = keCiId;
        }

        public void setKeChengShouJia(long keChengShouJia) {
            this.keChengShouJia = keChengShouJia;
        }

        public void setKeCiLeiXing(int keCiLeiXing) {
            this.keCiLeiXing = keCiLeiXing;
        }

        public void setLaoShiLanvoVexId(int laoShiLanvoVexId) {
            this.laoShiLanvoVexId = laoShiLanvoVexId;
        }

        public void setLaoShiLanvoVexYongHuMing(String laoShiLanvoVexYongHuMing) {
            this.laoShiLanvoVexYongHuMing = laoShiLanvoVexYongHuMing;
        }

        public void setLaoShiXingMing(String laoShiXingMing) {
            this.laoShiXingMing = laoShiXingMing;
        }

        public void setLiveAppId(String liveAppId) {
            this.liveAppId = liveAppId;
        }

        public void setLiveChannelName(String liveChannelName) {
            this.liveChannelName = liveChannelName;
        }

        public void setNianJi(int nianJi) {
            this.nianJi = nianJi;
        }

        public void setNianJiName(String nianJiName) {
            this.nianJiName = nianJiName;
        }


        public void setQiShiShiJian(String qiShiShiJian) {
            this.qiShiShiJian = qiShiShiJian;
        }

        /**
         * Replaces the SearchType.LIVING default, and the new int is what gets persisted with the
         * row.
         */
        public void setSearchType(int searchType) {
            this.searchType = searchType;
        }

        public void setShiJianChangDu(double shiJianChangDu) {
            this.shiJianChangDu = shiJianChangDu;
        }

        public void setShiJianChangDuX(int shiJianChangDuX) {
            this.shiJianChangDuX = shiJianChangDuX;
        }

        public void setShouKeLeiXing(int shouKeLeiXing) {
            this.shouKeLeiXing = shouKeLeiXing;
        }

        public void setTaoPiaoJiaGe(long taoPiaoJiaGe) {
            this.taoPiaoJiaGe = taoPiaoJiaGe;
        }

        public void setTaoPiaoKeCiShu(int taoPiaoKeCiShu) {
            this.taoPiaoKeCiShu = taoPiaoKeCiShu;
        }

        public void setTouXiangUrl(String touXiangUrl) {
            this.touXiangUrl = touXiangUrl;
        }

        public void setWdJiGouId(String wdJiGouId) {
            this.wdJiGouId = wdJiGouId;
        }

        public void setWdJiaoXueDianId(String wdJiaoXueDianId) {
            this.wdJiaoXueDianId = wdJiaoXueDianId;
        }

        public void setWeiDu(double weiDu) {
            this.weiDu = weiDu;
        }

        public void setXueDuan(int xueDuan) {
            this.xueDuan = xueDuan;
        }

        public void setXueDuanName(String xueDuanName) {
            this.xueDuanName = xueDuanName;
        }

        public void setXueKe(int xueKe) {
            this.xueKe = xueKe;
        }

        public void setXueKeName(String xueKeName) {
            this.xueKeName = xueKeName;
        }

        public void setYeWuLeiXing(int yeWuLeiXing) {
            this.yeWuLeiXing = yeWuLeiXing;
        }

        public String getLiveChannelKey() {
            return liveChannelKey;
        }

        public void setLiveChannelKey(String liveChannelKey) {
            this.liveChannelKey = liveChannelKey;
        }

        public void setZhenShiXingMingPy(String zhenShiXingMingPy) {
            this.zhenShiXingMingPy = zhenShiXingMingPy;
        }

        public void setZhiBoYongHuId(String zhiBoYongHuId) {
            this.zhiBoYongHuId = zhiBoYongHuId;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getTime() {
            return time;
        }

        /**
         * Stores the string as given; no date format is checked or parsed here.
         */
        public void setTime(String time) {
            this.time = time;
        }


    }
}
