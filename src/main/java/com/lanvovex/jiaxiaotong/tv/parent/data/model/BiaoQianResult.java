/*
 * Result wrapper with two separate BiaoQianInfo lists; nothing links them, so a reader must pick
 * whichever one the response filled.
 */
package com.lanvovex.jiaxiaotong.tv.parent.data.model;

import java.util.List;

public class BiaoQianResult extends BaseResult{

	private List<BiaoQianInfo> biaoQian;
	private List<BiaoQianInfo> list;
	
	public List<BiaoQianInfo> getBiaoQian() {
		return biaoQian;
	}
	public List<BiaoQianInfo> getList() {
		return list;
	}
	public void setBiaoQian(List<BiaoQianInfo> biaoQian) {
		this.biaoQian = biaoQian;
	}
	public void setList(List<BiaoQianInfo> list) {
		this.list = list;
	}
}
