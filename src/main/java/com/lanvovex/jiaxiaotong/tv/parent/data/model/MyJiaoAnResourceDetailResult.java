package com.lanvovex.jiaxiaotong.tv.parent.data.model;

import java.util.List;

public class MyJiaoAnResourceDetailResult extends BaseResult {
    private List<HaoYouYiDuJiLuList> haoYouYiDuJiLuList;
    private List<MyJiaoAnResourceDetailResult$MyJiaoAnResourceDetailEntity> list;
    private String shiChangZiYuanId;
    private int shiFouXuYaoGengXin;

    public List<HaoYouYiDuJiLuList> getHaoYouYiDuJiLuList() {
        return haoYouYiDuJiLuList;
    }

    public List<MyJiaoAnResourceDetailResult$MyJiaoAnResourceDetailEntity> getList() {
        return list;
    }

    public String getShiChangZiYuanId() {
        return shiChangZiYuanId;
    }

    public int getShiFouXuYaoGengXin() {
        return shiFouXuYaoGengXin;
    }

    public void setHaoYouYiDuJiLuList(List<HaoYouYiDuJiLuList> haoYouYiDuJiLuList) {
        this.haoYouYiDuJiLuList = haoYouYiDuJiLuList;
    }

    public void setList(List<MyJiaoAnResourceDetailResult$MyJiaoAnResourceDetailEntity> list) {
        this.list = list;
    }

    public void setShiChangZiYuanId(String shiChangZiYuanId) {
        this.shiChangZiYuanId = shiChangZiYuanId;
    }

    public void setShiFouXuYaoGengXin(int shiFouXuYaoGengXin) {
        this.shiFouXuYaoGengXin = shiFouXuYaoGengXin;
    }
}
