package com.lanvovex.jiaxiaotong.tv.parent.ui.widget.jlatexmath;

/**
 * Holder of the LaTeX rendering state, released when a question screen closes. LaTeX is shown as
 * source text here (see LaTexTextView), so there are no rendered formulas to release.
 */
public class JLatexMathManager {
    private static final JLatexMathManager instance = new JLatexMathManager();

    private JLatexMathManager() {
    }

    public static JLatexMathManager getInstance() {
        return instance;
    }

    public void release() {
    }
}
