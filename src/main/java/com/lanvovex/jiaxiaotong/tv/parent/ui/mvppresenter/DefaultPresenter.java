/*
 * Abstract presenter base with no members, built through BasePresenter's no-argument constructor.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter;

public abstract class DefaultPresenter extends BasePresenter {
}
