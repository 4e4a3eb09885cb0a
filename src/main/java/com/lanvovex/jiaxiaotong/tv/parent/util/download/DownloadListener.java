package com.lanvovex.jiaxiaotong.tv.parent.util.download;

/**
 * DownloadTask 的进度，在主线程通知
 */
public interface DownloadListener {

    /**
     * Posted once per run, before the connection is opened.
     */
    void onStart();

    /** 百分比 0..100 */
    void onProgress(int progress);

    /**
     * 下载结束；cancelled 为 false（取消时通知 onCancel）；errorCode：0 完成，2 链接错误，3 下载失败，4 存储空间不足
     */
    void onFinished(boolean cancelled, int errorCode);

    /** 下载被取消（DownloadTask.cancel()），已下载的部分文件已删除 */
    default void onCancel() {
    }
}
