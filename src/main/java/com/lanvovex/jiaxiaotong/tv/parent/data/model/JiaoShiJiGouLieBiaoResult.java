/*
 * Result carrying a list of JiGouListBean entries, each holding an avatar, a companyId and a
 * companyName string. The entries are Serializable, so one can be put in an Intent or Bundle on
 * its own, while the outer result declares no Serializable itself. Every field stays null until
 * set.
 */
package com.lanvovex.jiaxiaotong.tv.parent.data.model;

import java.io.Serializable;
import java.util.List;

public class JiaoShiJiGouLieBiaoResult extends BaseResult {
    private List<JiGouListBean> jiGouList;

    public List<JiGouListBean> getJiGouList() {
        return jiGouList;
    }

    public void setJiGouList(List<JiGouListBean> jiGouList) {
        this.jiGouList = jiGouList;
    }

    public static class JiGouListBean implements Serializable {
        private String avatar;
        private String companyId;
        private String companyName;

        public String getAvatar() {
            return avatar;
        }

        public String getCompanyId() {
            return companyId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }
    }
}
