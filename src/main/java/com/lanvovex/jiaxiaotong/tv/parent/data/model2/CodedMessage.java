/*
 * Pairs an integer code with a StringMessage; the one-argument constructor leaves message null.
 */
package com.lanvovex.jiaxiaotong.tv.parent.data.model2;

import com.lanvovex.jiaxiaotong.tv.parent.openlive.model.StringMessage;

public class CodedMessage {
	public int code;
	public StringMessage message;

	public CodedMessage(int cd) {
		code = cd;
	};

	public CodedMessage(int cd, StringMessage msg) {
		code = cd;
		message = msg;
	}
}
