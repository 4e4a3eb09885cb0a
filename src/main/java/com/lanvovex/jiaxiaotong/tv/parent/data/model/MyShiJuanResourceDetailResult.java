package com.lanvovex.jiaxiaotong.tv.parent.data.model;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 试卷资源详情
 */
public class MyShiJuanResourceDetailResult extends BaseResult
        implements Serializable {

    private String erWeiMaURL;
    private List<HaoYouYiDuJiLuList> haoYouYiDuJiLuList;
    private List<MyShiJuanResourceDetailResult$MyShiJuanResourceDetailEntity> list;
    private String shiChangZiYuanId;
    private int shiFouXuYaoGengXin;
    private MyShiJuanResourceDetailResult$ShiJuanTiMuList shiJuanList;
    private String shiJuanUrl;


    public String getErWeiMaURL() {
        return erWeiMaURL;
    }

    public List<HaoYouYiDuJiLuList> getHaoYouYiDuJiLuList() {
        return haoYouYiDuJiLuList;
    }

    public List<MyShiJuanResourceDetailResult$MyShiJuanResourceDetailEntity> getList() {
        return list;
    }

    public String getShiChangZiYuanId() {
        return shiChangZiYuanId;
    }

    public int getShiFouXuYaoGengXin() {
        return shiFouXuYaoGengXin;
    }

    public MyShiJuanResourceDetailResult$ShiJuanTiMuList getShiJuanList() {
        return shiJuanList;
    }

    public String getShiJuanUrl() {
        return shiJuanUrl;
    }

    public MyShiJuanResourceDetailResult parseObject(JSONObject jsonObject) {
        setCode(jsonObject.optString("code"));
        setMessage(jsonObject.optString("message"));
        setShiChangZiYuanId(jsonObject.optString("shiChangZiYuanId"));
        setShiFouXuYaoGengXin(jsonObject.optInt("shiFouXuYaoGengXin"));
        setErWeiMaURL(jsonObject.optString("erWeiMaURL"));
        setShiJuanUrl(jsonObject.optString("shiJuanUrl"));
        setList(JSON.parseArray(jsonObject.optString("list"), MyShiJuanResourceDetailResult$MyShiJuanResourceDetailEntity.class));
        JSONObject json = null;

        try {
            json = new JSONObject(jsonObject.optString("shiJuanList"));
            MyShiJuanResourceDetailResult$ShiJuanTiMuList shiJuanTiMuList = new MyShiJuanResourceDetailResult$ShiJuanTiMuList();
            shiJuanTiMuList.setResult(json.optString("result"));
            shiJuanTiMuList.setMessage(json.optString("message"));
            shiJuanTiMuList.setName(json.optString("name"));
            shiJuanTiMuList.setExerciseCount(json.optInt("exerciseCount"));
            shiJuanTiMuList.setTotalTime(json.optInt("totalTime"));
            shiJuanTiMuList.setFileType(json.optString("fileType"));
            shiJuanTiMuList.setAudioPath(json.optString("audioPath"));

            if (!TextUtils.isEmpty(json.optString("list"))) {
                JSONArray jsonArray = new JSONArray(json.optString("list"));
                List<MyShiJuanResourceDetailResult$ShiJuanTiMuListDetail> shiJuanTiMuListDetailList = null;
                if (jsonArray != null && jsonArray.length() != 0) {
                    shiJuanTiMuListDetailList = new ArrayList<>();
                }
                int size = jsonArray.length();
                for (int i = 0; i < size; i++) {
                    JSONObject temp = (JSONObject) jsonArray.get(i);
                    // each block keeps its questions under its 1-based position as key
                    JSONArray array = new JSONArray(temp.optString("" + (i + 1)));
                    List<MyShiJuanResourceDetailResult$ShiJuanTiMuInfo> timu = new ArrayList<>();
                    MyShiJuanResourceDetailResult$ShiJuanTiMuListDetail detail = new MyShiJuanResourceDetailResult$ShiJuanTiMuListDetail();
                    int size2 = array.length();
                    for (int j = 0; j < size2; j++) {
                        MyShiJuanResourceDetailResult$ShiJuanTiMuInfo tempInfo = JSON.parseObject(((JSONObject) array.get(j)).toString(), MyShiJuanResourceDetailResult$ShiJuanTiMuInfo.class);
                        timu.add(tempInfo);
                    }
                    detail.setTimu(timu);
                    detail.setIndex("" + i);
                    detail.setPaperBlocksName(temp.optString("paperBlocksName"));
                    detail.setBlocksDisplayOrder(temp.optInt("blocksDisplayOrder"));
                    detail.setId(temp.optString("id"));
                    detail.setPaperBlockType(temp.optInt("paperBlockType"));
                    detail.setTotalScore(temp.optInt("totalScore"));
                    shiJuanTiMuListDetailList.add(detail);
                }
                shiJuanTiMuList.setList(shiJuanTiMuListDetailList);
            }
            setShiJuanList(shiJuanTiMuList);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return this;
    }


    public void setErWeiMaURL(String erWeiMaURL) {
        this.erWeiMaURL = erWeiMaURL;
    }

    public void setHaoYouYiDuJiLuList(List<HaoYouYiDuJiLuList> haoYouYiDuJiLuList) {
        this.haoYouYiDuJiLuList = haoYouYiDuJiLuList;
    }

    public void setList(List<MyShiJuanResourceDetailResult$MyShiJuanResourceDetailEntity> list) {
        this.list = list;
    }

    public void setShiChangZiYuanId(String shiChangZiYuanId) {
        this.shiChangZiYuanId = shiChangZiYuanId;
    }

    public void setShiFouXuYaoGengXin(int shiFouXuYaoGengXin) {
        this.shiFouXuYaoGengXin = shiFouXuYaoGengXin;
    }

    public void setShiJuanList(MyShiJuanResourceDetailResult$ShiJuanTiMuList shiJuanList) {
        this.shiJuanList = shiJuanList;
    }

    public void setShiJuanUrl(String shiJuanUrl) {
        this.shiJuanUrl = shiJuanUrl;
    }
}
