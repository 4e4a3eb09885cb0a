/*
 * Hosts two LivingFragment lists in one container on a TV screen and switches between them as
 * D-pad focus lands on two tab containers, while a third container opens LivingSearchActivlty.
 * onCreate binds views, then initData adds or restores the two fragments into a list where index 0
 * and 1 map to the two tabs. showFragment later shows one, hides the other and calls search(null)
 * on it. currentIndex and currentFragment carry the selected tab to onSearchClick and onKeyDown.
 * An EventBus subscriber and a broadcast receiver are registered in onCreate and released in
 * onDestroy.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.base.BaseActivity;
import com.lanvovex.jiaxiaotong.tv.parent.ui.fragment.LiveListenerBase;
import com.lanvovex.jiaxiaotong.tv.parent.ui.fragment.LivingFragment;
import com.lanvovex.jiaxiaotong.tv.parent.ui.widget.tv.CustomLinearLayout;
import com.lanvovex.jiaxiaotong.tv.parent.util.ViewScaleAnimator;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LivingActivity extends BaseActivity implements LiveListenerBase {

  @BindView(R.id.activity_living) CustomLinearLayout activity_living;

  /**
   * The fragment last shown; onKeyDown asks it whether it is loading more, so initData must set it
   * before any key arrives.
   */
  LivingFragment currentFragment;

  @BindView(R.id.ll_living)
  LinearLayout ll_living;
  @BindView(R.id.tv_living)
  TextView tv_living;

  @BindView(R.id.ll_going_to_living)
  LinearLayout ll_going_to_living;
  @BindView(R.id.tv_going_to_living)
  TextView tv_going_to_living;

  @BindView(R.id.ll_search)
  LinearLayout ll_search;
  @BindView(R.id.tv_search)
  TextView tv_search;

  private int currentIndex;
  /**
   * Registered in onCreate for the "broadcast_buy_class_succeed" action and unregistered in
   * onDestroy.
   */
  private BroadcastReceiver livingReceiver = new BuyClassSucceedReceiver(this);
  /**
   * Filled only by initData, in fixed order: index 0 is the fragment tagged with suffix "0", index
   * 1 the one tagged "1".
   */
  private List<Fragment> fragments = new ArrayList<>();

  /**
   * Relies on fragments holding the two entries from initData: index 0 shows the first and hides
   * the second, and any other index shows fragments.get(index) and hides the first, so 1 is the
   * only other usable value. The transaction runs only when the target is not already visible, but
   * search(null) runs every time, so refocusing a tab reloads its list. Example: focus on the
   * second tab calls showFragment(1), which shows fragments[1], hides fragments[0] and searches
   * fragments[1].
   */
  void showFragment(int currentIndex) {

    if (isFinishing()) return;
    this.currentIndex = currentIndex;
    currentFragment = (LivingFragment) fragments.get(currentIndex);
    if (isFinishing()) return;
    if (currentIndex == 0) {
      if (!currentFragment.isVisible()) {
        getSupportFragmentManager().beginTransaction()
            .show(currentFragment)
            .hide(fragments.get(1))
            .commitAllowingStateLoss();
      }
    } else {
      if (!currentFragment.isVisible()) {
        // commitAllowingStateLoss lets the switch go through even after the activity state has
        // been saved, instead of throwing.
        getSupportFragmentManager().beginTransaction()
            .show(currentFragment)
            .hide(fragments.get(0))
            .commitAllowingStateLoss();
      }
    }

    currentFragment.search(null);
  }

  private int getCurrentIndex() {
    return currentIndex;
  }

  /**
   * Looks fragments up by class name plus index so that after a recreation the ones the
   * FragmentManager restored are reused rather than added again; only missing ones are created and
   * added. Whichever were found, the first is shown and the second hidden, so the screen starts on
   * the first tab.
   */
  @Override protected void initData() {
    String tag0 = LivingFragment.class.getName() + "0";
    String tag1 = LivingFragment.class.getName() + "1";
    Fragment first = getSupportFragmentManager().findFragmentByTag(tag0);
    Fragment second = getSupportFragmentManager().findFragmentByTag(tag1);
    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
    if (first == null) {
      first = LivingFragment.newInstance(0, null);
      transaction.add(R.id.fragment_container, first, tag0);
    }
    if (second == null) {
      second = LivingFragment.newInstance(1, null);
      transaction.add(R.id.fragment_container, second, tag1);
    }
    fragments.add(first);
    fragments.add(second);
    transaction
        .show(fragments.get(0))
        .hide(fragments.get(1))
        .commitAllowingStateLoss();

    currentFragment = (LivingFragment) fragments.get(0);

    activity_living = (CustomLinearLayout) findViewById(R.id.activity_living);
  }

  @Override protected void initListeners() {
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Any activity started from here that returns result code 5 makes both lists reload.
    if (resultCode == 5) {
      ((LivingFragment) fragments.get(0)).search(null);
      ((LivingFragment) fragments.get(1)).search(null);
    }
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_living);
    ButterKnife.bind(this);
    // initData runs after setContentView because it adds fragments into R.id.fragment_container
    // from this layout.
    initData();

    EventBus.getDefault().register(this);
    IntentFilter intentFilter = new IntentFilter("broadcast_buy_class_succeed");
    registerReceiver(livingReceiver, intentFilter);
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
    unregisterReceiver(livingReceiver);
  }

  /**
   * The default bus delivers every posted String here on the main thread; only the exact value
   * "EventTeacheExitAudio" switches back to the first tab.
   */
  @Subscribe(threadMode = ThreadMode.MAIN) public void onEventTeacheExitAudio(String event) {
    if (event.equals("EventTeacheExitAudio")) {
      showFragment(0);
    }
  }

  /**
   * Gaining focus enlarges the tab, shows its label and selects list 0. Losing focus shrinks it
   * and hides the label with INVISIBLE, so the layout keeps its space.
   */
  @OnFocusChange(R.id.ll_living) public void onLivingFocus(View v, boolean focus) {
    if (isFinishing()) {
      return;
    }
    if (focus) {
      ViewScaleAnimator.scaleUpSmall(v);
      tv_living.setVisibility(View.VISIBLE);
      showFragment(0);
    } else {
      ViewScaleAnimator.scaleDownSmall(v);
      tv_living.setVisibility(View.INVISIBLE);
    }
  }

  @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
    // The current fragment may swallow directional keys
    if (currentFragment.isLoadingMore()) {
      // Returning true consumes the four D-pad directions while the current list is loading more,
      // so focus cannot move until loading ends.
      if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_UP
          || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT
          || keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
        return true;
      }
    }
    // Menu moves focus to the search container, which fires onSearchFocus; the key is still passed
    // on to super.
    if (keyCode == KeyEvent.KEYCODE_MENU) {
      findViewById(R.id.ll_search).requestFocus();
    }
    return super.onKeyDown(keyCode, event);
  }

  /**
   * Same pattern as onLivingFocus, but for the second tab and list 1.
   */
  @OnFocusChange(R.id.ll_going_to_living) public void onGoingLivingFocus(View v, boolean focus) {
    if (isFinishing()) {
      return;
    }
    if (focus) {
      ViewScaleAnimator.scaleUpSmall(v);
      tv_going_to_living.setVisibility(View.VISIBLE);
      showFragment(1);
    } else {
      ViewScaleAnimator.scaleDownSmall(v);
      tv_going_to_living.setVisibility(View.INVISIBLE);
    }
  }

  /**
   * Maps the tab index to the "LivingSearchType" extra: 0 stays 0 and any other index becomes 1.
   * LivingSearchActivlty reads this extra with 0 as its default.
   */
  @OnClick(R.id.ll_search) public void onSearchClick(View v) {
    if (isFinishing()) {
      return;
    }
    int type;
    if (getCurrentIndex() == 0) {
      type = 0;
    } else {
      type = 1;
    }
    Intent intent = new Intent(LivingActivity.this, (LivingSearchActivlty.class))
        .putExtra("LivingSearchType", type);
    startActivity(intent);
  }

  @OnFocusChange(R.id.ll_search) public void onSearchFocus(View v, boolean focus) {
    if (isFinishing()) {
      return;
    }
    if (focus) {
      ViewScaleAnimator.scaleUpSmall(v);
      tv_search.setVisibility(View.VISIBLE);
    } else {
      ViewScaleAnimator.scaleDownSmall(v);
      tv_search.setVisibility(View.INVISIBLE);
    }
  }

  @Override public void onResume() {
    super.onResume();
  }
}
