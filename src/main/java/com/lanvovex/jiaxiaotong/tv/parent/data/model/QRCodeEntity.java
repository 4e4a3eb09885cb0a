/*
 * Holds a role number, a time string, a uuid and two boolean flags behind plain accessors; it
 * implements Serializable so instances can pass through Java serialization, and both booleans read
 * false until set.
 */
package com.lanvovex.jiaxiaotong.tv.parent.data.model;

import java.io.Serializable;

public class QRCodeEntity implements Serializable {
	int role;
	String time;
	String uuid;
	boolean expire;
	boolean qrcode_login;

	public int getRole() {
		return role;
	}

	public String getTime() {
		return time;
	}

	public String getUuid() {
		return uuid;
	}

	public boolean isExpire() {
		return expire;
	}

	public boolean isQrcode_login() {
		return qrcode_login;
	}

	public void setExpire(boolean expire) {
		this.expire = expire;
	}


	public void setQrcode_login(boolean qrcode_login) {
		this.qrcode_login = qrcode_login;
	}

	public void setRole(int role) {
		this.role = role;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}
}
