/*
 * Sets isInstitutionMode to true, then opens a popup anchored to the clicked view that lists the
 * fragment's institutions along with the currently selected institution.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.dialog;

import android.content.Context;
import android.view.View;

import com.lanvovex.jiaxiaotong.tv.parent.ui.popup.SchoolSelectPopup;

class JiaoXueDianTabClickListener implements View.OnClickListener {
  final SwitchJiaoxueDianFragmentDialog fragment;

  JiaoXueDianTabClickListener(
      SwitchJiaoxueDianFragmentDialog fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View anchor) {
    fragment.isInstitutionMode = true;
    // The listener is cast to Context, so it must be one. Storing the popup in presenter lets
    // later list deliveries refresh it.
    fragment.presenter = new SchoolSelectPopup((Context) fragment.listener, fragment.institutions,
        fragment.selectedInstitution);
    fragment.presenter.setOnItemSelectListener(fragment);
    fragment.presenter.showAtAnchor(anchor);
  }
}
