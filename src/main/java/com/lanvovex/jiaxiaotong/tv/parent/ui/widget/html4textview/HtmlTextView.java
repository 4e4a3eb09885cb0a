/*
 * A TextView that turns an HTML string into styled text, using the caller's ImageGetter for images
 * and a new ListTagHandler on each call; null html clears the text.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.widget.html4textview;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.widget.TextView;

import com.lanvovex.jiaxiaotong.tv.parent.util.html.ListTagHandler;

/**
 * 显示 HTML 的 TextView（图片用传入的 ImageGetter，列表用 ListTagHandler）
 */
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
