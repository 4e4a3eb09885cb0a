package com.lanvovex.jiaxiaotong.tv.parent.data.model;

import java.io.Serializable;
import java.util.List;

public class MyShiJuanResourceDetailResult$ShiJuanTiMuListDetail implements Serializable {

	
	private String index;
	private String paperBlocksName;
	private String id;
	private int exerciseCount;
	private int blocksDisplayOrder;
	private int totalScore;
	private int paperBlockType;
	
	private List<MyShiJuanResourceDetailResult$ShiJuanTiMuInfo> timu;

	public String getIndex() {
		return index;
	}

	public String getPaperBlocksName() {
		return paperBlocksName;
	}

	public String getId() {
		return id;
	}

	public int getExerciseCount() {
		return exerciseCount;
	}

	public int getBlocksDisplayOrder() {
		return blocksDisplayOrder;
	}

	public int getTotalScore() {
		return totalScore;
	}
	
	public int getPaperBlockType() {
		return paperBlockType;
	}

	public List<MyShiJuanResourceDetailResult$ShiJuanTiMuInfo> getTimu() {
		return timu;
	}

	public void setIndex(String index) {
		this.index = index;
	}

	public void setPaperBlocksName(String paperBlocksName) {
		this.paperBlocksName = paperBlocksName;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setExerciseCount(int exerciseCount) {
		this.exerciseCount = exerciseCount;
	}
	
	public void setPaperBlockType(int paperBlockType) {
		this.paperBlockType = paperBlockType;
	}

	public void setBlocksDisplayOrder(int blocksDisplayOrder) {
		this.blocksDisplayOrder = blocksDisplayOrder;
	}

	public void setTotalScore(int totalScore) {
		this.totalScore = totalScore;
	}

	public void setTimu(
			List<MyShiJuanResourceDetailResult$ShiJuanTiMuInfo> timu) {
		this.timu = timu;
	}
	
	
}
