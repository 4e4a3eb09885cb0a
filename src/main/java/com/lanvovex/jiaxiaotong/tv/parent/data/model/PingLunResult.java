/*
 * Extends BaseResult with a list of PingLunEntity records, each able to hold its own list of
 * HuiFuEntity records, giving a two-level tree. All three classes are plain holders with one
 * getter and setter per field and no logic. Nothing checks for null, so unset lists and strings
 * read back as null and the int field reads 0.
 */
package com.lanvovex.jiaxiaotong.tv.parent.data.model;

import java.util.List;

public class PingLunResult extends BaseResult {

	/**
	 * getList returns this same reference, so callers that add or remove entries change this
	 * result.
	 */
	private List<PingLunEntity> list;

	public List<PingLunEntity> getList() {
		return list;
	}

	public void setList(List<PingLunEntity> list) {
		this.list = list;
	}

	/**
	 * Static, so it can be created by reflection without an enclosing PingLunResult instance.
	 */
	public static class PingLunEntity {

		/**
		 * May be null rather than empty when an entry has no nested records, so check before
		 * iterating.
		 */
		private List<HuiFuEntity> huiFu;
		private String niCheng;
		private String pingLunId;
		private String pingLunNeiRong;
		private String pingLunRenId;
		/**
		 * Kept as raw text; nothing here parses or checks its format.
		 */
		private String pingLunShiJian;
		private String touXiang;
		/**
		 * An unset value and an explicit 0 look the same here.
		 */
		private int zongPingFen;

		public List<HuiFuEntity> getHuiFu() {
			return huiFu;
		}

		public String getNiCheng() {
			return niCheng;
		}

		public String getPingLunId() {
			return pingLunId;
		}

		public String getPingLunNeiRong() {
			return pingLunNeiRong;
		}

		public String getPingLunRenId() {
			return pingLunRenId;
		}

		public String getPingLunShiJian() {
			return pingLunShiJian;
		}

		public String getTouXiang() {
			return touXiang;
		}

		public int getZongPingFen() {
			return zongPingFen;
		}

		public void setHuiFu(List<HuiFuEntity> huiFu) {
			this.huiFu = huiFu;
		}

		public void setNiCheng(String niCheng) {
			this.niCheng = niCheng;
		}

		public void setPingLunId(String pingLunId) {
			this.pingLunId = pingLunId;
		}

		public void setPingLunNeiRong(String pingLunNeiRong) {
			this.pingLunNeiRong = pingLunNeiRong;
		}

		public void setPingLunRenId(String pingLunRenId) {
			this.pingLunRenId = pingLunRenId;
		}

		public void setPingLunShiJian(String pingLunShiJian) {
			this.pingLunShiJian = pingLunShiJian;
		}

		public void setTouXiang(String touXiang) {
			this.touXiang = touXiang;
		}

		public void setZongPingFen(int zongPingFen) {
			this.zongPingFen = zongPingFen;
		}

		/**
		 * Static like its parent, so reflection can create it alone; it holds two parallel groups
		 * of Id, NiCheng and TouXiang strings, one prefixed beiPingLunRen and one pingLunRen,
		 * besides huiFuId, huiFuNeiRong and chuangJianShiJian.
		 */
		public static class HuiFuEntity {
			private String beiPingLunRenId;
			private String beiPingLunRenNiCheng;
			private String beiPingLunRenTouXiang;
			private String chuangJianShiJian;
			private String huiFuId;
			private String huiFuNeiRong;
			/**
			 * Same name as PingLunEntity.pingLunRenId but a separate field; setting one never
			 * changes the other.
			 */
			private String pingLunRenId;
			private String pingLunRenNiCheng;
			private String pingLunRenTouXiang;

			public String getBeiPingLunRenId() {
				return beiPingLunRenId;
			}

			public String getBeiPingLunRenNiCheng() {
				return beiPingLunRenNiCheng;
			}

			public String getBeiPingLunRenTouXiang() {
				return beiPingLunRenTouXiang;
			}

			public String getChuangJianShiJian() {
				return chuangJianShiJian;
			}

			public String getHuiFuId() {
				return huiFuId;
			}

			public String getHuiFuNeiRong() {
				return huiFuNeiRong;
			}

			public String getPingLunRenId() {
				return pingLunRenId;
			}

			public String getPingLunRenNiCheng() {
				return pingLunRenNiCheng;
			}

			public String getPingLunRenTouXiang() {
				return pingLunRenTouXiang;
			}

			public void setBeiPingLunRenId(String beiPingLunRenId) {
				this.beiPingLunRenId = beiPingLunRenId;
			}

			public void setBeiPingLunRenNiCheng(String beiPingLunRenNiCheng) {
				this.beiPingLunRenNiCheng = beiPingLunRenNiCheng;
			}

			public void setBeiPingLunRenTouXiang(String beiPingLunRenTouXiang) {
				this.beiPingLunRenTouXiang = beiPingLunRenTouXiang;
			}

			public void setChuangJianShiJian(String chuangJianShiJian) {
				this.chuangJianShiJian = chuangJianShiJian;
			}

			public void setHuiFuId(String huiFuId) {
				this.huiFuId = huiFuId;
			}

			public void setHuiFuNeiRong(String huiFuNeiRong) {
				this.huiFuNeiRong = huiFuNeiRong;
			}

			public void setPingLunRenId(String pingLunRenId) {
				this.pingLunRenId = pingLunRenId;
			}

			public void setPingLunRenNiCheng(String pingLunRenNiCheng) {
				this.pingLunRenNiCheng = pingLunRenNiCheng;
			}

			public void setPingLunRenTouXiang(String pingLunRenTouXiang) {
				this.pingLunRenTouXiang = pingLunRenTouXiang;
			}
		}

	}
}
