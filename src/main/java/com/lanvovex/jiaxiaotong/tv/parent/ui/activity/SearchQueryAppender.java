/*
 * Appends each key's text to the end of the activity's query field rather than replacing it. An
 * empty string leaves the field unchanged.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import com.lanvovex.jiaxiaotong.tv.parent.ui.popup.OnKeyBoardClickListener;

class SearchQueryAppender implements OnKeyBoardClickListener {
  final SearchLeanbackActivity activity;

  SearchQueryAppender(final SearchLeanbackActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onKeyBoardClick(String text) {
    this.activity.edit_query.append(text);
  }
}
