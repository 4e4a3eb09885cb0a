package com.lanvovex.jiaxiaotong.tv.parent.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MyShiJuanResourceDetailResult$ShiJuanTiMuInfo implements Parcelable,Serializable {
    private String answers;
    private List<MyShiJuanResourceDetailResult$ShiJuanTiMuInfo$CompoundProblemAnswerVoListEntity> compoundProblemAnswerVoList;
    private String content;
    private int displayOrder;
    private int exerciseCount;
    private String exerciseId;
    private String explain;
    private String keywords;
    private int optionNum;
    private int score;
    private String shiFouYouZiTi;
    private int shiFouZuoDa;
    private int shiTiDeFen;
    private String shiTiPiYueTuPian;
    private String shiTiPiYueYuYin;
    private String shiTiPiYueYuYinShiJian;
    private String shiTiZuoDaNeiRong;
    private String shiTiZuoDaTuPian;
    private String shiTiZuoDaYuYin;
    private String shiTiZuoDaYuYinShiJian;
    private int type;
    private String typeName;
    private String knowseriesnames;

    public static final Creator<MyShiJuanResourceDetailResult$ShiJuanTiMuInfo> CREATOR = new Creator<MyShiJuanResourceDetailResult$ShiJuanTiMuInfo>() {
        @Override
        public MyShiJuanResourceDetailResult$ShiJuanTiMuInfo createFromParcel(Parcel in) {
            return new MyShiJuanResourceDetailResult$ShiJuanTiMuInfo(in);
        }

        @Override
        public MyShiJuanResourceDetailResult$ShiJuanTiMuInfo[] newArray(int size) {
            return new MyShiJuanResourceDetailResult$ShiJuanTiMuInfo[size];
        }
    };

    public MyShiJuanResourceDetailResult$ShiJuanTiMuInfo() {
    }

    protected MyShiJuanResourceDetailResult$ShiJuanTiMuInfo(Parcel in) {
        shiFouZuoDa = in.readInt();
        exerciseId = in.readString();
        shiFouYouZiTi = in.readString();
        answers = in.readString();
        typeName = in.readString();
        displayOrder = in.readInt();
        content = in.readString();
        shiTiDeFen = in.readInt();
        optionNum = in.readInt();
        score = in.readInt();
        exerciseCount = in.readInt();
        compoundProblemAnswerVoList = new ArrayList<MyShiJuanResourceDetailResult$ShiJuanTiMuInfo$CompoundProblemAnswerVoListEntity>();
        in.readList(compoundProblemAnswerVoList,MyShiJuanResourceDetailResult$ShiJuanTiMuInfo$CompoundProblemAnswerVoListEntity.class.getClassLoader());
        explain = in.readString();
        keywords = in.readString();
        shiTiPiYueTuPian = in.readString();
        shiTiPiYueYuYin = in.readString();
        shiTiPiYueYuYinShiJian = in.readString();
        type = in.readInt();
        shiTiZuoDaNeiRong = in.readString();
        shiTiZuoDaTuPian = in.readString();
        knowseriesnames = in.readString();
        shiTiZuoDaYuYin = in.readString();
        shiTiZuoDaYuYinShiJian = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(shiFouZuoDa);
        dest.writeString(exerciseId);
        dest.writeString(shiFouYouZiTi);
        dest.writeString(answers);
        dest.writeString(typeName);
        dest.writeInt(displayOrder);
        dest.writeString(content);
        dest.writeInt(shiTiDeFen);
        dest.writeInt(optionNum);
        dest.writeInt(score);
        dest.writeInt(exerciseCount);
        dest.writeList(compoundProblemAnswerVoList);
        dest.writeString(explain);
        dest.writeString(keywords);
        dest.writeString(shiTiPiYueTuPian);
        dest.writeString(shiTiPiYueYuYin);
        dest.writeString(shiTiPiYueYuYinShiJian);
        dest.writeInt(type);
        dest.writeString(shiTiZuoDaNeiRong);
        dest.writeString(shiTiZuoDaTuPian);
        dest.writeString(knowseriesnames);
        dest.writeString(shiTiZuoDaYuYin);
        dest.writeString(shiTiZuoDaYuYinShiJian);
    }

    public String getAnswers() {
        return answers;
    }

    public List<MyShiJuanResourceDetailResult$ShiJuanTiMuInfo$CompoundProblemAnswerVoListEntity> getCompoundProblemAnswerVoList() {
        return compoundProblemAnswerVoList;
    }

    public String getContent() {
        return content;
    }

    public int getDisplayOrder() {
        return displayOrder;
    }

    public int getExerciseCount() {
        return exerciseCount;
    }

    public String getExerciseId() {
        return exerciseId;
    }

    public String getExplain() {
        return explain;
    }

    public String getKeywords() {
        return keywords;
    }

    public String getKnowseriesnames() {
        return knowseriesnames;
    }

    public int getOptionNum() {
        return optionNum;
    }

    public int getScore() {
        return score;
    }

    public String getShiFouYouZiTi() {
        return shiFouYouZiTi;
    }

    public int getShiFouZuoDa() {
        return shiFouZuoDa;
    }

    public int getShiTiDeFen() {
        return shiTiDeFen;
    }

    public String getShiTiPiYueTuPian() {
        return shiTiPiYueTuPian;
    }

    public String getShiTiPiYueYuYin() {
        return shiTiPiYueYuYin;
    }

    public String getShiTiPiYueYuYinShiJian() {
        return shiTiPiYueYuYinShiJian;
    }

    public String getShiTiZuoDaNeiRong() {
        return shiTiZuoDaNeiRong;
    }

    public String getShiTiZuoDaTuPian() {
        return shiTiZuoDaTuPian;
    }

    public String getShiTiZuoDaYuYin() {
        return shiTiZuoDaYuYin;
    }

    public String getShiTiZuoDaYuYinShiJian() {
        return shiTiZuoDaYuYinShiJian;
    }

    public int getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    public boolean isMultipleChoiceItem() {
        return type == 1;
    }

    public boolean isOtherItem() {
        return type == 3;
    }

    public boolean isSingleChoiceItem() {
        return type == 0;
    }

    public boolean isTrueOrFalseItem() {
        return type == 2;
    }

    public void setAnswers(String answers) {
        this.answers = answers;
    }

    public void setCompoundProblemAnswerVoList(List<MyShiJuanResourceDetailResult$ShiJuanTiMuInfo$CompoundProblemAnswerVoListEntity> compoundProblemAnswerVoList) {
        this.compoundProblemAnswerVoList = compoundProblemAnswerVoList;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDisplayOrder(int displayOrder) {
        this.displayOrder = displayOrder;
    }

    public void setExerciseCount(int exerciseCount) {
        this.exerciseCount = exerciseCount;
    }

    public void setExerciseId(String exerciseId) {
        this.exerciseId = exerciseId;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setKnowseriesnames(String knowseriesnames) {
        this.knowseriesnames = knowseriesnames;
    }

    public void setOptionNum(int optionNum) {
        this.optionNum = optionNum;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setShiFouYouZiTi(String shiFouYouZiTi) {
        this.shiFouYouZiTi = shiFouYouZiTi;
    }

    public void setShiFouZuoDa(int shiFouZuoDa) {
        this.shiFouZuoDa = shiFouZuoDa;
    }

    public void setShiTiDeFen(int shiTiDeFen) {
        this.shiTiDeFen = shiTiDeFen;
    }

    public void setShiTiPiYueTuPian(String shiTiPiYueTuPian) {
        this.shiTiPiYueTuPian = shiTiPiYueTuPian;
    }

    public void setShiTiPiYueYuYin(String shiTiPiYueYuYin) {
        this.shiTiPiYueYuYin = shiTiPiYueYuYin;
    }

    public void setShiTiPiYueYuYinShiJian(String shiTiPiYueYuYinShiJian) {
        this.shiTiPiYueYuYinShiJian = shiTiPiYueYuYinShiJian;
    }

    public void setShiTiZuoDaNeiRong(String shiTiZuoDaNeiRong) {
        this.shiTiZuoDaNeiRong = shiTiZuoDaNeiRong;
    }

    public void setShiTiZuoDaTuPian(String shiTiZuoDaTuPian) {
        this.shiTiZuoDaTuPian = shiTiZuoDaTuPian;
    }

    public void setShiTiZuoDaYuYin(String shiTiZuoDaYuYin) {
        this.shiTiZuoDaYuYin = shiTiZuoDaYuYin;
    }

    public void setShiTiZuoDaYuYinShiJian(String shiTiZuoDaYuYinShiJian) {
        this.shiTiZuoDaYuYinShiJian = shiTiZuoDaYuYinShiJian;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
