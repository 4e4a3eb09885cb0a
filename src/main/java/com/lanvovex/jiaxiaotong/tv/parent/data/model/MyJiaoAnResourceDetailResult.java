/*
 * Holds a detail response made of a BaseResult part, two lists, a string id and an int flag. The
 * main list's elements are a subtype of MyResourceResult.MyResourceEntity that adds only a url
 * field. Its overriding accessors read and write the same protected fields declared in its parent
 * classes, so an entity behaves the same whether held as the subtype or as the parent type.
 * Because it inherits the parent's Serializable marker and fastjson-based toString, url travels
 * with the rest through both.
 */
package com.lanvovex.jiaxiaotong.tv.parent.data.model;

import java.util.List;

public class MyJiaoAnResourceDetailResult extends BaseResult {
    /**
     * Element type HaoYouYiDuJiLuList is a separate class from the entities in list; this field is
     * null until set.
     */
    private List<HaoYouYiDuJiLuList> haoYouYiDuJiLuList;
    private List<MyJiaoAnResourceDetailResult.MyJiaoAnResourceDetailEntity> list;
    private String shiChangZiYuanId;
    /**
     * Kept as a raw int and not mapped to a boolean here; it reads 0 when never set.
     */
    private int shiFouXuYaoGengXin;

    public List<HaoYouYiDuJiLuList> getHaoYouYiDuJiLuList() {
        return haoYouYiDuJiLuList;
    }

    /**
     * Returns the stored reference, so callers see and can change the same list this result holds.
     */
    public List<MyJiaoAnResourceDetailResult.MyJiaoAnResourceDetailEntity> getList() {
        return list;
    }

    public String getShiChangZiYuanId() {
        return shiChangZiYuanId;
    }

    public int getShiFouXuYaoGengXin() {
        return shiFouXuYaoGengXin;
    }

    public void setHaoYouYiDuJiLuList(List<HaoYouYiDuJiLuList> haoYouYiDuJiLuList) {
        this.haoYouYiDuJiLuList = haoYouYiDuJiLuList;
    }

    public void setList(List<MyJiaoAnResourceDetailResult.MyJiaoAnResourceDetailEntity> list) {
        this.list = list;
    }

    public void setShiChangZiYuanId(String shiChangZiYuanId) {
        this.shiChangZiYuanId = shiChangZiYuanId;
    }

    public void setShiFouXuYaoGengXin(int shiFouXuYaoGengXin) {
        this.shiFouXuYaoGengXin = shiFouXuYaoGengXin;
    }

    public static class MyJiaoAnResourceDetailEntity extends MyResourceResult.MyResourceEntity {
        /**
         * The only state this subtype adds; since it has a public getter, it appears in the JSON
         * from the inherited toString.
         */
        private String url;

        @Override
        public String getBiaoTi() {
            // Reads the same biaoTi field that MyResourceEntity.setBiaoTi writes, so a value set
            // through either type is visible through the other.
            return biaoTi;
        }

        @Override
        public String getChuangJianShiJian() {
            return chuangJianShiJian;
        }

        @Override
        public double getDaXiao() {
            return daXiao;
        }

        @Override
        public int getFaSongRenShu() {
            return faSongRenShu;
        }

        @Override
        public double getJiaGe() {
            return jiaGe;
        }

        @Override
        public int getLeiXing() {
            return leiXing;
        }

        @Override
        public int getLiuLanRenShu() {
            return liuLanRenShu;
        }

        @Override
        public String getMiaoShu() {
            return miaoShu;
        }

        @Override
        public int getNianJi() {
            return nianJi;
        }

        @Override
        public String getQiniuPersistentId() {
            return qiniuPersistentId;
        }

        @Override
        public int getShiFouXiaJia() {
            return shiFouXiaJia;
        }

        @Override
        public List<BiaoQianInfo> getSuoShuBiaoQianList() {
            // Returns suoShuBiaoQianList, not the separate biaoQian list from the parent; the two
            // are independent fields, and filling one leaves the other null.
            return suoShuBiaoQianList;
        }

        @Override
        public String getTuoZhanMing() {
            return tuoZhanMing;
        }

