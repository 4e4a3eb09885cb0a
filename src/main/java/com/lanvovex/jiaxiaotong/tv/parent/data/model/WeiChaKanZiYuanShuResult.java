/*
 * Result carrying five int counters with plain getters and setters. Being primitives, counters
 * that are never set stay 0, so a zero cannot be told apart from a missing value. The accessors of
 * shiJuanWeiChaKan follow that field's exact name, which has no Shu ending.
 */
package com.lanvovex.jiaxiaotong.tv.parent.data.model;

public class WeiChaKanZiYuanShuResult extends BaseResult {
    private int jiaoAnWeiChaKanShu;
    private int keJianWeiChaKanShu;
    private int shiJuanWeiChaKan;
    private int shiPinWeiChaKanShu;
    private int xueXiDanWeiChaKanShu;

    public int getJiaoAnWeiChaKanShu() {
        return jiaoAnWeiChaKanShu;
    }

    public int getKeJianWeiChaKanShu() {
        return keJianWeiChaKanShu;
    }

    public int getShiJuanWeiChaKan() {
        return shiJuanWeiChaKan;
    }

    public int getShiPinWeiChaKanShu() {
        return shiPinWeiChaKanShu;
    }

    public int getXueXiDanWeiChaKanShu() {
        return xueXiDanWeiChaKanShu;
    }

    public void setJiaoAnWeiChaKanShu(int jiaoAnWeiChaKanShu) {
        this.jiaoAnWeiChaKanShu = jiaoAnWeiChaKanShu;
    }

    public void setKeJianWeiChaKanShu(int keJianWeiChaKanShu) {
        this.keJianWeiChaKanShu = keJianWeiChaKanShu;
    }

    public void setShiJuanWeiChaKan(int shiJuanWeiChaKan) {
        this.shiJuanWeiChaKan = shiJuanWeiChaKan;
    }

    public void setShiPinWeiChaKanShu(int shiPinWeiChaKanShu) {
        this.shiPinWeiChaKanShu = shiPinWeiChaKanShu;
    }

    public void setXueXiDanWeiChaKanShu(int xueXiDanWeiChaKanShu) {
        this.xueXiDanWeiChaKanShu = xueXiDanWeiChaKanShu;
    }
}
