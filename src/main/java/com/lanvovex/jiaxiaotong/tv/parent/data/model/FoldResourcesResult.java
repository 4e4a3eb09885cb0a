package com.lanvovex.jiaxiaotong.tv.parent.data.model;

public class FoldResourcesResult extends BaseResult {

	private FoldResourcesResult$ResourceEntity resource;

	private int state;

	public FoldResourcesResult$ResourceEntity getResource() {
		return resource;
	}

	public void setResource(FoldResourcesResult$ResourceEntity resource) {
		this.resource = resource;
	}

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}

}
