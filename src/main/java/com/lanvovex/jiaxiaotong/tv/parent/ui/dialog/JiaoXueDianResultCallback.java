/*
 * Receives the teaching-point list for the switch dialog and appends it to the fragment's schools.
 * If a popup is open, it refreshes that popup's items.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.dialog;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.JiaoXueDianLieBiaoResult;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.JiaoXueDianView;

class JiaoXueDianResultCallback implements JiaoXueDianView {
  final SwitchJiaoxueDianFragmentDialog fragment;

  JiaoXueDianResultCallback(
      SwitchJiaoxueDianFragmentDialog fragment) {
    this.fragment = fragment;
  }

  @Override
  public void showJiaoXueDianList(JiaoXueDianLieBiaoResult result) {
    // This appends rather than replaces, so a second delivery adds the entries again.
    fragment.schools.addAll(result.getJiaoXueDianList());
    if (fragment.presenter != null) {
      fragment.presenter.setItems(fragment.schools);
    }
  }

  @Override
  public void showError(Throwable throwable) {

  }
}
