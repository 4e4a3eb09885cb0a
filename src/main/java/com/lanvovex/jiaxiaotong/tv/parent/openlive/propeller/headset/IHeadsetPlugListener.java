/*
 * Callback receiving a plugged flag plus any number of extra values.
 */
package com.lanvovex.jiaxiaotong.tv.parent.openlive.propeller.headset;

public interface IHeadsetPlugListener {
  void notifyHeadsetPlugged(boolean plugged, Object... data);
}
