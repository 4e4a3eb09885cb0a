/*
 * Inherits all behaviour of MyJiaoAnContentFragment unchanged and adds no members.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

public class MyKeJianContentFragment extends MyJiaoAnContentFragment {
}
