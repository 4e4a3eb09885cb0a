// Stand-in for alexvasilkov android-commons' SpannableBuilder (library not available here): builds a
// styled text by appending pieces; createStyle()...apply() sets the style of the pieces appended after
// it, clearStyle() goes back to plain text.
package com.alexvasilkov.android.commons.texts;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;

public class SpannableBuilder {
    private final SpannableStringBuilder text = new SpannableStringBuilder();
    private Style currentStyle;

    public SpannableBuilder(Context context) {
    }

    /** Starts a style; {@link Style#apply()} makes it the style of what is appended next. */
    public Style createStyle() {
        return new Style();
    }

    public SpannableBuilder clearStyle() {
        currentStyle = null;
        return this;
    }

    public SpannableBuilder append(CharSequence piece) {
        if (piece == null || piece.length() == 0) {
            return this;
        }
        int start = text.length();
        text.append(piece);
        if (currentStyle != null && currentStyle.typeface != null) {
            text.setSpan(new StyleSpan(currentStyle.typeface.getStyle()), start, text.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    public CharSequence build() {
        return new SpannableStringBuilder(text);
    }

    public final class Style {
        private Typeface typeface;

        private Style() {
        }

        public Style setFont(Typeface typeface) {
            this.typeface = typeface;
            return this;
        }

        public SpannableBuilder apply() {
            currentStyle = this;
            return SpannableBuilder.this;
        }
    }
}
