/*
 * Takes the live-room response from an Rx stream as a JSON string and parses it. On code "1" it
 * copies the live app id, teacher id, channel key and channel name into the activity's course and
 * shows the live button. Any other code hides the button with INVISIBLE, which keeps its layout
 * space. Errors are only printed.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.ZhiBoFangJianResult;

import rx.Subscriber;

class CourseDetailLiveSubscriber extends Subscriber {
  final CourseDetailActivity activity;

  CourseDetailLiveSubscriber(final CourseDetailActivity activity) {
    this.activity = activity;
  }

  public void handleLiveInfo(String json) {
    ZhiBoFangJianResult result = JSON.parseObject(json, ZhiBoFangJianResult.class);
    if (result.getCode().equals("1")) {
      this.activity.course.setLiveAppId(result.getLiveAppId());
      this.activity.course.setLaoShiLanvovexId(result.getLaoShiLanvovexId());
      this.activity.course.setLiveChannelKey(result.getLiveChannelKey());
      this.activity.course.setLiveChannelName(result.getLiveChannelName());
      this.activity.liveButton.setVisibility(View.VISIBLE);
    } else {
      this.activity.liveButton.setVisibility(View.INVISIBLE);
    }
  }

  @Override
  public void onCompleted() {
  }

  @Override
  public void onError(Throwable e) {
    e.printStackTrace();
  }

  @Override
  public void onNext(Object value) {
    // Each emitted item is cast to String before parsing, so the stream must emit JSON text.
    handleLiveInfo((String) value);
  }
}
