package com.lanvovex.jiaxiaotong.tv.parent.ui.widget.jlatexmath;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.widget.TextView;

import com.lanvovex.jiaxiaotong.tv.parent.util.html.ListTagHandler;

/**
 * A TextView for question text that mixes HTML and LaTeX. No LaTeX renderer is available here
 * (jlatexmath-android is not served; AjLatexMath is a stand-in), so the HTML is rendered and the
 * LaTeX formulas are shown as their source text.
 */
public class LaTexTextView extends TextView {

    public LaTexTextView(Context context) {
        super(context);
    }

    public LaTexTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLinketext(String html, Html.ImageGetter imageGetter) {
        setText(html == null ? null : Html.fromHtml(html, imageGetter, new ListTagHandler()));
    }
}
