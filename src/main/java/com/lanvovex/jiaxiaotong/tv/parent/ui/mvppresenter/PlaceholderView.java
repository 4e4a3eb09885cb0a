/*
 * Method-free interface; implementing it contributes only a type.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter;

public interface PlaceholderView {
}
