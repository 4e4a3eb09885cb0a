/*
 * Maps a search-history record to the ORMLite table search_history, extending
 * ResourceResult.ResourceEntity with three columns of its own: miaoshu, searchType and sourceid. A
 * record is built either from a source id and description, or with the no-argument constructor
 * followed by copy, which moves the inherited resource values over through their setters. toString
 * renders the whole object as JSON through fastjson.
 */
package com.lanvovex.jiaxiaotong.tv.parent.data.db.bean;

import com.alibaba.fastjson.JSON;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.ResourceResult;

/**
 * 搜索历史
 */

@DatabaseTable(tableName = "search_history")
public class SearchHistoryEntity extends ResourceResult.ResourceEntity{

	/**
	 * ORMLite creates row objects through this no-argument constructor when it reads the table.
	 */
	public SearchHistoryEntity(){}

	/**
	 * searchType keeps its default of 0 with this constructor.
	 */
	public SearchHistoryEntity(String sourceId, String description){
		this.sourceid = sourceId;
		this.miaoshu = description;
	}

	@DatabaseField
	protected String miaoshu;

	@DatabaseField
	protected int searchType;

	@DatabaseField
	protected String sourceid;

	/**
	 * Copies fifteen inherited values from resource but leaves miaoshu, searchType and sourceid as
	 * they were, so set those separately; a null resource throws NullPointerException at the first
	 * getter.
	 */
	public void copy(ResourceResult.ResourceEntity resource) {
		setZanShu(resource.getZanShu());
		setXueDuan(resource.getXueDuan());
		setJiaGe(resource.getJiaGe());
		setPingLunShu(resource.getPingLunShu());
		setXiaZaiShu(resource.getXiaZaiShu());
		setChuangJianShiJian(resource.getChuangJianShiJian());
		setZiYuanTuPian(resource.getZiYuanTuPian());
		setNianJi(resource.getNianJi());
		setZiYuanTuPianWeiZhi(resource.getZiYuanTuPianWeiZhi());
		setZhiDingBiaoZhi(resource.getZhiDingBiaoZhi());
		setZiYuanShanChuBiaoZhi(resource.getZiYuanShanChuBiaoZhi());
		setXueKe(resource.getXueKe());
		setZiYuanLeiXing(resource.getZiYuanLeiXing());
		setShiChangZiYuanId(resource.getShiChangZiYuanId());
		setZiYuanBiaoTi(resource.getZiYuanBiaoTi());
	}

	public String getMiaoshu() {
		return miaoshu;
	}

	public int getSearchType() {
		return searchType;
	}

	public String getSourceid() {
		return sourceid;
	}

	public void setMiaoshu(String miaoshu) {
		this.miaoshu = miaoshu;
	}

	public void setSearchType(int searchType) {
		this.searchType = searchType;
	}

	public void setSourceid(String sourceid) {
		this.sourceid = sourceid;
	}

	@Override
	public String toString() {
		return JSON.toJSONString(this);
	}
}
