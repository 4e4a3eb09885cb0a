package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter;

/**
 *
 * Interface with multiple parents
 *
 */
public interface CombinedResourceView extends JiaoAnDetailView, MessageView, ShiPinView, XueXiDanDetailView {
}
