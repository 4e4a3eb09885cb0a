/*
 * Tests search with the on-screen keyboard, opened from the home tile and from My resources. type
 * presses a keyboard key, then the letter in the key's popup. Results and history live in two
 * fragments, found by a tag equal to their class name. The tests check the initials highlight
 * span, the request parameters sent, and that the history shows, and searches again, when the
 * query is empty. History is kept apart for each entry point.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.ScreenPrinter;
import com.lanvovex.jiaxiaotong.tv.parent.StandInTest;
import com.lanvovex.jiaxiaotong.tv.parent.StartApp;
import com.lanvovex.jiaxiaotong.tv.parent.ui.fragment.SearchHistoryFragment;
import com.lanvovex.jiaxiaotong.tv.parent.ui.fragment.SearchLeanbackFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Search with history, from the home screen's search tile, against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest extends StandInTest {
    /**
     * Runs 200 ms after setup so the fragments finish their first load before a test reads them.
     */
    static SearchLeanbackActivity openSearchFromHome() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.search).performClick();
        Intent search = shadowOf(home).getNextStartedActivity();
        assertEquals(SearchLeanbackActivity.class.getName(), search.getComponent().getClassName());
        SearchLeanbackActivity activity = Robolectric.buildActivity(SearchLeanbackActivity.class, search).setup().get();
        StartApp.runFor(Duration.ofMillis(200));
        return activity;
    }

    /** presses a key of the on-screen keyboard, then the letter in its popup */
    static void type(android.app.Activity search, int key, String letter) {
        // Lets work from the previous key press finish before the next key is clicked.
        StartApp.runFor(Duration.ofMillis(100));
        search.findViewById(key).performClick();
        // The popup opened by the key is read as the latest one. Each child is cast to TextView,
        // and an AssertionError is thrown if none shows the letter.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ViewGroup keys = (ViewGroup) popup.getContentView();
        for (int i = 0; i < keys.getChildCount(); i++) {
            if (letter.equals(((TextView) keys.getChildAt(i)).getText().toString())) {
                keys.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no key " + letter);
    }

    static View fragmentView(SearchLeanbackActivity search, Class<? extends Fragment> cls) {
        // Throws if no fragment of that class is attached under its class-name tag.
        return search.getSupportFragmentManager().findFragmentByTag(cls.getName()).getView();
    }

    /**
     * Depth-first search that returns the first RecyclerView found, or null.
     */
    static RecyclerView list(View root) {
        if (root instanceof RecyclerView) return (RecyclerView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                RecyclerView found = list(((ViewGroup) root).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    static String shown(View root) {
        // Joins all texts into one string, so contains also matches a text inside a longer one.
        return ScreenPrinter.texts(root).toString();
    }

    /** the item's title marks the part its initials matched */
    static void assertHighlighted(View item, String part) {
        CharSequence text = ((TextView) item.findViewById(R.id.content)).getText();
        assertTrue("no mark on " + text, text instanceof android.text.Spanned);
        android.text.Spanned title = (android.text.Spanned) text;
        android.text.style.ForegroundColorSpan[] marks = title.getSpans(0, title.length(), android.text.style.ForegroundColorSpan.class);
        assertEquals(1, marks.length);
        assertEquals(part, title.subSequence(title.getSpanStart(marks[0]), title.getSpanEnd(marks[0])).toString());
    }

    @Test
    public void typedInitialsListMatchesAndTheSearchIsKeptInTheHistoryThatSearchesAgain() {
        SearchLeanbackActivity search = openSearchFromHome();
        View history = fragmentView(search, SearchHistoryFragment.class);
        StartApp.runUntil(() -> shown(history).contains(search.getString(R.string.empty_search_history)));

        View results = fragmentView(search, SearchLeanbackFragment.class);
        type(search, R.id.key_board_3, "F");
        StartApp.runUntil(() -> shown(results).contains("分数的初步认识"));
        assertHighlighted(list(results).getChildAt(0), "分");
        type(search, R.id.key_board_7, "S");
        assertEquals("FS", ((EditText) search.findViewById(R.id.edit_query)).getText().toString());
        // The typed initials "FS" go to the market search as souSuo.
        StartApp.runUntil(() -> "FS".equals(api.lastParams("huoQuShiChangZiYuanLieBiaoByBiaoTiShouZiMu").get("souSuo")));
        StartApp.runUntil(() -> shown(results).contains("分数的初步认识"));
        // The second letter narrows the list and removes "认识钟表".
        assertFalse(shown(results).contains("认识钟表"));

        RecyclerView resultList = list(results);
        resultList.getChildAt(0).performClick();
        Intent detail = shadowOf(search).getNextStartedActivity();
        assertEquals(ResourcesMarketDetailActivity.class.getName(), detail.getComponent().getClassName());
        // Runs 500 ms so the search is saved to history before a new search screen is built.
        StartApp.runFor(Duration.ofMillis(500));

        // next time: an empty search shows the history with FS; the entry searches again
        SearchLeanbackActivity again = openSearchFromHome();
        View history2 = fragmentView(again, SearchHistoryFragment.class);
        StartApp.runUntil(() -> shown(history2).contains("FS"));
        assertTrue(history2.isShown());
        // Calls are cleared so the count below covers only the search made from the history entry.
        api.clearCalls();
        RecyclerView historyList = list(history2);
        // The click goes to the row's content view, which fills the query with "FS" and runs the
        // search once.
        historyList.getChildAt(0).findViewById(R.id.content).performClick();
        assertEquals("FS", ((EditText) again.findViewById(R.id.edit_query)).getText().toString());
        View results2 = fragmentView(again, SearchLeanbackFragment.class);
        StartApp.runUntil(() -> shown(results2).contains("分数的初步认识"));
        assertEquals(1, api.callCount("huoQuShiChangZiYuanLieBiaoByBiaoTiShouZiMu"));
    }

    @Test
    public void aTitleWithASpaceKeepsItsMarkWhenBoundAgain() {
        SearchLeanbackActivity search = openSearchFromHome();
        View results = fragmentView(search, SearchLeanbackFragment.class);
        type(search, R.id.key_board_5, "J");
        type(search, R.id.key_board_5, "J");
        StartApp.runUntil(() -> shown(results).contains("小数的 加减法") && !shown(results).contains("乘法口诀学习单"));
        // For "小数的 加减法", "JJ" marks "加减" across the space, so the space is not counted as an
        // initial.
        assertHighlighted(list(results).getChildAt(0), "加减");
        // Rebinding every row must rebuild the same single span.
        list(results).getAdapter().notifyDataSetChanged(); // as when the row scrolls away and back
        StartApp.runFor(Duration.ofMillis(200));
        assertHighlighted(list(results).getChildAt(0), "加减");
    }

    @Test
    public void noMatchShowsTheEmptyResultAndClearingTheSearchShowsTheHistory() {
        SearchLeanbackActivity search = openSearchFromHome();
        View results = fragmentView(search, SearchLeanbackFragment.class);
        View history = fragmentView(search, SearchHistoryFragment.class);
        type(search, R.id.key_board_9, "Z");
        type(search, R.id.key_board_9, "Z");
        StartApp.runUntil(() -> "ZZ".equals(api.lastParams("huoQuShiChangZiYuanLieBiaoByBiaoTiShouZiMu").get("souSuo")));
        StartApp.runUntil(() -> shown(results).contains(search.getString(R.string.empty_search)));
        // While a query is being typed, the history fragment is hidden.
        assertFalse(history.isShown());

        search.findViewById(R.id.key_board_12).performClick(); // 删除 takes back one letter
        StartApp.runFor(Duration.ofMillis(100));
        assertEquals("Z", ((EditText) search.findViewById(R.id.edit_query)).getText().toString());
        search.findViewById(R.id.key_board_10).performClick(); // 清空 empties the search
        // Runs 500 ms after clearing, so the views have switched back to the history before they
        // are checked.
        StartApp.runFor(Duration.ofMillis(500));
        assertEquals("", ((EditText) search.findViewById(R.id.edit_query)).getText().toString());
        assertTrue(history.isShown());
        assertFalse(results.isShown());
        assertTrue(shown(history).contains(search.getString(R.string.empty_search_history)));
    }

    @Test
    public void fromMyResourcesTheSearchListsOnlyMineOpensTheirDetailAndKeepsItsOwnHistory() {
        MyResourcesActivity mine = MyResourcesTest.openMyResources();
        mine.findViewById(R.id.search).performClick();
        Intent intent = shadowOf(mine).getNextStartedActivity();
        SearchLeanbackActivity search = Robolectric.buildActivity(SearchLeanbackActivity.class, intent).setup().get();
        View results = fragmentView(search, SearchLeanbackFragment.class);
        type(search, R.id.key_board_3, "F");
        type(search, R.id.key_board_7, "S");
        // From My resources, the search uses a different action and sends the letters as
        // guanJianZi.
        StartApp.runUntil(() -> "FS".equals(api.lastParams("huoQuWoDeZiYuanLieBiaoByBiaoTiShouZiMu").get("guanJianZi")));
        StartApp.runUntil(() -> shown(results).contains("分数计算题") && shown(results).contains("分数加减法课件"));
        list(results).getChildAt(0).performClick();
        assertEquals(MyResourceDetailActivity.class.getName(), shadowOf(search).getNextStartedActivity().getComponent().getClassName());
        StartApp.runFor(Duration.ofMillis(500));

        // A screen built from the same My resources intent shows "FS" in its history.
        SearchLeanbackActivity again = Robolectric.buildActivity(SearchLeanbackActivity.class, intent).setup().get();
        StartApp.runUntil(() -> shown(fragmentView(again, SearchHistoryFragment.class)).contains("FS"));
        // The home search, after 500 ms to load, does not show "FS", so the two histories are kept
        // apart.
        View marketHistory = fragmentView(openSearchFromHome(), SearchHistoryFragment.class);
        StartApp.runFor(Duration.ofMillis(500));
        assertFalse(shown(marketHistory).contains("FS"));
    }
}
