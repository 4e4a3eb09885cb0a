/*
 * Holds the values of one message as a mutable bean. Each of its ten private fields is read and
 * written only through its own getter and setter, with no validation, conversion or other logic
 * between them.
 */
package com.lanvovex.jiaxiaotong.tv.parent.openlive.model;

public class StringMessage {

	/**
	 * Until a setter runs, the int fields read as 0 and the String fields as null, so an unset
	 * msgid, ans, state or seek looks the same as one set to 0.
	 */
	private int msgid;
	private String extension;
	private int ans;
	private int state;
	private String resid;
	private int seek;
	private String title;
	private String ruakoId;
	private String erpDaKeBiaoKeCiUuid;
	private String location;


	public int getAns() {
		return ans;
	}

	public String getErpDaKeBiaoKeCiUuid() {
		return erpDaKeBiaoKeCiUuid;
	}

	public String getExtension() {
		return extension;
	}

	public String getLocation() {
		return location;
	}

	public int getMsgid() {
		return msgid;
	}

	public String getResid() {
		return resid;
	}

	public String getRuakoId() {
		return ruakoId;
	}

	public int getSeek() {
		return seek;
	}

	public int getState() {
		return state;
	}

	public String getTitle() {
		return title;
	}

	public void setAns(int ans) {
		this.ans = ans;
	}

	public void setErpDaKeBiaoKeCiUuid(String erpDaKeBiaoKeCiUuid) {
		this.erpDaKeBiaoKeCiUuid = erpDaKeBiaoKeCiUuid;
	}

	public void setExtension(String extension) {
		this.extension = extension;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public void setMsgid(int msgid) {
		this.msgid = msgid;
	}

	public void setResid(String resid) {
		this.resid = resid;
	}

	public void setRuakoId(String ruakoId) {
		this.ruakoId = ruakoId;
	}

	public void setSeek(int seek) {
		this.seek = seek;
	}

	public void setState(int state) {
		this.state = state;
	}

	/**
	 * Like every setter here, this one stores the argument as given, null or empty included, and
	 * replaces any earlier value.
	 */
	public void setTitle(String title) {
		this.title = title;
	}
}
