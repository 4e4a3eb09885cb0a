package com.lanvovex.jiaxiaotong.tv.parent.ui.widget.html4textview;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.widget.TextView;

import com.lanvovex.jiaxiaotong.tv.parent.util.html.ListTagHandler;

/** A TextView that shows HTML (images through the given ImageGetter, lists through ListTagHandler). */
public class HtmlTextView extends TextView {

    public HtmlTextView(Context context) {
        super(context);
    }

    public HtmlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHtmlText(String html, Html.ImageGetter imageGetter) {
        setText(html == null ? null : Html.fromHtml(html, imageGetter, new ListTagHandler()));
    }
}
