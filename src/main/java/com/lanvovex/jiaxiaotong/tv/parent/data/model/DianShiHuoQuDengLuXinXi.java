/*
 * Extends LoginResult.User with extra string, long and boolean fields for JSON mapping. It
 * overrides the leiXing accessors so that they read and write the inherited leiXing field
 * directly. isAgreed has no field of its own and reports the inherited isFault check.
 */
package com.lanvovex.jiaxiaotong.tv.parent.data.model;

public class DianShiHuoQuDengLuXinXi extends LoginResult.User {
    private String extra;
    private long jingDu;
    private String miMa;
    private boolean PKCS7Padding;
    private String shouJiXiTong;
    private long weiDu;
    private String yongHuMing;

    public String getExtra() {
        return this.extra;
    }

    public long getJingDu() {
        return this.jingDu;
    }

    /**
     * Reads the inherited leiXing field directly, so the value comes from this object's own field
     * state.
     */
    @Override
    public int getLeiXing() {
        return this.leiXing;
    }

    public String getMiMa() {
        return this.miMa;
    }

    public String getShouJiXiTong() {
        return this.shouJiXiTong;
    }

    public long getWeiDu() {
        return this.weiDu;
    }

    public String getYongHuMing() {
        return this.yongHuMing;
    }

    /**
     * The answer comes entirely from the inherited isFault; no field declared in this class
     * affects it.
     */
    public boolean isAgreed() {
        return isFault();
    }

    public boolean isPKCS7Padding() {
        return this.PKCS7Padding;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setJingDu(long jingDu) {
        this.jingDu = jingDu;
    }

    /**
     * Writes the inherited field, so getLeiXing returns the value stored here.
     */
    @Override
    public void setLeiXing(int leiXing) {
        this.leiXing = leiXing;
    }

    public void setMiMa(String miMa) {
        this.miMa = miMa;
    }

    public void setPKCS7Padding(boolean PKCS7Padding) {
        this.PKCS7Padding = PKCS7Padding;
    }

    public void setShouJiXiTong(String shouJiXiTong) {
        this.shouJiXiTong = shouJiXiTong;
    }

    public void setWeiDu(long weiDu) {
        this.weiDu = weiDu;
    }

    public void setYongHuMing(String yongHuMing) {
        this.yongHuMing = yongHuMing;
    }
}
