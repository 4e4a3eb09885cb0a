/*
 * Receives the institution list for the switch dialog and appends it to the fragment's
 * institutions. If a popup is open, it refreshes that popup's items.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.dialog;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.JiaoShiJiGouLieBiaoResult;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.JiaoShiJiGouView;

class JiGouResultCallback implements JiaoShiJiGouView {
  final SwitchJiaoxueDianFragmentDialog fragment;

  JiGouResultCallback(
      SwitchJiaoxueDianFragmentDialog fragment) {
    this.fragment = fragment;
  }

  @Override
  public void showJiaoShiJiGouList(JiaoShiJiGouLieBiaoResult result) {
    // This appends rather than replaces, so a second delivery adds the entries again.
    fragment.institutions.addAll(result.getJiGouList());
    if (fragment.presenter != null) {
      fragment.presenter.setItems(fragment.institutions);
    }
  }

  @Override
  public void showError(Throwable throwable) {

  }
}
