/*
 * Models a response that carries lists of option entities, built on BaseResult so it also has a
 * code, a message and presenter info. Each ZiYuanLeiXingInfo element bundles eight option lists,
 * one per nested entity type. Several entity types add a CheckState field that is kept out of JSON
 * output. Some types offer an is…Available check that reads a sentinel value: zero for the two
 * price numbers, 2 for the LaiYuan value, and Integer.MIN_VALUE for the XueKe value, which
 * setXueKeNotAvailable writes.
 */
package com.lanvovex.jiaxiaotong.tv.parent.data.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

public class BaseDataResult extends BaseResult {

	/**
	 * Stays null until setList runs, because no empty list is created, so callers must check for
	 * null before iterating.
	 */
	private List<ZiYuanLeiXingInfo> list;
	
	public List<ZiYuanLeiXingInfo> getList() {
		return list;
	}

	public void setList(List<ZiYuanLeiXingInfo> list) {
		this.list = list;
	}

	/**
	 * Holds eight independent lists; nothing in this class links one list to another, and each
	 * stays null when nothing sets it.
	 */
	public static class ZiYuanLeiXingInfo {

		private List<JiaGeEntity> jiaGeLeiXingList;

		private List<LaiYuanEntity> laiYuanLeiXingList;

		private List<NianJiLeiXingEntity> nianJiLeiXingList;

		private List<XuanShangLeiXingEntity> xuanShangLeiXingList;

		private List<PaiXuEntity> xuanZePaiXuList;

		private List<XueDuanLeiXingEntity> xueDuanLeiXingList;

		private List<XueKeLeiXingEntity> xueKeLeiXingList;

		private List<ZiYuanLeiXingEntity> ziYuanLeiXingList;

		/**
		 * @return the jiaGeLeiXingList
		 */
		public List<JiaGeEntity> getJiaGeLeiXingList() {
			// Each getter here hands back the stored list itself rather than a copy, so a caller
			// that adds or removes items changes this object.
			return jiaGeLeiXingList;
		}

		/**
		 * @return the laiYuanLeiXingList
		 */
		public List<LaiYuanEntity> getLaiYuanLeiXingList() {
			return laiYuanLeiXingList;
		}

		/**
		 * @return the nianJiLeiXingList
		 */
		public List<NianJiLeiXingEntity> getNianJiLeiXingList() {
			return nianJiLeiXingList;
		}

		/**
		 * @return the xuanShangLeiXingList
		 */
		public List<XuanShangLeiXingEntity> getXuanShangLeiXingList() {
			return xuanShangLeiXingList;
		}

		/**
		 * @return the xuanZePaiXuList
		 */
		public List<PaiXuEntity> getXuanZePaiXuList() {
			return xuanZePaiXuList;
		}

		/**
		 * @return the xueDuanLeiXingList
		 */
		public List<XueDuanLeiXingEntity> getXueDuanLeiXingList() {
			return xueDuanLeiXingList;
		}

		/**
		 * @return the xueKeLeiXingList
		 */
		public List<XueKeLeiXingEntity> getXueKeLeiXingList() {
			return xueKeLeiXingList;
		}

		/**
		 * @return the ziYuanLeiXingList
		 */
		public List<ZiYuanLeiXingEntity> getZiYuanLeiXingList() {
			return ziYuanLeiXingList;
		}

		/**
		 * @param jiaGeLeiXingList the jiaGeLeiXingList to set
		 */
		public void setJiaGeLeiXingList(List<JiaGeEntity> jiaGeLeiXingList) {
			// Each setter stores the given reference as is, with no null check or copy, so the
			// list stays shared with whoever passed it in.
			this.jiaGeLeiXingList = jiaGeLeiXingList;
		}

		/**
		 * @param laiYuanLeiXingList the laiYuanLeiXingList to set
		 */
		public void setLaiYuanLeiXingList(List<LaiYuanEntity> laiYuanLeiXingList) {
			this.laiYuanLeiXingList = laiYuanLeiXingList;
		}

		/**
		 * @param nianJiLeiXingList the nianJiLeiXingList to set
		 */
		public void setNianJiLeiXingList(List<NianJiLeiXingEntity> nianJiLeiXingList) {
			this.nianJiLeiXingList = nianJiLeiXingList;
		}

