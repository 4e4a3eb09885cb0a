/*
 * Callback that reports a clicked item as the card view, its position and the BiaoQianInfo at that
 * position.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.dialog;

import android.view.View;

import com.lanvovex.jiaxiaotong.tv.parent.listener.BaseCallback;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.BiaoQianInfo;

public interface BiaoQianItemClickListener extends BaseCallback {

    void onItemClick(View card, int position, BiaoQianInfo item);
}
