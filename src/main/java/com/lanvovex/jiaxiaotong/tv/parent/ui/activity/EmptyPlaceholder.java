/*
 * Declares a package-private class that has no fields or methods.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

class EmptyPlaceholder {
}
