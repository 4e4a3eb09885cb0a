/*
 * Click handler that only dismisses the builder's current dialog; it reads builder.dialog at click
 * time, so build() must have run.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.dialog;

import android.view.View;

class LiveDialogCancelListener implements View.OnClickListener {

    final LiveDialogBuilder builder;

    LiveDialogCancelListener(LiveDialogBuilder builder){
        this.builder = builder;
    }


    @Override
    public void onClick(View v) {
        builder.dialog.dismiss();
    }
}
