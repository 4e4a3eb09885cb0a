/*
 * Declares a single refresh callback with no arguments and no result.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

public interface Refreshable {

    void refresh();

}
