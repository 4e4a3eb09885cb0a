/*
 * Dialog button handler for PersonalPageActivity. It ignores which button was pressed, then builds
 * and shows a download progress dialog that starts downloading from the activity's latestAppUrl.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.content.DialogInterface;

import com.lanvovex.jiaxiaotong.tv.parent.ui.dialog.DownloadProgressDialogBuilder;

class PersonalPageDialogClickListener implements DialogInterface.OnClickListener {
    final PersonalPageActivity activity;

    PersonalPageDialogClickListener(PersonalPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        new DownloadProgressDialogBuilder(activity)
                .startDownload(activity.latestAppUrl)
                .build()
                .show();
    }
}
