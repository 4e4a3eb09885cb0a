/*
 * Presenter view that feeds a loaded JiaoXueDian list into the dialog's schools collection.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.dialog;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.JiaoXueDianLieBiaoResult;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.JiaoXueDianView;

class SwitchJiaoxueDianLoadCallback implements JiaoXueDianView {

    final SwitchJiaoxueDianFragmentDialog dialog;

    SwitchJiaoxueDianLoadCallback(SwitchJiaoxueDianFragmentDialog dialog){
        this.dialog = dialog;
    }

    @Override
    public void showJiaoXueDianList(JiaoXueDianLieBiaoResult jiaoXueDianLieBiaoResult) {
        // Appends without clearing, so a second load keeps the earlier entries, which may repeat;
        // nothing here refreshes a view.
        dialog.schools.addAll(jiaoXueDianLieBiaoResult.getJiaoXueDianList());
    }

    /**
     * Errors are dropped, and schools stays as it was.
     */
    @Override
    public void showError(Throwable e) {
    }
}
