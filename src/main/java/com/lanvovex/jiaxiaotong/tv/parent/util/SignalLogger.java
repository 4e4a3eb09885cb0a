/*
 * Each method forwards its message to AppLogger.log under a fixed tag, "Signal" or "Native", so
 * both streams share one logger.
 */
package com.lanvovex.jiaxiaotong.tv.parent.util;

import logging.core.AppLogger;

/**
 * 直播间的日志：信令事件和 RTC 引擎事件
 */
public class SignalLogger {

    public static void logSignal(String message) {
        AppLogger.log("Signal", message);
    }

    public static void logNative(String message) {
        AppLogger.log("Native", message);
    }
}
