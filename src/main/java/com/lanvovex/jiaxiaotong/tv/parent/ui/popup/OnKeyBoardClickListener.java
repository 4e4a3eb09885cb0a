package com.lanvovex.jiaxiaotong.tv.parent.ui.popup;

/** A key of the KeyBoardPopup was pressed: its text. */
public interface OnKeyBoardClickListener {

    void onKeyBoardClick(String text);
}
