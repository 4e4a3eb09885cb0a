/*
 * Background task that initialises the LaTeX math renderer with the application context, returning
 * null as its result.
 */
package com.lanvovex.jiaxiaotong.tv.parent.base;

import java.util.concurrent.Callable;

class FontLoadTask implements Callable<Object> {
    final KoclaApplication application;

    FontLoadTask(KoclaApplication application) {
        this.application = application;
    }

    @Override
    public Object call() throws Exception {
        org.scilab.forge.jlatexmath.core.AjLatexMath.init(application.getApplicationContext());
        return null;
    }
}
