package com.lanvovex.jiaxiaotong.tv.parent.util;

import logging.core.AppLogger;

/** Log sink of the live room: signalling events and native (RTC engine) events. */
public class SignalLogger {

    public static void logSignal(String message) {
        AppLogger.log("Signal", message);
    }

    public static void logNative(String message) {
        AppLogger.log("Native", message);
    }
}
