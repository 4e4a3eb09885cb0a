/*
 * Runnable that performs a deferred item selection. It reports the item at position to the
 * holder's cardPresenter, then dismisses the presenter's dialog if there is one.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.dialog;

import android.view.View;

class BiaoQianItemSelectTask implements Runnable{

    final BiaoQianDialog.ViewHolder holder;
    final View view;
    final int position;

    BiaoQianItemSelectTask(BiaoQianDialog.ViewHolder holder, View view, int position){
        this.holder = holder;
        this.view = view;
        this.position = position;
    }

    @Override
    public void run() {
        // position must be a valid index into presenter.getItems(), or get throws before the
        // dialog is dismissed.
        holder.cardPresenter.onItemClick(view,
                position,holder.presenter.getItems().get(position));
        if(holder.presenter.getDialog() != null) {
            holder.presenter.getDialog().dismiss();
        }
    }
}
