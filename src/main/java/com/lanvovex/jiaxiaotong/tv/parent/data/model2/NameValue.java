/*
 * An immutable pair of a name string and a value string.
 */
package com.lanvovex.jiaxiaotong.tv.parent.data.model2;

public class NameValue {
	public final String name;
	public final String  value;
	public NameValue(String k,String v){
		this.name = k;
		this.value = v;
	}
}
