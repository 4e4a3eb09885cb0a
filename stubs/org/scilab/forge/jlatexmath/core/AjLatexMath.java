// Stand-in for jlatexmath-android's AjLatexMath (library not available here): keeps the application
// Context given at start-up for later use (the project also uses it as its global Context). There are
// no LaTeX fonts to load here.
package org.scilab.forge.jlatexmath.core;

import android.content.Context;

public final class AjLatexMath {
    private static volatile Context context;

    private AjLatexMath() {
    }

    public static void init(Context ctx) {
        Context app = ctx.getApplicationContext();
        context = app != null ? app : ctx;
    }

    public static Context getContext() {
        return context;
    }
}
