/*
 * Pairs a numeric uid with a name, both fixed by the constructor through final fields.
 */
package com.lanvovex.jiaxiaotong.tv.parent.openlive.model;

public class User {
	public final int uid;
	public final String name;

	public User(int uid, String name) {
		this.uid = uid;
		this.name = name;
	}
}
