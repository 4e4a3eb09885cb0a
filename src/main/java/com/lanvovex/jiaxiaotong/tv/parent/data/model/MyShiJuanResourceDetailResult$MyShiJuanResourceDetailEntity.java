package com.lanvovex.jiaxiaotong.tv.parent.data.model;

import java.io.Serializable;

/**
 * 试卷资源信息
 */

public class MyShiJuanResourceDetailResult$MyShiJuanResourceDetailEntity extends MyResourceResult$MyResourceEntity
        implements Serializable {

    public static boolean isPiGai(int shiJuanDaTiZhuangTai) {
        return shiJuanDaTiZhuangTai == 1;
    }
    /** 试卷作答状态：0 未作答；1作答待评改；2已评改 */
    public static boolean isWeiZuoDa(int shiJuanDaTiZhuangTai) {
        return shiJuanDaTiZhuangTai == 0;
    }
    public static boolean isYiPiGai(int shiJuanDaTiZhuangTai) {
        return shiJuanDaTiZhuangTai == 2;
    }

    private int shiJuanDaSanZhuangTai;
    protected int shiJuanDaTiZhuangTai;

    private int shiJuanKeGuanTiDeFen;
    private int shiJuanZongFen;

    private String shiJuanZuoDaRenId;
    private String shiJuanZuoDaRenName;
    private String shiJuanZuoDaShiJian;

    private String url;
    private String zhiShiDianIds;
    private String zhiShiDianMingChengs;

    public int getShiJuanDaSanZhuangTai() {
        return shiJuanDaSanZhuangTai;
    }

    public int getShiJuanDaTiZhuangTai() {
        return shiJuanDaTiZhuangTai;
    }

    public int getShiJuanKeGuanTiDeFen() {
        return shiJuanKeGuanTiDeFen;
    }

    public int getShiJuanZongFen() {
        return shiJuanZongFen;
    }

    public String getShiJuanZuoDaRenId() {
        return shiJuanZuoDaRenId;
    }

    public String getShiJuanZuoDaRenName() {
        return shiJuanZuoDaRenName;
    }

    public String getShiJuanZuoDaShiJian() {
        return shiJuanZuoDaShiJian;
    }

    public String getUrl() {
        return url;
    }

    public String getZhiShiDianIds() {
        return zhiShiDianIds;
    }

    public String getZhiShiDianMingChengs() {
        return zhiShiDianMingChengs;
    }

    public boolean isDaiPiGai() {
        return isPiGai(shiJuanDaTiZhuangTai);
    }

    public boolean isWeiZuoDa() {
        return isWeiZuoDa(shiJuanDaTiZhuangTai);
    }

    public boolean isYiPiGai() {
        return isYiPiGai(shiJuanDaTiZhuangTai);
    }

    public void setShiJuanDaSanZhuangTai(int shiJuanDaSanZhuangTai) {
        this.shiJuanDaSanZhuangTai = shiJuanDaSanZhuangTai;
    }

    public void setShiJuanDaTiZhuangTai(int shiJuanDaTiZhuangTai) {
        this.shiJuanDaTiZhuangTai = shiJuanDaTiZhuangTai;
    }

    public void setShiJuanKeGuanTiDeFen(int shiJuanKeGuanTiDeFen) {
        this.shiJuanKeGuanTiDeFen = shiJuanKeGuanTiDeFen;
    }

    public void setShiJuanZongFen(int shiJuanZongFen) {
        this.shiJuanZongFen = shiJuanZongFen;
    }

    public void setShiJuanZuoDaRenId(String shiJuanZuoDaRenId) {
        this.shiJuanZuoDaRenId = shiJuanZuoDaRenId;
    }

    public void setShiJuanZuoDaRenName(String shiJuanZuoDaRenName) {
        this.shiJuanZuoDaRenName = shiJuanZuoDaRenName;
    }

    public void setShiJuanZuoDaShiJian(String shiJuanZuoDaShiJian) {
        this.shiJuanZuoDaShiJian = shiJuanZuoDaShiJian;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setZhiShiDianIds(String zhiShiDianIds) {
        this.zhiShiDianIds = zhiShiDianIds;
    }

    public void setZhiShiDianMingChengs(String zhiShiDianMingChengs) {
        this.zhiShiDianMingChengs = zhiShiDianMingChengs;
    }

}
