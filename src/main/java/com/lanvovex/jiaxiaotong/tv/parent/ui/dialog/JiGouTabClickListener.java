/*
 * Sets isInstitutionMode to false, then opens a popup anchored to the clicked view that lists the
 * fragment's schools along with the currently selected school.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.dialog;

import android.content.Context;
import android.view.View;

import com.lanvovex.jiaxiaotong.tv.parent.ui.popup.SchoolSelectPopup;

class JiGouTabClickListener implements View.OnClickListener {
  final SwitchJiaoxueDianFragmentDialog fragment;

  JiGouTabClickListener(SwitchJiaoxueDianFragmentDialog fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View anchor) {
    fragment.isInstitutionMode = false;
    // The listener is cast to Context, so it must be one. Storing the popup in presenter lets
    // later list deliveries refresh it.
    fragment.presenter = new SchoolSelectPopup((Context) fragment.listener, fragment.schools,
        fragment.selectedSchool);
    fragment.presenter.setOnItemSelectListener(fragment);
    fragment.presenter.showAtAnchor(anchor);
  }
}
