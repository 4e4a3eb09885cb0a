/*
 * Empty class with no fields or methods of its own.
 */
package com.lanvovex.jiaxiaotong.tv.parent.data.model;

public class Lunar {
}
