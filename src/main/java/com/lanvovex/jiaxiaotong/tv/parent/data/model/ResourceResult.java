/*
 * Extends BaseResult with a list of ResourceEntity records plus two long totals. ResourceEntity is
 * both an ORMLite row of the view_history table and an object fastjson serializes, so its fields
 * carry two sets of annotations: @DatabaseField picks which fields become columns, and
 * @JSONField(serialize = false) picks which are left out of the JSON that toString builds.
 * Renaming a field or changing its annotations therefore affects both the stored table and that
 * JSON output.
 */
package com.lanvovex.jiaxiaotong.tv.parent.data.model;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.util.List;

public class ResourceResult extends BaseResult {

	@DatabaseTable(tableName = "view_history")
	public static class ResourceEntity implements Serializable {
		protected String biaoTiShouZiMu;
		/**
		 * Not stored, and marked serialize = false for fastjson; it starts false and only
		 * setBiaoTiShouZiMuCorrected changes it.
		 */
		@JSONField(serialize = false)
		protected boolean isBiaoTiShouZiMuCorrected;
		/**
		 * The capitalised field name differs in case from the setter parameter, which is why the
		 * setter assigns without this.
		 */
		@DatabaseField
		protected String ChuangJianShiJian;
		/**
		 * ORMLite generates this key on insert; allowGeneratedIdInsert lets an object whose id is
		 * already set keep that value instead of being given a new one.
		 */
		@DatabaseField(generatedId = true, allowGeneratedIdInsert = true)
		protected long id;
		@DatabaseField
		protected double jiaGe;
		@DatabaseField
		protected int nianJi;
		@DatabaseField
		protected int pingLunShu;
		@DatabaseField
		protected String shiChangZiYuanId;
		/**
		 * time and userId are stored as columns but marked to be left out of fastjson output, so
		 * toString omits them while the table keeps them.
		 */
		@JSONField(serialize = false)
		@DatabaseField
		protected String time;
		@JSONField(serialize = false)
		@DatabaseField
		protected String userId;
		@DatabaseField
		protected int xiaZaiShu;
		@DatabaseField
		protected int xueDuan;
		@DatabaseField
		protected int xueKe;
		@DatabaseField
		protected int zanShu;
		@DatabaseField
		protected int zhiDingBiaoZhi;
		@DatabaseField
		protected String ziYuanBiaoTi;
		@DatabaseField
		protected int ziYuanLeiXing;
		@DatabaseField
		protected int ziYuanShanChuBiaoZhi;
		@DatabaseField
		protected String ziYuanTuPian;
		@DatabaseField
		protected int ziYuanTuPianWeiZhi;

		public String getBiaoTiShouZiMu() {
			return biaoTiShouZiMu;
		}

		public String getChuangJianShiJian() {
			return ChuangJianShiJian;
		}

		public long getId() {
			return id;
		}

		public double getJiaGe() {
			return jiaGe;
		}

		public int getNianJi() {
			return nianJi;
		}

		public int getPingLunShu() {
			return pingLunShu;
		}

		public String getShiChangZiYuanId() {
			return shiChangZiYuanId;
		}

		public String getTime() {
			return time;
		}

		public String getUserId() {
			return userId;
		}

		public int getXiaZaiShu() {
			return xiaZaiShu;
		}

		public int getXueDuan() {
			return xueDuan;
		}

		public int getXueKe() {
			return xueKe;
		}

		public int getZanShu() {
			return zanShu;
		}

		public int getZhiDingBiaoZhi() {
			return zhiDingBiaoZhi;
		}

		public String getZiYuanBiaoTi() {
			return ziYuanBiaoTi;
		}

		public int getZiYuanLeiXing() {
			return ziYuanLeiXing;
		}

		public int getZiYuanShanChuBiaoZhi() {
			return ziYuanShanChuBiaoZhi;
		}

