/*
 * One Robolectric test of searching inside a channel. openChannelSearch goes home, opens the first
 * channel tile and then its search screen. The test types initials on the on-screen keyboard and
 * checks both the request and the list. It then opens a result and finds it in the browse store,
 * in the view history and in the channel search's own history, using SearchTest's type and shown
 * helpers and api's recorded parameters.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import static com.lanvovex.jiaxiaotong.tv.parent.ui.activity.SearchTest.shown;
import static com.lanvovex.jiaxiaotong.tv.parent.ui.activity.SearchTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.StandInTest;
import com.lanvovex.jiaxiaotong.tv.parent.StartApp;
import com.lanvovex.jiaxiaotong.tv.parent.data.db.dao.ResourceDao;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.ResourceResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

/** Search inside a channel (the home screen's first channel tile, then its search), against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ChannelSearchTest extends StandInTest {
    private PinDaoZiyuanSearchActivity openChannelSearch() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent[] channel = new Intent[1];
        // Clicks until the home screen records a started activity.
        StartApp.runUntil(() -> {
            home.findViewById(R.id.main_memu4).performClick();
            channel[0] = shadowOf(home).getNextStartedActivity();
            return channel[0] != null;
        });
        PinDaoActivity1_8 pinDao = Robolectric.buildActivity(PinDaoActivity1_8.class, channel[0]).setup().get();
        // Runs 200 ms on the channel screen before its search button is clicked.
        StartApp.runFor(Duration.ofMillis(200));
        pinDao.findViewById(R.id.search).performClick();
        Intent search = shadowOf(pinDao).getNextStartedActivity();
        assertEquals(PinDaoZiyuanSearchActivity.class.getName(), search.getComponent().getClassName());
        return Robolectric.buildActivity(PinDaoZiyuanSearchActivity.class, search).setup().get();
    }

    @Test
    public void typedInitialsListTheChannelsMatchesAndAnOpenedResultIsKeptInBothHistories() {
        PinDaoZiyuanSearchActivity search = openChannelSearch();
        RecyclerView list = search.findViewById(R.id.recycleview_history);
        // Keys 7 and 6 type S and N; the list must show the matching title and drop one that does
        // not match.
        type(search, R.id.key_board_7, "S");
        type(search, R.id.key_board_6, "N");
        StartApp.runUntil(() -> shown(list).contains("三年级数学期中测试") && !shown(list).contains("分数的初步认识"));
        assertFalse("another channel's match", shown(list).contains("四年级英语单元测试"));
        assertEquals(1, search.results.size());
        // The request keeps the channel, sending pinDaoId p1 together with souSuo "SN".
        assertEquals("p1", api.lastParams("dianShiBanPinDaoHuiYuanXiangQing").get("pinDaoId"));
        assertEquals("SN", api.lastParams("dianShiBanPinDaoHuiYuanXiangQing").get("souSuo"));
        // Only the first two characters, whose initials are the typed S and N, are highlighted.
        SearchTest.assertHighlighted(list.getChildAt(0), "三年");

        list.getChildAt(0).performClick();
        Intent detail = shadowOf(search).getNextStartedActivity();
        assertEquals(ResourcesMarketDetailActivity.class.getName(), detail.getComponent().getClassName());
        StartApp.runFor(Duration.ofMillis(500));
        // The opened result must be the newest row that ResourceDao.listRecent returns.
        List<ResourceResult.ResourceEntity> browsed = new ResourceDao(RuntimeEnvironment.getApplication()).listRecent();
        assertEquals("三年级数学期中测试", browsed.get(0).getZiYuanBiaoTi());
        // the view history shows its 获取 count (88), not its 赞 (18)
        View viewed = ViewHistoryTest.openHistoryFromHome().fragment.getView();
        StartApp.runUntil(() -> shown(viewed).contains("三年级数学期中测试"));
        assertTrue(shown(viewed), shown(viewed).contains("获取88"));

        // the channel search's own history, next time
        PinDaoZiyuanSearchActivity again = openChannelSearch();
        RecyclerView history = again.findViewById(R.id.recycleview_history);
        // A freshly built search screen must load the saved entry, and clicking it opens the
        // market detail again.
        StartApp.runUntil(() -> shown(history).contains("三年级数学期中测试"));
        View entry = history.getChildAt(0);
        StartApp.runFor(Duration.ofMillis(100));
        entry.performClick();
        assertEquals(ResourcesMarketDetailActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }
}
