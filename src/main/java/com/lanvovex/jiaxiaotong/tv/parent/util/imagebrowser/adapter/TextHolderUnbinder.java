/*
 * Unbinder typed for text holders; it inherits unbinding unchanged.
 */
package com.lanvovex.jiaxiaotong.tv.parent.util.imagebrowser.adapter;

public class TextHolderUnbinder<T extends DataAdapter.TextHolder> extends HolderUnbinder<T> {

    protected TextHolderUnbinder(T target) {
        super(target);
    }
}
