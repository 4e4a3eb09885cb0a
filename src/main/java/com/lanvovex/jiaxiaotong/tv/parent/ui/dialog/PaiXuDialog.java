package com.lanvovex.jiaxiaotong.tv.parent.ui.dialog;

import android.app.Dialog;
import android.content.Context;

public class PaiXuDialog extends Dialog{
  public PaiXuDialog(Context context, int themeResId) {
    super(context, themeResId);
  }
}
