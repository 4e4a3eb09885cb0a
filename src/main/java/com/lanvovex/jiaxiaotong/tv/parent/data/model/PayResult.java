/*
 * Mutable holder that adds an order id and two code URL strings to what BaseResult carries. Each
 * field has a plain getter and setter with no checks, so every getter returns null until its
 * setter has run.
 */
package com.lanvovex.jiaxiaotong.tv.parent.data.model;

/**
 * 付款结果
 */

public class PayResult extends BaseResult {
    /**
     * 商务订单id
     */
    private String shangWuDingDanId;

    /**
     * 微信二维码
     */
    private String weiXinErWeiMaCodeUrl;

    /**
     * 支付宝二维码
     */
    private String zhiFuBaoErWeiMaCodeUrl;

    public String getShangWuDingDanId() {
        return shangWuDingDanId;
    }

    public String getWeiXinErWeiMaCodeUrl() {
        return weiXinErWeiMaCodeUrl;
    }

    public String getZhiFuBaoErWeiMaCodeUrl() {
        return zhiFuBaoErWeiMaCodeUrl;
    }

    /**
     * Stores the argument as given; null and empty strings are accepted.
     */
    public void setShangWuDingDanId(String shangWuDingDanId) {
        this.shangWuDingDanId = shangWuDingDanId;
    }

    public void setWeiXinErWeiMaCodeUrl(String weiXinErWeiMaCodeUrl) {
        this.weiXinErWeiMaCodeUrl = weiXinErWeiMaCodeUrl;
    }

    public void setZhiFuBaoErWeiMaCodeUrl(String zhiFuBaoErWeiMaCodeUrl) {
        this.zhiFuBaoErWeiMaCodeUrl = zhiFuBaoErWeiMaCodeUrl;
    }

}
