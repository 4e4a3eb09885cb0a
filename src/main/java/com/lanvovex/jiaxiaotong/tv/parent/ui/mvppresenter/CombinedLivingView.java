/*
 * Joins PlainView and LivingView into one view type and adds no methods.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter;

public interface CombinedLivingView extends PlainView, LivingView {
}
