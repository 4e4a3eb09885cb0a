/*
 * Handles a button press in a MainActivity dialog. Only the positive button starts LoginActivity
 * from the activity; any other button falls through the switch and does nothing.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;

class MainLoginClickListener implements DialogInterface.OnClickListener {
  final MainActivity activity;

  MainLoginClickListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    switch(which){
      case DialogInterface.BUTTON_POSITIVE:
        Intent intent = new Intent(activity,LoginActivity.class);
        activity.startActivity(intent);
        break;
    }
  }
}
