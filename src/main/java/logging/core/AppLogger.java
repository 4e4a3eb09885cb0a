/*
 * Thin static wrappers over Timber that print nothing until init plants a Tree; log writes at
 * debug level, info at info level and trace at verbose level.
 */
package logging.core;

import timber.log.Timber;

/**
 * 基于 Timber 的日志；init 设置应用的 Tree
 */
public class AppLogger {

    public static void init(Timber.Tree tree) {
        Timber.plant(tree);
    }

    public static void log(String message) {
        Timber.d(message);
    }

    public static void log(String tag, String message) {
        Timber.tag(tag).d(message);
    }

    public static void info(String message) {
        Timber.i(message);
    }

    public static void trace(String message) {
        Timber.v(message);
    }
}
