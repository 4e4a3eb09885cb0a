/*
 * Renames inherited status checks and adds one direct string comparison on code.
 */
package com.lanvovex.jiaxiaotong.tv.parent.data.model;

public class DianShiShengChengErWeiMaResult extends BaseResult{
	public boolean isRecordError(){
		return isError();
	}

	/**
	 * Putting the literal first means a null code yields false.
	 */
	public boolean isRecordExits(){
		return "-3".equals(this.code);
	}
	public boolean isRecourdFault(){
		return isFault();
	}
}
