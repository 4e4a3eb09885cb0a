/*
 * Single-method callback that passes an integer progress value to its implementer.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

public interface FragmentProgressCallback {
  void onProgress(int progress);
}
