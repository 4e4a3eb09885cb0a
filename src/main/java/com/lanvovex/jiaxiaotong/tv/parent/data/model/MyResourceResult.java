/*
 * Holds a resource list response made of a BaseResult part, a list of MyResourceEntity records and
 * two long counters. MyResourceEntity is a Serializable bean extending
 * ResourceResult.ResourceEntity. Most of its accessors only read or write one protected field, and
 * the @Override ones replace the ResourceEntity versions, so code holding the base type sees these
 * fields. Three helpers derive booleans from stored flags, and toString turns an entity into a
 * JSON string through fastjson. The fields are protected so subclasses such as
 * MyJiaoAnResourceDetailEntity can reach them directly.
 */
package com.lanvovex.jiaxiaotong.tv.parent.data.model;

import java.util.List;
import android.text.TextUtils;
import com.alibaba.fastjson.JSON;
import java.io.Serializable;

public class MyResourceResult extends BaseResult {
    /**
     * Null until setList is called, and the getter returns this same reference, so callers must
     * check for null and share any changes.
     */
    private List<MyResourceResult.MyResourceEntity> list;
    /**
     * Both counters are primitive longs that read 0 when never set; nothing here ties them to the
     * size of list.
     */
    protected long ziYuanYeShu;
    protected long ziYuanZongShu;

    public List<MyResourceResult.MyResourceEntity> getList() {
        return list;
    }

    public long getZiYuanYeShu() {
        return ziYuanYeShu;
    }

    public long getZiYuanZongShu() {
        return ziYuanZongShu;
    }

    public void setList(List<MyResourceResult.MyResourceEntity> list) {
        this.list = list;
    }

    public void setZiYuanYeShu(long ziYuanYeShu) {
        this.ziYuanYeShu = ziYuanYeShu;
    }

    public void setZiYuanZongShu(long ziYuanZongShu) {
        this.ziYuanZongShu = ziYuanZongShu;
    }

    public static class MyResourceEntity extends ResourceResult.ResourceEntity implements Serializable {
        protected String baiDuYunDocId;
        /**
         * A separate list from suoShuBiaoQianList below, though both hold BiaoQianInfo; each has
         * its own getter and setter, and neither fills the other.
         */
        protected List<BiaoQianInfo> biaoQian;
        protected String biaoTi;
        protected String chuangJianShiJian;
        protected double daXiao;
        /**
         * The boxed Integer flags in this class (this one, fuZhiQuanXianBiaoZhi, isChaKan,
         * shiFouZipH5BiaoZhi, xiaZaiQuanXianBiaoZhi) can hold null for an absent value, unlike the
         * int fields, which default to 0.
         */
        protected Integer daYinQuanXianBiaoZhi;

        protected int faSongRenShu;
        protected Integer fuZhiQuanXianBiaoZhi;
        protected String host;
        protected Integer isChaKan;
        protected double jiaGe;
        protected int leiXing;
        protected int liuLanRenShu;
        protected String miaoShu;
        protected int nianJi;
        protected String piYueRenTouXiangUrl;
        /**
         * 由七牛返回
         */
        protected String qiniuPersistentId;
        protected int shiFouXiaJia;
        /**
         * 为 1 时按 h5 文档预览
         */
        protected Integer shiFouZipH5BiaoZhi;

        protected List<BiaoQianInfo> suoShuBiaoQianList;

        protected String token;
        protected String tuoZhanMing;
        protected String woDeZiYuanId;
        protected Integer xiaZaiQuanXianBiaoZhi;
        protected int xueDuan;
        protected int xueKe;
        protected String yongYouZheId;
        /**
         * zhangTai and zhuangTai are two distinct int fields with their own accessors; writing one
         * leaves the other unchanged.
         */
        protected int zhangTai;
        protected int zhiDingBiaoZhi;
        protected int zhuangTai;
        protected String ziYuanBiaoTi;
        protected String ziYuanId;
        protected String ziYuanLaiYuan;
        protected int ziYuanLeiXing;
        /**
         * Distinct from the ziYuanTuPian field that MyJiaoAnResourceDetailEntity reads from higher
         * up the chain.
         */
        protected String ziYuanTuPianUrl;
        protected int ziYuanTuPianWeiZhi;
        protected String zuoDaRenTouXiangUrl;

        public String getBaiDuYunDocId() {
            return baiDuYunDocId;
        }

        public List<BiaoQianInfo> getBiaoQian() {
            return biaoQian;
        }

