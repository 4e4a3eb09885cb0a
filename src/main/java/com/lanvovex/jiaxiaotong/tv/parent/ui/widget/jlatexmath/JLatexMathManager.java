/*
 * A single eagerly created instance reached through getInstance; the private constructor keeps it
 * the only one.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.widget.jlatexmath;

/**
 * LaTeX 渲染状态，题目界面关闭时释放
 * <p/>
 * LaTeX 按源码文字显示（见 LaTexTextView），没有要释放的公式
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
