/*
 * Couples a render view with the means to send a player's picture to it through attachToPlayer.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.widget.media;

import androidx.annotation.NonNull;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * 描述: 渲染目标, 把播放器的画面输出到渲染视图上
 */
public interface RenderTarget {
  @NonNull
  RenderView getView();

  void attachToPlayer(IMediaPlayer player);
}
