/*
 * Finds a view by id, cast to the type the caller expects; a mismatch throws ClassCastException at
 * the caller's assignment, not inside these methods.
 */
package com.lanvovex.jiaxiaotong.tv.parent.util;

import android.app.Activity;
import android.view.View;

public class ViewUtils {

    @SuppressWarnings("unchecked")
    public static <T extends View> T findView(View parent, int id) {
        return (T) parent.findViewById(id);
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T findView(Activity activity, int id) {
        return (T) activity.findViewById(id);
    }
}
