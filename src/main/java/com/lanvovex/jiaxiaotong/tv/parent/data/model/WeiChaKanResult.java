/*
 * Adds one int count to BaseResult, reading 0 until set.
 */
package com.lanvovex.jiaxiaotong.tv.parent.data.model;

public class WeiChaKanResult extends BaseResult {
	int count;

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}
}
