/*
 * Result pairing jiGouId and yongHuId strings with a list of JiaoXueDianListBean entries, each
 * holding an avatar, a school id and a school name.
 */
package com.lanvovex.jiaxiaotong.tv.parent.data.model;

import java.util.List;
import java.io.Serializable;

public class JiaoXueDianLieBiaoResult extends BaseResult {

	private String jiGouId;
	private List<JiaoXueDianLieBiaoResult.JiaoXueDianListBean> jiaoXueDianList;
	private String yongHuId;

	public String getJiGouId() {
		return jiGouId;
	}

	/**
	 * Returns the held list reference, so edits through it change this result.
	 */
	public List<JiaoXueDianLieBiaoResult.JiaoXueDianListBean> getJiaoXueDianList() {
		return jiaoXueDianList;
	}

	public String getYongHuId() {
		return yongHuId;
	}

	public void setJiGouId(String jiGouId) {
		this.jiGouId = jiGouId;
	}

	public void setJiaoXueDianList(
			List<JiaoXueDianLieBiaoResult.JiaoXueDianListBean> jiaoXueDianList) {
		this.jiaoXueDianList = jiaoXueDianList;
	}

	public void setYongHuId(String yongHuId) {
		this.yongHuId = yongHuId;
	}

    /**
     * Static nested and Serializable on its own, so a single entry can be created by a mapper or
     * Java-serialized without an outer result instance.
     */
    public static class JiaoXueDianListBean implements
    			Serializable {
    		private String avatar;
    		/**
    		 * Kept as a string id; no numeric conversion happens here.
    		 */
    		private String schoolIdWd;
    		private String schoolName;

    		public String getAvatar() {
    			return avatar;
    		}

    		public String getSchoolIdWd() {
    			return schoolIdWd;
    		}

    		public String getSchoolName() {
    			return schoolName;
    		}

    		public void setAvatar(String avatar) {
    			this.avatar = avatar;
    		}

    		public void setSchoolIdWd(String schoolIdWd) {
    			this.schoolIdWd = schoolIdWd;
    		}

    		public void setSchoolName(String schoolName) {
    			this.schoolName = schoolName;
    		}
    	}
}
