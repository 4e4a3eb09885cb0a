/*
 * Drives a search screen operated with a remote: an on-screen keypad edits a query box whose
 * system soft keyboard is disabled, and every text change swaps between a search-history fragment
 * and a results fragment. onCreate binds views, reads the search type and channel ids from the
 * intent, labels the keys and attaches the text watcher, then creates or restores both fragments.
 * Key clicks edit the query directly or through a popup of letters, and each edit reaches
 * refreshSearchResult through onTextChanged. Focus on some keys sets a flag that lets a right
 * D-pad press refresh the history list.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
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

import logging.core.AppLogger;

import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.base.BaseActivity;
import com.lanvovex.jiaxiaotong.tv.parent.enum_.SearchType;
import com.lanvovex.jiaxiaotong.tv.parent.ui.fragment.SearchCallback;
import com.lanvovex.jiaxiaotong.tv.parent.ui.fragment.SearchHistoryFragment;
import com.lanvovex.jiaxiaotong.tv.parent.ui.fragment.SearchLeanbackFragment;
import com.lanvovex.jiaxiaotong.tv.parent.ui.popup.KeyBoardPopup;
import com.lanvovex.jiaxiaotong.tv.parent.ui.popup.OnKeyBoardClickListener;
import com.lanvovex.jiaxiaotong.tv.parent.util.KeyboardUtil;
import com.lanvovex.jiaxiaotong.tv.parent.util.SpannableBuilder;
import com.lanvovex.jiaxiaotong.tv.parent.util.ToastUtils;

public class SearchLeanbackActivity extends BaseActivity implements TextWatcher, SearchCallback {

    @BindView(R.id.edit_query) EditText edit_query;
    @BindView(R.id.search) ImageButton search;
    @BindView(R.id.delete) ImageButton delete;
    // 键盘面板
    @BindView(R.id.key_board_body) TableLayout key_board_body;
    private int popupWidth;
    private int popupHeight;

    @BindView(R.id.key_board_2) TextView key_board_2;
    @BindView(R.id.key_board_3) TextView key_board_3;
    @BindView(R.id.key_board_4) TextView key_board_4;
    @BindView(R.id.key_board_5) TextView key_board_5;
    @BindView(R.id.key_board_6) TextView key_board_6;
    @BindView(R.id.key_board_7) TextView key_board_7;
    @BindView(R.id.key_board_8) TextView key_board_8;
    @BindView(R.id.key_board_9) TextView key_board_9;

    private SearchType searchType;
    private String pinDaoId;
    private String leiMuId;
    private SearchLeanbackFragment leanbackFragment;
    private SearchHistoryFragment historyFragment;

    /**
     * Set only while focus sits on key 3, 6, 9 or 12; read by onKeyDown.
     */
    private boolean keyBoardFocused;

    /**
     * Styles only the character range 0 to 1, so just the first character of the key text becomes
     * bold, white and enlarged. The rest keeps the TextView's own style.
     */
    private void setKeyBoardText(TextView keyboard, String keyboardText) {
        CharSequence spannable = SpannableBuilder.create()
                .setContent(keyboardText)
                .setStart(0).setEnd(1)
                .setBold()
                .setFontSize((int) getResources().getDimension(R.dimen.textsize_keyboard_button_num))
                .setColor(getResources().getColor(R.color.white))
                .getSpannable();
        keyboard.setText(spannable);
    }

    /**
     * Runs on every text change, so it must not run before initFragments has assigned both
     * fragments.
     */
    private void refreshSearchResult() {
        String keyword = edit_query.getText().toString();
        // Empty or cleared text goes back to history. The isVisible checks skip a transaction when
        // the right fragment is already showing. commitAllowingStateLoss lets this commit even
        // after the state is saved, at the cost of losing that change if the activity is restored.
        if (TextUtils.isEmpty(keyword)) {
            if (!historyFragment.isVisible()) {
                // 隐藏搜索结果列表
                getSupportFragmentManager().beginTransaction()
                        .hide(leanbackFragment)
                        .show(historyFragment)
                        .commitAllowingStateLoss();
            }
        } else {
            if (!leanbackFragment.isVisible()) {
                // 显示搜索结果列表
                getSupportFragmentManager().beginTransaction()
                        .show(leanbackFragment)
                        .hide(historyFragment)
                        .commitAllowingStateLoss();
            }
            // 请求搜索
            if (searchType == SearchType.MY_RESOURCE) {
                leanbackFragment.searchByKeyword(keyword);
            } else {
                leanbackFragment.submitSearch(keyword);
            }
        }
    }

    /**
     * After recreation the fragment manager restores both fragments under their class-name tags,
     * so they are reused instead of being added twice. New ones are created unless both are found.
     */
    protected void initFragments() {
        leanbackFragment = (SearchLeanbackFragment) getSupportFragmentManager().findFragmentByTag(SearchLeanbackFragment.class.getName());
        historyFragment = (SearchHistoryFragment) getSupportFragmentManager().findFragmentByTag(SearchHistoryFragment.class.getName());
        if (leanbackFragment != null && historyFragment != null) {
            return;
        }
        // searchType, pinDaoId and leiMuId must already be read from the intent, which onCreate
        // does before calling this.
        leanbackFragment = SearchLeanbackFragment.newInstance(searchType, null, pinDaoId, leiMuId);
        historyFragment = SearchHistoryFragment.newInstance(searchType);

        // 初始化时显示历史搜索记录
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.fragment_container, leanbackFragment, leanbackFragment.getClass().getName())
                .add(R.id.fragment_container, historyFragment, historyFragment.getClass().getName())
                .show(historyFragment)
                .hide(leanbackFragment)
                .commitAllowingStateLoss();
    }

    /**
     * Must run after ButterKnife.bind, since it dereferences the bound key and query views.
     */
    protected void initKeyBoard() {
        popupWidth = ToastUtils.toPixels(this, getResources().getDimensionPixelOffset(R.dimen.popup_height_keyboard));
        popupHeight = ToastUtils.toPixels(this, getResources().getDimensionPixelOffset(R.dimen.popup_height_keyboard));
        setKeyBoardText(key_board_2, getResources().getString(R.string.keyboard_2ABC));
        setKeyBoardText(key_board_3, getResources().getString(R.string.keyboard_3DEF));
        setKeyBoardText(key_board_4, getResources().getString(R.string.keyboard_4GHI));
        setKeyBoardText(key_board_5, getResources().getString(R.string.keyboard_5JKL));
        setKeyBoardText(key_board_6, getResources().getString(R.string.keyboard_6MNO));
        setKeyBoardText(key_board_7, getResources().getString(R.string.keyboard_7PRRS));
        setKeyBoardText(key_board_8, getResources().getString(R.string.keyboard_8TUV));
        setKeyBoardText(key_board_9, getResources().getString(R.string.keyboard_9WXYZ));
        // Registering the activity as TextWatcher is what routes every keypad edit to
        // refreshSearchResult.
        edit_query.addTextChangedListener(this);
        edit_query.setInputType(InputType.TYPE_NULL); // 不弹出系统软键盘, 使用页面上的键盘输入
    }

    @Override protected void initData() {

    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_leanback);
        ButterKnife.bind(this);
        pinDaoId = getIntent().getStringExtra("pindao_id");
        leiMuId = getIntent().getStringExtra("leimu_id");
        searchType = (SearchType) getIntent().getSerializableExtra("search_type");
        // Requires the search_type extra, since searchType is dereferenced here.
        AppLogger.info("页面类型=" + searchType.name() + ", 类型值=" + searchType.ordinal() + ", value=" + searchType.getValue() + " ,mPinDaoId=" + pinDaoId);
        // Keyboard setup runs before fragment setup, which is safe because no text change can fire
        // in between.
        initKeyBoard();
        initFragments();
    }

    /** 清空按钮监听 */
    @OnClick void onDeleteClick(View view) {
        // Setting null text empties the field, and the resulting text change brings the history
        // fragment back.
        edit_query.setText(null);
    }

    @Override protected void onDestroy() {
        super.onDestroy();
    }

    /** 点击键盘监听 */
    @OnClick public void onKeyBoardClick(final View view) {
        KeyboardUtil.hideKeyboard(this);
        if (view.getId() == R.id.key_board_12) {
            if (edit_query.getText() != null && edit_query.getText().length() > 0) {
                edit_query.getText().delete(edit_query.getText().length() - 1, edit_query.getText().length());
            }
        } else if (view.getId() == R.id.key_board_1) {
            edit_query.getText().append("1");
        } else if (view.getId() == R.id.key_board_11) {
            edit_query.getText().append("0");
        } else if (view.getId() == R.id.key_board_10) {
            edit_query.setText(null);
        } else {
            KeyBoardPopup popup = new KeyBoardPopup(this, popupWidth, popupHeight);
            // Newlines are stripped so each remaining character becomes one popup label. A key
            // reading "X\nYZ" gives three labels: "X", "Y" and "Z".
            String text = ((TextView) view).getText().toString().replace("\n", "");
            String[] labels = new String[text.length()];
            for (int i = 0; i < text.length(); i++) {
                labels[i] = String.valueOf(text.charAt(i));
            }
            popup.setLabels(labels);
            // A label picked in the popup is appended to the query, which triggers a new search
            // like any other edit.
            popup.setOnKeyBoardClickListener(new OnKeyBoardClickListener() {
                @Override public void onKeyBoardClick(String text) {
                    edit_query.getText().append(text);
                }
            });
            popup.showAt(view);
        }
    }

    /**
     * Losing focus always clears the flag, and gaining focus sets it only for the four listed
     * keys.
     */
    @OnFocusChange public void onKeyBoardFocused(View view, boolean hasFocus) {
        if (hasFocus) {
            switch (view.getId()) {
                case R.id.key_board_12:
                case R.id.key_board_3:
                case R.id.key_board_6:
                case R.id.key_board_9:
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
        // The event is still passed to super afterwards, so normal focus movement happens whether
        // or not the history list was refreshed.
        if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && keyBoardFocused && historyFragment.isVisible()) {
            historyFragment.refreshAdapter();
        }
        return super.onKeyDown(keyCode, event);
    }

    public void onResultItemClick(View view, Integer id) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        refreshSearchResult();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onItemSelected(String keyword, int selected, int index) {
        // Replacing the text fires onTextChanged, so choosing a history keyword shows the results
        // fragment and searches for it.
        edit_query.setText(keyword);
    }

    @Override
    public void onEditModeChanged(boolean isResultEmpty) {

    }

    /**
     * Hides any shown soft keyboard on every touch event that reaches the activity, then lets the
     * default handling run.
     */
    @Override public boolean onTouchEvent(MotionEvent event) {
        // 如果正显示软键盘, 当用户点击空白处, 关闭软键盘
        KeyboardUtil.hideKeyboard(this);
        return super.onTouchEvent(event);
    }
}