		/**
		 * @param xuanShangLeiXingList the xuanShangLeiXingList to set
		 */
		public void setXuanShangLeiXingList(List<XuanShangLeiXingEntity> xuanShangLeiXingList) {
			this.xuanShangLeiXingList = xuanShangLeiXingList;
		}

		/**
		 * @param xuanZePaiXuList the xuanZePaiXuList to set
		 */
		public void setXuanZePaiXuList(List<PaiXuEntity> xuanZePaiXuList) {
			this.xuanZePaiXuList = xuanZePaiXuList;
		}

		/**
		 * @param xueDuanLeiXingList the xueDuanLeiXingList to set
		 */
		public void setXueDuanLeiXingList(List<XueDuanLeiXingEntity> xueDuanLeiXingList) {
			this.xueDuanLeiXingList = xueDuanLeiXingList;
		}

		/**
		 * @param xueKeLeiXingList the xueKeLeiXingList to set
		 */
		public void setXueKeLeiXingList(List<XueKeLeiXingEntity> xueKeLeiXingList) {
			this.xueKeLeiXingList = xueKeLeiXingList;
		}

		/**
		 * @param ziYuanLeiXingList the ziYuanLeiXingList to set
		 */
		public void setZiYuanLeiXingList(List<ZiYuanLeiXingEntity> ziYuanLeiXingList) {
			this.ziYuanLeiXingList = ziYuanLeiXingList;
		}

		/**
		 * Price option with two numeric values; a value of exactly zero, including the default
		 * when nothing sets it, counts as not available.
		 */
		public static class JiaGeEntity implements Serializable {

			private String jiaGeLeiXingId;
			private double jiaGeQi;
			private String jiaGeXingMingCheng;
			private double jiaGeZhi;

			/**
			 * Excluded from JSON output by serialize = false and null until setState is called, so
			 * it never appears in JSON that fastjson writes.
			 */
			@JSONField(serialize = false)
			private CheckState state;

			public String getJiaGeLeiXingId() {
				return jiaGeLeiXingId;
			}

			public double getJiaGeQi() {
				return jiaGeQi;
			}

			public String getJiaGeXingMingCheng() {
				return jiaGeXingMingCheng;
			}

			public double getJiaGeZhi() {
				return jiaGeZhi;
			}

			public CheckState getState() {
				return state;
			}

			/**
			 * The int 0 is widened to 0.0, so 0.0 and -0.0 give false, while any other value, such
			 * as 0.5 or -1.0, gives true, and so does NaN.
			 */
			public boolean isJiaGeQiAvailable() {
				return 0 != jiaGeQi;
			}

			/**
			 * Uses the same zero test as isJiaGeQiAvailable but on jiaGeZhi alone: jiaGeQi 0 with
			 * jiaGeZhi 12.5 gives false there and true here.
			 */
			public boolean isJiaGeZhiAvailable() {
				return 0 != jiaGeZhi;
			}

			public void setJiaGeLeiXingId(String jiaGeLeiXingId) {
				this.jiaGeLeiXingId = jiaGeLeiXingId;
			}

			public void setJiaGeQi(double jiaGeQi) {
				this.jiaGeQi = jiaGeQi;
			}

			public void setJiaGeXingMingCheng(String jiaGeXingMingCheng) {
				this.jiaGeXingMingCheng = jiaGeXingMingCheng;
			}

			public void setJiaGeZhi(double jiaGeZhi) {
				this.jiaGeZhi = jiaGeZhi;
			}

			public void setState(CheckState state) {
				this.state = state;
			}
		}

		/**
		 * Option entry with an id, a name and an int value, plus a CheckState that is kept out of
		 * JSON output.
		 */
		public static class LaiYuanEntity implements Serializable {

			private String laiYuanLeiXingId;

			private String laiYuanLeiXingMingCheng;

			private int laiYuanLeiXingValue;

			@JSONField(serialize = false)
			private CheckState state;

			public String getLaiYuanLeiXingId() {
				return laiYuanLeiXingId;
			}

			public String getLaiYuanLeiXingMingCheng() {
				return laiYuanLeiXingMingCheng;
			}

			public int getLaiYuanLeiXingValue() {
				return laiYuanLeiXingValue;
			}

