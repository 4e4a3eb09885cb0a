/*
 * Robolectric tests that drive the channel screens from MainActivity against the api object
 * inherited from StandInTest, which counts calls by method name and keeps each method's last
 * parameters. They open the all-channels pager and move through it with the remote's keys, and
 * follow a channel into its sub-channels and a resource. They also open a channel from a view link
 * and load its next page by focus, and check that a failed page load leaves the page number
 * unchanged. openChannel waits on a cumulative count of channel-detail calls, so a test that opens
 * a second channel passes 2.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.ScreenPrinter;
import com.lanvovex.jiaxiaotong.tv.parent.StandInTest;
import com.lanvovex.jiaxiaotong.tv.parent.StartApp;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.PinDaoResult;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.ResourceResult;
import com.lanvovex.jiaxiaotong.tv.parent.ui.adapter.PinDaoPagerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/** Channel (频道) browsing from the home screen against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ChannelBrowseTest extends StandInTest {
    /**
     * Only a key-down event is built; every move the tests assert happens on key down.
     */
    private static KeyEvent key(int code) {
        return new KeyEvent(KeyEvent.ACTION_DOWN, code);
    }

    /**
     * The page's fragment must already have its view, otherwise getView() returns null and this
     * throws.
     */
    private static RecyclerView gridOf(PinDaoPagerAdapter pages, int page) {
        return pages.getFragment(page).getView().findViewById(R.id.recyclerview);
    }

    /**
     * Waits until the channel-detail method has been called at least detailCalls times in the
     * whole test and the buy button is shown, then runs 100 ms more before the screen is read.
     */
    private PinDaoActivity1_8 openChannel(Intent intent, int detailCalls) {
        PinDaoActivity1_8 channel = Robolectric.buildActivity(PinDaoActivity1_8.class, intent).setup().get();
        StartApp.runUntil(() -> api.callCount("dianShiBanPinDaoHuiYuanXiangQing") >= detailCalls
                && channel.findViewById(R.id.btn_buy).isShown());
        StartApp.runFor(Duration.ofMillis(100));
        return channel;
    }

    @Test
    public void allChannelsShowAsAGridOfTwelveAPageTurnedByTheRemoteAndAnItemOpensItsChannel() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.main_memu3).performClick();
        Intent all = shadowOf(home).getNextStartedActivity();
        assertEquals(PinDaoViewPagerActivity.class.getName(), all.getComponent().getClassName());
        PinDaoViewPagerActivity grid = Robolectric.buildActivity(PinDaoViewPagerActivity.class, all).setup().get();
        ViewPager pager = grid.findViewById(R.id.viewpager);
        StartApp.runUntil(() -> pager.getAdapter() != null);
        // Two more seconds run after the adapter appears, before the pages and focus are read.
        StartApp.runFor(Duration.ofSeconds(2));

        PinDaoPagerAdapter pages = (PinDaoPagerAdapter) pager.getAdapter();
        assertEquals(2, pages.getCount());   // 13 channels in the stand-in, 12 a page
        assertEquals(12, gridOf(pages, 0).getAdapter().getItemCount());
        List<String> texts = ScreenPrinter.texts(gridOf(pages, 0));
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("小学数学", "精品资源合集", "高中英语")));
        assertFalse(texts.contains("小学数学·低年级")); // sub-channels are not in the list of all channels

        // 4 a row: DOWN goes through the page's three rows, then turns the page
        assertTrue(gridOf(pages, 0).getChildAt(0).hasFocus());
        // There are four channels a row, so each DOWN moves focus by four children (0, 4, 8); a
        // third DOWN from the last row turns to page 1 instead.
        pager.dispatchKeyEvent(key(KeyEvent.KEYCODE_DPAD_DOWN));
        assertTrue(gridOf(pages, 0).getChildAt(4).hasFocus());
        pager.dispatchKeyEvent(key(KeyEvent.KEYCODE_DPAD_DOWN));
        assertTrue(gridOf(pages, 0).getChildAt(8).hasFocus());
        assertEquals(0, pager.getCurrentItem());
        pager.dispatchKeyEvent(key(KeyEvent.KEYCODE_DPAD_DOWN));
        StartApp.runFor(Duration.ofSeconds(1));
        assertEquals(1, pager.getCurrentItem());
        // Page 1 holds the single channel left over after 12.
        assertEquals("[中考冲刺]", ScreenPrinter.texts(gridOf(pages, 1)).toString());
        pager.dispatchKeyEvent(key(KeyEvent.KEYCODE_DPAD_UP));
        StartApp.runFor(Duration.ofSeconds(1));
        assertEquals(0, pager.getCurrentItem());

        // Child 1 of the first page is the channel whose detail is requested with pinDaoId p2.
        gridOf(pages, 0).getChildAt(1).performClick();
        Intent opened = shadowOf(grid).getNextStartedActivity();
        assertEquals(PinDaoActivity1_8.class.getName(), opened.getComponent().getClassName());
        PinDaoActivity1_8 channel = openChannel(opened, 1);
        assertEquals("p2", api.lastParams("dianShiBanPinDaoHuiYuanXiangQing").get("pinDaoId"));
        assertTrue(ScreenPrinter.describe(channel), ScreenPrinter.texts(channel).containsAll(java.util.Arrays.asList("小学语文", "￥25.0", "购 买")));
    }

    @Test
    public void aChannelShowsItsSubChannelsAndASubChannelItsResourcesWhichOpenTheMarketDetail() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent[] opened = new Intent[1];
        // The click is repeated until a started activity is recorded, because the home screen may
        // not handle it yet.
        StartApp.runUntil(() -> {
            home.findViewById(R.id.main_memu4).performClick();
            opened[0] = shadowOf(home).getNextStartedActivity();
            return opened[0] != null;
        });
        PinDaoActivity1_8 math = openChannel(opened[0], 1);
        assertTrue(ScreenPrinter.describe(math), ScreenPrinter.texts(math).containsAll(java.util.Arrays.asList(
                "小学数学", "￥30.0", "购 买", "小学数学·低年级", "小学数学·高年级", "1/1")));
        math.findViewById(R.id.btn_next).performClick(); // sub-channels page with the buttons: one page here
        assertEquals("已经是最后一页了", ShadowToast.getTextOfLatestToast());
        math.findViewById(R.id.btn_pre).performClick();
        assertEquals("已经是第一页了", ShadowToast.getTextOfLatestToast());
        // Neither paging button called the API again; the count is still the one from opening the
        // channel.
        assertEquals(1, api.callCount("dianShiBanPinDaoHuiYuanXiangQing"));

        RecyclerView items = math.findViewById(R.id.recyclerview);
        // The second sub-channel travels as the pindao_info parcelable; opening it makes the
        // second detail call of the test, with pinDaoId p1b.
        items.getChildAt(1).performClick();
        Intent sub = shadowOf(math).getNextStartedActivity();
        assertEquals("小学数学·高年级", ((PinDaoResult.PinDaoEntity) sub.getParcelableExtra("pindao_info")).getPinDaoMingCheng());
        PinDaoActivity1_8 upper = openChannel(sub, 2);
        assertEquals("p1b", api.lastParams("dianShiBanPinDaoHuiYuanXiangQing").get("pinDaoId"));
        assertTrue(ScreenPrinter.describe(upper), ScreenPrinter.texts(upper).containsAll(java.util.Arrays.asList("小学数学·高年级", "￥20.0")));

        RecyclerView resources = upper.findViewById(R.id.recyclerview);
        // Two resources are listed; the first opens the market detail with its entity passed as
        // args_resource_detail.
        assertEquals(2, resources.getAdapter().getItemCount());
        resources.getChildAt(0).performClick();
        Intent detail = shadowOf(upper).getNextStartedActivity();
        assertEquals(ResourcesMarketDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("m07", ((ResourceResult.ResourceEntity) detail.getSerializableExtra("args_resource_detail")).getShiChangZiYuanId());
    }

    @Test
    public void theViewLinkOpensAChannelInPreviewItsResourcesNineAPageAndBackGoesHome() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("kocla://pindao?pindaoid=p8"));
        // The link is resolved through the package manager, so the manifest's intent filter is
        // what sends it to PinDaoActivity1_8.
        assertEquals(PinDaoActivity1_8.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(link, 0).activityInfo.name);
        PinDaoActivity1_8 channel = openChannel(link, 1);
        assertTrue(ScreenPrinter.describe(channel), ScreenPrinter.texts(channel).containsAll(java.util.Arrays.asList(
                "￥60.0", "   各学段精品付费资源合集。", "1/2")));
        RecyclerView resources = channel.findViewById(R.id.recyclerview);
        // Nine items are on the first of two pages.
        assertEquals(9, resources.getAdapter().getItemCount());

        // DPAD_DOWN from the middle row to the last row: the next 9 are asked for
        resources.getChildAt(4).requestFocus();
        View down = resources.getChildAt(4).focusSearch(View.FOCUS_DOWN); // the host's part of DPAD_DOWN
        // This grid has three items a row, so 4 + 3 = 7, which is in the last row of the nine.
        assertEquals(7, resources.indexOfChild(down));
        down.requestFocus();
        resources.getChildAt(8).requestFocus(); // another last-row item while page 2 loads asks for nothing more
        StartApp.runUntil(() -> resources.getAdapter().getItemCount() == 12);
        // The page-two request carries dangQianYeMa "2" and meiYeShuLiang "9"; 12 items in total
        // leaves 3 on page 2.
        assertEquals("2", api.lastParams("dianShiBanPinDaoHuiYuanXiangQing").get("dangQianYeMa"));
        assertEquals("9", api.lastParams("dianShiBanPinDaoHuiYuanXiangQing").get("meiYeShuLiang"));
        StartApp.runFor(Duration.ofMillis(500));
        View next = resources.findViewHolderForAdapterPosition(7).itemView.focusSearch(View.FOCUS_DOWN);
        // From position 7, DOWN lands on 10 (7 + 3) among the appended items.
        assertEquals(10, resources.getChildAdapterPosition(next));
        next.requestFocus();
        StartApp.runFor(Duration.ofMillis(500));
        assertEquals("2/2", ((TextView) channel.findViewById(R.id.tv_page_indicator)).getText().toString());
        // Focusing the last page's items makes no third call.
        assertEquals(2, api.callCount("dianShiBanPinDaoHuiYuanXiangQing")); // the last page asks for no more

        channel.onBackPressed();
        assertTrue(channel.isFinishing());
        // Back from a channel opened by the link finishes it and starts MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(channel).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPageThatFailsToLoadIsAskedForAgain() {
        PinDaoActivity1_8 channel = openChannel(new Intent(Intent.ACTION_VIEW, Uri.parse("kocla://pindao?pindaoid=p8")), 1);
        // With api stopped, the page-two request that focusing child 7 (in the last row) triggers
        // fails.
        api.stop();
        RecyclerView resources = channel.findViewById(R.id.recyclerview);
        resources.getChildAt(7).requestFocus();
        StartApp.runUntil(() -> !channel.isLoading());
        assertEquals(1, channel.currentPage); // the next last-row focus asks for page 2 again, not page 3
    }
}
