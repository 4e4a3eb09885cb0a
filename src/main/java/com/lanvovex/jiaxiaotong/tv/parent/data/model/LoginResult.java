/*
 * Holds a login response: a BaseResult part plus a list of User records. Each User is a plain bean
 * of strings, one untyped list and one int, with paired getters and setters. Nothing is derived or
 * checked, so any string or list may be null when unset and leiXing reads 0.
 */
package com.lanvovex.jiaxiaotong.tv.parent.data.model;

import java.util.List;

public class LoginResult extends BaseResult {
    /**
     * Null until setList is called, so callers must check before iterating; an empty list and a
     * missing list are different states here.
     */
    private List<LoginResult.User> list;

    public List<LoginResult.User> getList() {
        // Returns the stored list itself rather than a copy, so adding or removing through the
        // result changes this object's contents.
        return list;
    }

    public void setList(List<LoginResult.User> list) {
        this.list = list;
    }

    /**
     * User extends BaseResult, so each record carries whatever BaseResult declares as well as its
     * own fields. The fields are protected, so subclasses can read them directly without going
     * through the getters.
     */
    public static class User extends BaseResult {
        protected String beiKeXiaoErId;
        protected String defaultJiGouID;
        protected String defaultJiGouName;
        protected String defaultJiaoXueDianID;
        protected String defaultJiaoXueDianName;
        /**
         * Declared as List<?>, so elements come out as Object and a reader needs a cast or
         * instanceof check; the setter accepts a list of any element type.
         */
        protected List<?> huiYuanList;
        /**
         * Primitive int, so an unset value reads 0 and cannot be told apart from an explicit 0;
         * every other field here is a reference that can be null.
         */
        protected int leiXing;
        protected String niCheng;
        protected String pinDaoId;
        protected String shouJiHaoMa;
        protected String touXiang;
        protected String userId;
        protected String userName;
        protected String yongHuId;

        public String getBeiKeXiaoErId() {
            return beiKeXiaoErId;
        }

        public String getDefaultJiGouID() {
            return defaultJiGouID;
        }

        public String getDefaultJiGouName() {
            return defaultJiGouName;
        }

        public String getDefaultJiaoXueDianID() {
            return defaultJiaoXueDianID;
        }

        public String getDefaultJiaoXueDianName() {
            return defaultJiaoXueDianName;
        }

        public List<?> getHuiYuanList() {
            // Hands back the same list reference passed to setHuiYuanList, so the caller and this
            // record share one list.
            return huiYuanList;
        }

        public int getLeiXing() {
            return leiXing;
        }

        public String getNiCheng() {
            return niCheng;
        }

        public String getPinDaoId() {
            return pinDaoId;
        }

        public String getShouJiHaoMa() {
            return shouJiHaoMa;
        }

        public String getTouXiang() {
            return touXiang;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getYongHuId() {
            return yongHuId;
        }

        public void setBeiKeXiaoErId(String beiKeXiaoErId) {
            this.beiKeXiaoErId = beiKeXiaoErId;
        }

        public void setDefaultJiGouID(String defaultJiGouID) {
            this.defaultJiGouID = defaultJiGouID;
        }

        public void setDefaultJiGouName(String defaultJiGouName) {
            this.defaultJiGouName = defaultJiGouName;
        }

        public void setDefaultJiaoXueDianID(String defaultJiaoXueDianID) {
            this.defaultJiaoXueDianID = defaultJiaoXueDianID;
        }

        public void setDefaultJiaoXueDianName(String defaultJiaoXueDianName) {
            this.defaultJiaoXueDianName = defaultJiaoXueDianName;
        }

        public void setHuiYuanList(List<?> huiYuanList) {
            this.huiYuanList = huiYuanList;
        }

        public void setLeiXing(int leiXing) {
            this.leiXing = leiXing;
        }

        public void setNiCheng(String niCheng) {
            this.niCheng = niCheng;
        }

        public void setPinDaoId(String pinDaoId) {
            this.pinDaoId = pinDaoId;
        }

        public void setShouJiHaoMa(String shouJiHaoMa) {
            this.shouJiHaoMa = shouJiHaoMa;
        }

        public void setTouXiang(String touXiang) {
            this.touXiang = touXiang;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setYongHuId(String yongHuId) {
            this.yongHuId = yongHuId;
        }

    }
}
