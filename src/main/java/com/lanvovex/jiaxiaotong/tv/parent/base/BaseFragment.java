/*
 * Fragment base that builds one loading dialog on first use, toggles it with showLoading, reports
 * whether it is showing through isLoadingShown, and dismisses it when the fragment is destroyed.
 */
package com.lanvovex.jiaxiaotong.tv.parent.base;

import androidx.fragment.app.Fragment;

import com.lanvovex.jiaxiaotong.tv.parent.ui.widget.LoadingDialog;
import com.lanvovex.jiaxiaotong.tv.parent.ui.widget.LoadingDialogBuilder;

/**
 * Fragment 基类：加载对话框
 */
public class BaseFragment extends Fragment {
    private LoadingDialog loadingDialog;

    public void showLoading(boolean show) {
        if (show) {
            if (loadingDialog == null) {
                // The dialog is bound to whatever activity is attached when it is first built, and
                // that same dialog is reused afterwards.
                loadingDialog = new LoadingDialogBuilder(getActivity()).setType(0).build();
            }
            loadingDialog.show();
        } else if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public boolean isLoadingShown() {
        return loadingDialog != null && loadingDialog.isShowing();
    }

    @Override
    public void onDestroy() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }
}
