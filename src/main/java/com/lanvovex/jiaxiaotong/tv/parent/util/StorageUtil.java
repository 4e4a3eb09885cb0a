/*
 * Reports whether external storage is currently mounted.
 */
package com.lanvovex.jiaxiaotong.tv.parent.util;

import android.os.Environment;

public class StorageUtil {
    /**
     * @return true 已挂载; false 未挂载
     */
    public static boolean isExternalStorageMounted(){
        // Read-only mounted storage reports a different state, so it gives false.
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }
}
