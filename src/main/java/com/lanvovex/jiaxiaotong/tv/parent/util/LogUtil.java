/*
 * Static logging entry points whose three method bodies are empty, so calls have no effect.
 */
package com.lanvovex.jiaxiaotong.tv.parent.util;

public final class LogUtil {

	public static void log(int level, String tagSuffix, String msg) {
	}

	public static void logException(Throwable e) {
	}

	public static void logError(Throwable e) {
	}
}