			public CheckState getState() {
				return state;
			}

			/**
			 * Only the value 2 gives false; the default 0 of an entry whose value was never set
			 * counts as available, as does any other number.
			 */
			public boolean isLaiYuanAvailable() {
				return 2 != laiYuanLeiXingValue;
			}

			public void setLaiYuanLeiXingId(String laiYuanLeiXingId) {
				this.laiYuanLeiXingId = laiYuanLeiXingId;
			}

			public void setLaiYuanLeiXingMingCheng(String laiYuanLeiXingMingCheng) {
				this.laiYuanLeiXingMingCheng = laiYuanLeiXingMingCheng;
			}

			public void setLaiYuanLeiXingValue(int laiYuanLeiXingValue) {
				this.laiYuanLeiXingValue = laiYuanLeiXingValue;
			}

			public void setState(CheckState state) {
				this.state = state;
			}
		}

		/**
		 * Option entry carrying its own value and an xueDuanValue; it has no CheckState and is the
		 * only nested type here with its own toString.
		 */
		public static class NianJiLeiXingEntity implements Serializable {

			private String nianJiLeiXingId;

			private String nianJiLeiXingMingCheng;

			private int nianJiLeiXingValue;

			private int xueDuanValue;

			/**
			 * @return the nianJiLeiXingId
			 */
			public String getNianJiLeiXingId() {
				return nianJiLeiXingId;
			}

			/**
			 * @return the nianJiLeiXingMingCheng
			 */
			public String getNianJiLeiXingMingCheng() {
				return nianJiLeiXingMingCheng;
			}

			public int getNianJiLeiXingValue() {
				return nianJiLeiXingValue;
			}

			public int getXueDuanValue() {
				return xueDuanValue;
			}

			/**
			 * @param nianJiLeiXingId the nianJiLeiXingId to set
			 */
			public void setNianJiLeiXingId(String nianJiLeiXingId) {
				this.nianJiLeiXingId = nianJiLeiXingId;
			}

			/**
			 * @param nianJiLeiXingMingCheng the nianJiLeiXingMingCheng to set
			 */
			public void setNianJiLeiXingMingCheng(String nianJiLeiXingMingCheng) {
				this.nianJiLeiXingMingCheng = nianJiLeiXingMingCheng;
			}

			public void setNianJiLeiXingValue(int nianJiLeiXingValue) {
				this.nianJiLeiXingValue = nianJiLeiXingValue;
			}

			public void setXueDuanValue(int xueDuanValue) {
				this.xueDuanValue = xueDuanValue;
			}

			/**
			 * Lists all four fields in brackets, for example id a1, name x and values 3 and 2 give
			 * NianJiLeiXingEntity=[nianJiLeiXingId=a1,nianJiLeiXingMingCheng=x,nianJiLeiXingValue=3,xueDuanValue=2],
			 * and a null String prints as null.
			 */
			@Override
			public String toString() {
				StringBuilder builder = new StringBuilder();
				builder.append("NianJiLeiXingEntity").append("=").append("[");
				builder.append("nianJiLeiXingId").append("=").append(nianJiLeiXingId).append(",");
				builder.append("nianJiLeiXingMingCheng").append("=").append(nianJiLeiXingMingCheng).append(",");
				builder.append("nianJiLeiXingValue").append("=").append(nianJiLeiXingValue).append(",");
				builder.append("xueDuanValue").append("=").append(xueDuanValue);
				builder.append("]");
				return builder.toString();
			}
		}

		/**
		 * Option entry with a name, an int value, an id and a CheckState; unlike the price,
		 * LaiYuan and XueKe types, it has no availability check.
		 */
		public static class PaiXuEntity implements Serializable {

			private String paiXuLeiXingMingCheng;

			private int paiXuLeiXingValue;

			/**
			 * Follows the same rule as the other state fields: it is left out of JSON output and
			 * stays null until setState.
			 */
			@JSONField(serialize = false)
			private CheckState state;

			private String xuanZePaiXuId;

			/**
			 * @return the paiXuLeiXingMingCheng
			 */
			public String getPaiXuLeiXingMingCheng() {
				return paiXuLeiXingMingCheng;
			}

