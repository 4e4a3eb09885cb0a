/*
 * A TV search screen for the resources of one channel, driven by an on-screen numeric keypad
 * instead of the system keyboard. Keys 1, 0, clear and backspace edit the query directly, while
 * each letter key opens a popup offering its characters. Every change to the query text runs
 * search(). A non-empty query hides the top and bottom panels and requests page one of matches for
 * the channel id from the intent. An empty query shows those panels again and reloads the user's
 * search history. onCreate must bind views and read the intent extras before initViews and
 * initData run.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.base.BaseActivity;
import com.lanvovex.jiaxiaotong.tv.parent.enum_.SearchType;
import com.lanvovex.jiaxiaotong.tv.parent.ui.adapter.SearchHistoryAdapter2;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.ChannelDetailView;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.SearchHistoryCallback;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl.BrowseHistoryPresenter;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl.ChannelDetailPresenter;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl.SearchHistoryPresenterImpl;
import com.lanvovex.jiaxiaotong.tv.parent.ui.popup.KeyBoardPopup;
import com.lanvovex.jiaxiaotong.tv.parent.util.KeyboardUtil;
import com.lanvovex.jiaxiaotong.tv.parent.util.SafeGridLayoutManager;
import com.lanvovex.jiaxiaotong.tv.parent.util.SpannableBuilder;
import com.lanvovex.jiaxiaotong.tv.parent.util.ToastUtils;
import com.lanvovex.jiaxiaotong.tv.parent.util.UserSessionHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements TextWatcher itself so that every edit to edit_query, whether from the keypad or the
 * popup, is routed into search().
 */
public class PinDaoZiyuanSearchActivity extends BaseActivity implements TextWatcher {
    @BindView(R.id.edit_query)
    EditText edit_query;
    @BindView(R.id.search)
    ImageButton search;
    @BindView(R.id.delete)
    ImageButton delete;
    /**
     * page is reset to 1 by search() for each new keyword, and pageSize 9 is sent with every
     * result request.
     */
    int page = 1, itemCount;
    private int defaultPage = 1;
    int pageSize = 9;
    @BindView(R.id.key_board_body)
    TableLayout key_board_body;
    @BindView(R.id.key_board_2)
    TextView key_board_2;

    @BindView(R.id.key_board_3)
    TextView key_board_3;

    @BindView(R.id.key_board_4)
    TextView key_board_4;

    @BindView(R.id.key_board_5)
    TextView key_board_5;

    @BindView(R.id.key_board_6)
    TextView key_board_6;
    @BindView(R.id.key_board_7)
    TextView key_board_7;

    @BindView(R.id.key_board_8)
    TextView key_board_8;

    @BindView(R.id.key_board_9)
    TextView key_board_9;
    @BindView(R.id.recycleview_history)
    RecyclerView mRecycleview;

    @BindView(R.id.top)
    TextView top;
    @BindView(R.id.bottom)
    LinearLayout bottom;
    ChannelDetailPresenter channelDetailPresenter;
    String pinDaoId;
    @BindView(R.id.empty_history)
    LinearLayout empty;
    SearchHistoryAdapter2 adapter;
    private int popupWidth;
    private int popupHeight;
    private SearchHistoryPresenterImpl searchHistoryPresenter;
    SearchHistoryPresenterImpl secondSearchHistoryPresenter;
    BrowseHistoryPresenter browseHistoryPresenter;
    SearchType searchType;
    private String categoryId;
    /**
     * List handed to the grid adapter in initData; it is null until initData has run.
     */
    List<Object> results;
    boolean isLoading;
    boolean lastPage;
    int totalPages;
    /**
     * Both callbacks are built during construction, before onCreate, and keep a reference to this
     * activity for the presenters to report into.
     */
    private com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.SearchHistoryCallback historyCallback = new HistoryCallbackImpl(this);
    ChannelDetailView searchResultCallback = new SearchResultCallbackImpl(this);

