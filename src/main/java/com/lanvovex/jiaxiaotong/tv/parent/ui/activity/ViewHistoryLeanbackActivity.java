/*
 * Hosts a ViewHistoryFragment with a clear button above it. The fragment is added under TAG on a
 * fresh start; after recreation it is looked up by the tag saved in onSaveInstanceState and shown
 * again. The button finishes the screen once showBackButton has changed its text, and otherwise
 * asks for confirmation through a ConfirmDialog. D-pad up moves focus to the button only while
 * showAnswer has last reported true.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.base.BaseActivity;
import com.lanvovex.jiaxiaotong.tv.parent.ui.dialog.ConfirmDialog;
import com.lanvovex.jiaxiaotong.tv.parent.ui.dialog.ConfirmDialogBuilder;
import com.lanvovex.jiaxiaotong.tv.parent.ui.fragment.AnswerDisplayCallback;
import com.lanvovex.jiaxiaotong.tv.parent.ui.fragment.ViewHistoryFragment;

public class ViewHistoryLeanbackActivity extends BaseActivity implements AnswerDisplayCallback {
    /**
     * TAG is the fragment's class name. The same value is used as the add tag and is written as
     * the saved-state value, so the lookup after recreation finds the same fragment.
     */
    private static final String TAG = ViewHistoryFragment.class.getName();
    ViewHistoryFragment fragment;
    private FragmentManager fragmentManager;
    @BindView(R.id.clear)
    Button clear;
    private ConfirmDialog dialog;
    private boolean answerShown;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
            focusClear();
        }
        // super.onKeyDown is still called, so moving focus here does not consume the key.
        return super.onKeyDown(keyCode, event);
    }

    private void focusClear() {
        if (answerShown) {
            clear.requestFocus();
        }
    }

    @Override
    public void showAnswer(boolean appear) {
        this.answerShown = appear;
    }

    @OnClick(R.id.clear)
    void onClearClick(View view) {
        // The text is compared with the exact string that showBackButton sets, so those two
        // literals must stay the same.
        if ("返回".equals(((Button) view).getText())) {
            finish();
        } else {
            // The dialog is built on the first click and reused after that; onDestroy drops it.
            if (dialog == null)
                dialog = new ConfirmDialogBuilder(this)
                        .setMessageRes(R.string.viewhistory_delete_confirm)
                        .setPositiveListener(new ViewHistoryConfirmClickListener(this))
                        .build();
            dialog.show();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_view_history_leanback);
        ButterKnife.bind(this);
        initViews();

        fragmentManager = getSupportFragmentManager();
        // On recreation the FragmentManager has already restored the fragment, so it is only found
        // and shown rather than added a second time.
        if (bundle != null) {
            String tags = bundle.getString("Viewhistory_tags");
            if (tags != null) {
                fragment = (ViewHistoryFragment) fragmentManager.findFragmentByTag(tags);//根据tag 找到已经存在的fragment
            }
            showFragment();
        } else {
            addFragment();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dialog = null;
    }

    private void addFragment() {
        fragment = ViewHistoryFragment.initListeners();
        fragmentManager.beginTransaction()
                .add(R.id.fragment_container, fragment, TAG) //一共传入3个参数，一个tag 一个标识
                .show(fragment)
                .commit();
    }

    private void showFragment() {
        fragmentManager.beginTransaction()
                .show(fragment)
                .commit();
    }

    public void showBackButton() {
        clear.setText("返回");
    }

    /**
     * 以键值对的形式存储 tag
     *
     * @param outState
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString("Viewhistory_tags", TAG);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
    }
}