			public int getPaiXuLeiXingValue() {
				return paiXuLeiXingValue;
			}

			public CheckState getState() {
				return state;
			}

			public String getXuanZePaiXuId() {
				return xuanZePaiXuId;
			}

			/**
			 * @param paiXuLeiXingMingCheng the paiXuLeiXingMingCheng to set
			 */
			public void setPaiXuLeiXingMingCheng(String paiXuLeiXingMingCheng) {
				this.paiXuLeiXingMingCheng = paiXuLeiXingMingCheng;
			}

			public void setPaiXuLeiXingValue(int paiXuLeiXingValue) {
				this.paiXuLeiXingValue = paiXuLeiXingValue;
			}

			public void setState(CheckState state) {
				this.state = state;
			}

			public void setXuanZePaiXuId(String xuanZePaiXuId) {
				this.xuanZePaiXuId = xuanZePaiXuId;
			}
		}

		/**
		 * Plain option entry holding only an id, a name and an int value, with no CheckState and
		 * no availability check.
		 */
		public static class XuanShangLeiXingEntity implements Serializable {

			private String xuanShangLeiXingId;

			private String xuanShangLeiXingMingCheng;

			private int xuanShangLeiXingValue;

			/**
			 * @return the xuanShangLeiXingId
			 */
			public String getXuanShangLeiXingId() {
				return xuanShangLeiXingId;
			}

			/**
			 * @return the xuanShangLeiXingMingCheng
			 */
			public String getXuanShangLeiXingMingCheng() {
				return xuanShangLeiXingMingCheng;
			}

			public int getXuanShangLeiXingValue() {
				return xuanShangLeiXingValue;
			}

			/**
			 * @param xuanShangLeiXingId the xuanShangLeiXingId to set
			 */
			public void setXuanShangLeiXingId(String xuanShangLeiXingId) {
				this.xuanShangLeiXingId = xuanShangLeiXingId;
			}

			/**
			 * @param xuanShangLeiXingMingCheng the xuanShangLeiXingMingCheng to set
			 */
			public void setXuanShangLeiXingMingCheng(String xuanShangLeiXingMingCheng) {
				this.xuanShangLeiXingMingCheng = xuanShangLeiXingMingCheng;
			}

			public void setXuanShangLeiXingValue(int xuanShangLeiXingValue) {
				this.xuanShangLeiXingValue = xuanShangLeiXingValue;
			}
		}

		/**
		 * Option entry that can also hold a list of NianJiLeiXingEntity through setNianJis, while
		 * its id, name and value are written to JSON as usual.
		 */
		public static class XueDuanLeiXingEntity implements Serializable {

			/**
			 * serialize = false only stops this list from being written out; fastjson parsing and
			 * setNianJis can still fill it, and it is null until one of them does.
			 */
			@JSONField(serialize = false)
			private List<NianJiLeiXingEntity> nianJis;

			private String xueDuanLeiXingId;

			private String xueDuanLeiXingMingCheng;
			
			private int xueDuanLeiXingValue;

			/**
			 * @return the nianJis
			 */
			public List<NianJiLeiXingEntity> getNianJis() {
				return nianJis;
			}

			/**
			 * @return the xueDuanLeiXingId
			 */
			public String getXueDuanLeiXingId() {
				return xueDuanLeiXingId;
			}

			/**
			 * @return the xueDuanLeiXingMingCheng
			 */
			public String getXueDuanLeiXingMingCheng() {
				return xueDuanLeiXingMingCheng;
			}

			/**
			 * @return the xueDuanLeiXingValue
			 */
			public int getXueDuanLeiXingValue() {
				return xueDuanLeiXingValue;
			}

			/**
			 * @param nianJis the nianJis to set
			 */
			public void setNianJis(List<NianJiLeiXingEntity> nianJis) {
				this.nianJis = nianJis;
			}

			/**
			 * @param xueDuanLeiXingId the xueDuanLeiXingId to set
			 */
			public void setXueDuanLeiXingId(String xueDuanLeiXingId) {
				this.xueDuanLeiXingId = xueDuanLeiXingId;
			}

			/**
			 * @param xueDuanLeiXingMingCheng the xueDuanLeiXingMingCheng to set
			 */
			public void setXueDuanLeiXingMingCheng(String xueDuanLeiXingMingCheng) {
				this.xueDuanLeiXingMingCheng = xueDuanLeiXingMingCheng;
			}

