/*
 * Extends BaseResult with a list of ResourceDetailEntity records. ResourceDetailEntity subclasses
 * MyResourceResult.MyResourceEntity and redeclares many properties as its own private fields,
 * overriding the matching accessors, so values set through this class are stored here and read
 * back here even through a parent-typed reference. The rest are plain holders; nothing validates
 * or converts values.
 */
package com.lanvovex.jiaxiaotong.tv.parent.data.model;

import java.util.List;

public class ShiChangZiYuanXiangQingResult extends BaseResult {

	/**
	 * Final, so no further subclass can change which fields these overrides use; static, so it can
	 * be built without an outer result instance.
	 */
	public static final class ResourceDetailEntity extends
			MyResourceResult.MyResourceEntity {

		/**
		 * Each field here is private to this class; the parent cannot read it directly, only
		 * through the overridden getters by dynamic dispatch.
		 */
		private String baiDuYunDocId;
		private String chuangJianShiJian;
		private String fenXiangUrl;
		private int huiYuanBiaoZhi;
		private String kaoLaZiYuanId;
		private String niCheng;
		private int nianJi;
		private double pingJunPingFen;
		private int pingLunShu;
		private int renQi;
		/**
		 * The shiFou-prefixed fields mix types: shiFouGouMaiGuo, shiFouHuoQuGuo and
		 * shiFouShiWoDeShiChangZiYuan are strings that read null when unset, while
		 * shiFouPingFenGuo and shiFouXiaJia are ints that read 0, so checks must match each
		 * field's type.
		 */
		private String shiFouGouMaiGuo;
		private String shiFouHuoQuGuo;
		private int shiFouPingFenGuo;
		private String shiFouShiWoDeShiChangZiYuan;
		private int shiFouXiaJia;
		private int shiFouXuYaoGengXin;
		private String touXiang;
		private int xiaZaiShu;
		private int xueDuan;
		private int xueKe;
		private String yongHuId;
		private int zanShu;
		/**
		 * zhiShiDianIds and zhiShiDianMingChengs are single strings; nothing here splits them into
		 * parts.
		 */
		private String zhiShiDianIds;
		private String zhiShiDianMingChengs;
		private int ziJiZiYuanBiaoZhi;
		private String ziYuanBiaoTi;
		/**
		 * A long, so values past the int range are held without overflow.
		 */
		private long ziYuanDaXiao;
		/**
		 * A float, whereas ResourceResult.ResourceEntity.jiaGe is a double, so moving a price
		 * between them needs a cast and can lose precision.
		 */
		private float ziYuanJiaGe;
		private int ziYuanLeiXing;
		private String ziYuanMiaoShu;
		private String ziYuanTuPian;

		@Override
		public String getBaiDuYunDocId() {
			return baiDuYunDocId;
		}

		@Override
		public String getChuangJianShiJian() {
			return chuangJianShiJian;
		}

		public String getFenXiangUrl() {
			return fenXiangUrl;
		}

		public int getHuiYuanBiaoZhi() {
			return huiYuanBiaoZhi;
		}

		public String getKaoLaZiYuanId() {
			return kaoLaZiYuanId;
		}

		public String getNiCheng() {
			return niCheng;
		}

		@Override
		public int getNianJi() {
			return nianJi;
		}

		public double getPingJunPingFen() {
			return pingJunPingFen;
		}

		@Override
		public int getPingLunShu() {
			return pingLunShu;
		}

		public int getRenQi() {
			return renQi;
		}

		public String getShiFouGouMaiGuo() {
			return shiFouGouMaiGuo;
		}

		public String getShiFouHuoQuGuo() {
			return shiFouHuoQuGuo;
		}

		public int getShiFouPingFenGuo() {
			return shiFouPingFenGuo;
		}

		public String getShiFouShiWoDeShiChangZiYuan() {
			return shiFouShiWoDeShiChangZiYuan;
		}

		/**
		 * Overridden, so code in the parent calling getShiFouXiaJia on this object gets this
		 * class's value, not any field the parent keeps.
		 */
		@Override
		public int getShiFouXiaJia() {
			return shiFouXiaJia;
		}

		public String getTouXiang() {
			return touXiang;
		}

		@Override
		public int getXiaZaiShu() {
			return xiaZaiShu;
		}

		@Override
		public int getXueDuan() {
			return xueDuan;
		}

		@Override
		public int getXueKe() {
			return xueKe;
		}

		public String getYongHuId() {
			return yongHuId;
		}

		@Override
		public int getZanShu() {
			return zanShu;
		}

		public String getZhiShiDianIds() {
			return zhiShiDianIds;
		}

		public String getZhiShiDianMingChengs() {
			return zhiShiDianMingChengs;
		}

		public int getZiJiZiYuanBiaoZhi() {
			return ziJiZiYuanBiaoZhi;
		}

		@Override
		public String getZiYuanBiaoTi() {
			return ziYuanBiaoTi;
		}

		public long getZiYuanDaXiao() {
			return ziYuanDaXiao;
		}

		public float getZiYuanJiaGe() {
			return ziYuanJiaGe;
		}

		@Override
		public int getZiYuanLeiXing() {
			return ziYuanLeiXing;
		}

		public String getZiYuanMiaoShu() {
			return ziYuanMiaoShu;
		}

		@Override
		public String getZiYuanTuPian() {
			return ziYuanTuPian;
		}

		/**
		 * Stores only into this class's field; any same-named state in MyResourceEntity is left
		 * unchanged, so code reading that state directly will not see the value.
		 */
		@Override
		public void setBaiDuYunDocId(String baiDuYunDocId) {
			this.baiDuYunDocId = baiDuYunDocId;
		}

		@Override
		public void setChuangJianShiJian(String chuangJianShiJian) {
			this.chuangJianShiJian = chuangJianShiJian;
		}

		public void setFenXiangUrl(String fenXiangUrl) {
			this.fenXiangUrl = fenXiangUrl;
		}

		public void setHuiYuanBiaoZhi(int huiYuanBiaoZhi) {
			this.huiYuanBiaoZhi = huiYuanBiaoZhi;
		}

		public void setKaoLaZiYuanId(String kaoLaZiYuanId) {
			this.kaoLaZiYuanId = kaoLaZiYuanId;
		}

		public void setNiCheng(String niCheng) {
			this.niCheng = niCheng;
		}

		@Override
		public void setNianJi(int nianJi) {
			this.nianJi = nianJi;
		}

		public void setPingJunPingFen(double pingJunPingFen) {
			this.pingJunPingFen = pingJunPingFen;
		}

		@Override
		public void setPingLunShu(int pingLunShu) {
			this.pingLunShu = pingLunShu;
		}

		public void setRenQi(int renQi) {
			this.renQi = renQi;
		}

		public void setShiFouGouMaiGuo(String shiFouGouMaiGuo) {
			this.shiFouGouMaiGuo = shiFouGouMaiGuo;
		}

		public void setShiFouHuoQuGuo(String shiFouHuoQuGuo) {
			this.shiFouHuoQuGuo = shiFouHuoQuGuo;
		}

		public void setShiFouPingFenGuo(int shiFouPingFenGuo) {
			this.shiFouPingFenGuo = shiFouPingFenGuo;
		}

		public void setShiFouShiWoDeShiChangZiYuan(
				String shiFouShiWoDeShiChangZiYuan) {
			this.shiFouShiWoDeShiChangZiYuan = shiFouShiWoDeShiChangZiYuan;
		}

		@Override
		public void setShiFouXiaJia(int shiFouXiaJia) {
			this.shiFouXiaJia = shiFouXiaJia;
		}

		public void setTouXiang(String touXiang) {
			this.touXiang = touXiang;
		}

		@Override
		public void setXiaZaiShu(int xiaZaiShu) {
			this.xiaZaiShu = xiaZaiShu;
		}

		@Override
		public void setXueDuan(int xueDuan) {
			this.xueDuan = xueDuan;
		}

		@Override
		public void setXueKe(int xueKe) {
			this.xueKe = xueKe;
		}

		public void setYongHuId(String yongHuId) {
			this.yongHuId = yongHuId;
		}

		@Override
		public void setZanShu(int zanShu) {
			this.zanShu = zanShu;
		}

		public void setZhiShiDianIds(String zhiShiDianIds) {
			this.zhiShiDianIds = zhiShiDianIds;
		}

		public void setZhiShiDianMingChengs(String zhiShiDianMingChengs) {
			this.zhiShiDianMingChengs = zhiShiDianMingChengs;
		}

		public void setZiJiZiYuanBiaoZhi(int ziJiZiYuanBiaoZhi) {
			this.ziJiZiYuanBiaoZhi = ziJiZiYuanBiaoZhi;
		}

		@Override
		public void setZiYuanBiaoTi(String ziYuanBiaoTi) {
			this.ziYuanBiaoTi = ziYuanBiaoTi;
		}

		public void setZiYuanDaXiao(long ziYuanDaXiao) {
			this.ziYuanDaXiao = ziYuanDaXiao;
		}

		public void setZiYuanJiaGe(float ziYuanJiaGe) {
			this.ziYuanJiaGe = ziYuanJiaGe;
		}

		@Override
		public void setZiYuanLeiXing(int ziYuanLeiXing) {
			this.ziYuanLeiXing = ziYuanLeiXing;
		}

		public void setZiYuanMiaoShu(String ziYuanMiaoShu) {
			this.ziYuanMiaoShu = ziYuanMiaoShu;
		}

		@Override
		public void setZiYuanTuPian(String ziYuanTuPian) {
			this.ziYuanTuPian = ziYuanTuPian;
		}
	}

	/**
	 * Returned by reference from getList, so edits by callers change this result.
	 */
	private List<ResourceDetailEntity> list;

	public List<ResourceDetailEntity> getList() {
		return list;
	}

	public void setList(List<ResourceDetailEntity> list) {
		this.list = list;
	}
}
