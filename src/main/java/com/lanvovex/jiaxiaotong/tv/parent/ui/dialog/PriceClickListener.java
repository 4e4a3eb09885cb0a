/*
 * Handles a click on a price button. It reads the button's index from the view tag, records that
 * price entry in the builder's result, and leaves only that button checked.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.dialog;

import android.view.View;

import com.lanvovex.jiaxiaotong.tv.parent.ui.widget.CheckableButton;

import java.util.List;

class PriceClickListener implements View.OnClickListener {
  final ShaiXuanDialogBuilder owner;

  final List buttons;

  PriceClickListener(ShaiXuanDialogBuilder owner,
      List buttons) {
    this.owner = owner;
    this.buttons = buttons;
  }

  @Override
  public void onClick(View view) {
    // The tag holds the position set in create. For example, tag 2 selects jiageList.get(2) and
    // checks only button 2.
    int checked = (int) view.getTag();
    owner.updateSelection(view, checked, owner.jiageList.get(checked));
    for (int i = 0; i < buttons.size(); ++i) {
      CheckableButton btn = (CheckableButton) buttons.get(i);
      btn.setChecked(checked == i);
    }
  }
}