			/**
			 * @param xueDuanLeiXingValue the xueDuanLeiXingValue to set
			 */
			public void setXueDuanLeiXingValue(int xueDuanLeiXingValue) {
				this.xueDuanLeiXingValue = xueDuanLeiXingValue;
			}
		}

		/**
		 * Option entry whose int value also serves as an availability flag through the
		 * Integer.MIN_VALUE sentinel.
		 */
		public static class XueKeLeiXingEntity implements Serializable {
			
			/**
			 * Left out of JSON output and null until setState, like the state fields of the other
			 * option types.
			 */
			@JSONField(serialize = false)
			private CheckState state;
			
			private String xueKeLeiXingId;
			
			private String xueKeLeiXingMingCheng;
			
			private int xueKeLeiXingValue;

			public CheckState getState() {
				return state;
			}

			/**
			 * @return the xueKeLeiXingId
			 */
			public String getXueKeLeiXingId() {
				return xueKeLeiXingId;
			}

			/**
			 * @return the xueKeLeiXingMingCheng
			 */
			public String getXueKeLeiXingMingCheng() {
				return xueKeLeiXingMingCheng;
			}

			/**
			 * @return the xueKeLeiXingValue
			 */
			public int getXueKeLeiXingValue() {
				return xueKeLeiXingValue;
			}

			/**
			 * False only when the value equals Integer.MIN_VALUE, which setXueKeNotAvailable
			 * writes; the default 0 and any other value count as available, so a value of 5 gives
			 * true.
			 */
			public boolean isXueKeAvailable() {
				return Integer.MIN_VALUE != xueKeLeiXingValue;
			}

			public void setState(CheckState state) {
				this.state = state;
			}

			/**
			 * @param xueKeLeiXingId the xueKeLeiXingId to set
			 */
			public void setXueKeLeiXingId(String xueKeLeiXingId) {
				this.xueKeLeiXingId = xueKeLeiXingId;
			}

			/**
			 * @param xueKeLeiXingMingCheng the xueKeLeiXingMingCheng to set
			 */
			public void setXueKeLeiXingMingCheng(String xueKeLeiXingMingCheng) {
				this.xueKeLeiXingMingCheng = xueKeLeiXingMingCheng;
			}

			/**
			 * @param xueKeLeiXingValue the xueKeLeiXingValue to set
			 */
			public void setXueKeLeiXingValue(int xueKeLeiXingValue) {
				// Calling this after setXueKeNotAvailable makes the entry available again, because
				// the sentinel is simply overwritten.
				this.xueKeLeiXingValue = xueKeLeiXingValue;
			}

			/**
			 * Overwrites the stored value with Integer.MIN_VALUE, so getXueKeLeiXingValue then
			 * returns -2147483648 and the earlier value is lost.
			 */
			public void setXueKeNotAvailable() {
				xueKeLeiXingValue = Integer.MIN_VALUE;
			}
		}

		/**
		 * Plain option entry with an id, a name and an int value; like XuanShangLeiXingEntity, it
		 * has no CheckState and no availability check.
		 */
		public static class ZiYuanLeiXingEntity implements Serializable {

			private String ziYuanLeiXingId;

			private String ziYuanLeiXingMingCheng;

			private int ziYuanLeiXingValue;

			public String getZiYuanLeiXingId() {
				return ziYuanLeiXingId;
			}

			public String getZiYuanLeiXingMingCheng() {
				return ziYuanLeiXingMingCheng;
			}

			public int getZiYuanLeiXingValue() {
				return ziYuanLeiXingValue;
			}

			public void setZiYuanLeiXingId(String ziYuanLeiXingId) {
				this.ziYuanLeiXingId = ziYuanLeiXingId;
			}

			public void setZiYuanLeiXingMingCheng(String ziYuanLeiXingMingCheng) {
				this.ziYuanLeiXingMingCheng = ziYuanLeiXingMingCheng;
			}

			public void setZiYuanLeiXingValue(int ziYuanLeiXingValue) {
				this.ziYuanLeiXingValue = ziYuanLeiXingValue;
			}
		}
	}
}
