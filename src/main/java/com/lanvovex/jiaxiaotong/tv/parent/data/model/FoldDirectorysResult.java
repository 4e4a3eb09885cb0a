package com.lanvovex.jiaxiaotong.tv.parent.data.model;

public class FoldDirectorysResult extends BaseResult {

	private FoldDirectorysResult$ResourceEntity resource;

	private int state;

	public FoldDirectorysResult$ResourceEntity getResource() {
		return resource;
	}

	public void setResource(FoldDirectorysResult$ResourceEntity resource) {
		this.resource = resource;
	}

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}

}
