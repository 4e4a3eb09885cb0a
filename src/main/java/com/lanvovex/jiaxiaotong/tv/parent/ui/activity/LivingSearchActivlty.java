/*
 * Provides a TV search screen where the query is typed with an on-screen keypad instead of the
 * system keyboard. onCreate binds views, reads the search type, styles the keys in initViews, then
 * initData adds or restores a history fragment and a results fragment in one container. Keys edit
 * edit_query directly or open a KeyBoardPopup of single-character labels. Every text change comes
 * back through onTextChanged to switchSearchFragment, which shows history for an empty query and
 * otherwise shows results and runs search(query). keyBoardFocused lets a right D-pad press refresh
 * the visible history.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.base.BaseActivity;
import com.lanvovex.jiaxiaotong.tv.parent.enum_.SearchType;
import com.lanvovex.jiaxiaotong.tv.parent.ui.fragment.LiveSearchListener;
import com.lanvovex.jiaxiaotong.tv.parent.ui.fragment.LivingSearchFragment;
import com.lanvovex.jiaxiaotong.tv.parent.ui.fragment.LivingSearchHistoryFragment;
import com.lanvovex.jiaxiaotong.tv.parent.ui.popup.KeyBoardPopup;
import com.lanvovex.jiaxiaotong.tv.parent.util.KeyboardUtil;
import com.lanvovex.jiaxiaotong.tv.parent.util.SpannableBuilder;
import com.lanvovex.jiaxiaotong.tv.parent.util.ToastUtils;

public class LivingSearchActivlty extends BaseActivity implements TextWatcher,
    LiveSearchListener {

  @BindView(R.id.edit_query)
  EditText edit_query;
  @BindView(R.id.search)
  ImageButton search;
  @BindView(R.id.delete)
  ImageButton delete;

  @BindView(R.id.key_board_body)
  TableLayout key_board_body;
  @BindView(R.id.key_board_6)
  TextView key_board_6;
  @BindView(R.id.key_board_9)
  TextView key_board_9;
  @BindView(R.id.key_board_3)
  TextView key_board_3;

  @BindView(R.id.key_board_2)
  TextView key_board_2;
  @BindView(R.id.key_board_4)
  TextView key_board_4;
  @BindView(R.id.key_board_5)
  TextView key_board_5;
  @BindView(R.id.key_board_7)
  TextView key_board_7;
  @BindView(R.id.key_board_8)
  TextView key_board_8;

  /**
   * Both fragments live in R.id.fragment_container; one is shown and the other hidden by initData
   * and switchSearchFragment.
   */
  private LivingSearchFragment searchFragment;
  private LivingSearchHistoryFragment historyFragment;
  private SearchType searchType;
  /**
   * Both values come from the same dimension resource converted with ToastUtils.toPixels, and both
   * are passed to every KeyBoardPopup.
   */
  private int keyBoardPopupWidth, keyBoardPopupHeight;

  /**
   * Set while key 3, 6, 9 or 12 has focus; read by onKeyDown.
   */
  private boolean keyBoardFocused;

  /**
   * Styles only the first character (span 0 to 1) as bold, white and at the keypad number size;
   * the rest of the text keeps the view's own style. Example: for a four-character label, only
   * character 0 changes.
   */
  private void setKeyBoardText(TextView textView, String text) {
    Spannable spannable = SpannableBuilder.create()
        .setContent(text)
        .setStart(0)
        .setEnd(1)
        .setBold()
        .setFontSize(
            (int) getResources().getDimension(R.dimen.textsize_keyboard_button_num))
        .setColor(getResources().getColor(R.color.white))
        .getSpannable();
    textView.setText(spannable);
  }

  @Override public void afterTextChanged(Editable editable) {

  }

  @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

  }

  @Override protected void initData() {

    // Defaults to 0 when the extra is absent; LivingActivity passes 0 or 1.
    int showType = getIntent().getIntExtra("LivingSearchType", 0);
    searchFragment = (LivingSearchFragment) getSupportFragmentManager()
        .findFragmentByTag(LivingSearchFragment.class.getName());
    historyFragment = (LivingSearchHistoryFragment) getSupportFragmentManager()
        .findFragmentByTag(LivingSearchHistoryFragment.class.getName());
    // The restored pair is reused only when both fragments are found by their class-name tags. If
    // either is missing, a new pair is created and added.
    if (searchFragment != null && historyFragment != null) {
      return;
    }
    searchFragment = LivingSearchFragment.newSearchInstance(showType, null);

    // Uses searchType, so onCreate must read it before calling initData. It is null when the
    // intent has no "search_type" extra.
    historyFragment = LivingSearchHistoryFragment.newInstance(searchType);
    // Starts on the history fragment with the results fragment hidden, matching the empty query.
    getSupportFragmentManager().beginTransaction()
        .add(R.id.fragment_container, searchFragment,
            searchFragment.getClass().getName())
        .add(R.id.fragment_container, historyFragment,
            historyFragment.getClass().getName())
        .show(historyFragment)
        .hide(searchFragment)
        .commitAllowingStateLoss();
  }

  @Override protected void initListeners() {

  }

  @Override protected void initViews() {
    keyBoardPopupWidth = ToastUtils.toPixels(this,
        getResources().getDimensionPixelOffset(R.dimen.popup_height_keyboard));
    keyBoardPopupHeight = ToastUtils.toPixels(this,
        getResources().getDimensionPixelOffset(R.dimen.popup_height_keyboard));
    setKeyBoardText(key_board_2, getResources().getString(R.string.keyboard_2ABC));
    setKeyBoardText(key_board_3, getResources().getString(R.string.keyboard_3DEF));
    setKeyBoardText(key_board_4, getResources().getString(R.string.keyboard_4GHI));
    setKeyBoardText(key_board_5, getResources().getString(R.string.keyboard_5JKL));
    setKeyBoardText(key_board_6, getResources().getString(R.string.keyboard_6MNO));
    setKeyBoardText(key_board_7, getResources().getString(R.string.keyboard_7PRRS));
    setKeyBoardText(key_board_8, getResources().getString(R.string.keyboard_8TUV));
    setKeyBoardText(key_board_9, getResources().getString(R.string.keyboard_9WXYZ));
    // Registering this activity as watcher routes every change to edit_query, including changes
    // from keys and the delete button, into onTextChanged.
    edit_query.addTextChangedListener(this);
    // TYPE_NULL keeps the system keyboard from opening on the field, so text comes only from the
    // on-screen keys.
    edit_query.setInputType(InputType.TYPE_NULL);

  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_living_search);
    ButterKnife.bind(this);
    searchType = (SearchType) getIntent()
        .getSerializableExtra("search_type");
    // initViews runs first so the keys are styled and the watcher is attached before the fragments
    // are added.
    initViews();
    initData();
  }

  /**
   * Clearing the text fires onTextChanged, which switches back to the history fragment.
   */
  @OnClick(R.id.delete) void onDeleteClick(View v) {
    edit_query.setText(null);
  }

  @Override protected void onDestroy() {
    super.onDestroy();
  }

  @OnClick({
      R.id.key_board_12, R.id.key_board_2, R.id.key_board_3, R.id.key_board_4, R.id.key_board_5,
      R.id.key_board_6, R.id.key_board_7, R.id.key_board_8, R.id.key_board_9, R.id.key_board_11,
      R.id.key_board_10, R.id.key_board_1
  })
  public void onKeyBoardClick(View v) {
    KeyboardUtil.hideKeyboard(this);
    // Deletes the last character only when there is one, so pressing this key on an empty query
    // does nothing. Example: "ab" becomes "a".
    if (v.getId() == R.id.key_board_12) {
      // delete
      if (edit_query.getText() != null && edit_query.getText().length() > 0) {
        edit_query.getText()
            .delete(edit_query.getText().length() - 1, edit_query.getText().length());
      }
    } else if (v.getId() == R.id.key_board_1) {
      edit_query.getText().append("1");
    } else if (v.getId() == R.id.key_board_11) {
      edit_query.getText().append("0");
    } else if (v.getId() == R.id.key_board_10) {
      edit_query.setText(null);
    } else {
      // Show a popup with one button per character of the pressed key
      KeyBoardPopup popup = new KeyBoardPopup(this, keyBoardPopupWidth, keyBoardPopupHeight);
      // Newlines are stripped before counting, so each popup label is one visible character.
      // Example: a key text of "x\ny" yields the labels "x" and "y".
      String[] labels = new String[((TextView) v).getText()
          .toString()
          .replace("\n", "").length()];
      String text = ((TextView) v).getText()
          .toString()
          .replace("\n", "");
      for (int i = 0; i < text.length(); i++) {
        labels[i] = String.valueOf(text.charAt(i));
      }
      popup.setLabels(labels);
      popup.setOnKeyBoardClickListener(new LivingSearchKeyboardListener(this));
      popup.showAt(v);
    }
  }

  @OnFocusChange({
      R.id.key_board_12, R.id.key_board_2, R.id.key_board_3, R.id.key_board_4, R.id.key_board_5,
      R.id.key_board_6, R.id.key_board_7, R.id.key_board_8, R.id.key_board_9, R.id.key_board_11,
      R.id.key_board_10, R.id.key_board_1
  }) public void onKeyBoardFocused(View v, boolean focus) {
    // Only gaining focus on key 3, 6, 9 or 12 sets the flag; gaining focus on any other key, or
    // losing focus, clears it.
    if (focus) {
      switch (v.getId()) {
        case R.id.key_board_3:
        case R.id.key_board_6:
        case R.id.key_board_9:
        case R.id.key_board_12:
          keyBoardFocused = true;
          break;
        default:
          keyBoardFocused = false;
          break;
      }
    } else {
      keyBoardFocused = false;
    }
  }

  @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
    // A right press while the flag is set refreshes history only if history is visible. The key is
    // still passed to super, so focus handling continues.
    if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && keyBoardFocused) {
      if (historyFragment.isVisible()) {
        historyFragment.refreshHistory();
      }
    }
    return super.onKeyDown(keyCode, event);
  }

  @Override public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    switchSearchFragment();
  }

  /**
   * Touches that no view consumes hide the keyboard before normal handling.
   */
  @Override public boolean onTouchEvent(MotionEvent event) {
    KeyboardUtil.hideKeyboard(this);
    return super.onTouchEvent(event);
  }

  /**
   * Runs on every text change. An empty query shows history, committing only if history is not
   * already visible. A non-empty query shows results if they are hidden and calls search on each
   * change, so typing "a" then "ab" searches twice.
   */
  private void switchSearchFragment() {
    String query = edit_query.getText()
        .toString();
    if (TextUtils.isEmpty(query)) {
      if (!historyFragment.isVisible()) {
        getSupportFragmentManager().beginTransaction()
            .hide(searchFragment)
            .show(historyFragment)
            .commitAllowingStateLoss();
      }
    } else {
      if (!searchFragment.isVisible()) {
        getSupportFragmentManager().beginTransaction()
            .show(searchFragment)
            .hide(historyFragment)
            .commitAllowingStateLoss();
      }
      searchFragment.search(query);
    }
  }
}
