/*
 * Abstract subclass of BasePresenter that declares no members of its own.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter;

public abstract class IdlePresenter extends BasePresenter {

}
