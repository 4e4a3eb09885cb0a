/*
 * Formats a byte count with a unit based on powers of 1024 using String.format, so the decimal
 * separator follows the default locale.
 */
package com.lanvovex.jiaxiaotong.tv.parent.util;

/**
 * 文件大小格式化工具类
 */
public class FileSizeUtil {

	/**
	 * 将文件大小格式化成带单位（GB、MB、KB、B）的字符串
	 * @param size
	 * @return
	 */
	public static String formatFileSize(long size) {

		final long MB = 1024 * 1024;
        final long GB = 1024 * 1024 * 1024;
        String sizeText = null;
        if (size >= GB) {
            sizeText = String.format("%.1f GB", (float) size / GB);
        } else if (size >= MB) {
            float f = (float)size / MB;
            // Above 100 units the decimal place is dropped, e.g. 157,286,400 bytes gives 150 MB
            // while 1,572,864 bytes gives 1.5 MB.
            sizeText = String.format(f > 100 ? "%.0f MB" : "%.1f MB", f);
        } else if (size >= 1024L) {
            float f = (float)size / 1024L;
            sizeText = String.format(f > 100 ? "%.0f KB" : "%.1f KB", f);
        } else {
            sizeText = String.format("%d B", size);
        }
        return sizeText;
	}
}