    @Override
    protected void initViews() {
        // Width and height come from the same dimension resource, so the letter popup gets two
        // equal sizes.
        popupWidth = ToastUtils.toPixels(this, getResources().getDimensionPixelOffset(R.dimen.popup_height_keyboard));
        popupHeight = ToastUtils.toPixels(this, getResources().getDimensionPixelOffset(R.dimen.popup_height_keyboard));
        // Each label has only its first character (the digit) styled bold, white and in the larger
        // keyboard number size.
        setKeyLabel(key_board_2, getResources().getString(R.string.keyboard_2ABC));
        setKeyLabel(key_board_3, getResources().getString(R.string.keyboard_3DEF));
        setKeyLabel(key_board_4, getResources().getString(R.string.keyboard_4GHI));
        setKeyLabel(key_board_5, getResources().getString(R.string.keyboard_5JKL));
        setKeyLabel(key_board_6, getResources().getString(R.string.keyboard_6MNO));
        setKeyLabel(key_board_7, getResources().getString(R.string.keyboard_7PRRS));
        setKeyLabel(key_board_8, getResources().getString(R.string.keyboard_8TUV));
        setKeyLabel(key_board_9, getResources().getString(R.string.keyboard_9WXYZ));
        // Registered before any key can be pressed, so every later edit reaches onTextChanged and
        // therefore search().
        edit_query.addTextChangedListener(this);
        // TYPE_NULL keeps the system soft keyboard from opening, so text enters only through the
        // on-screen keypad.
        edit_query.setInputType(InputType.TYPE_NULL);
    }

    @Override
    protected void initData() {
        channelDetailPresenter = new ChannelDetailPresenter();
        searchHistoryPresenter = new SearchHistoryPresenterImpl(this);
        browseHistoryPresenter = new BrowseHistoryPresenter(this);
        secondSearchHistoryPresenter = new SearchHistoryPresenterImpl(this);

        results = new ArrayList<>();

        adapter = new SearchHistoryAdapter2(results);
        // Results are laid out as a two-column grid.
        mRecycleview.setLayoutManager(new SafeGridLayoutManager(this, 2));
        mRecycleview.setAdapter(adapter);


        adapter.setItemClickListener(new HistoryItemListener(this));
        adapter.setFocusListener(new SearchItemFocusListener(this));
        // Starts in the history view, which matches the initial empty query.
        loadSearchHistory();
    }

