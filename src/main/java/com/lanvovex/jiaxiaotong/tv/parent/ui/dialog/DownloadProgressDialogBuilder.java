/*
 * Builds the dialog that shows an update download, and starts that download. build() inflates the
 * progress layout, sizes the window and wires the cancel button. startDownload() chooses the
 * target file, creates a DownloadTask that reports to DownloadProgressCallback, and runs it on a
 * new thread. The callback and DownloadCancelListener read the package-private fields here, so
 * progressBar and dialog must be set by build() before events arrive.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ProgressBar;

import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.base.AppPaths;
import com.lanvovex.jiaxiaotong.tv.parent.util.FileUtils;
import com.lanvovex.jiaxiaotong.tv.parent.util.download.DownloadTask;

import java.io.File;

public class DownloadProgressDialogBuilder {
    Context context;
    ProgressBar progressBar;
    ProgressDialog dialog;
    private DownloadTask downloader;
    /**
     * Set by startDownload(); the callback and cancelDownload both delete this file.
     */
    String apkPath;

    public DownloadProgressDialogBuilder(Context context) {
        this.context = context;
    }

    /**
     * Cancels the task and deletes apkPath; before startDownload() both are null, so nothing
     * happens.
     */
    final void cancelDownload() {
        if (downloader != null) {
            downloader.cancel();
            FileUtils.deleteFile(apkPath);
        }
    }


    public ProgressDialog build() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ProgressDialog dialog = new ProgressDialog(context, R.style.Dialog);
        View layout = inflater.inflate(R.layout.dialog_progress_download, null);
        dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The back key may close the dialog, but a touch outside it may not.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);// 设置点击屏幕Dialog不消失


        //设置dialog的显示效果
        Window mWindow = dialog.getWindow();
        mWindow.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams LP = dialog.getWindow().getAttributes();
        LP.width = (int) context.getResources().getDimension(R.dimen.dialog_width_confirm);//设置宽度
        LP.gravity = Gravity.CENTER;//显示的屏幕位置,此处为屏幕中间
        // Writes the pixel width and centre gravity back to the window.
        dialog.getWindow().setAttributes(LP);
        mWindow.setWindowAnimations(R.style.Anim_Dialog_Fade_Center);


        progressBar = (ProgressBar) layout.findViewById(R.id.progressbar);
        Button negativeBtn = (Button) layout.findViewById(R.id.btn_cancel);
        // The cancel listener holds this dialog instance, and the callback uses the dialog field;
        // both refer to the same object after this build.
        negativeBtn.setOnClickListener(new DownloadCancelListener(this, dialog));
        this.dialog = dialog;
        return dialog;
    }

    public DownloadProgressDialogBuilder startDownload(String url) {
        // Every download goes to the same update.apk in AppPaths.downloadDir.
        apkPath = AppPaths.downloadDir + File.separator + "update.apk";
        downloader = new DownloadTask(context, new DownloadProgressCallback(this), url, apkPath);
        // Each call starts its own thread, but the downloader field keeps only the latest task, so
        // cancelDownload stops only that one.
        new Thread(downloader).start();
        return this;
    }
}
