/*
 * Single-method callback; implementers receive a boolean flag and decide what follows.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

public interface AnswerDisplayCallback {

    /**
     * show/hide the answer
     */
    void showAnswer(boolean show);

}
