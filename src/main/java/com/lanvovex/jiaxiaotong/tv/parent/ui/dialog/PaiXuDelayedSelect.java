/*
 * Reports the sort option at the captured position to the holder's listener, then dismisses the
 * presenter's dialog if it exists. The position is fixed at construction and must still index
 * getPaiXuList when run.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.dialog;

import android.view.View;

class PaiXuDelayedSelect implements Runnable {

    final PaiXuDialog.ViewHolder holder;
    final View view;
    final int position;

    PaiXuDelayedSelect(PaiXuDialog.ViewHolder holder, View view, int position) {
        this.holder = holder;
        this.view = view;
        this.position = position;
    }

    @Override
    public void run() {
        holder.listener.onItemClick(view, position, holder.presenter.getPaiXuList().get(position));
        if (holder.presenter.getDialog() != null) {
            holder.presenter.getDialog().dismiss();
        }
    }
}
