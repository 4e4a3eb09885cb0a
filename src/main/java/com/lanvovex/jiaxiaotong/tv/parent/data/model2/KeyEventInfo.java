/*
 * Bundles a Class, an Android KeyEvent and its key code into one object with public fields.
 */
package com.lanvovex.jiaxiaotong.tv.parent.data.model2;

import android.view.KeyEvent;

public class KeyEventInfo {
    public Class<?> type;

    public KeyEvent event;

    public int keyCode;

    public KeyEventInfo(Class<?> cls, int keycd, KeyEvent event1) {
        type = cls;
        event = event1;
        keyCode = keycd;
    }
}
