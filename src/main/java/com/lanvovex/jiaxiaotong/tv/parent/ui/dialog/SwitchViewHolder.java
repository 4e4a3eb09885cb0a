/*
 * Row holder for the switch adapter. It looks up the avatar, name and check-mark views once so
 * that bindItem can set them directly.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.ui.adapter.BaseViewHolder;

class SwitchViewHolder extends BaseViewHolder {
  final SwitchJiaoxueDianAdapter owner;

  ImageView avatarView;

  TextView nameView;

  ImageView checkView;

  /**
   * These IDs must exist in the inflated row layout, or findViewById leaves the fields null.
   */
  SwitchViewHolder(SwitchJiaoxueDianAdapter owner,
      View itemView) {
    super(itemView);
    this.owner = owner;
    avatarView = (ImageView) itemView.findViewById(R.id.avatar);
    nameView = (TextView) itemView.findViewById(R.id.name);
    checkView = (ImageView) itemView.findViewById(R.id.check);
  }
}
