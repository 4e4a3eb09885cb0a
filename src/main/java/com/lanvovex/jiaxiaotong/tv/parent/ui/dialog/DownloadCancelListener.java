/*
 * Cancel-button handler for the download progress dialog. It asks the builder to stop the download
 * and delete the partial file, then dismisses the dialog; cancelDownload does nothing if no
 * download was started.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.dialog;

import android.view.View;

class DownloadCancelListener implements View.OnClickListener {

    final DownloadProgressDialogBuilder builder;
    final ProgressDialog dialog;

    DownloadCancelListener(DownloadProgressDialogBuilder builder,
                           ProgressDialog dialog){
        this.builder = builder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        builder.cancelDownload();
        dialog.dismiss();
    }
}
