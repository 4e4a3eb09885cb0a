/*
 * Builds a SpannableString with bold, size or color spans over one character range. Calls must
 * follow this order: setContent, then setStart and setEnd, then the style setters, and
 * getSpannable returns the result. Each style setter checks that content is set and that the range
 * is valid before adding its span, and the same range can receive several spans.
 */
package com.lanvovex.jiaxiaotong.tv.parent.util;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

public class SpannableBuilder {
    String content;
    /**
     * Both default to 0, so a style setter called before setEnd fails the start >= end check.
     */
    int start, end;
    SpannableString spannable;

    private SpannableBuilder() {

    }

    /**
     * 然后依次调用{@link #setContent(String)}, 依次设置{@link #setStart(int)}, {@link #setEnd(int)}, 最后调用其他set方法.
     * @return this
     */
    public static SpannableBuilder create() {
        return new SpannableBuilder();
    }

    public SpannableBuilder setContent(String content) {
        if (TextUtils.isEmpty(content)) {
            // Empty or null content returns null instead of the builder, so a chained call on the
            // result throws NullPointerException.
            return null;
        }
        this.content = content;
        // Setting new content starts a new spannable, and spans added earlier are lost.
        spannable = new SpannableString(this.content);
        return this;
    }

    public SpannableString getSpannable() {
        return spannable;
    }

    public SpannableBuilder setStart(int start) {
        this.start = start;
        return this;
    }

    public SpannableBuilder setEnd(int end) {
        this.end = end;
        return this;
    }

    public SpannableBuilder setBold() {
        if (TextUtils.isEmpty(content)) {
            throw new RuntimeException("please call setContent first");
        } else if (start >= end || start < 0 || end >= content.length() + 1) {
            throw new RuntimeException("startIndex >= endIndex || startIndex < 0 || endIndex >= mContent.length()");
        }
        // Exclusive-exclusive spans do not stretch over text inserted at either edge.
        spannable.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), start, end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public SpannableBuilder setFontSize(int fontSize) {
        if (TextUtils.isEmpty(content)) {
            throw new RuntimeException("please call setContent first");
        } else if (fontSize <= 0) {
            throw new RuntimeException("fontSize must >=0");
        } else if (start >= end || start < 0 || end >= content.length() + 1) {
            throw new RuntimeException("startIndex >= endIndex || startIndex < 0 || endIndex >= mContent.length()");
        }
        // AbsoluteSizeSpan with one argument reads the size in pixels.
        spannable.setSpan(new AbsoluteSizeSpan(fontSize), start, end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public SpannableBuilder setColor(int color) {
        if (TextUtils.isEmpty(content)) {
            throw new RuntimeException("please call setContent first");
        } else if (start >= end || start < 0 || end >= content.length() + 1) {
            throw new RuntimeException("startIndex >= endIndex || startIndex < 0 || endIndex >= mContent.length()");
        }
        // The color is an ARGB int, used as passed.
        spannable.setSpan(new ForegroundColorSpan(color), start, end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }
}
