/*
 * Click handler for the TimeLimitDialog button. It forwards the clicked view to the builder's
 * confirmListener if one is set, and does not dismiss the dialog itself.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.dialog;

import android.view.View;

class TimeLimitClickListener implements View.OnClickListener{

    final TimeLimitDialogBuilder builder;

    TimeLimitClickListener(TimeLimitDialogBuilder builder){
        this.builder = builder;
    }

    @Override
    public void onClick(View v) {
        if(builder.confirmListener != null){
            builder.confirmListener.onClick(v);
        }
    }
}
