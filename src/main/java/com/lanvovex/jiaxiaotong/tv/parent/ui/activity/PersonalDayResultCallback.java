/*
 * Shows the day-timetable result on PersonalPageActivity. A code of "1" shows getWeiShangKeShu()
 * and any other code shows the result's message. The progress bar is hidden on success, failure
 * and error alike.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.view.View;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.WoDeKeBiaoDianShiBanDayResult;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.DayKeBiaoView;

class PersonalDayResultCallback implements DayKeBiaoView {
  final PersonalPageActivity activity;

  PersonalDayResultCallback(PersonalPageActivity activity) {
    this.activity = activity;
  }

  @Override
  public void showDayKeBiao(WoDeKeBiaoDianShiBanDayResult result) {
    if (result.getCode().equals("1")) {
      int weiShangKeShu = result.getWeiShangKeShu();
      // String.valueOf turns the count into text, so 4 is shown as "4".
      activity.timetableView.setText(String.valueOf(weiShangKeShu));
    } else {
      activity.timetableView.setText(result.getMessage());
    }
    activity.progressBar.setVisibility(View.GONE);
  }

  @Override
  public void showError(Throwable error) {
    activity.progressBar.setVisibility(View.GONE);
  }
}
