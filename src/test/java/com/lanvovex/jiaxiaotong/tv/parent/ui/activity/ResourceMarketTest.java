/*
 * Drives the resource market screens under Robolectric and checks what the api field recorded, by
 * request name and parameter. storeSession writes a logged-in user into the cache store.
 * openMarketFromHome starts MainActivity, runs the LoadBaseDataService it requested, and follows
 * the memu1 click to ResourcesMarketActivity. openDetail then follows a list item to
 * ResourcesMarketDetailActivity. Each hand-off reads the Intent the shadow recorded and builds the
 * next screen from it, since Robolectric records started activities and services rather than
 * running them, and every check reads the screen through ScreenPrinter.texts.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.ScreenPrinter;
import com.lanvovex.jiaxiaotong.tv.parent.StandInTest;
import com.lanvovex.jiaxiaotong.tv.parent.StartApp;
import com.lanvovex.jiaxiaotong.tv.parent.base.KoclaApplication;
import com.lanvovex.jiaxiaotong.tv.parent.data.db.dao.ResourceDao;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.LoginResult;
import com.lanvovex.jiaxiaotong.tv.parent.data.store.PrefsStore;
import com.lanvovex.jiaxiaotong.tv.parent.service.LoadBaseDataService;
import com.lanvovex.jiaxiaotong.tv.parent.stubs.server.ApiStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Collections;
import java.util.List;

/** The resource market, from the home screen's memu1, against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ResourceMarketTest extends StandInTest {
    /**
     * Builds a LoginResult with a single user and code "1", clears the logout flag and stores the
     * result as JSON in the application's cache store, so screens built afterwards treat this user
     * as logged in; it must run before the screen that reads the session is built. The tests that
     * never call it expect the logged-out behaviour, such as the login prompt.
     */
    static void storeSession(String userId, String name) {
        LoginResult login = new LoginResult();
        LoginResult.User user = new LoginResult.User();
        user.setYongHuId(userId);
        user.setUserName(name);
        login.setList(Collections.singletonList(user));
        login.setCode("1");
        PrefsStore prefs = KoclaApplication.getInstance().getCacheStore();
        prefs.setUserLogout(false);
        prefs.setUserInfo(JSON.toJSONString(login));
    }

    /** home, its base data service run as the host would, then memu1; waits for the first type's list */
    static ResourcesMarketActivity openMarketFromHome(ApiStandIn api) {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // setup() on MainActivity must have asked for LoadBaseDataService; the recorded Intent is
        // checked and then reused to run the service by hand.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(LoadBaseDataService.class.getName(), started.getComponent().getClassName());
        // create() followed by startCommand(0, 1) runs the service as the system would, with start
        // id 1, and runUntil pumps the loopers until base data is stored, so the memu1 click
        // happens only after that.
        Robolectric.buildService(LoadBaseDataService.class, started).create().startCommand(0, 1);
        StartApp.runUntil(() -> KoclaApplication.getInstance().getCacheStore().getBaseData() != null);
        home.findViewById(R.id.main_memu1).performClick();
        Intent market = shadowOf(home).getNextStartedActivity();
        assertEquals(ResourcesMarketActivity.class.getName(), market.getComponent().getClassName());
        ResourcesMarketActivity activity = Robolectric.buildActivity(ResourcesMarketActivity.class, market).setup().get();
        // The first type's list arrives asynchronously, so waiting for 乘法口诀学习单 gives every caller
        // a filled list to work on.
        StartApp.runUntil(() -> ScreenPrinter.texts(activity).contains("乘法口诀学习单"));
        return activity;
    }

    /** clicks the list item showing the title (as the remote's OK) and follows to the detail screen */
    static ResourcesMarketDetailActivity openDetail(ResourcesMarketActivity market, String title) {
        // Tab 0 is the first content fragment of the market.
        return openDetail(market, 0, title);
    }

    /**
     * Scans only the RecyclerView children that are laid out and keeps the last one whose texts
     * include the title, so an item off screen fails the assertNotNull with the title as its
     * message. The click must start ResourcesMarketDetailActivity, and the helper returns only
     * once R.id.title shows the same title.
     */
    static ResourcesMarketDetailActivity openDetail(ResourcesMarketActivity market, int tab, String title) {
        RecyclerView list = market.getContentFragment(tab).getView().findViewById(R.id.recyclerView);
        View item = null;
        for (int i = 0; i < list.getChildCount(); i++)
            if (ScreenPrinter.texts(list.getChildAt(i)).contains(title)) item = list.getChildAt(i);
        assertNotNull(title, item);
        item.performClick();
        Intent detail = shadowOf(market).getNextStartedActivity();
        assertEquals(ResourcesMarketDetailActivity.class.getName(), detail.getComponent().getClassName());
        ResourcesMarketDetailActivity activity = Robolectric.buildActivity(ResourcesMarketDetailActivity.class, detail).setup().get();
        StartApp.runUntil(() -> title.equals(((android.widget.TextView) activity.findViewById(R.id.title)).getText().toString()));
        return activity;
    }

    /**
     * Runs without storeSession: checks the default order, changes the sort through the paixu
     * dialog, then opens a detail and its comment tab.
     */
    @Test
    public void theListSortsByPriceAndAClickIsRecordedAndOpensTheDetailWithComments() {
        ResourcesMarketActivity market = openMarketFromHome(api);
        List<String> before = ScreenPrinter.texts(market);
        assertTrue(before.indexOf("圆的面积学习单") < before.indexOf("乘法口诀学习单")); // newest first

        market.findViewById(R.id.paixu).performClick();
        Dialog sort = ShadowDialog.getLatestDialog();
        // The dialog is taken right after the click, but its views are searched only after 300 ms
        // of looper time so its options are laid out.
        StartApp.runFor(Duration.ofMillis(300));
        View byPrice = find(sort.getWindow().getDecorView(), "价格从低到高");
        assertNotNull(byPrice);
        byPrice.performClick();
        // The first wait proves the new list request carried paiXu "3"; the second waits until the
        // redrawn list shows 乘法口诀学习单 above 圆的面积学习单.
        StartApp.runUntil(() -> "3".equals(api.lastParams("huoQuShiChangZiYuanLieBiaoWindows").get("paiXu")));
        StartApp.runUntil(() -> {
            List<String> t = ScreenPrinter.texts(market);
            return t.contains("圆的面积学习单") && t.indexOf("乘法口诀学习单") < t.indexOf("圆的面积学习单");
        });

        ResourcesMarketDetailActivity detail = openDetail(market, "乘法口诀学习单");
        // Opening the detail must have written the resource to ResourceDao, with this title at the
        // head of listRecent.
        assertEquals("乘法口诀学习单", new ResourceDao(market).listRecent().get(0).getZiYuanBiaoTi());
        assertTrue(ScreenPrinter.texts(detail).contains("免费"));
        // Selecting rb_pinglun must bring a huoQuShiChangZiYuanPingLunLieBiao request, and the
        // wait also needs the comment text on screen.
        detail.findViewById(R.id.rb_pinglun).performClick();
        StartApp.runUntil(() -> api.callCount("huoQuShiChangZiYuanPingLunLieBiao") > 0
                && ScreenPrinter.texts(detail).contains("口诀动画孩子爱看"));
    }

    /**
     * User 10002 starts without the resource, so huoqu first shows the R.string.huoqu label.
     */
    @Test
    public void obtainingAFreeResourceGivesItAndTurnsTheButtonToView() {
        storeSession("10002", "parent02"); // 10001 already has it
        ResourcesMarketActivity market = openMarketFromHome(api);
        ResourcesMarketDetailActivity detail = openDetail(market, "乘法口诀学习单");
        Button huoqu = detail.findViewById(R.id.huoqu);
        assertEquals(detail.getString(R.string.huoqu), huoqu.getText().toString());
        huoqu.performClick();
        // The wait wants exactly one obtain call and at least two detail requests, the first load
        // plus one after obtaining, before the label is checked for chakan.
        StartApp.runUntil(() -> api.callCount("huoQuShiChangZiYuan") == 1 && api.callCount("huoQuShiChangZiYuanXiangQing") >= 2);
        assertEquals(detail.getString(R.string.chakan), huoqu.getText().toString());
        // After 1 s a second click on the same button must open MyResourceDetailActivity instead
        // of obtaining again.
        StartApp.runFor(Duration.ofSeconds(1));
        huoqu.performClick();
        assertEquals(MyResourceDetailActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * User 10001 and the paid 圆的面积学习单: the click must query woDeYuE and show a dialog, and after 3
     * s there is still no obtain call and the label has not changed.
     */
    @Test
    public void aPaidResourceWithoutBalanceShowsThePayDialogAndStaysUnobtained() {
        storeSession("10001", "parent01");
        ResourcesMarketActivity market = openMarketFromHome(api);
        ResourcesMarketDetailActivity detail = openDetail(market, "圆的面积学习单");
        Button huoqu = detail.findViewById(R.id.huoqu);
        huoqu.performClick();
        StartApp.runUntil(() -> api.callCount("woDeYuE") > 0 && ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing());
        StartApp.runFor(Duration.ofSeconds(3));
        assertEquals(0, api.callCount("huoQuShiChangZiYuan"));
        assertEquals(detail.getString(R.string.huoqu), huoqu.getText().toString());
    }

    /**
     * With no session stored, the click shows a dialog with R.string.login_first and makes no
     * obtain call; its positiveButton starts LoginActivity for a result.
     */
    @Test
    public void notLoggedInTheObtainButtonAsksForLoginAndAfterItThatUserPaysAndGetsIt() {
        ResourcesMarketActivity market = openMarketFromHome(api);
        ResourcesMarketDetailActivity detail = openDetail(market, "圆的面积学习单");
        Button huoqu = detail.findViewById(R.id.huoqu);
        huoqu.performClick();
        StartApp.runFor(Duration.ofMillis(300));
        Dialog gate = ShadowDialog.getLatestDialog();
        assertTrue(ScreenPrinter.texts(gate.getWindow().getDecorView()).contains(detail.getString(R.string.login_first)));
        assertEquals(0, api.callCount("huoQuShiChangZiYuan"));

        gate.findViewById(R.id.positiveButton).performClick();
        Intent login = shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        storeSession("10001", "parent01"); // logged in: LoginActivity answers 5
        // The session is written before receiveResult delivers the result, so the retry that
        // follows reads user 10001.
        shadowOf(detail).receiveResult(login, 5, null);
        StartApp.runUntil(() -> api.callCount("woDeYuE") > 0 && ShadowDialog.getLatestDialog().isShowing());
        // At least two order status queries show that the pay dialog keeps checking; until the
        // order is paid there is no obtain call and huoqu keeps its label.
        StartApp.runUntil(() -> api.callCount("weiXinBeiKeSaoMaZhiFuDingDanChaXunWindows") >= 2);
        assertEquals(0, api.callCount("huoQuShiChangZiYuan"));
        assertEquals(detail.getString(R.string.huoqu), huoqu.getText().toString());
        assertEquals("10001", api.lastParams("weiXinBeiKeSaoMaZhiFuWindows").get("yongHuId")); // the logged-in user's order
        // markOrderPaid takes the shangWuDingDanId from the last status query and must return
        // true, after which the button must turn to chakan.
        assertTrue(api.markOrderPaid(api.lastParams("weiXinBeiKeSaoMaZhiFuDingDanChaXunWindows").get("shangWuDingDanId")));
        StartApp.runUntil(() -> detail.getString(R.string.chakan).equals(huoqu.getText().toString()));
    }

    @Test
    public void theFilterBySubjectNarrowsTheListAsTheStandInComputesIt() {
        ResourcesMarketActivity market = openMarketFromHome(api);
        assertTrue(ScreenPrinter.texts(market).contains("古文阅读学习单"));
        market.findViewById(R.id.filter).performClick();
        StartApp.runFor(Duration.ofMillis(300));
        Dialog filter = ShadowDialog.getLatestDialog();
        // The assertion message prints every text in the dialog when 数学 is not found.
        View math = find(filter.getWindow().getDecorView(), "数学");
        assertNotNull(ScreenPrinter.texts(filter.getWindow().getDecorView()).toString(), math);
        math.performClick();
        filter.findViewById(R.id.ok).performClick();
        // After ok, the request must carry xueKe "2". The list must then lose 古文阅读学习单 and 元素周期表学习单
        // while keeping 乘法口诀学习单 and 圆的面积学习单, as the api field answers that parameter.
        StartApp.runUntil(() -> "2".equals(api.lastParams("huoQuShiChangZiYuanLieBiaoWindows").get("xueKe")));
        StartApp.runUntil(() -> !ScreenPrinter.texts(market).contains("古文阅读学习单"));
        List<String> texts = ScreenPrinter.texts(market);
        assertTrue(texts.toString(), texts.contains("乘法口诀学习单") && texts.contains("圆的面积学习单") && !texts.contains("元素周期表学习单"));

        market.findViewById(R.id.search).performClick(); // search by initials is the search screen's (market type)
        Intent search = shadowOf(market).getNextStartedActivity();
        assertEquals(SearchLeanbackActivity.class.getName(), search.getComponent().getClassName());
        // This extra is what separates the market search from the one started from
        // MyResourcesActivity, whose history SearchTest keeps apart.
        assertEquals(com.lanvovex.jiaxiaotong.tv.parent.enum_.SearchType.RESOURCE_MARKET, search.getSerializableExtra("search_type"));
    }

    /**
     * Depth-first from root. Returns the first TextView, Button included as a subclass, whose text
     * equals the string exactly, or null when none does.
     */
    static View find(View root, String text) {
        if (root instanceof android.widget.TextView && text.equals(((android.widget.TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        return null;
    }
}
