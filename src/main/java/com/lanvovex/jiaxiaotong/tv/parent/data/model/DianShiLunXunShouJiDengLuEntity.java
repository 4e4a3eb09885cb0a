/*
 * Polling result whose helper methods test the inherited code and the shiFouTongYi string.
 */
package com.lanvovex.jiaxiaotong.tv.parent.data.model;

public class DianShiLunXunShouJiDengLuEntity extends BaseResult{
	/**
	 * Putting the literal first makes this return false, not throw, when code is null.
	 */
	public boolean doNothing(){
		return "-6".equals(this.code);
	}
	private String shiFouTongYi;

	public String getShiFouTongYi() {
		return shiFouTongYi;
	}

	/**
	 * Calls equals on the field itself, so shiFouTongYi must be set first.
	 */
	public boolean isAgreed(){
		return shiFouTongYi.equals("1");
	}


	public boolean qrcodeExpired(){
		return "-4".equals(this.code);
	}

	public void setShiFouTongYi(String shiFouTongYi) {
		this.shiFouTongYi = shiFouTongYi;
	}
	
}
