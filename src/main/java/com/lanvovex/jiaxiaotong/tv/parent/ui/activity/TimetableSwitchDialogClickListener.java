/*
 * On each click, builds a new SwitchJiaoxueDianFragmentDialog from the activity's selected company
 * and school. It shows the dialog through the platform fragment manager, not a support one.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.view.View;

import com.lanvovex.jiaxiaotong.tv.parent.ui.dialog.SwitchJiaoxueDianFragmentDialog;

class TimetableSwitchDialogClickListener implements View.OnClickListener {
  final TimetableActivity activity;

  TimetableSwitchDialogClickListener(final TimetableActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    SwitchJiaoxueDianFragmentDialog dialog = SwitchJiaoxueDianFragmentDialog.newInstance(this.activity.selectedCompany, this.activity.selectedSchool);
    dialog.showDialog(this.activity.getFragmentManager());
  }
}
