/*
 * Describes a three-level nested data structure. A MyXueXidanResourceDetailResult holds a list of
 * MyXueXiDanResourceDetailEntity records, each entity holds a muLu list of MuLuInfo nodes, and
 * each MuLuInfo holds a fuJian list of FuJianInfo records. All the types are plain holders filled
 * through setters, with no required call order and no shared state, and unset fields keep Java
 * defaults. FuJianInfo alone has logic: three boolean checks computed from its own fields at call
 * time, not stored. FuJianInfo and MuLuInfo implement Serializable, so their fields also define
 * what Java serialization writes.
 */
package com.lanvovex.jiaxiaotong.tv.parent.data.model;

import java.util.List;
import android.text.TextUtils;
import java.io.Serializable;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.tree.bean.TreeNodeBase;

public class MyXueXidanResourceDetailResult extends BaseResult {

	/**
	 * Package-private rather than private, so other classes in this package can read or replace
	 * the list directly without going through setList.
	 */
	List<MyXueXidanResourceDetailResult.MyXueXiDanResourceDetailEntity> list;

	public List<MyXueXidanResourceDetailResult.MyXueXiDanResourceDetailEntity> getList() {
		return list;
	}

	public void setList(
			List<MyXueXidanResourceDetailResult.MyXueXiDanResourceDetailEntity> list) {
		this.list = list;
	}

    /**
     * Serializable with no serialVersionUID, so the JVM derives the id from the class shape.
     * Adding, removing or retyping a field changes that id, and previously serialized FuJianInfo
     * data then fails to deserialize with InvalidClassException.
     */
    public static class FuJianInfo implements Serializable {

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

    	/**
    	 * Held as a String here, unlike the int nianJi that the entity types below take.
    	 */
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

    	public Integer getShiFouZipH5BiaoZhi() {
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

    	/**
    	 * True only when baiDuYunDocId is neither null nor empty, because TextUtils.isEmpty treats
    	 * both as empty. So null gives false, "" gives false and "abc" gives true; a string of
    	 * spaces counts as non-empty and gives true.
    	 */
    	public boolean isBaiduDoc() {
    		return !TextUtils.isEmpty(baiDuYunDocId);
    	}

    	/**
    	 * The null check must come first, because comparing shiFouZipH5BiaoZhi == 1 unboxes the
    	 * Integer and throws NullPointerException when the field was never set. With the check,
    	 * null gives false, 1 gives true, and 0 or 2 give false.
    	 */
    	public boolean isH5Doc() {
    		boolean result = false;
    		if (shiFouZipH5BiaoZhi != null && shiFouZipH5BiaoZhi == 1) {
    			result = true;
    		}
    		return result;
    	}

    	/**
    	 * Only the exact value 1 gives true; 0, 2 and -1 all give false, and an unset field reads
    	 * 0 and so also gives false.
    	 */
    	public boolean hasDaYinQuanXian() {
    		return daYinQuanXianBiaoZhi == 1 ? true : false;
    	}
    }

    /**
     * Extends MyResourceResult.MyResourceEntity with its own fields and the muLu list. The
     * overrides below read or write fields directly without calling super.
     */
    public static class MyXueXiDanResourceDetailEntity extends
    		MyResourceResult.MyResourceEntity {

    	private String xueXiDanId;	

    	private String laiYuan;
    	private String niCheng;
    	private String yongHuId;
    	private String fengMian;
    	private int yueDuRenShu;
    	private int shiFouXuYaoGengXin;
    	private List<HaoYouYiDuJiLuList> haoYouYiDuJiLuList;
    	/**
    	 * A private field of this class; the getBiaoQian and setBiaoQian overrides read and write
    	 * it, so tags set through them live only on this subclass field.
    	 */
    	private List<BiaoQianInfo> biaoQian;

    	/**
    	 * Each MuLuInfo here carries its own fuJian list, so walking muLu and then each node's
    	 * fuJian visits the FuJianInfo records attached directly to these nodes.
    	 */
    	private List<MyXueXidanResourceDetailResult.MuLuInfo> muLu;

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

    	/**
    	 * Returns the stored reference, which is null until setMuLu runs, so callers must check
    	 * for null before iterating.
    	 */
    	public List<MyXueXidanResourceDetailResult.MuLuInfo> getMuLu() {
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
    			List<MyXueXidanResourceDetailResult.MuLuInfo> muLu) {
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

    	/**
    	 * shiChangZiYuanId has no field in this class, so this getter and its setter use the field
    	 * inherited from MyResourceResult.MyResourceEntity.
    	 */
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

    	/**
    	 * Stores the caller's list without copying it, so later changes to that list show through
    	 * getBiaoQian.
    	 */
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

    /**
     * Extends TreeNodeBase and is also Serializable. If TreeNodeBase does not itself implement
     * Serializable, its fields are not written, and it needs an accessible no-argument constructor
     * for deserialization to work. No serialVersionUID is declared, so changing the fields here
     * changes the derived id.
     */
    public static class MuLuInfo extends TreeNodeBase
    		implements Serializable {

    	private String xueXiDanMuLuId;
    	private String mingCheng;
    	private int shunXu;
    	private String chuangJianShiJian;
    	private String beiZhu;

    	/**
    	 * Nothing in this class computes or checks this value, so it stays 0 until
    	 * setChildPositionInParent is called.
    	 */
    	private int childPositionInParent;

    	private String fuId;
    	/**
    	 * The getter returns this same list, so edits made through it change the node.
    	 */
    	private List<MyXueXidanResourceDetailResult.FuJianInfo> fuJian;

    	public String getXueXiDanMuLuId() {
    		return xueXiDanMuLuId;
    	}

    	public String getMingCheng() {
    		return mingCheng;
    	}

    	public int getShunXu() {
    		return shunXu;
    	}

    	public String getChuangJianShiJian() {
    		return chuangJianShiJian;
    	}

    	public String getBeiZhu() {
    		return beiZhu;
    	}

    	public int getChildPositionInParent() {
    		return childPositionInParent;
    	}

    	public String getFuId() {
    		return fuId;
    	}

    	public List<MyXueXidanResourceDetailResult.FuJianInfo> getFuJian() {
    		return fuJian;
    	}

    	public void setXueXiDanMuLuId(String xueXiDanMuLuId) {
    		this.xueXiDanMuLuId = xueXiDanMuLuId;
    	}

    	public void setMingCheng(String mingCheng) {
    		this.mingCheng = mingCheng;
    	}

    	public void setShunXu(int shunXu) {
    		this.shunXu = shunXu;
    	}

    	public void setChuangJianShiJian(String chuangJianShiJian) {
    		this.chuangJianShiJian = chuangJianShiJian;
    	}

    	public void setBeiZhu(String beiZhu) {
    		this.beiZhu = beiZhu;
    	}

    	public void setChildPositionInParent(int childPositionInParent) {
    		this.childPositionInParent = childPositionInParent;
    	}

    	public void setFuId(String fuId) {
    		this.fuId = fuId;
    	}

    	/**
    	 * Keeps the caller's list without copying or null-checking; passing null leaves getFuJian
    	 * returning null.
    	 */
    	public void setFuJian(
    			List<MyXueXidanResourceDetailResult.FuJianInfo> fuJian) {
    		this.fuJian = fuJian;
    	}

    }
}
