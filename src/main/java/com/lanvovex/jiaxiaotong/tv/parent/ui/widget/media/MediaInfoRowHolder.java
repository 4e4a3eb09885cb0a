/*
 * Holds a table row's name and value TextViews so MediaInfoTable can change their text without
 * looking the views up again; either setter does nothing while its view is null.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.widget.media;

import android.widget.TextView;

class MediaInfoRowHolder {
  public TextView nameView;
  public TextView valueView;

  public void setName(String name) {
    if (nameView != null)
      nameView.setText(name);
  }

  public void setValue(String value) {
    if (valueView != null)
      valueView.setText(value);
  }
}
