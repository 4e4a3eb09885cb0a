/*
 * Result pairing a list of detail entities with a shiChangZiYuanId string and an int
 * shiFouXuYaoGengXin, which reads 0 when never set. Each entity extends
 * MyResourceResult.MyResourceEntity and adds a url list of ShiPinResult.ListBean.UrlBean, so both
 * results use the same url type. The list and the string are null until set.
 */
package com.lanvovex.jiaxiaotong.tv.parent.data.model;

import java.util.List;

public class MyShiPinResourceDetailResult extends BaseResult {
    private List<MyShiPinResourceDetailEntity> list;
    private String shiChangZiYuanId;
    private int shiFouXuYaoGengXin;

    public List<MyShiPinResourceDetailEntity> getList() {
        return list;
    }

    public String getShiChangZiYuanId() {
        return shiChangZiYuanId;
    }

    public int getShiFouXuYaoGengXin() {
        return shiFouXuYaoGengXin;
    }

    public void setList(List<MyShiPinResourceDetailEntity> list) {
        this.list = list;
    }

    public void setShiChangZiYuanId(String shiChangZiYuanId) {
        this.shiChangZiYuanId = shiChangZiYuanId;
    }

    public void setShiFouXuYaoGengXin(int shiFouXuYaoGengXin) {
        this.shiFouXuYaoGengXin = shiFouXuYaoGengXin;
    }

    public static class MyShiPinResourceDetailEntity extends MyResourceResult.MyResourceEntity {
        private List<ShiPinResult.ListBean.UrlBean> url;

        public List<ShiPinResult.ListBean.UrlBean> getUrl() {
            return url;
        }

        public void setUrl(List<ShiPinResult.ListBean.UrlBean> url) {
            this.url = url;
        }
    }
}
