/*
 * Common envelope for responses: a code string, a message and a PresenterInfo, readable by
 * fastjson and passable between Android components as a Parcel. Each is* check compares code with
 * one fixed string, and the Parcel constructor reads fields back in the order writeToParcel writes
 * them.
 */
package com.lanvovex.jiaxiaotong.tv.parent.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.lanvovex.jiaxiaotong.tv.parent.data.PresenterInfo;

import java.io.Serializable;

public class BaseResult implements Parcelable, Serializable {

	/**
	 * Kept out of JSON output by serialize = false, yet still written to and read from a Parcel.
	 */
	@JSONField(serialize = false)
	private PresenterInfo presenterInfo;
	
	protected String code;
	
	protected String message;

	public BaseResult(){}

	/**
	 * Reads presenterInfo, code and message in that order, which must match writeToParcel or the
	 * values land in the wrong fields.
	 */
	protected BaseResult(Parcel in) {
		presenterInfo = in.readParcelable(PresenterInfo.class.getClassLoader());
		code = in.readString();
		message = in.readString();
	}

	public static final Creator<BaseResult> CREATOR = new Creator<BaseResult>() {
		@Override
		public BaseResult createFromParcel(Parcel in) {
			return new BaseResult(in);
		}

		@Override
		public BaseResult[] newArray(int size) {
			return new BaseResult[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	public String getCode() {
		return code;
	}

	public String getMessage() {
		return message;
	}

	public PresenterInfo getPresenterInfo() {
		return presenterInfo;
	}

	/**
	 * @return true表示code值为-3
	 */
	public boolean isConflict(){
		// Calling equals on the literal means a null code gives false here and in each other is*
		// check instead of throwing.
		return "-3".equals(code);
	}

	/**
	 * @return true表示code值为-4
	 */
	public boolean isError() {
		return "-4".equals(code);
	}

	/**
	 * @return true表示code值为-2
	 */
	public boolean isFailed() {
		return "-2".equals(code);
	}

	/**
	 * @return true表示code值为-5
	 */
	public boolean isFault(){
		return "-5".equals(code);
	}

	/**
	 * @return true表示code值为1
	 */
	public boolean isSucceed() {
		return "1".equals(code);
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setPresenterInfo(PresenterInfo presenterInfo) {
		this.presenterInfo = presenterInfo;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeParcelable(presenterInfo, flags);
		dest.writeString(code);
		dest.writeString(message);
	}
}
