/*
 * Unbinder typed for image holders; it inherits unbinding unchanged.
 */
package com.lanvovex.jiaxiaotong.tv.parent.util.imagebrowser.adapter;

public class ImageHolderUnbinder<T extends DataAdapter.ImageHolder> extends HolderUnbinder<T> {

    protected ImageHolderUnbinder(T target) {
        super(target);
    }
}
