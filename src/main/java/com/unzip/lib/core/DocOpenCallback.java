package com.unzip.lib.core;

/**
 * 解压文档后的回调
 */
public interface DocOpenCallback {
    /** 解压完成, 打开文档 */
    void openInBrowser();

    /** 解压失败 */
    void onOpenFailed();
}
