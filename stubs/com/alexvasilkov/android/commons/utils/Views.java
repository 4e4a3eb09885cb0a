// Stand-in for alexvasilkov android-commons' Views (library not available here): typed findViewById.
package com.alexvasilkov.android.commons.utils;

import android.app.Activity;
import android.view.View;

public final class Views {

    private Views() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T find(Activity activity, int viewId) {
        return (T) activity.findViewById(viewId);
    }
}
