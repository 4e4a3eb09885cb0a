/*
 * On confirm, checks first for a chosen institution and then for a chosen school. If either is
 * missing it shows a toast and stays open; otherwise it reports both to the listener and
 * dismisses.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

class SwitchConfirmClickListener implements View.OnClickListener {
  final SwitchJiaoxueDianFragmentDialog fragment;

  SwitchConfirmClickListener(
      SwitchJiaoxueDianFragmentDialog fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    // With no listener, nothing is validated and the dialog simply closes. The listener is cast to
    // Context for the toast.
    if (fragment.listener != null) {
      if (fragment.selectedInstitution == null) {
        Toast.makeText((Context) fragment.listener, "请选择机构", Toast.LENGTH_LONG).show();
        return;
      }

      if (fragment.selectedSchool == null) {
        Toast.makeText((Context) fragment.listener, "请选择教学点", Toast.LENGTH_LONG).show();
        return;
      }

      fragment.listener.onInstitutionAndSchoolSelected(fragment.selectedInstitution, fragment.selectedSchool);
    }

    fragment.dismiss();
  }
}
