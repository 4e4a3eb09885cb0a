/*
 * Fills the view history by opening two search results through SearchTest's helpers, then checks
 * ViewHistoryLeanbackActivity. It checks the order of the adapter items, focus movement to clear,
 * and the Intent a row starts. It also checks that clearing empties both the list on screen and
 * what a new history screen loads.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import static com.lanvovex.jiaxiaotong.tv.parent.ui.activity.SearchTest.fragmentView;
import static com.lanvovex.jiaxiaotong.tv.parent.ui.activity.SearchTest.list;
import static com.lanvovex.jiaxiaotong.tv.parent.ui.activity.SearchTest.openSearchFromHome;
import static com.lanvovex.jiaxiaotong.tv.parent.ui.activity.SearchTest.shown;
import static com.lanvovex.jiaxiaotong.tv.parent.ui.activity.SearchTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.StandInTest;
import com.lanvovex.jiaxiaotong.tv.parent.StartApp;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.ResourceResult;
import com.lanvovex.jiaxiaotong.tv.parent.ui.fragment.SearchLeanbackFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

/** View history, from the home screen's history tile, filled by opening search results. */
@RunWith(RobolectricTestRunner.class)
public class ViewHistoryTest extends StandInTest {
    /** searches the two initials and opens the first result (which the search screen records as browsed) */
    private void searchAndOpen(int key1, String letter1, int key2, String letter2, String title) {
        // The title is awaited after the first letter and again after the two-letter query has
        // been sent, so the first child clicked is the listed result; the 2 s run lets the browse
        // record be stored.
        SearchLeanbackActivity search = openSearchFromHome();
        View results = fragmentView(search, SearchLeanbackFragment.class);
        type(search, key1, letter1);
        StartApp.runUntil(() -> shown(results).contains(title));
        type(search, key2, letter2);
        StartApp.runUntil(() -> (letter1 + letter2).equals(api.lastParams("huoQuShiChangZiYuanLieBiaoByBiaoTiShouZiMu").get("souSuo")));
        StartApp.runUntil(() -> shown(results).contains(title));
        list(results).getChildAt(0).performClick();
        StartApp.runFor(Duration.ofSeconds(2));
    }

    /**
     * main_history must start ViewHistoryLeanbackActivity, which is built from the recorded
     * Intent.
     */
    static ViewHistoryLeanbackActivity openHistoryFromHome() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.main_history).performClick();
        Intent history = shadowOf(home).getNextStartedActivity();
        assertEquals(ViewHistoryLeanbackActivity.class.getName(), history.getComponent().getClassName());
        return Robolectric.buildActivity(ViewHistoryLeanbackActivity.class, history).setup().get();
    }

    @Test
    public void browsedResourcesAreListedNewestFirstOpenTheirDetailAndClearEmptiesTheList() {
        // The second resource opened is the most recent, so it must come first in the adapter.
        searchAndOpen(R.id.key_board_4, "G", R.id.key_board_7, "S", "古诗两首朗读");
        searchAndOpen(R.id.key_board_3, "F", R.id.key_board_7, "S", "分数的初步认识");

        ViewHistoryLeanbackActivity history = openHistoryFromHome();
        View listView = history.fragment.getView();
        StartApp.runUntil(() -> shown(listView).contains("古诗两首朗读"));
        List<?> items = history.fragment.getAdapter().getItems();
        assertEquals(2, items.size());
        assertEquals("分数的初步认识", ((ResourceResult.ResourceEntity) items.get(0)).getZiYuanBiaoTi());
        assertEquals("古诗两首朗读", ((ResourceResult.ResourceEntity) items.get(1)).getZiYuanBiaoTi());

        // DPAD_UP from the first row reaches 清空
        list(listView).getChildAt(1).requestFocus();
        history.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_UP));
        assertTrue(history.findViewById(R.id.clear).isFocused());

        // The clicked row must start the market detail with its entity under args_resource_detail,
        // here 古诗两首朗读.
        list(listView).getChildAt(1).performClick();
        Intent detail = shadowOf(history).getNextStartedActivity();
        assertEquals(ResourcesMarketDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("古诗两首朗读", ((ResourceResult.ResourceEntity) detail.getSerializableExtra("args_resource_detail")).getZiYuanBiaoTi());

        StartApp.runFor(Duration.ofMillis(100));
        // clear asks for confirmation first, and only the dialog's positiveButton empties the
        // list, leaving R.string.empty_view_history on screen.
        history.findViewById(R.id.clear).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        StartApp.runFor(Duration.ofMillis(200));
        assertTrue(shown(listView).contains(history.getString(R.string.empty_view_history)));

        // A new history screen must also load nothing, so the clear reached storage and not only
        // the adapter.
        ViewHistoryLeanbackActivity again = openHistoryFromHome();
        StartApp.runUntil(() -> shown(again.fragment.getView()).contains(again.getString(R.string.empty_view_history)));
        assertTrue(again.fragment.getAdapter().getItems().isEmpty());
    }
}
