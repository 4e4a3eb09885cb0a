package com.lanvovex.jiaxiaotong.tv.parent.data.model;

import android.text.TextUtils;

import java.io.Serializable;

public class MyXueXidanResourceDetailResult$FuJianInfo implements Serializable {

	private String fuJianId;
	private String biaoTi;
	private String tuoZhanMing;
	private String shiPinLuJing;
	private int leiXing;
	private int daYinQuanXianBiaoZhi;
	private int fuZhiQunXianBiaoZhi;
	private int xiaZaiQuanXianBiaoZhi;
	private int shunXu;
	private String chuangJianShiJian;
	private String ziYuanLuJing;
	private String host;

	private String token;
	private String qiniuPersistentId;
	private long ziYuanDaXiao;

	private String kaoLaZiYuanId;

	private String nianJi;
	private int xueDuan;
	private int xueKe;
	
	private String yongYouZheId;

	// 该字段值为1表示是h5。
	private Integer shiFouZipH5BiaoZhi;
	
	private String waiBuLianJieUrl;
	
	//百度云文档id
	private String baiDuYunDocId;

	public String getFuJianId() {
		return fuJianId;
	}

	public String getBiaoTi() {
		return biaoTi;
	}

	public String getTuoZhanMing() {
		return tuoZhanMing;
	}

	public String getShiPinLuJing() {
		return shiPinLuJing;
	}

	public int getLeiXing() {
		return leiXing;
	}

	public int getDaYinQuanXianBiaoZhi() {
		return daYinQuanXianBiaoZhi;
	}

	public int getFuZhiQunXianBiaoZhi() {
		return fuZhiQunXianBiaoZhi;
	}

	public int getXiaZaiQuanXianBiaoZhi() {
		return xiaZaiQuanXianBiaoZhi;
	}

	public int getShunXu() {
		return shunXu;
	}

	public String getChuangJianShiJian() {
		return chuangJianShiJian;
	}

	public String getZiYuanLuJing() {
		return ziYuanLuJing;
	}

	public String getHost() {
		return host;
	}

	public String getToken() {
		return token;
	}

	public String getQiniuPersistentId() {
		return qiniuPersistentId;
	}

	public long getZiYuanDaXiao() {
		return ziYuanDaXiao;
	}

	public String getKaoLaZiYuanId() {
		return kaoLaZiYuanId;
	}

	public String getNianJi() {
		return nianJi;
	}

	public int getXueDuan() {
		return xueDuan;
	}

	public int getXueKe() {
		return xueKe;
	}
	
	public String getYongYouZheId() {
		return yongYouZheId;
	}

	public int getShiFouZipH5BiaoZhi() {
		return shiFouZipH5BiaoZhi;
	}

	public String getWaiBuLianJieUrl() {
		return waiBuLianJieUrl;
	}

	public String getBaiDuYunDocId() {
		return baiDuYunDocId;
	}

	public void setBaiDuYunDocId(String baiDuYunDocId) {
		this.baiDuYunDocId = baiDuYunDocId;
	}

	public void setFuJianId(String fuJianId) {
		this.fuJianId = fuJianId;
	}

	public void setBiaoTi(String biaoTi) {
		this.biaoTi = biaoTi;
	}

	public void setTuoZhanMing(String tuoZhanMing) {
		this.tuoZhanMing = tuoZhanMing;
	}

	public void setShiPinLuJing(String shiPinLuJing) {
		this.shiPinLuJing = shiPinLuJing;
	}

	public void setLeiXing(int leiXing) {
		this.leiXing = leiXing;
	}

	public void setDaYinQuanXianBiaoZhi(int daYinQuanXianBiaoZhi) {
		this.daYinQuanXianBiaoZhi = daYinQuanXianBiaoZhi;
	}

	public void setFuZhiQunXianBiaoZhi(int fuZhiQunXianBiaoZhi) {
		this.fuZhiQunXianBiaoZhi = fuZhiQunXianBiaoZhi;
	}

	public void setXiaZaiQuanXianBiaoZhi(int xiaZaiQuanXianBiaoZhi) {
		this.xiaZaiQuanXianBiaoZhi = xiaZaiQuanXianBiaoZhi;
	}

	public void setShunXu(int shunXu) {
		this.shunXu = shunXu;
	}

	public void setChuangJianShiJian(String chuangJianShiJian) {
		this.chuangJianShiJian = chuangJianShiJian;
	}

	public void setZiYuanLuJing(String ziYuanLuJing) {
		this.ziYuanLuJing = ziYuanLuJing;
	}

	public void setHost(String host) {
		this.host = host;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public void setQiniuPersistentId(String qiniuPersistentId) {
		this.qiniuPersistentId = qiniuPersistentId;
	}

	public void setZiYuanDaXiao(long ziYuanDaXiao) {
		this.ziYuanDaXiao = ziYuanDaXiao;
	}

	public void setKaoLaZiYuanId(String kaoLaZiYuanId) {
		this.kaoLaZiYuanId = kaoLaZiYuanId;
	}

	public void setNianJi(String nianJi) {
		this.nianJi = nianJi;
	}

	public void setXueDuan(int xueDuan) {
		this.xueDuan = xueDuan;
	}

	public void setXueKe(int xueKe) {
		this.xueKe = xueKe;
	}
	
	public void setYongYouZheId(String yongYouZheId) {
		this.yongYouZheId = yongYouZheId;
	}

	public void setShiFouZipH5BiaoZhi(int shiFouZipH5BiaoZhi) {
		this.shiFouZipH5BiaoZhi = shiFouZipH5BiaoZhi;
	}

	public void setWaiBuLianJieUrl(String waiBuLianJieUrl) {
		this.waiBuLianJieUrl = waiBuLianJieUrl;
	}
	
	public boolean isBaiduDoc() {
		return !TextUtils.isEmpty(baiDuYunDocId);
	}
	
	public boolean isH5Doc() {
		boolean result = false;
		if (shiFouZipH5BiaoZhi != null && shiFouZipH5BiaoZhi == 1) {
			result = true;
		}
		return result;
	}
	
	public boolean hasDaYinQuanXian() {
		return daYinQuanXianBiaoZhi == 1 ? true : false;
	}
}
