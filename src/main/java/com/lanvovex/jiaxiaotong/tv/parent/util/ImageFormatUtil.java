/*
 * Recognizes common image file types by their extension alone, without looking at file content.
 */
package com.lanvovex.jiaxiaotong.tv.parent.util;

/**
 * 图片格式判断工具类
 * 
 */
public class ImageFormatUtil {

	/**
	 * 通过扩展名是否符合常用图片格式的扩展名来判断是否为图片
	 * @param extension
	 * @return
	 */
	public static boolean isImageExtension(String extension) {
		// Matching ignores case but expects no leading dot, so JPG matches while .jpg does not.
		return extension != null
				&& !extension.equals("")
				&& (extension.equalsIgnoreCase("jpg")
						|| extension.equalsIgnoreCase("png")
						|| extension.equalsIgnoreCase("jpeg")
						|| extension.equalsIgnoreCase("bmp") || extension
							.equalsIgnoreCase("gif"));
	}
}
