/*
 * Posted by ConfirmDialogBuilder.dismissAfter. When it runs, it dismisses the builder's dialog
 * only if that dialog has been built and is still showing, so a late run does nothing.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.dialog;

class ConfirmDialogAutoDismiss implements Runnable{

    final ConfirmDialogBuilder builder;

    ConfirmDialogAutoDismiss(ConfirmDialogBuilder builder){
        this.builder = builder;
    }
    @Override
    public void run() {
        if(builder.dialog != null && builder.dialog.isShowing()){
            builder.dialog.dismiss();
        }
    }
}
