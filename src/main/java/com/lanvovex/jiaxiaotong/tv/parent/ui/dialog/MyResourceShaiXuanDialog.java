package com.lanvovex.jiaxiaotong.tv.parent.ui.dialog;

import android.app.Dialog;
import android.content.Context;

public class MyResourceShaiXuanDialog extends Dialog {

   protected MyResourceShaiXuanDialog() {
      super((Context) null);
   }
}