    private void loadSearchHistory() {
        // Passes the page type read from the intent and the current user's id; the history result
        // is delivered to historyCallback.
        searchHistoryPresenter.loadHistoryWithCallback(8, searchType, UserSessionHelper.getUserId(this), historyCallback);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pindao_ziyuan_search);
        ButterKnife.bind(this);
        // Extras are read before initViews and initData because search requests use pinDaoId and
        // history loading uses searchType.
        pinDaoId = getIntent().getStringExtra("pindao_id");
        categoryId = getIntent().getStringExtra("leimu_id");
        searchType = (SearchType) getIntent().getSerializableExtra("search_type");
        // searchType is dereferenced here, so the search_type extra must be present when this
        // activity starts.
        timber.log.Timber.i("页面类型=" + searchType.name() + ", 类型值=" + searchType.ordinal() + ", value="
                + searchType.getValue() + " ,mPinDaoId=" + pinDaoId);
        // Called directly here, after ButterKnife.bind, because both methods use the bound views.
        initViews();
        initData();
    }

    /**
     * True only while key 3, 6, 9 or 12 holds focus; any other key gaining focus, or any key
     * losing it, resets it to false.
     */
    private boolean rightColumnFocused;

    @OnFocusChange({R.id.key_board_12, R.id.key_board_3, R.id.key_board_6, R.id.key_board_9, R.id.key_board_1, R.id.key_board_2
            , R.id.key_board_4
            , R.id.key_board_5, R.id.key_board_7, R.id.key_board_8, R.id.key_board_10, R.id.key_board_11})
    public void onKeyBoardFocused(View view, boolean hasFocus) {
        if (hasFocus) {
            switch (view.getId()) {
                case R.id.key_board_3:
                case R.id.key_board_6:
                case R.id.key_board_9:
                case R.id.key_board_12:
                    rightColumnFocused = true;
                    break;
                default:
                    rightColumnFocused = false;
                    break;
            }

        } else {
            rightColumnFocused = false;
        }
    }

    /**
     * Whether {@code position} lies within the last {@code offset} of {@code total} items,
     * provided there are more than {@code offset} items.
     */
    final boolean isInRange(int total, int position, int offset) {
        // Example: total 20 and offset 4 give threshold 16, so positions 16 to 19 return true;
        // total 3 and offset 4 give -1, so every position returns false.
        int threshold = total - offset;
        return position >= threshold && threshold > 0;
    }

    @OnClick(R.id.delete)
    void onDeleteClick(View view) {
        // Clearing fires onTextChanged, which sees empty text and switches back to the history
        // view.
        edit_query.setText(null);
    }

    //点击键盘的时候搜索
    @OnClick({R.id.key_board_12, R.id.key_board_1, R.id.key_board_11, R.id.key_board_10
            , R.id.key_board_2, R.id.key_board_3, R.id.key_board_4
            , R.id.key_board_5, R.id.key_board_6, R.id.key_board_7, R.id.key_board_8, R.id.key_board_9})
    public void onKeyBoardClick(View view) {
        KeyboardUtil.hideKeyboard(this);
        // Key 12 acts as backspace: it removes the last character only if there is one, so on an
        // empty query nothing changes and no search runs.
        if (view.getId() == R.id.key_board_12) {
            if (edit_query.getText() == null) {

            } else {
                if (edit_query.getText().length() > 0) {
                    edit_query.getText().delete(edit_query.getText().length() - 1, edit_query.getText().length());
                }
            }

        } else if (view.getId() == R.id.key_board_1) {

            // Appending to the Editable notifies the TextWatcher, so each keystroke starts a new
            // search.
            edit_query.getText().append("1");

        } else if (view.getId() == R.id.key_board_11) {

            edit_query.getText().append("0");

        } else if (view.getId() == R.id.key_board_10) {
            // Key 10 empties the query, which brings the history view back through search().
            edit_query.setText(null);
        } else {

            KeyBoardPopup keyBoardPopup = new KeyBoardPopup(this, popupWidth, popupHeight);
            TextView textView = (TextView) view;
            // Line breaks are stripped and each remaining character becomes one popup key; a label
            // of 2, a newline and ABC would give the keys 2, A, B and C.
            String string = textView.getText().toString().replace("\n", "");
            String[] keys = new String[string.length()];

            for (int i = 0; i < string.length(); i++) {
                keys[i] = String.valueOf(string.charAt(i));
            }
            keyBoardPopup.setLabels(keys);
            // The choice made in the popup is handled by a KeyBoardClickHandler that holds this
            // activity.
            keyBoardPopup.setOnKeyBoardClickListener(new KeyBoardClickHandler(this));
            keyBoardPopup.showAt(textView);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void setKeyLabel(TextView key_board_9, String keyboard_1b) {
        CharSequence charSequence = SpannableBuilder.create().setContent(keyboard_1b)
                .setStart(0)
                .setEnd(1)
                .setBold()
                .setFontSize((int) getResources().getDimension(R.dimen.textsize_keyboard_button_num))
                .setColor(getResources().getColor(R.color.white))
                .getSpannable();
        key_board_9.setText(charSequence);
    }

    /**
     * Each non-empty query restarts from page 1 with lastPage cleared, and the adapter receives
     * the keyword before the request is sent.
     */
    private void search() {
        String s = edit_query.getText().toString();
        if (!TextUtils.isEmpty(s)) {
            top.setVisibility(View.GONE);
            bottom.setVisibility(View.GONE);
            page = 1;
            lastPage = false;
            adapter.setKeyword(s);
            // The first argument is null; the channel id, page, page size and keyword select the
            // results, which are reported to searchResultCallback.
            channelDetailPresenter.loadChannelDetail(null, pinDaoId, page, pageSize, s, searchResultCallback);

            isSearching = true;
        } else {
            // An empty query restores the top and bottom panels and reloads the history list.
            top.setVisibility(View.VISIBLE);
            bottom.setVisibility(View.VISIBLE);
            loadSearchHistory();
            isSearching = false;
        }
    }

    /**
     * True after a non-empty query has been sent, and false again once the query is empty and
     * history is shown.
     */
    boolean isSearching = false;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on every change to the text, including single-character deletes and full clears, so
        // each one issues a new request.
        search();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Any touch that reaches the activity hides the soft keyboard before the default handling
        // runs.
        KeyboardUtil.hideKeyboard(this);
        return super.onTouchEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Whatever rightColumnFocused holds, the key event is always passed on to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
            if (rightColumnFocused) {
            }
        }
        return super.onKeyDown(keyCode, event);
    }


}