        public String getUrl() {
            return url;
        }

        @Override
        public String getWoDeZiYuanId() {
            return woDeZiYuanId;
        }

        @Override
        public int getXueDuan() {
            return xueDuan;
        }

        @Override
        public int getXueKe() {
            return xueKe;
        }

        @Override
        public String getYongYouZheId() {
            return yongYouZheId;
        }

        @Override
        public int getZhuangTai() {
            return zhuangTai;
        }

        @Override
        public String getZiYuanLaiYuan() {
            return ziYuanLaiYuan;
        }

        @Override
        public String getZiYuanTuPian() {
            // ziYuanTuPian is declared above MyResourceEntity, which itself declares
            // ziYuanTuPianUrl. These are two separate fields, so setting one does not change what
            // the other getter returns.
            return ziYuanTuPian;
        }

        @Override
        public int getZiYuanTuPianWeiZhi() {
            return ziYuanTuPianWeiZhi;
        }

        @Override
        public void setBiaoTi(String biaoTi) {
            // Setters store the value as given, with no trimming, null check or range check.
            this.biaoTi = biaoTi;
        }

        @Override
        public void setChuangJianShiJian(String chuangJianShiJian) {
            this.chuangJianShiJian = chuangJianShiJian;
        }

        @Override
        public void setDaXiao(double daXiao) {
            this.daXiao = daXiao;
        }

        @Override
        public void setFaSongRenShu(int faSongRenShu) {
            this.faSongRenShu = faSongRenShu;
        }

        @Override
        public void setJiaGe(double jiaGe) {
            this.jiaGe = jiaGe;
        }

        @Override
        public void setLeiXing(int leiXing) {
            this.leiXing = leiXing;
        }

        @Override
        public void setLiuLanRenShu(int liuLanRenShu) {
            this.liuLanRenShu = liuLanRenShu;
        }

        @Override
        public void setMiaoShu(String miaoShu) {
            this.miaoShu = miaoShu;
        }

        @Override
        public void setNianJi(int nianJi) {
            this.nianJi = nianJi;
        }

        @Override
        public void setQiniuPersistentId(String qiniuPersistentId) {
            this.qiniuPersistentId = qiniuPersistentId;
        }

        @Override
        public void setShiFouXiaJia(int shiFouXiaJia) {
            this.shiFouXiaJia = shiFouXiaJia;
        }

        @Override
        public void setSuoShuBiaoQianList(List<BiaoQianInfo> suoShuBiaoQianList) {
            // Stores the caller's list reference, so later changes the caller makes to that list
            // show up in this entity.
            this.suoShuBiaoQianList = suoShuBiaoQianList;
        }

        @Override
        public void setTuoZhanMing(String tuoZhanMing) {
            this.tuoZhanMing = tuoZhanMing;
        }

        public void setUrl(String url) {
            // No format check on url; any string, including null or empty, is kept as is.
            this.url = url;
        }

        @Override
        public void setWoDeZiYuanId(String woDeZiYuanId) {
            this.woDeZiYuanId = woDeZiYuanId;
        }

        @Override
        public void setXueDuan(int xueDuan) {
            this.xueDuan = xueDuan;
        }

        @Override
        public void setXueKe(int xueKe) {
            this.xueKe = xueKe;
        }

        @Override
        public void setYongYouZheId(String yongYouZheId) {
            this.yongYouZheId = yongYouZheId;
        }

        @Override
        public void setZhuangTai(int zhuangTai) {
            this.zhuangTai = zhuangTai;
        }

        @Override
        public void setZiYuanLaiYuan(String ziYuanLaiYuan) {
            this.ziYuanLaiYuan = ziYuanLaiYuan;
        }

        @Override
        public void setZiYuanTuPian(String ziYuanTuPian) {
            this.ziYuanTuPian = ziYuanTuPian;
        }

        @Override
        public void setZiYuanTuPianWeiZhi(int ziYuanTuPianWeiZhi) {
            // Like every setter in this class, stores the raw int with no range enforced.
            this.ziYuanTuPianWeiZhi = ziYuanTuPianWeiZhi;
        }

    }
}
