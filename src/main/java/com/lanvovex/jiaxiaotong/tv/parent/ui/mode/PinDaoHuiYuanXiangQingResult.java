/*
 * Result model extending BaseResult that holds one record of prices, flags, texts and lists as
 * plain fields, each with a getter and a setter. Nothing here computes or checks values: setters
 * store what they are given and getters return it unchanged. A field stays null, or 0 for the two
 * int counts, until its setter fills it.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mode;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.BaseResult;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.ResourceResult.ResourceEntity;

import java.util.List;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.ResourceResult;

public class PinDaoHuiYuanXiangQingResult extends BaseResult {
    /**
     * The four Float fields are boxed, so an absent value is null; unboxing one to float without a
     * null check throws NullPointerException.
     */
    private Float banNianJiaGe;
    private String guoQiShiJian;
    /**
     * The four Integer fields are likewise nullable, unlike the int counts ziPinDaoShu and
     * ziYuanShu, which cannot tell a missing value from 0.
     */
    private Integer ifZhiShiDangQianHuiYuanFlag;
    private Integer lastFlag;
    /**
     * list and pinDaoZiYuanList share the ResourceResult.ResourceEntity element type but are
     * separate fields, each set on its own.
     */
    private List<ResourceResult.ResourceEntity> list;
    private String pinDaoFengMianUrl;
    private Integer pinDaoHuiYuanFlag;
    private String pinDaoMiaoShu;
    private List<ResourceResult.ResourceEntity> pinDaoZiYuanList;
    private Float sanGeYueJiaGe;
    private String url;
    private Float yiGeYueJiaGe;
    private Float yiNianJiaGe;
    private Integer zhuangTai;
    /**
     * ziPinDaoList is typed List<Object>, so callers must cast each element themselves.
     */
    private List<Object> ziPinDaoList;
    /**
     * The int counts are set independently; nothing here keeps them equal to the size of any list.
     */
    private int ziPinDaoShu;
    private int ziYuanShu;

    public Float getBanNianJiaGe() {
        return this.banNianJiaGe;
    }

    public String getGuoQiShiJian() {
        return this.guoQiShiJian;
    }

    public Integer getIfZhiShiDangQianHuiYuanFlag() {
        return this.ifZhiShiDangQianHuiYuanFlag;
    }

    public Integer getLastFlag() {
        return this.lastFlag;
    }

    /**
     * Returns the stored list reference itself, so changes a caller makes to it show up in this
     * object.
     */
    public List<ResourceResult.ResourceEntity> getList() {
        return this.list;
    }

    public String getPinDaoFengMianUrl() {
        return this.pinDaoFengMianUrl;
    }

    public Integer getPinDaoHuiYuanFlag() {
        return this.pinDaoHuiYuanFlag;
    }

    public String getPinDaoMiaoShu() {
        return this.pinDaoMiaoShu;
    }

    public List<ResourceResult.ResourceEntity> getPinDaoZiYuanList() {
        return this.pinDaoZiYuanList;
    }

    public Float getSanGeYueJiaGe() {
        return this.sanGeYueJiaGe;
    }

    public String getUrl() {
        return this.url;
    }

    public Float getYiGeYueJiaGe() {
        return this.yiGeYueJiaGe;
    }

    public Float getYiNianJiaGe() {
        return this.yiNianJiaGe;
    }

    public Integer getZhuangTai() {
        return this.zhuangTai;
    }

    public List<Object> getZiPinDaoList() {
        return this.ziPinDaoList;
    }

    public int getZiPinDaoShu() {
        return this.ziPinDaoShu;
    }

    public int getZiYuanShu() {
        return this.ziYuanShu;
    }

    public void setBanNianJiaGe(Float f) {
        this.banNianJiaGe = f;
    }

    public void setGuoQiShiJian(String str) {
        this.guoQiShiJian = str;
    }

    public void setIfZhiShiDangQianHuiYuanFlag(Integer num) {
        this.ifZhiShiDangQianHuiYuanFlag = num;
    }

    public void setLastFlag(Integer num) {
        this.lastFlag = num;
    }

    /**
     * Stores the caller's list without copying, so later changes by the caller are visible here.
     */
    public void setList(List<ResourceResult.ResourceEntity> list) {
        this.list = list;
    }

    public void setPinDaoFengMianUrl(String str) {
        this.pinDaoFengMianUrl = str;
    }

    public void setPinDaoHuiYuanFlag(Integer num) {
        this.pinDaoHuiYuanFlag = num;
    }

    public void setPinDaoMiaoShu(String str) {
        this.pinDaoMiaoShu = str;
    }

    public void setPinDaoZiYuanList(List<ResourceResult.ResourceEntity> pinDaoZiYuanList) {
        this.pinDaoZiYuanList = pinDaoZiYuanList;
    }

    public void setSanGeYueJiaGe(Float f) {
        this.sanGeYueJiaGe = f;
    }

    public void setUrl(String str) {
        this.url = str;
    }

    public void setYiGeYueJiaGe(Float f) {
        this.yiGeYueJiaGe = f;
    }

    public void setYiNianJiaGe(Float f) {
        this.yiNianJiaGe = f;
    }

    public void setZhuangTai(Integer num) {
        this.zhuangTai = num;
    }

    public void setZiPinDaoList(List<Object> ziPinDaoList) {
        this.ziPinDaoList = ziPinDaoList;
    }

    public void setZiPinDaoShu(int i) {
        this.ziPinDaoShu = i;
    }

    public void setZiYuanShu(int i) {
        this.ziYuanShu = i;
    }
}
