/*
 * Cleans stored HTML and hands it to whichever text view type is given. Both methods strip the
 * head block, unwrap a paragraph nested right inside a two-character tag, and turn carriage
 * returns into breaks. They then pick a rendering path by the view's class, each path with a new
 * HtmlImageGetter, and finally make the view visible. setHtmlText3 differs only in passing
 * withBackground to the getter for the two custom view types; the plain TextView path never gets a
 * background.
 */
package com.lanvovex.jiaxiaotong.tv.parent.util.html;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.lanvovex.jiaxiaotong.tv.parent.ui.widget.html4textview.HtmlTextView;
import com.lanvovex.jiaxiaotong.tv.parent.ui.widget.jlatexmath.LaTexTextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HtmlRenderer {

    public static void setHtmlText3(Activity activity, String htmlTxt, TextView textView, float scale, boolean withBackground) {
        if (htmlTxt != null) {
            // The pattern is greedy, so everything from the first "<head>" to the last "</head>"
            // is removed.
            htmlTxt = htmlTxt.replaceAll("<head>([\\s\\S]*)<\\/head>", "");
            if (htmlTxt.contains("><p>")) {
                // Unwrap a <p> that directly follows a short opening tag, e.g. "<b><p>...</p></b>".
                Matcher matcher = Pattern.compile("(<[^\\/]\\w><p>)").matcher(htmlTxt);
                // The pattern needs exactly two characters between '<' and '>', as in "<h1><p>" or
                // "<em><p>"; a one-letter tag such as "<b>" does not match.
                if (matcher.find()) {
                    // groupCount() is 1, so the loop runs once with group(0), the first whole
                    // match; other distinct matches are left as they are.
                    for (int i = 0; i < matcher.groupCount(); i++) {
                        System.out.println(matcher.group(i));
                        String source = matcher.group(i).replace("<p>", "");
                        htmlTxt = htmlTxt.replace(matcher.group(i), source);
                        // For example, "<h1><p>Title</p></h1>" becomes "<h1>Title</p></h1>", and
                        // then, with end "</h1>", "<h1>Title</h1>"; String.replace changes every
                        // occurrence.
                        String end = source.replace("<", "</");
                        htmlTxt = htmlTxt.replace("</p>" + end, end);
                        System.out.println(htmlTxt);
                    }
                }
            }
            // Html parsing treats raw line breaks as spaces, so each carriage return becomes an
            // explicit <br>.
            htmlTxt = htmlTxt.replaceAll("\\r", "<br>");
        }
        try {
            // A null htmlTxt skips all cleanup and is passed on as is.
            if (textView instanceof LaTexTextView) {
                LaTexTextView latexView = (LaTexTextView) textView;
                latexView.setLinketext(htmlTxt, new HtmlImageGetter(activity, textView, htmlTxt, scale, withBackground));
            } else if (textView instanceof HtmlTextView) {
                HtmlTextView htmlTextView = (HtmlTextView) textView;
                htmlTextView.setHtmlText(htmlTxt, new HtmlImageGetter(activity, textView, htmlTxt, scale, withBackground));
            } else {
                textView.setText(Html.fromHtml(htmlTxt, new HtmlImageGetter(activity, textView, htmlTxt, scale), new ListTagHandler()));
            }
            // Reached only when rendering did not throw; a Throwable is printed, and the view
            // keeps its earlier visibility.
            textView.setVisibility(View.VISIBLE);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Same steps as setHtmlText3, but every path uses the four-argument getter, so images never
     * get the white background.
     */
    public static void render(Context context, String htmlTxt, TextView textView, float scale) {
        if (htmlTxt != null) {
            htmlTxt = htmlTxt.replaceAll("<head>([\\s\\S]*)<\\/head>", "");
            if (htmlTxt.contains("><p>")) {
                // Unwrap a <p> that directly follows a short opening tag, e.g. "<b><p>...</p></b>".
                Matcher matcher = Pattern.compile("(<[^\\/]\\w><p>)").matcher(htmlTxt);
                if (matcher.find()) {
                    for (int i = 0; i < matcher.groupCount(); i++) {
                        System.out.println(matcher.group(i));
                        String source = matcher.group(i).replace("<p>", "");
                        htmlTxt = htmlTxt.replace(matcher.group(i), source);
                        String end = source.replace("<", "</");
                        htmlTxt = htmlTxt.replace("</p>" + end, end);
                        System.out.println(htmlTxt);
                    }
                }
            }
            htmlTxt = htmlTxt.replaceAll("\\r", "<br>");
        }
        try {
            if (textView instanceof LaTexTextView) {
                LaTexTextView latexView = (LaTexTextView) textView;
                latexView.setLinketext(htmlTxt, new HtmlImageGetter(context, textView, htmlTxt, scale));
            } else if (textView instanceof HtmlTextView) {
                HtmlTextView htmlTextView = (HtmlTextView) textView;
                htmlTextView.setHtmlText(htmlTxt, new HtmlImageGetter(context, textView, htmlTxt, scale));
            } else {
                textView.setText(Html.fromHtml(htmlTxt, new HtmlImageGetter(context, textView, htmlTxt, scale), new ListTagHandler()));
            }
            textView.setVisibility(View.VISIBLE);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
