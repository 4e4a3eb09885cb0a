package com.lanvovex.jiaxiaotong.tv.parent.data.model;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.tree.bean.TreeNodeBase;

import java.io.Serializable;
import java.util.List;

public class MyXueXidanResourceDetailResult$MuLuInfo extends TreeNodeBase
		implements Serializable {

	private String xueXiDanMuLuId;
	private String mingCheng;
	private int shunXu;
	private String chuangJianShiJian;
	private String beiZhu;

	private int childPositionInParent;

	private String fuId;
	private List<MyXueXidanResourceDetailResult$FuJianInfo> fuJian;

	public String getXueXiDanMuLuId() {
		return xueXiDanMuLuId;
	}

	public String getMingCheng() {
		return mingCheng;
	}

	public int getShunXu() {
		return shunXu;
	}

	public String getChuangJianShiJian() {
		return chuangJianShiJian;
	}

	public String getBeiZhu() {
		return beiZhu;
	}

	public int getChildPositionInParent() {
		return childPositionInParent;
	}

	public String getFuId() {
		return fuId;
	}

	public List<MyXueXidanResourceDetailResult$FuJianInfo> getFuJian() {
		return fuJian;
	}

	public void setXueXiDanMuLuId(String xueXiDanMuLuId) {
		this.xueXiDanMuLuId = xueXiDanMuLuId;
	}

	public void setMingCheng(String mingCheng) {
		this.mingCheng = mingCheng;
	}

	public void setShunXu(int shunXu) {
		this.shunXu = shunXu;
	}

	public void setChuangJianShiJian(String chuangJianShiJian) {
		this.chuangJianShiJian = chuangJianShiJian;
	}

	public void setBeiZhu(String beiZhu) {
		this.beiZhu = beiZhu;
	}

	public void setChildPositionInParent(int childPositionInParent) {
		this.childPositionInParent = childPositionInParent;
	}

	public void setFuId(String fuId) {
		this.fuId = fuId;
	}

	public void setFuJian(
			List<MyXueXidanResourceDetailResult$FuJianInfo> fuJian) {
		this.fuJian = fuJian;
	}

}
