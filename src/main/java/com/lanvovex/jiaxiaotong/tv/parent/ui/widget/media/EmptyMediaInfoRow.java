/*
 * Declares an empty package-private class with no fields or methods of its own.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.widget.media;

class EmptyMediaInfoRow {
}
