/*
 * Base activity that keeps each instance in ActivityStack from creation to destruction. It builds
 * one loading dialog per activity on first use, which showProgress shows and hides and which is
 * dismissed on destroy; showError hides the dialog and shows a toast.
 */
package com.lanvovex.jiaxiaotong.tv.parent.base;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.lanvovex.jiaxiaotong.tv.parent.ui.widget.LoadingDialog;
import com.lanvovex.jiaxiaotong.tv.parent.ui.widget.LoadingDialogBuilder;
import com.lanvovex.jiaxiaotong.tv.parent.util.ToastUtils;

/**
 * 界面基类：维护 ActivityStack，提供加载对话框和错误提示
 */
public class BaseActivity extends FragmentActivity {
    private LoadingDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.push(this);
    }

    @Override
    protected void onDestroy() {
        // Dismissed before destruction so the dialog window does not outlive its activity.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        ActivityStack.remove(this);
        super.onDestroy();
    }

    protected void initViews() {
    }

    protected void initData() {
    }

    protected void initListeners() {
    }

    public void showProgress(boolean show) {
        if (show) {
            if (progressDialog == null) {
                progressDialog = new LoadingDialogBuilder(this).setType(0).build();
            }
            // The dialog is created even when the activity is finishing, but it is only shown
            // while the activity is still alive.
            if (!isFinishing()) {
                progressDialog.show();
            }
        } else if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    public void showError(Throwable throwable, String msg) {
        showProgress(false);
        // When msg is null the throwable supplies the text, so throwable must then be non-null; a
        // null message becomes the text "null".
        ToastUtils.show(this, msg != null ? msg : String.valueOf(throwable.getMessage()));
    }
}
