/*
 * Walks a view tree depth first from the window's decor view and collects the non-empty TextView
 * texts; describe puts the activity's simple class name in front of the list.
 */
package com.lanvovex.jiaxiaotong.tv.parent;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** The visible texts of a screen, in layout order: what a person would read on it. */
public final class ScreenPrinter {

    private ScreenPrinter() {
    }

    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // Returning at a hidden or gone view skips its whole subtree, so the children of an
        // invisible container never appear.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Every TextView counts, including Buttons and EditTexts, since both extend TextView.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    public static String describe(Activity activity) {
        return activity.getClass().getSimpleName() + ": " + texts(activity);
    }
}
