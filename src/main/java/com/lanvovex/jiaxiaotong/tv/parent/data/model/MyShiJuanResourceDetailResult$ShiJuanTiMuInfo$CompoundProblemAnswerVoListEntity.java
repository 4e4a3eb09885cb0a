package com.lanvovex.jiaxiaotong.tv.parent.data.model;

import java.io.Serializable;

public class MyShiJuanResourceDetailResult$ShiJuanTiMuInfo$CompoundProblemAnswerVoListEntity implements Serializable {
    private String answer;
    private int displayOrder;
    private int subScore;
    private int subType;
    private int totalnum;
    private int ziTiDeFen;
    private String ziTiPiYueNeiRong;
    private String ziTiPiYueNeiRongAndTuPian;
    private String ziTiPiYueTuPian;
    private String ziTiPiYueYuYin;
    private String ziTiZuoDaNeiRong;
    private String ziTiZuoDaNeiRongAndTuPian;
    private String ziTiZuoDaTuPian;
    private String ziTiZuoDaYuYin;
    private String shiTiZuoDaYuYinShiJian;

    public String getAnswer() {
        return this.answer;
    }

    public int getDisplayOrder() {
        return this.displayOrder;
    }

    public int getSubScore() {
        return this.subScore;
    }

    public int getSubType() {
        return this.subType;
    }

    public String getSubTypeName() {
        return isTrueOrFalseItem() ? "判断题" : (isSingleChoiceItem() || isMultipleChoiceItem()) ? "选择题" : "简答题";
    }

    public int getTotalnum() {
        return this.totalnum;
    }

    public int getZiTiDeFen() {
        return this.ziTiDeFen;
    }

    public String getZiTiPiYueNeiRong() {
        return this.ziTiPiYueNeiRong;
    }

    public String getZiTiPiYueNeiRongAndTuPian() {
        return this.ziTiPiYueNeiRongAndTuPian;
    }

    public String getZiTiPiYueTuPian() {
        return this.ziTiPiYueTuPian;
    }

    public String getZiTiPiYueYuYin() {
        return this.ziTiPiYueYuYin;
    }

    public String getZiTiZuoDaNeiRong() {
        return this.ziTiZuoDaNeiRong;
    }

    public String getZiTiZuoDaNeiRongAndTuPian() {
        return this.ziTiZuoDaNeiRongAndTuPian;
    }

    public String getZiTiZuoDaTuPian() {
        return this.ziTiZuoDaTuPian;
    }

    public String getZiTiZuoDaYuYin() {
        return this.ziTiZuoDaYuYin;
    }

    public boolean isMultipleChoiceItem() {
        return subType == 1;
    }

    public boolean isOtherItem() {
        return subType == 3;
    }

    public boolean isSingleChoiceItem() {
        return subType == 0;
    }

    public boolean isTrueOrFalseItem() {
        return subType == 2;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setDisplayOrder(int displayOrder) {
        this.displayOrder = displayOrder;
    }

    public void setSubScore(int subScore) {
        this.subScore = subScore;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

    public void setTotalnum(int totalnum) {
        this.totalnum = totalnum;
    }

    public void setZiTiDeFen(int ziTiDeFen) {
        this.ziTiDeFen = ziTiDeFen;
    }

    public void setZiTiPiYueNeiRong(String ziTiPiYueNeiRong) {
        this.ziTiPiYueNeiRong = ziTiPiYueNeiRong;
    }

    public void setZiTiPiYueNeiRongAndTuPian(String ziTiPiYueNeiRongAndTuPian) {
        this.ziTiPiYueNeiRongAndTuPian = ziTiPiYueNeiRongAndTuPian;
    }

    public void setZiTiPiYueTuPian(String ziTiPiYueTuPian) {
        this.ziTiPiYueTuPian = ziTiPiYueTuPian;
    }

    public void setZiTiPiYueYuYin(String ziTiPiYueYuYin) {
        this.ziTiPiYueYuYin = ziTiPiYueYuYin;
    }

    public void setZiTiZuoDaNeiRong(String ziTiZuoDaNeiRong) {
        this.ziTiZuoDaNeiRong = ziTiZuoDaNeiRong;
    }

    public void setZiTiZuoDaNeiRongAndTuPian(String ziTiZuoDaNeiRongAndTuPian) {
        this.ziTiZuoDaNeiRongAndTuPian = ziTiZuoDaNeiRongAndTuPian;
    }

    public void setZiTiZuoDaTuPian(String ziTiZuoDaTuPian) {
        this.ziTiZuoDaTuPian = ziTiZuoDaTuPian;
    }

    public void setZiTiZuoDaYuYin(String ziTiZuoDaYuYin) {
        this.ziTiZuoDaYuYin = ziTiZuoDaYuYin;
    }
}
