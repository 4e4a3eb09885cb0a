package com.lanvovex.jiaxiaotong.tv.parent.data.model;

import java.util.List;

public class MyXueXidanResourceDetailResult$MyXueXiDanResourceDetailEntity extends
		MyResourceResult$MyResourceEntity {

	private String xueXiDanId;	
	
	private String laiYuan;
	private String niCheng;
	private String yongHuId;
	private String fengMian;
	private int yueDuRenShu;
	private int shiFouXuYaoGengXin;
	private List<HaoYouYiDuJiLuList> haoYouYiDuJiLuList;
	private List<BiaoQianInfo> biaoQian;
	
	private List<MyXueXidanResourceDetailResult$MuLuInfo> muLu;

	public String getXueXiDanId() {
		return xueXiDanId;
	}


	public String getLaiYuan() {
		return laiYuan;
	}

	public String getNiCheng() {
		return niCheng;
	}

	public String getYongHuId() {
		return yongHuId;
	}

	public String getFengMian() {
		return fengMian;
	}

	public int getYueDuRenShu() {
		return yueDuRenShu;
	}

	public int getShiFouXuYaoGengXin() {
		return shiFouXuYaoGengXin;
	}

	public List<HaoYouYiDuJiLuList> getHaoYouYiDuJiLuList() {
		return haoYouYiDuJiLuList;
	}

	public List<MyXueXidanResourceDetailResult$MuLuInfo> getMuLu() {
		return muLu;
	}



	public void setXueXiDanId(String xueXiDanId) {
		this.xueXiDanId = xueXiDanId;
	}


	public void setLaiYuan(String laiYuan) {
		this.laiYuan = laiYuan;
	}

	public void setNiCheng(String niCheng) {
		this.niCheng = niCheng;
	}

	public void setYongHuId(String yongHuId) {
		this.yongHuId = yongHuId;
	}

	public void setFengMian(String fengMian) {
		this.fengMian = fengMian;
	}

	public void setYueDuRenShu(int yueDuRenShu) {
		this.yueDuRenShu = yueDuRenShu;
	}

	public void setShiFouXuYaoGengXin(int shiFouXuYaoGengXin) {
		this.shiFouXuYaoGengXin = shiFouXuYaoGengXin;
	}

	public void setHaoYouYiDuJiLuList(
			List<HaoYouYiDuJiLuList> haoYouYiDuJiLuList) {
		this.haoYouYiDuJiLuList = haoYouYiDuJiLuList;
	}

	public void setMuLu(
			List<MyXueXidanResourceDetailResult$MuLuInfo> muLu) {
		this.muLu = muLu;
	}

	@Override
	public List<BiaoQianInfo> getBiaoQian() {
		return biaoQian;
	}

	@Override
	public String getBiaoTi() {
		return biaoTi;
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
	public int getNianJi() {
		return nianJi;
	}

	@Override
	public String getShiChangZiYuanId() {
		return shiChangZiYuanId;
	}

	@Override
	public int getShiFouXiaJia() {
		return shiFouXiaJia;
	}

	@Override
	public int getXueKe() {
		return xueKe;
	}

	@Override
	public int getXueDuan() {
		return xueDuan;
	}

	@Override
	public String getChuangJianShiJian() {
		return chuangJianShiJian;
	}

	@Override
	public void setBiaoQian(List<BiaoQianInfo> biaoQian) {
		this.biaoQian = biaoQian;
	}

	@Override
	public void setBiaoTi(String biaoTi) {
		this.biaoTi = biaoTi;
	}

	@Override
	public void setChuangJianShiJian(String chuangJianShiJian) {
		this.chuangJianShiJian = chuangJianShiJian;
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
	public void setNianJi(int nianJi) {
		this.nianJi = nianJi;
	}

	@Override
	public void setShiChangZiYuanId(String shiChangZiYuanId) {
		this.shiChangZiYuanId = shiChangZiYuanId;
	}

	@Override
	public void setShiFouXiaJia(int shiFouXiaJia) {
		this.shiFouXiaJia = shiFouXiaJia;
	}

	@Override
	public void setXueKe(int xueKe) {
		this.xueKe = xueKe;
	}

	@Override
	public void setXueDuan(int xueDuan) {
		this.xueDuan = xueDuan;
	}


}
