/*
 * Holds one result record and a list of entity records, using plain getters and setters with no
 * checks or derived values. MyShiTiResourceDetailResult extends BaseResult with an id, an int flag
 * and two lists. Each element of its list is a MyShiTiResourceDetailEntity, which adds
 * shiTiNeiRong and url to the fields it inherits from MyResourceResult.MyResourceEntity. No method
 * needs another to be called first, and every field keeps its Java default (null, or 0 for
 * numbers) until its setter runs.
 */
package com.lanvovex.jiaxiaotong.tv.parent.data.model;

import java.util.List;

public class MyShiTiResourceDetailResult extends BaseResult {

	private String shiChangZiYuanId;
	/**
	 * An int rather than a boolean, so any value can be stored; nothing here interprets it, and it
	 * reads 0 until setShiFouXuYaoGengXin is called.
	 */
	private int shiFouXuYaoGengXin;
	private List<HaoYouYiDuJiLuList> haoYouYiDuJiLuList;
	private List<MyShiTiResourceDetailResult.MyShiTiResourceDetailEntity> list;

	public String getShiChangZiYuanId() {
		return shiChangZiYuanId;
	}

	public int getShiFouXuYaoGengXin() {
		return shiFouXuYaoGengXin;
	}

	/**
	 * Returns the stored list reference itself, not a copy, so adding or removing elements through
	 * it changes this result; it is null if setHaoYouYiDuJiLuList was never called, and getList
	 * behaves the same way.
	 */
	public List<HaoYouYiDuJiLuList> getHaoYouYiDuJiLuList() {
		return haoYouYiDuJiLuList;
	}

	public List<MyShiTiResourceDetailResult.MyShiTiResourceDetailEntity> getList() {
		return list;
	}

	public void setShiChangZiYuanId(String shiChangZiYuanId) {
		this.shiChangZiYuanId = shiChangZiYuanId;
	}

	public void setShiFouXuYaoGengXin(int shiFouXuYaoGengXin) {
		this.shiFouXuYaoGengXin = shiFouXuYaoGengXin;
	}

	/**
	 * Stores the caller's list without copying or null-checking, so later changes the caller makes
	 * to that list show through getHaoYouYiDuJiLuList; setList does the same.
	 */
	public void setHaoYouYiDuJiLuList(
			List<HaoYouYiDuJiLuList> haoYouYiDuJiLuList) {
		this.haoYouYiDuJiLuList = haoYouYiDuJiLuList;
	}

	public void setList(
			List<MyShiTiResourceDetailResult.MyShiTiResourceDetailEntity> list) {
		this.list = list;
	}

    /**
     * Every override below reads or writes the inherited field of the same name directly, without
     * calling super, so these accessors act as plain field access whatever the base class versions
     * do.
     */
    public static class MyShiTiResourceDetailEntity extends MyResourceResult.MyResourceEntity {

    	private String shiTiNeiRong;
    	private String url;

    	public String getShiTiNeiRong() {
    		return shiTiNeiRong;
    	}

    	public String getUrl() {
    		return url;
    	}

    	public void setShiTiNeiRong(String shiTiNeiRong) {
    		this.shiTiNeiRong = shiTiNeiRong;
    	}

    	public void setUrl(String url) {
    		this.url = url;
    	}

    	/**
    	 * Each setter override assigns the argument straight to the inherited field with no range
    	 * or null check; for example, setJiaGe(-1.5) stores -1.5 unchanged.
    	 */
    	@Override
    	public void setXueDuan(int xueDuan) {
    		this.xueDuan = xueDuan;
    	}

    	@Override
    	public void setZiYuanId(String ziYuanId) {
    		this.ziYuanId = ziYuanId;
    	}

    	@Override
    	public void setLeiXing(int leiXing) {
    		this.leiXing = leiXing;
    	}

    	@Override
    	public void setBiaoTi(String biaoTi) {
    		this.biaoTi = biaoTi;
    	}

    	@Override
    	public void setZiYuanTuPian(String ziYuanTuPian) {
    		this.ziYuanTuPian = ziYuanTuPian;
    	}

    	@Override
    	public void setZiYuanTuPianWeiZhi(int ziYuanTuPianWeiZhi) {
    		this.ziYuanTuPianWeiZhi = ziYuanTuPianWeiZhi;
    	}

    	@Override
    	public void setXueKe(int xueKe) {
    		this.xueKe = xueKe;
    	}

    	@Override
    	public void setNianJi(int nianJi) {
    		this.nianJi = nianJi;
    	}

    	@Override
    	public void setFaSongRenShu(int faSongRenShu) {
    		this.faSongRenShu = faSongRenShu;
    	}

    	@Override
    	public void setMiaoShu(String miaoShu) {
    		this.miaoShu = miaoShu;
    	}

    	@Override
    	public void setJiaGe(double jiaGe) {
    		this.jiaGe = jiaGe;
    	}

    	@Override
    	public void setChuangJianShiJian(String chuangJianShiJian) {
    		this.chuangJianShiJian = chuangJianShiJian;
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
    	public void setSuoShuBiaoQianList(List<BiaoQianInfo> suoShuBiaoQianList) {
    		this.suoShuBiaoQianList = suoShuBiaoQianList;
    	}

    	@Override
    	public void setYongYouZheId(String yongYouZheId) {
    		this.yongYouZheId = yongYouZheId;
    	}

    	@Override
    	public void setShiFouXiaJia(int shiFouXiaJia) {
    		this.shiFouXiaJia = shiFouXiaJia;
    	}

    	@Override
    	public void setLiuLanRenShu(int liuLanRenShu) {
    		this.liuLanRenShu = liuLanRenShu;
    	}

    	@Override
    	public void setWoDeZiYuanId(String woDeZiYuanId) {
    		this.woDeZiYuanId = woDeZiYuanId;
    	}

    	/**
    	 * The getter overrides return the inherited fields as last stored, and give Java defaults
    	 * (0, 0.0 or null) for any field that nothing has assigned.
    	 */
    	@Override
    	public int getXueDuan() {
    		return xueDuan;
    	}

    	@Override
    	public String getZiYuanId() {
    		return ziYuanId;
    	}

    	@Override
    	public int getLeiXing() {
    		return leiXing;
    	}

    	@Override
    	public String getBiaoTi() {
    		return biaoTi;
    	}

    	@Override
    	public String getZiYuanTuPian() {
    		return ziYuanTuPian;
    	}

    	@Override
    	public int getZiYuanTuPianWeiZhi() {
    		return ziYuanTuPianWeiZhi;
    	}

    	@Override
    	public int getXueKe() {
    		return xueKe;
    	}

    	@Override
    	public int getNianJi() {
    		return nianJi;
    	}

    	@Override
    	public int getFaSongRenShu() {
    		return faSongRenShu;
    	}

    	@Override
    	public String getMiaoShu() {
    		return miaoShu;
    	}

    	@Override
    	public double getJiaGe() {
    		return jiaGe;
    	}

    	@Override
    	public String getChuangJianShiJian() {
    		return chuangJianShiJian;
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
    	public List<BiaoQianInfo> getSuoShuBiaoQianList() {
    		return suoShuBiaoQianList;
    	}

    	@Override
    	public String getYongYouZheId() {
    		return yongYouZheId;
    	}

    	@Override
    	public int getShiFouXiaJia() {
    		return shiFouXiaJia;
    	}

    	@Override
    	public int getLiuLanRenShu() {
    		return liuLanRenShu;
    	}

    	@Override
    	public String getWoDeZiYuanId() {
    		return woDeZiYuanId;
    	}

    }
}
