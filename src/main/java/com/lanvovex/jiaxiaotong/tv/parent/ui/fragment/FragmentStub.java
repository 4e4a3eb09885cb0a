/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

class FragmentStub {
}
