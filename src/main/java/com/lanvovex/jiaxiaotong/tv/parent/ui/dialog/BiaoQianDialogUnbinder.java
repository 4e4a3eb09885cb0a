/*
 * Clears the ButterKnife bindings on a BiaoQianDialog view holder by detaching the click listener
 * from the bound view and nulling the holder's biaoqian field.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.dialog;

import android.view.View;

import butterknife.Unbinder;

public class BiaoQianDialogUnbinder <T extends BiaoQianDialog.ViewHolder> implements Unbinder {

    private T target;
    View view;

    protected BiaoQianDialogUnbinder(T target){
        this.target = target;
    }

    @Override
    public void unbind() {
        // Fails fast on a second unbind, because target is nulled at the end; view must already be
        // set by the binder, or the next line throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        view.setOnClickListener(null);
        view = null;
        target.biaoqian = null;
        target = null;
    }
}
