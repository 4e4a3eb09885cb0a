package com.lanvovex.jiaxiaotong.tv.parent.util.download;

/** Progress of a DownloadTask, reported on the main thread. */
public interface DownloadListener {

    void onStart();

    /** percent 0..100 */
    void onProgress(int progress);

    /**
     * The download ended. cancelled: whether it was cut short (a cancel() reports onCancel, so false here);
     * errorCode: 0 done, 2 bad link, 3 download failed, 4 not enough storage.
     */
    void onFinished(boolean cancelled, int errorCode);

    /** the download was cancelled (DownloadTask.cancel()); its partial file is deleted */
    default void onCancel() {
    }
}
