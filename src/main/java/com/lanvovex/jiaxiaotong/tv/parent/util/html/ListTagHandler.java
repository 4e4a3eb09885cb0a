package com.lanvovex.jiaxiaotong.tv.parent.util.html;

import android.text.Editable;
import android.text.Html;
import android.text.style.BulletSpan;
import android.text.style.LeadingMarginSpan;

import java.util.Vector;

import org.xml.sax.XMLReader;

/**
 * Tracks open ul, ol and dd tags and puts a bullet or a number on each closed li.
 */
public class ListTagHandler implements Html.TagHandler {
    private int listCounter = 0;
    private Vector<String> openTags = new Vector<>();

    private void appendListMarker(Editable editable) {
        if (openTags.lastElement().equals("ul")) {
            editable.append("\n");
            String[] lines = editable.toString().split("\n");

            // Get the last line of the output text.
            String lastLine = lines[lines.length - 1];

            // Set the bullet (•) span from the start of the last line to the end.
            int start = editable.length() - lastLine.length() - 1;
            // The indent grows by 15 per open list level. The span runs from the start of the last
            // line through the newline just added.
            editable.setSpan(new BulletSpan(openTags.size() * 15), start, editable.length(), 0);
        } else if (openTags.lastElement().equals("ol")) {
            // Increase the list item counter for this list.
            this.listCounter++;

            editable.append("\n");
            String[] lines = editable.toString().split("\n");

            // Get the last line of the output text.
            String lastLine = lines[lines.length - 1];

            // Insert the item number at the start of the last line and indent it to the end.
            int start = editable.length() - lastLine.length() - 1;
            // The number goes in first, so the span that follows also covers "1. ".
            editable.insert(start, this.listCounter + ". ");
            editable.setSpan(new LeadingMarginSpan.Standard(openTags.size() * 15), start, editable.length(), 0);
        }


    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        // dd counts as a nesting level but gets no marker. The counter resets on every open and
        // close, so an outer ol restarts at 1 after a nested list.
        if (tag.equals("ul") || tag.equals("ol") || tag.equals("dd")) {
            if (opening) {
                // Keep a reference to the parent list for nesting lists.
                openTags.add(tag);
            } else {
                // Remove the reference to the list.
                openTags.remove(tag);
            }

            // Reset list item counter for new lists.
            this.listCounter = 0;
        } else if (tag.equals("li") && !opening) {
            // Expects at least one list tag open, since lastElement throws on an empty vector.
            appendListMarker(output);
        }
    }
}
