/*
 * Click handler that dismisses the builder's most recently built dialog and does nothing else; it
 * reads builder.dialog at click time.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.dialog;

import android.view.View;

class LiveDialogConfirmListener implements View.OnClickListener {

    final LiveDialogBuilder builder;

    LiveDialogConfirmListener(LiveDialogBuilder builder){
        this.builder = builder;
    }

    @Override
    public void onClick(View v) {
        builder.dialog.dismiss();
    }
}
