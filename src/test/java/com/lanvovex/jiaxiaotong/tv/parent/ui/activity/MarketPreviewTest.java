/*
 * Checks the preview of paid market resources on the TV in Robolectric. Each test stores a session
 * with ResourceMarketTest.storeSession, opens the market from home, picks a tab and a resource,
 * clicks yulan on the detail screen, and builds YuLanActivity from the intent that click started.
 * From there the path depends on the resource type: a video is handed to a player with a time
 * limit, a learning list or a paper shows pages in a fragment, and a lesson plan unpacks an H5 zip
 * and opens its index.html. Each path ends in a TimeLimitDialog whose btn_huoqu click must bring a
 * further woDeYuE call. Call counts on the inherited api object show which requests each step
 * made.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.ScreenPrinter;
import com.lanvovex.jiaxiaotong.tv.parent.StandInTest;
import com.lanvovex.jiaxiaotong.tv.parent.StartApp;
import com.lanvovex.jiaxiaotong.tv.parent.ui.dialog.TimeLimitDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

/** The 预览 of a paid market resource, from the market's detail screen, against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MarketPreviewTest extends StandInTest {
    @Before
    public void mediaInfo() {
        // Robolectric's MediaPlayer shadow needs media info for every data source. Each source
        // here reports a 300000 ms duration and no preparation delay, so any video is long enough
        // to run into the 60000 ms limit.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300000, 0));
    }

    @Test
    public void aVideoPreviewStopsAtSixtySecondsAndItsDialogComesBackToObtain() {
        ResourceMarketTest.storeSession("10001", "parent01");
        ResourcesMarketActivity market = ResourceMarketTest.openMarketFromHome(api);
        market.indicator.check(2); // 视频
        // The tab's list loads asynchronously; opening the detail before its title shows would
        // find no item.
        StartApp.runUntil(() -> ScreenPrinter.texts(market).contains("古诗两首朗读"));
        ResourcesMarketDetailActivity detail = ResourceMarketTest.openDetail(market, 2, "古诗两首朗读");
        // The yulan button must be visible for this paid resource before it can be clicked.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.yulan).getVisibility());

        detail.findViewById(R.id.yulan).performClick();
        Intent yulan = shadowOf(detail).getNextStartedActivity();
        YuLanActivity preview = Robolectric.buildActivity(YuLanActivity.class, yulan).setup().get();
        // For a video, the preview screen makes one huoQuShiChangShiPinZiYuanXiangQing call,
        // starts VideoActivity and finishes.
        StartApp.runUntil(() -> preview.isFinishing());
        assertEquals(1, api.callCount("huoQuShiChangShiPinZiYuanXiangQing"));
        Intent video = shadowOf(preview).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), video.getComponent().getClassName());
        // The limit travels as the TimeLegnth extra in milliseconds, so 60000 is sixty seconds; -1
        // would mean the extra is missing.
        assertEquals(60000L, video.getLongExtra("TimeLegnth", -1));

        // VideoActivity only forwards to PlayerActivity, which is built from the forwarded intent
        // and run until its player is playing.
        VideoActivity trampoline = Robolectric.buildActivity(VideoActivity.class, video).setup().get();
        Intent play = shadowOf(trampoline).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), play.getComponent().getClassName());
        PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class, play).setup().get();
        StartApp.runUntil(() -> player.player != null && player.player.isPlaying());

        // 62 s of looper time passes the 60000 ms limit. The check allows the position to reach
        // 61000 ms, one second past the limit.
        StartApp.runFor(Duration.ofSeconds(62));
        assertTrue(player.limitReached);
        assertTrue(player.player.getCurrentPosition() <= 61000);
        Dialog limit = ShadowDialog.getLatestDialog();
        assertTrue(limit instanceof TimeLimitDialog);
        // The count is taken before the click, so the wait below only sees calls caused by
        // btn_huoqu.
        int balanceChecks = api.callCount("woDeYuE");
        limit.findViewById(R.id.btn_huoqu).performClick();
        StartApp.runUntil(() -> api.callCount("woDeYuE") > balanceChecks); // 获取 clicked again: the balance check of a paid resource
        // Obtaining starts with the balance check; no huoQuShiChangZiYuan call has been made at
        // this point.
        assertEquals(0, api.callCount("huoQuShiChangZiYuan"));
    }

    @Test
    public void aLearningListPreviewShowsItsFreeChaptersThenTheLimitDialogBackToObtain() {
        ResourceMarketTest.storeSession("10001", "parent01");
        ResourcesMarketActivity market = ResourceMarketTest.openMarketFromHome(api);
        ResourcesMarketDetailActivity detail = ResourceMarketTest.openDetail(market, "圆的面积学习单");
        detail.findViewById(R.id.yulan).performClick();
        YuLanActivity preview = Robolectric.buildActivity(YuLanActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        // The learning list lives in preview.currentFragment. Its view exists only after the
        // fragment is attached, and the extra second lets its pages load.
        StartApp.runUntil(() -> preview.currentFragment != null && preview.currentFragment.getView() != null);
        StartApp.runFor(Duration.ofSeconds(1));
        assertEquals(1, api.callCount("huoQuXueXiDanXiangQingChuLiH5DianShiBanAsShouFei"));
        // Each shown chapter is one page of the container pager.
        androidx.viewpager.widget.ViewPager pages = preview.currentFragment.getView().findViewById(R.id.container);
        assertEquals(2, pages.getAdapter().getCount()); // the client shows 2 of the 3 free chapters
        java.util.List<String> texts = ScreenPrinter.texts(preview);
        assertTrue(texts.toString(), texts.contains("可免费预览2章") && !texts.toString().contains("第三章"));

        // The limit is reached with DPAD_DOWN. On page 0 the key must not raise the dialog; it
        // appears once page 1, the last shown chapter, is current.
        android.view.KeyEvent down = new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_DPAD_DOWN);
        preview.onKeyDown(down.getKeyCode(), down);
        assertTrue(!(ShadowDialog.getLatestDialog() instanceof TimeLimitDialog)); // not on the first chapter
        pages.setCurrentItem(1);
        StartApp.runFor(Duration.ofMillis(500));
        preview.onKeyDown(down.getKeyCode(), down); // the last shown chapter fits the screen: at its bottom
        Dialog limit = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(limit), limit instanceof TimeLimitDialog && limit.isShowing());
        int balanceChecks = api.callCount("woDeYuE");
        limit.findViewById(R.id.btn_huoqu).performClick();
        // The obtain click closes the preview at once, while the balance check follows
        // asynchronously.
        assertTrue(preview.isFinishing());
        StartApp.runUntil(() -> api.callCount("woDeYuE") > balanceChecks);

        // with the stand-in down the preview closes with a message instead of waiting on a blank screen
        api.stop();
        // Building from preview.getIntent() opens the same resource, so the stopped api is the
        // only thing that differs from the first run.
        YuLanActivity offline = Robolectric.buildActivity(YuLanActivity.class, preview.getIntent()).setup().get();
        StartApp.runUntil(() -> offline.isFinishing());
    }

    @Test
    public void aPaperPreviewStopsAfterThreeQuestionsWithTheLimitDialogBackToObtain() {
        ResourceMarketTest.storeSession("10002", "parent02");
        ResourcesMarketActivity market = ResourceMarketTest.openMarketFromHome(api);
        market.indicator.check(3); // 试卷
        StartApp.runUntil(() -> ScreenPrinter.texts(market).contains("八年级物理力学测试"));
        ResourcesMarketDetailActivity detail = ResourceMarketTest.openDetail(market, 3, "八年级物理力学测试");
        detail.findViewById(R.id.yulan).performClick();
        YuLanActivity preview = Robolectric.buildActivity(YuLanActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        // As with the learning list, the questions exist only once the fragment's view is there
        // and has had a second to load.
        StartApp.runUntil(() -> preview.currentFragment != null && preview.currentFragment.getView() != null);
        StartApp.runFor(Duration.ofSeconds(1));
        androidx.viewpager.widget.ViewPager questions = preview.currentFragment.getView().findViewById(R.id.viewpager);
        System.out.println("QUESTIONS " + questions.getAdapter().getCount() + " " + ScreenPrinter.texts(preview));
        // Three question pages are shown. Making the third current and pressing DPAD_RIGHT past it
        // must raise the limit dialog.
        assertEquals(3, questions.getAdapter().getCount());
        questions.setCurrentItem(2);
        StartApp.runFor(Duration.ofMillis(500));
        preview.onKeyDown(android.view.KeyEvent.KEYCODE_DPAD_RIGHT, new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_DPAD_RIGHT));
        StartApp.runFor(Duration.ofMillis(500));
        Dialog limit = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(limit), limit instanceof TimeLimitDialog && limit.isShowing());
        int balanceChecks = api.callCount("woDeYuE");
        limit.findViewById(R.id.btn_huoqu).performClick();
        StartApp.runUntil(() -> api.callCount("woDeYuE") > balanceChecks);
    }

    @Test
    public void aLessonPlanPreviewUnpacksItsH5ZipWithThePreviewPlayerThenShowsTheLimitDialog() throws Exception {
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED); // the TV's storage
        ResourceMarketTest.storeSession("10002", "parent02");
        ResourcesMarketActivity market = ResourceMarketTest.openMarketFromHome(api);
        market.indicator.check(1); // 教案
        StartApp.runUntil(() -> ScreenPrinter.texts(market).contains("函数的单调性"));
        ResourcesMarketDetailActivity detail = ResourceMarketTest.openDetail(market, 1, "函数的单调性");
        detail.findViewById(R.id.yulan).performClick();
        // The controller is kept, not only the activity, so the preview's lifecycle can be driven
        // again after returning from the viewer.
        org.robolectric.android.controller.ActivityController<YuLanActivity> previewing =
                Robolectric.buildActivity(YuLanActivity.class, shadowOf(detail).getNextStartedActivity()).setup();
        YuLanActivity preview = previewing.get();
        // the fragment opens the lesson plan itself (its hidden open button is clicked on creation): a second click
        // would download the zip again over the one being unpacked
        Intent[] viewer = new Intent[1];
        // The one-element array lets the lambda hand out the intent it polled, because a lambda
        // may only capture effectively final locals. Polling ends once the fragment's own open
        // click has started an activity.
        StartApp.runUntil(() -> (viewer[0] = shadowOf(preview).getNextStartedActivity()) != null);
        assertEquals(BaiduDocActivity.class.getName(), viewer[0].getComponent().getClassName());

        // The document activity opens the unpacked index.html with ACTION_VIEW; the same array is
        // used to capture that intent.
        BaiduDocActivity doc = Robolectric.buildActivity(BaiduDocActivity.class, viewer[0]).setup().get();
        Intent[] page = new Intent[1];
        StartApp.runUntil(() -> (page[0] = shadowOf(doc).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, page[0].getAction());
        java.io.File index = new java.io.File(page[0].getData().getPath());
        assertEquals("index.html", index.getName());
        String html = new String(java.nio.file.Files.readAllBytes(index.toPath()), "UTF-8");
        // The unpacked page must load upload/h5js/player_p.js from the market base URL, the
        // preview player named in the test.
        assertTrue(html, html.contains(api.marketBaseUrl() + "upload/h5js/player_p.js"));

        previewing.pause().resume(); // back from the viewer
        // Coming back to the preview raises the limit dialog, and its obtain click must again lead
        // to a woDeYuE call.
        Dialog limit = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(limit), limit instanceof TimeLimitDialog && limit.isShowing());
        int balanceChecks = api.callCount("woDeYuE");
        limit.findViewById(R.id.btn_huoqu).performClick();
        StartApp.runUntil(() -> api.callCount("woDeYuE") > balanceChecks);
    }
}
