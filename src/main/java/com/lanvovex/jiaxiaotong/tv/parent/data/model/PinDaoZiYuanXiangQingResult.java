/*
 * Extends ResourceResult with channel name, creation time, description and two image URLs, and
 * overrides the resource count and page count accessors. The overrides read and write this class's
 * own long fields, so code calling getZiYuanCount or getZiYuanYeShu through a ResourceResult
 * reference sees the values set here.
 */
package com.lanvovex.jiaxiaotong.tv.parent.data.model;

/**
 * 频道资源详情结果
 */
public class PinDaoZiYuanXiangQingResult extends ResourceResult {
    /**
     * 频道名称
     */
    private String pinDaoMing;

    /**
     * 频道创建时间
     */
    private String pinDaoChuangJianShiJian;

    /**
     * 频道描述
     */
    private String pinDaoMiaoShu;

    /**
     * 频道封面图片
     */
    private String pinDaoFengMianUrl;

    /***
     * 频道图片
     */
    private String pinDaoTuPianUrl;

    /**
     * 资源数
     */
    private long ziYuanCount;

    /**
     * 资源页数
     */
    private long ziYuanYeShu;

    /**
     * Creation time is a String, so no date parsing or format check happens here.
     */
    public String getPinDaoChuangJianShiJian() {
        return pinDaoChuangJianShiJian;
    }

    public String getPinDaoFengMianUrl() {
        return pinDaoFengMianUrl;
    }

    public String getPinDaoMiaoShu() {
        return pinDaoMiaoShu;
    }

    public String getPinDaoMing() {
        return pinDaoMing;
    }

    public String getPinDaoTuPianUrl() {
        return pinDaoTuPianUrl;
    }

    /**
     * Overrides the parent accessor and returns this class's field, which is 0 until
     * setZiYuanCount is called on this object.
     */
    @Override
    public long getZiYuanCount() {
        return ziYuanCount;
    }

    @Override
    public long getZiYuanYeShu() {
        return ziYuanYeShu;
    }

    public void setPinDaoChuangJianShiJian(String pinDaoChuangJianShiJian) {
        this.pinDaoChuangJianShiJian = pinDaoChuangJianShiJian;
    }

    public void setPinDaoFengMianUrl(String pinDaoFengMianUrl) {
        this.pinDaoFengMianUrl = pinDaoFengMianUrl;
    }

    public void setPinDaoMiaoShu(String pinDaoMiaoShu) {
        this.pinDaoMiaoShu = pinDaoMiaoShu;
    }

    public void setPinDaoMing(String pinDaoMing) {
        this.pinDaoMing = pinDaoMing;
    }

    public void setPinDaoTuPianUrl(String pinDaoTuPianUrl) {
        this.pinDaoTuPianUrl = pinDaoTuPianUrl;
    }

    /**
     * Stores into this class's field, which the overridden getter reads, so the getter and setter
     * overrides must stay paired.
     */
    @Override
    public void setZiYuanCount(long ziYuanCount) {
        this.ziYuanCount = ziYuanCount;
    }

    @Override
    public void setZiYuanYeShu(long ziYuanYeShu) {
        this.ziYuanYeShu = ziYuanYeShu;
    }
}