        public String getBiaoTi() {
            return biaoTi;
        }

        @Override
        public String getChuangJianShiJian() {
            return chuangJianShiJian;
        }

        public double getDaXiao() {
            return daXiao;
        }

        public Integer getDaYinQuanXianBiaoZhi() {
            return daYinQuanXianBiaoZhi;
        }

        public int getFaSongRenShu() {
            return faSongRenShu;
        }

        public Integer getFuZhiQuanXianBiaoZhi() {
            return fuZhiQuanXianBiaoZhi;
        }

        public String getHost() {
            return host;
        }

        public Integer getIsChaKan() {
            return isChaKan;
        }

        @Override
        public double getJiaGe() {
            return jiaGe;
        }

        public int getLeiXing() {
            return leiXing;
        }

        public int getLiuLanRenShu() {
            return liuLanRenShu;
        }

        public String getMiaoShu() {
            return miaoShu;
        }

        @Override
        public int getNianJi() {
            return nianJi;
        }

        public String getPiYueRenTouXiangUrl() {
            return piYueRenTouXiangUrl;
        }

        public String getQiniuPersistentId() {
            return qiniuPersistentId;
        }

        public int getShiFouXiaJia() {
            return shiFouXiaJia;
        }

        public Integer getShiFouZipH5BiaoZhi() {
            return shiFouZipH5BiaoZhi;
        }

        public List<BiaoQianInfo> getSuoShuBiaoQianList() {
            return suoShuBiaoQianList;
        }

        public String getToken() {
            return token;
        }

        public String getTuoZhanMing() {
            return tuoZhanMing;
        }

        public String getWoDeZiYuanId() {
            return woDeZiYuanId;
        }

        public Integer getXiaZaiQuanXianBiaoZhi() {
            return xiaZaiQuanXianBiaoZhi;
        }

        @Override
        public int getXueDuan() {
            return xueDuan;
        }

        @Override
        public int getXueKe() {
            return xueKe;
        }

        public String getYongYouZheId() {
            return yongYouZheId;
        }

        public int getZhangTai() {
            return zhangTai;
        }

        @Override
        public int getZhiDingBiaoZhi() {
            return zhiDingBiaoZhi;
        }

        public int getZhuangTai() {
            return zhuangTai;
        }

        @Override
        public String getZiYuanBiaoTi() {
            return ziYuanBiaoTi;
        }

        public String getZiYuanId() {
            return ziYuanId;
        }

        public String getZiYuanLaiYuan() {
            return ziYuanLaiYuan;
        }

        @Override
        public int getZiYuanLeiXing() {
            return ziYuanLeiXing;
        }

        public String getZiYuanTuPianUrl() {
            return ziYuanTuPianUrl;
        }

        @Override
        public int getZiYuanTuPianWeiZhi() {
            return ziYuanTuPianWeiZhi;
        }

        public String getZuoDaRenTouXiangUrl() {
            return zuoDaRenTouXiangUrl;
        }

        /**
         * Unboxes the Integer for the comparison, so the flag must be set before this is called; a
         * null value throws NullPointerException. For example, a flag of 1 gives true and a flag
         * of 2 gives false.
         */
        public boolean hasDaYinQuanXian() {
            //默认 1  可打印 2  不可打印
            return daYinQuanXianBiaoZhi == 1;
        }

        /**
         * TextUtils.isEmpty is true for both null and "", so this returns true only for an id with
         * at least one character.
         */
        public boolean isBaiduDoc() {
            return !TextUtils.isEmpty(baiDuYunDocId);
        }

        /**
         * Checks for null before unboxing, so a missing flag gives false instead of throwing; only
         * the value 1 gives true, and 0 or 2 give false.
         */
        public boolean isH5Doc() {
            return shiFouZipH5BiaoZhi != null && shiFouZipH5BiaoZhi == 1;
        }

        public void setBaiDuYunDocId(String baiDuYunDocId) {
            this.baiDuYunDocId = baiDuYunDocId;
        }

        public void setBiaoQian(List<BiaoQianInfo> biaoQian) {
            this.biaoQian = biaoQian;
        }

        public void setBiaoTi(String biaoTi) {
            this.biaoTi = biaoTi;
        }

        @Override
        public void setChuangJianShiJian(String chuangJianShiJian) {
            this.chuangJianShiJian = chuangJianShiJian;
        }

        public void setDaXiao(double daXiao) {
            this.daXiao = daXiao;
        }

