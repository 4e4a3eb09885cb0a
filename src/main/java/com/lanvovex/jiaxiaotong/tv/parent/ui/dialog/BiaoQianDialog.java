package com.lanvovex.jiaxiaotong.tv.parent.ui.dialog;

import android.app.Dialog;
import android.content.Context;

public class BiaoQianDialog extends Dialog {
  public BiaoQianDialog(Context context, int themeResId) {
    super(context, themeResId);
  }
}
