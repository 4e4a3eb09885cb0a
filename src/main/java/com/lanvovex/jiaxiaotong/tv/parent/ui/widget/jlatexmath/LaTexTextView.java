/*
 * An HtmlTextView whose setLinketext just calls setHtmlText, so text appears exactly as HTML
 * rendering gives it and any LaTeX source shows as plain characters.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.widget.jlatexmath;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;

import com.lanvovex.jiaxiaotong.tv.parent.ui.widget.html4textview.HtmlTextView;

/**
 * 显示 HTML 和 LaTeX 混排的题目
 * <p/>
 * 没有可用的 LaTeX 渲染器（AjLatexMath 是替身），只渲染 HTML，公式按源码文字显示
 */
public class LaTexTextView extends HtmlTextView {

    public LaTexTextView(Context context) {
        super(context);
    }

    public LaTexTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLinketext(String html, Html.ImageGetter imageGetter) {
        setHtmlText(html, imageGetter);
    }
}
