/*
 * Timber tree that forwards messages of INFO level and above to LogUtil and passes attached
 * throwables on according to their level.
 */
package com.lanvovex.jiaxiaotong.tv.parent.base;

import com.lanvovex.jiaxiaotong.tv.parent.util.LogUtil;

import timber.log.Timber;

class ReleaseLogTree extends Timber.Tree {

    // 不输出 VERBOSE 和 DEBUG 级别的日志
    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
        if (priority == android.util.Log.VERBOSE || priority == android.util.Log.DEBUG) {
            return;
        }
        LogUtil.log(priority, tag, message);
        // Only ERROR and WARN throwables reach LogUtil, each through a different method; on other
        // levels the throwable is dropped and only the message is logged.
        if (t != null) {
            switch (priority) {
                case android.util.Log.ERROR:
                    LogUtil.logError(t);
                    break;
                case android.util.Log.WARN:
                    LogUtil.logException(t);
                    break;
                default:
                    break;
            }
        }
    }

}
