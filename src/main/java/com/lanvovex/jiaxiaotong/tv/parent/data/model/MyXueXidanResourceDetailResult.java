package com.lanvovex.jiaxiaotong.tv.parent.data.model;

import java.util.List;

public class MyXueXidanResourceDetailResult extends BaseResult {

	List<MyXueXidanResourceDetailResult$MyXueXiDanResourceDetailEntity> list;

	public List<MyXueXidanResourceDetailResult$MyXueXiDanResourceDetailEntity> getList() {
		return list;
	}

	public void setList(
			List<MyXueXidanResourceDetailResult$MyXueXiDanResourceDetailEntity> list) {
		this.list = list;
	}
	
}
