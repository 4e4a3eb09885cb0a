/*
 * Gets the pressed button's label just before KeyBoardPopup dismisses itself.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.popup;

/**
 * KeyBoardPopup 的按键被按下，传入按键的文字
 */
public interface OnKeyBoardClickListener {

    void onKeyBoardClick(String text);
}
