/*
 * Resets the filter dialog to its defaults. Every subject button is unchecked, then the first one
 * is checked and recorded in the builder's result. The price or source group, chosen by the
 * builder's type, is reset the same way, and the other group is left alone.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.dialog;

import android.view.View;

import com.lanvovex.jiaxiaotong.tv.parent.ui.widget.CheckableButton;

import java.util.List;

class ClearClickListener implements View.OnClickListener {
  final ShaiXuanDialogBuilder owner;

  final List xuekeButtons;

  final List jiageButtons;

  final List laiyuanButtons;

  /**
   * The three lists are the button lists the builder filled in create, so button i matches element
   * i of the builder's entity lists.
   */
  ClearClickListener(ShaiXuanDialogBuilder owner, List xuekeButtons,
      List jiageButtons, List laiyuanButtons) {
    this.owner = owner;
    this.xuekeButtons = xuekeButtons;
    this.jiageButtons = jiageButtons;
    this.laiyuanButtons = laiyuanButtons;
  }

  @Override
  public void onClick(View view) {
    for (int i = 0; i < xuekeButtons.size(); ++i) {
      CheckableButton btn = (CheckableButton) xuekeButtons.get(i);
      btn.setChecked(false);
    }
    // This assumes the subject list is non-empty; get(0) throws on an empty list, and the same
    // holds for the price and source groups below.
    CheckableButton button = (CheckableButton) xuekeButtons.get(0);
    button.setChecked(true);
    owner.updateSelection(button, 0, owner.xuekeList.get(0));

    if (owner.type == ShaiXuanDialog.Type.MARKET_RESOURCE) {
      for (int i = 0; i < jiageButtons.size(); ++i) {
        CheckableButton btn = (CheckableButton) jiageButtons.get(i);
        btn.setChecked(false);
      }
      button = (CheckableButton) jiageButtons.get(0);
      button.setChecked(true);
      owner.updateSelection(button, 0, owner.jiageList.get(0));
    } else if (owner.type == ShaiXuanDialog.Type.MY_RESOURCE) {
      for (int i = 0; i < laiyuanButtons.size(); ++i) {
        CheckableButton btn = (CheckableButton) laiyuanButtons.get(i);
        btn.setChecked(false);
      }
      button = (CheckableButton) laiyuanButtons.get(0);
      button.setChecked(true);
      owner.updateSelection(button, 0, owner.laiyuanList.get(0));
    }
  }
}
