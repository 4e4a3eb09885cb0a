package com.lanvovex.jiaxiaotong.tv.parent.data.model;

import java.io.Serializable;
import java.util.List;

public class MyShiJuanResourceDetailResult$ShiJuanTiMuList implements Serializable {

	private String result;
	private String message;
	private String name;
	private String fileType;
	private String audioPath;
	private int exerciseCount;
	private int totalTime;
	
	private List<MyShiJuanResourceDetailResult$ShiJuanTiMuListDetail> list;

	
	
	public String getResult() {
		return result;
	}

	public String getMessage() {
		return message;
	}

	public String getName() {
		return name;
	}

	public String getFileType() {
		return fileType;
	}
	
	public String getAudioPath() {
		return audioPath;
	}

	public int getExerciseCount() {
		return exerciseCount;
	}

	public int getTotalTime() {
		return totalTime;
	}

	public List<MyShiJuanResourceDetailResult$ShiJuanTiMuListDetail> getList() {
		return list;
	}


	
	public void setResult(String result) {
		this.result = result;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setFileType(String fileType) {
		this.fileType = fileType;
	}
	
	public void setAudioPath(String audioPath) {
		this.audioPath = audioPath;
	}

	public void setExerciseCount(int exerciseCount) {
		this.exerciseCount = exerciseCount;
	}

	public void setTotalTime(int totalTime) {
		this.totalTime = totalTime;
	}

	public void setList(
			List<MyShiJuanResourceDetailResult$ShiJuanTiMuListDetail> list) {
		this.list = list;
	}

	public void parseShiJuanList(List<MyShiJuanResourceDetailResult$ShiJuanTiMuInfo> mainList){
		
		for(MyShiJuanResourceDetailResult$ShiJuanTiMuInfo info : mainList){
		}
	}
	
}