        public void setDaYinQuanXianBiaoZhi(Integer daYinQuanXianBiaoZhi) {
            this.daYinQuanXianBiaoZhi = daYinQuanXianBiaoZhi;
        }

        public void setFaSongRenShu(int faSongRenShu) {
            this.faSongRenShu = faSongRenShu;
        }

        public void setFuZhiQuanXianBiaoZhi(Integer fuZhiQuanXianBiaoZhi) {
            this.fuZhiQuanXianBiaoZhi = fuZhiQuanXianBiaoZhi;
        }

        public void setHost(String host) {
            this.host = host;
        }

        public void setIsChaKan(Integer isChaKan) {
            this.isChaKan = isChaKan;
        }

        @Override
        public void setJiaGe(double jiaGe) {
            this.jiaGe = jiaGe;
        }

        public void setLeiXing(int leiXing) {
            this.leiXing = leiXing;
        }

        public void setLiuLanRenShu(int liuLanRenShu) {
            this.liuLanRenShu = liuLanRenShu;
        }

        public void setMiaoShu(String miaoShu) {
            this.miaoShu = miaoShu;
        }

        @Override
        public void setNianJi(int nianJi) {
            this.nianJi = nianJi;
        }

        public void setPiYueRenTouXiangUrl(String piYueRenTouXiangUrl) {
            this.piYueRenTouXiangUrl = piYueRenTouXiangUrl;
        }

        public void setQiniuPersistentId(String qiniuPersistentId) {
            this.qiniuPersistentId = qiniuPersistentId;
        }

        public void setShiFouXiaJia(int shiFouXiaJia) {
            this.shiFouXiaJia = shiFouXiaJia;
        }

        public void setShiFouZipH5BiaoZhi(Integer shiFouZipH5BiaoZhi) {
            this.shiFouZipH5BiaoZhi = shiFouZipH5BiaoZhi;
        }

        public void setSuoShuBiaoQianList(List<BiaoQianInfo> suoShuBiaoQianList) {
            this.suoShuBiaoQianList = suoShuBiaoQianList;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public void setTuoZhanMing(String tuoZhanMing) {
            this.tuoZhanMing = tuoZhanMing;
        }

        public void setWoDeZiYuanId(String woDeZiYuanId) {
            this.woDeZiYuanId = woDeZiYuanId;
        }

        public void setXiaZaiQuanXianBiaoZhi(Integer xiaZaiQuanXianBiaoZhi) {
            this.xiaZaiQuanXianBiaoZhi = xiaZaiQuanXianBiaoZhi;
        }

        @Override
        public void setXueDuan(int xueDuan) {
            this.xueDuan = xueDuan;
        }

        @Override
        public void setXueKe(int xueKe) {
            this.xueKe = xueKe;
        }

        public void setYongYouZheId(String yongYouZheId) {
            this.yongYouZheId = yongYouZheId;
        }

        public void setZhangTai(int zhangTai) {
            this.zhangTai = zhangTai;
        }

        @Override
        public void setZhiDingBiaoZhi(int zhiDingBiaoZhi) {
            this.zhiDingBiaoZhi = zhiDingBiaoZhi;
        }

        public void setZhuangTai(int zhuangTai) {
            this.zhuangTai = zhuangTai;
        }

        @Override
        public void setZiYuanBiaoTi(String ziYuanBiaoTi) {
            this.ziYuanBiaoTi = ziYuanBiaoTi;
        }

        public void setZiYuanId(String ziYuanId) {
            this.ziYuanId = ziYuanId;
        }

        public void setZiYuanLaiYuan(String ziYuanLaiYuan) {
            this.ziYuanLaiYuan = ziYuanLaiYuan;
        }

        @Override
        public void setZiYuanLeiXing(int ziYuanLeiXing) {
            this.ziYuanLeiXing = ziYuanLeiXing;
        }

        public void setZiYuanTuPianUrl(String ziYuanTuPianUrl) {
            this.ziYuanTuPianUrl = ziYuanTuPianUrl;
        }

        @Override
        public void setZiYuanTuPianWeiZhi(int ziYuanTuPianWeiZhi) {
            this.ziYuanTuPianWeiZhi = ziYuanTuPianWeiZhi;
        }

        public void setZuoDaRenTouXiangUrl(String zuoDaRenTouXiangUrl) {
            this.zuoDaRenTouXiangUrl = zuoDaRenTouXiangUrl;
        }

        @Override
        public String toString() {
            return JSON.toJSONString(this);
        }

    }
}
