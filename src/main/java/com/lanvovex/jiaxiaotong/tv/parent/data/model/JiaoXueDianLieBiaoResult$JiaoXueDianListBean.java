package com.lanvovex.jiaxiaotong.tv.parent.data.model;

import java.io.Serializable;

public class JiaoXueDianLieBiaoResult$JiaoXueDianListBean implements
			Serializable {
		private String avatar;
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
