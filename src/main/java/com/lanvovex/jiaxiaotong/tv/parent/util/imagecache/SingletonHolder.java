/*
 * Creates the single ImageCache when this class is first initialized.
 */
package com.lanvovex.jiaxiaotong.tv.parent.util.imagecache;

class SingletonHolder {
    static ImageCache instance;

    static {
        instance = new ImageCache();
    }
}
