/*
 * Two-way answer from a dialog, with one method for the positive choice and one for the negative
 * choice.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.dialog;

public interface DialogChoiceCallback {

    void onPositiveClick();

    void onNegativeClick();

}