		public String getZiYuanTuPian() {
			return ziYuanTuPian;
		}

		public int getZiYuanTuPianWeiZhi() {
			return ziYuanTuPianWeiZhi;
		}

		public boolean isBiaoTiShouZiMuCorrected() {
			return isBiaoTiShouZiMuCorrected;
		}

		/**
		 * True only for exactly 1; 0, 2 or any other value gives false.
		 */
		public boolean isZhiDing() {
			return zhiDingBiaoZhi == 1;
		}

		public void setBiaoTiShouZiMu(String biaoTiShouZiMu) {
			this.biaoTiShouZiMu = biaoTiShouZiMu;
		}

		public void setBiaoTiShouZiMuCorrected(boolean isBiaoTiShouZiMuCorrected) {
			this.isBiaoTiShouZiMuCorrected = isBiaoTiShouZiMuCorrected;
		}

		public void setChuangJianShiJian(String chuangJianShiJian) {
			ChuangJianShiJian = chuangJianShiJian;
		}

		public void setId(long id) {
			this.id = id;
		}

		public void setJiaGe(double jiaGe) {
			this.jiaGe = jiaGe;
		}

		public void setNianJi(int nianJi) {
			this.nianJi = nianJi;
		}

		public void setPingLunShu(int pingLunShu) {
			this.pingLunShu = pingLunShu;
		}

		public void setShiChangZiYuanId(String shiChangZiYuanId) {
			this.shiChangZiYuanId = shiChangZiYuanId;
		}

		public void setTime(String time) {
			this.time = time;
		}

		public void setUserId(String userId) {
			this.userId = userId;
		}

		public void setXiaZaiShu(int xiaZaiShu) {
			this.xiaZaiShu = xiaZaiShu;
		}

		public void setXueDuan(int xueDuan) {
			this.xueDuan = xueDuan;
		}

		public void setXueKe(int xueKe) {
			this.xueKe = xueKe;
		}

		public void setZanShu(int zanShu) {
			this.zanShu = zanShu;
		}

		public void setZhiDingBiaoZhi(int zhiDingBiaoZhi) {
			this.zhiDingBiaoZhi = zhiDingBiaoZhi;
		}

		public void setZiYuanBiaoTi(String ziYuanBiaoTi) {
			this.ziYuanBiaoTi = ziYuanBiaoTi;
		}

		public void setZiYuanLeiXing(int ziYuanLeiXing) {
			this.ziYuanLeiXing = ziYuanLeiXing;
		}

		public void setZiYuanShanChuBiaoZhi(int ziYuanShanChuBiaoZhi) {
			this.ziYuanShanChuBiaoZhi = ziYuanShanChuBiaoZhi;
		}

		public void setZiYuanTuPian(String ziYuanTuPian) {
			this.ziYuanTuPian = ziYuanTuPian;
		}

		public void setZiYuanTuPianWeiZhi(int ziYuanTuPianWeiZhi) {
			this.ziYuanTuPianWeiZhi = ziYuanTuPianWeiZhi;
		}

		@Override
		public String toString() {
			return JSON.toJSONString(this);
		}
	}

	private List<ResourceEntity> list;
	/**
	 * ziYuanCount and ziYuanYeShu are set independently of list, so nothing here keeps them
	 * consistent with list.size().
	 */
	private long ziYuanCount;
	private long ziYuanYeShu;

	public List<ResourceEntity> getList() {
		return list;
	}

	public long getZiYuanCount() {
		return ziYuanCount;
	}

	public long getZiYuanYeShu() {
		return ziYuanYeShu;
	}

	public void setList(List<ResourceEntity> list) {
		this.list = list;
	}

	public void setZiYuanCount(long ziYuanCount) {
		this.ziYuanCount = ziYuanCount;
	}

	public void setZiYuanYeShu(long ziYuanYeShu) {
		this.ziYuanYeShu = ziYuanYeShu;
	}
}
