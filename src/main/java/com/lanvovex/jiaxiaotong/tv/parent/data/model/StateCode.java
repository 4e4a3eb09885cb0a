/*
 * Holds status codes as string constants; only SUCCEED is positive, and callers must compare them
 * as text.
 */
package com.lanvovex.jiaxiaotong.tv.parent.data.model;

public final class StateCode {
	public final static String CONFICT = "-3";
	public final static String ERROR = "-4";
	public final static String FAILED = "-2";
	public final static String FAULT = "-5";
	public final static String SUCCEED = "1";
	public final static String UNAGREE = "-6";
}
