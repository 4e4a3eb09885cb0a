/*
 * Robolectric tests of the live-class screens reached from MainActivity's living tile. They run
 * against api, which also records bought lessons, balances and orders, and against signalling and
 * RTC clients that let a test act as the teacher. Helpers open the living list, a room from a tab
 * and the search screen, and Teacher logs in as account 50001, joins a room's channel, collects
 * what the room sends and sends messages back. The tests cover the two paged tabs, joining a
 * bought lesson, the trial and purchase of an unbought one, search with history, the teacher's
 * replies, mute and pushed media, a login elsewhere, and upcoming lessons. Most tests call
 * PersonalPageTest.storeSession first so the screens run with a stored session.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import static com.lanvovex.jiaxiaotong.tv.parent.ui.activity.SearchTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.View;

import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.ScreenPrinter;
import com.lanvovex.jiaxiaotong.tv.parent.StandInTest;
import com.lanvovex.jiaxiaotong.tv.parent.StartApp;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.LivingResult;
import com.lanvovex.jiaxiaotong.tv.parent.ui.fragment.LivingFragment;

import io.agora.AgoraAPIOnlySignal;
import io.agora.NativeAgoraAPI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;

/** Live classes from MainActivity's "living" tile against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LivingTest extends StandInTest {
    /**
     * Runs 100 ms after building the home screen, clicks the living tile, then builds the living
     * screen from the intent the click started.
     */
    private LivingActivity openLiving() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        StartApp.runFor(java.time.Duration.ofMillis(100));
        home.findViewById(R.id.main_living).performClick();
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(LivingActivity.class.getName(), opened.getComponent().getClassName());
        return Robolectric.buildActivity(LivingActivity.class, opened).setup().get();
    }

    @SuppressWarnings("unchecked")
    private static List<LivingResult.JiaZhangKeBiaoListBean> items(LivingFragment tab) {
        // Unchecked cast: the tab's adapter items are read as JiaZhangKeBiaoListBean rows.
        return (List<LivingResult.JiaZhangKeBiaoListBean>) tab.getAdapter().getItems();
    }

    @Test
    public void bothTabsListTheStandInsLessonsPaged() {
        PersonalPageTest.storeSession();
        LivingActivity living = openLiving();
        // One list call per tab, so at least two before the tabs are read; fragment 0 holds the
        // current lessons and fragment 1 the upcoming ones.
        StartApp.runUntil(() -> api.callCount("huoQuJiaZhangKeBiao") >= 2);
        LivingFragment now = (LivingFragment) living.getSupportFragmentManager().getFragments().get(0);
        LivingFragment upcoming = (LivingFragment) living.getSupportFragmentManager().getFragments().get(1);
        StartApp.runUntil(() -> !items(now).isEmpty() && !items(upcoming).isEmpty());
        assertEquals("分数的意义", items(now).get(0).getKeChengMingCheng());
        assertTrue(items(upcoming).stream().anyMatch(b -> "分数的加减".equals(b.getKeChengMingCheng())));
        // Each list request asks for meiYeShuLiang "15".
        assertEquals("15", api.lastParams("huoQuJiaZhangKeBiao").get("meiYeShuLiang"));
        StartApp.runFor(java.time.Duration.ofMillis(500));
        // Prints the screen's description to standard output for reading in the test log.
        System.out.println("SCREEN " + ScreenPrinter.describe(living));
        assertTrue(ScreenPrinter.texts(living).toString().contains("分数的意义"));

        // a recreated screen keeps its two tabs instead of adding two more
        LivingActivity recreated = Robolectric.buildActivity(LivingActivity.class, living.getIntent()).setup().recreate().get();
        assertEquals(2, recreated.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof LivingFragment).count());
    }

    /**
     * True when some recorded dialog whose text contains the given text is still showing.
     */
    private static boolean dialogShowing(String text) {
        return shownDialog(text) != null;
    }

    /**
     * Walks every dialog Robolectric recorded as shown and returns the first one still showing
     * whose text contains text, or null.
     */
    private static android.app.Dialog shownDialog(String text) {
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && ScreenPrinter.texts(dialog.getWindow().getDecorView()).toString().contains(text)) {
                return dialog;
            }
        }
        return null;
    }

    /** the teacher's side of the signalling channel, as another client of the stand-in */
    private static final class Teacher extends NativeAgoraAPI.CallBack {
        final AgoraAPIOnlySignal client = AgoraAPIOnlySignal.getInstance(null, "agora-app-id-stand-in");
        /**
         * Messages the room sends on the channel, in arrival order; tests poll its size.
         */
        final List<String> received = new ArrayList<>();
        final String channel;

        /**
         * The callback is set before login and join, so their events and later channel messages
         * reach this object; it logs in as account 50001.
         */
        Teacher(String channel) {
            this.channel = channel;
            client.callbackSet(this);
            client.login2("agora-app-id-stand-in", "50001", "_no_need_token", 0, "", 30, 10);
            client.channelJoin(channel);
        }

        @Override
        public void onMessageChannelReceive(String channelId, String account, int uid, String msg) {
            received.add(msg);
        }

        /**
         * Each send gets a distinct message id, made of "t" followed by System.nanoTime.
         */
        void send(String msg) {
            client.messageChannelSend(channel, msg, "t" + System.nanoTime());
        }
    }

    private LiveRoomActivity openRoom(LivingActivity living, LivingFragment tab, int position) {
        // a click while the list still loads is ignored by the app (isLoadingMore)
        StartApp.runUntil(() -> !items(tab).isEmpty() && !tab.isLoadingMore());
        StartApp.runFor(java.time.Duration.ofMillis(100));
        tab.onItemClick(null, null, position); // the remote's OK on the lesson card
        Intent[] opened = new Intent[1];
        // Polls until the click leads to a started activity, which must be LiveRoomActivity.
        StartApp.runUntil(() -> (opened[0] = shadowOf(living).getNextStartedActivity()) != null);
        assertEquals(LiveRoomActivity.class.getName(), opened[0].getComponent().getClassName());
        return Robolectric.buildActivity(LiveRoomActivity.class, opened[0]).setup().get();
    }

    @Test
    public void aBoughtLiveLessonJoinsTheRoomAsksAndTheTeachersMessagesReachIt() {
        PersonalPageTest.storeSession();
        // L1 is marked bought for 10001, so its card opens the room rather than the buy flow.
        api.markBought("10001", "L1");
        LivingActivity living = openLiving();
        LivingFragment now = (LivingFragment) living.getSupportFragmentManager().getFragments().get(0);
        // The teacher joins live_L1 before the room opens, so it receives the room's first
        // message.
        Teacher teacher = new Teacher("live_L1");
        LiveRoomActivity room = openRoom(living, now, 0);
        // The room's info request names the parent as jiaZhangLanvovexId 10001.
        assertEquals("10001", api.lastParams("huoQuZhiBoFangJianXinXi").get("jiaZhangLanvovexId"));
        StartApp.runUntil(() -> room.findViewById(R.id.btn_call).isEnabled()); // signalling logged in
        assertTrue(ScreenPrinter.texts(room).contains("三年级直播班-分数的意义"));

        // The call click sends a channel message with msgid 1 and the lesson's erpDaKeBiaoKeCiUuid
        // L1.
        room.onCallClick(room.findViewById(R.id.btn_call));
        StartApp.runUntil(() -> !teacher.received.isEmpty());
        assertTrue(teacher.received.get(0).contains("\"erpDaKeBiaoKeCiUuid\":\"L1\""));
        assertTrue(teacher.received.get(0).contains("\"msgid\":1"));

        // A message with msgid 8 that names this parent's ruakoId must bring up the dialog with
        // that text.
        teacher.send("{\"msgid\":8,\"ruakoId\":\"10001\"}");
        StartApp.runUntil(() -> dialogShowing("你已被移出直播间"));
    }

    @Test
    public void anUnboughtLessonRunsTheTrialThenTheBuyNoticeAndOnlyThePhonesPaymentBuysIt() {
        PersonalPageTest.storeSession();
        LivingActivity living = openLiving();
        LivingFragment now = (LivingFragment) living.getSupportFragmentManager().getFragments().get(0);
        LiveRoomActivity room = openRoom(living, now, 1); // 古诗词鉴赏, not bought by parent01
        // The unbought lesson shows the rl_buy_class bar while its trial runs.
        assertEquals(View.VISIBLE, room.findViewById(R.id.rl_buy_class).getVisibility());
        // After 299 s nothing has started and no network warning has appeared; two more seconds
        // (301 in all) start the buy notice and finish the room, so the trial ends between 299 and
        // 301 s.
        StartApp.runFor(java.time.Duration.ofSeconds(299));
        assertNull(shadowOf(room).getNextStartedActivity());
        assertFalse("the link stays good: no network warning", ShadowDialog.getShownDialogs().stream()
                .anyMatch(d -> ScreenPrinter.texts(d.getWindow().getDecorView()).toString().contains("网络不稳定")));
        StartApp.runFor(java.time.Duration.ofSeconds(2));
        Intent notice = shadowOf(room).getNextStartedActivity();
        assertEquals(LiveBuyNoticeActitivy.class.getName(), notice.getComponent().getClassName());
        assertTrue(room.isFinishing());

        LiveBuyNoticeActitivy buyNotice = Robolectric.buildActivity(LiveBuyNoticeActitivy.class, notice).setup().get();
        assertTrue(ScreenPrinter.texts(buyNotice).contains("￥15"));
        // The notice's positive action opens LiveBuyActivity.
        buyNotice.onPositiveClick(null);
        Intent buy = shadowOf(buyNotice).getNextStartedActivity();
        assertEquals(LiveBuyActivity.class.getName(), buy.getComponent().getClassName());
        LiveBuyActivity buying = Robolectric.buildActivity(LiveBuyActivity.class, buy).setup().get();
        StartApp.runUntil(() -> api.lastOrderId() != null); // balance 0: the WeChat QR order
        // The QR order is for lesson L2.
        assertEquals("L2", api.lastParams("weiXinSaoMaZhiFuForZhiBoKe").get("erpDaKeBiaoKeCiUuid"));
        // At least three order polls pass while the order is unpaid, and the buy screen stays
        // open.
        StartApp.runUntil(() -> api.callCount("weiXinBeiKeSaoMaZhiFuDingDanChaXunWindows") >= 3);
        assertFalse("unpaid", buying.isFinishing());

        // The list-call count so far, kept to show that paying reloads the lists.
        int listed = api.callCount("huoQuJiaZhangKeBiao");
        // Once the order is marked paid the buy screen finishes, and the notice has finished two
        // seconds later.
        api.markOrderPaid(api.lastOrderId());
        StartApp.runUntil(buying::isFinishing);
        StartApp.runFor(java.time.Duration.ofSeconds(2));
        assertTrue(buyNotice.isFinishing());
        assertTrue("the lists refresh", api.callCount("huoQuJiaZhangKeBiao") > listed);
    }

    private LivingSearchActivlty openSearch(LivingActivity living) {
        StartApp.runFor(java.time.Duration.ofMillis(100));
        living.findViewById(R.id.ll_search).performClick();
        Intent opened = shadowOf(living).getNextStartedActivity();
        assertEquals(LivingSearchActivlty.class.getName(), opened.getComponent().getClassName());
        return Robolectric.buildActivity(LivingSearchActivlty.class, opened).setup().get();
    }

    @Test
    public void searchWithTheKeyboardFiltersAndThePickedLessonIsInTheHistoryNextTime() {
        PersonalPageTest.storeSession();
        LivingActivity living = openLiving();
        LivingSearchActivlty search = openSearch(living);
        // The results fragment is looked up by LivingSearchFragment's class name as its tag and
        // used as a LivingFragment.
        LivingFragment results = (LivingFragment) search.getSupportFragmentManager()
                .findFragmentByTag(com.lanvovex.jiaxiaotong.tv.parent.ui.fragment.LivingSearchFragment.class.getName());
        StartApp.runUntil(() -> !items(results).isEmpty()); // its first list is in: the keys typed before it search nothing
        // Keys 3 and 7 type F and S; the last list request must then carry souSuoStr "FS".
        type(search, R.id.key_board_3, "F");
        type(search, R.id.key_board_7, "S");
        StartApp.runUntil(() -> "FS".equals(api.lastParams("huoQuJiaZhangKeBiao").get("souSuoStr")));
        StartApp.runUntil(() -> !items(results).isEmpty() && !results.isLoadingMore()); // the answer to "FS" is in
        // Exactly one lesson matches FS.
        assertEquals(1, items(results).size());
        assertEquals("分数的意义", items(results).get(0).getKeChengMingCheng());
        results.onItemClick(null, null, 0); // picks it: saved to the history, and the room opens
        StartApp.runUntil(() -> shadowOf(search).getNextStartedActivity() != null);

        LivingSearchActivlty again = openSearch(living);
        // A new search screen lists the picked lesson from its history.
        StartApp.runUntil(() -> ScreenPrinter.texts(again).toString().contains("分数的意义"));
    }

    @Test
    public void theTeachersReplyMuteMediaAndALoginElsewhereReachTheRoom() throws Exception {
        // Every media source reports a 180000 ms duration, so the pushed players have a length to
        // play.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(180000, 0));
        PersonalPageTest.storeSession();
        api.markBought("10001", "L1");
        LivingActivity living = openLiving();
        LivingFragment now = (LivingFragment) living.getSupportFragmentManager().getFragments().get(0);
        Teacher teacher = new Teacher("live_L1");
        List<String> heard = new ArrayList<>();
        // The teacher's RTC engine records each user's mute changes as "uid muted" or "uid
        // unmuted".
        io.agora.rtc.RtcEngine teacherRtc = io.agora.rtc.RtcEngine.create(org.robolectric.RuntimeEnvironment.getApplication(), "agora-app-id-stand-in",
                new io.agora.rtc.IRtcEngineEventHandler() {
                    @Override
                    public void onUserMuteAudio(int uid, boolean muted) {
                        heard.add(uid + (muted ? " muted" : " unmuted"));
                    }
                });
        // The teacher joins the RTC channel live_L1 as uid 50001 before the room opens.
        teacherRtc.joinChannel(null, "live_L1", "", 50001);
        LiveRoomActivity room = openRoom(living, now, 0);
        StartApp.runUntil(() -> room.findViewById(R.id.btn_call).isEnabled());
        room.onCallClick(room.findViewById(R.id.btn_call));
        StartApp.runUntil(() -> !teacher.received.isEmpty());

        teacher.send("{\"msgid\":2,\"ans\":1,\"ruakoId\":\"10001\"}"); // the teacher takes the question
        // After the reply the call label reads 挂断 and the teacher hears uid 10001 unmute.
        StartApp.runUntil(() -> "挂断".equals(((android.widget.TextView) room.findViewById(R.id.tv_call)).getText().toString()));
        StartApp.runUntil(() -> heard.contains("10001 unmuted")); // connected: the student's microphone goes on
        room.onCallClick(room.findViewById(R.id.btn_call)); // hang up
        // Hanging up sends the teacher a second message.
        StartApp.runUntil(() -> teacher.received.size() >= 2);

        // Cleared so that only the mute which follows is checked.
        heard.clear();
        teacher.send("{\"msgid\":3,\"state\":0,\"ruakoId\":\"10001\"}"); // mute
        StartApp.runUntil(() -> heard.contains("10001 muted"));

        // A pushed mp4 opens PlayerActivity, and its seek of 3 arrives as video_seek 3000, that is
        // 3 × 1000.
        teacher.send("{\"msgid\":6,\"state\":1,\"extension\":\"mp4\",\"title\":\"v\",\"location\":\"http://video.example/a.mp4\",\"seek\":3}");
        Intent[] started = new Intent[1];
        StartApp.runUntil(() -> (started[0] = shadowOf(room).getNextStartedActivity()) != null);
        assertEquals(PlayerActivity.class.getName(), started[0].getComponent().getClassName());
        assertEquals(3000, started[0].getIntExtra("video_seek", 0));
        // A pushed mp3 starts AgoraAudioPlayActivity instead; it is built here so the next audio
        // finds a screen on top.
        teacher.send("{\"msgid\":6,\"state\":1,\"extension\":\"mp3\",\"title\":\"a\",\"location\":\"http://video.example/a.mp3\",\"seek\":0}");
        StartApp.runUntil(() -> (started[0] = shadowOf(room).getNextStartedActivity()) != null);
        ActivityController<AgoraAudioPlayActivity> audio = Robolectric.buildActivity(AgoraAudioPlayActivity.class, started[0]).setup();
        teacher.send("{\"msgid\":6,\"state\":1,\"extension\":\"mp3\",\"title\":\"b\",\"location\":\"http://video.example/b.mp3\",\"seek\":0}");
        StartApp.runUntil(() -> (started[0] = shadowOf(room).getNextStartedActivity()) != null);
        audio.newIntent(singleTop(room.getPackageManager(), started[0])); // another audio: the audio screen on top opens it
        // The audio screen has switched to b.mp3 and shows its title b.
        assertEquals("http://video.example/b.mp3", audio.get().player.getDataSource());
        assertTrue(ScreenPrinter.texts(audio.get()).contains("b"));

        AgoraAPIOnlySignal.getInstance(null, "agora-app-id-stand-in") // the same account logs in elsewhere
                .login2("agora-app-id-stand-in", "10001", "_no_need_token", 0, "", 30, 10);
        // The room shows a dialog with that text when the account logs in elsewhere.
        StartApp.runUntil(() -> dialogShowing("该账户已在别处登录"));
        teacherRtc.leaveChannel();
    }

    @Test
    public void aPushedVideoFollowsTheTeachersPauseAndPlayAndClosesWhenTheTeacherLeaves() throws Exception {
        // As in the previous test, every source reports 180000 ms so the pushed video can play.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(180000, 0));
        PersonalPageTest.storeSession();
        api.markBought("10001", "L1");
        LivingActivity living = openLiving();
        LivingFragment now = (LivingFragment) living.getSupportFragmentManager().getFragments().get(0);
        Teacher teacher = new Teacher("live_L1");
        io.agora.rtc.RtcEngine teacherRtc = io.agora.rtc.RtcEngine.create(org.robolectric.RuntimeEnvironment.getApplication(),
                "agora-app-id-stand-in", new io.agora.rtc.IRtcEngineEventHandler() {
                });
        teacherRtc.joinChannel(null, "live_L1", "", 50001);
        LiveRoomActivity room = openRoom(living, now, 0);
        StartApp.runUntil(() -> room.findViewById(R.id.btn_call).isEnabled());
        // The shared start of every push; each send appends its own state and seek.
        String video = "{\"msgid\":6,\"extension\":\"mp4\",\"title\":\"v\",\"location\":\"http://video.example/a.mp4\",";
        teacher.send(video + "\"state\":1,\"seek\":3}");
        Intent[] started = new Intent[1];
        StartApp.runUntil(() -> (started[0] = shadowOf(room).getNextStartedActivity()) != null);
        ActivityController<PlayerActivity> onTop = Robolectric.buildActivity(PlayerActivity.class, started[0]).setup();
        PlayerActivity player = onTop.get();
        // Waits for the player created by the first push to exist and play.
        StartApp.runUntil(() -> player.player != null && player.player.isPlaying());

        teacher.send(video + "\"state\":0,\"seek\":5}"); // the teacher pauses
        StartApp.runUntil(() -> !player.player.isPlaying());
        teacher.send(video + "\"state\":1,\"seek\":40}"); // and plays on from 40s
        StartApp.runUntil(() -> player.player.isPlaying());
        // the room starts the player again (it forgot the video on the pause): it reaches the player on top,
        // paused around onNewIntent as Android up to 9 (the app's target) delivers it
        onTop.pause().newIntent(singleTop(room.getPackageManager(), shadowOf(room).getNextStartedActivity())).resume();
        assertTrue(player.player.isPlaying());
        // The resumed player is at or past 40000 ms, the 40 s seek of the last push.
        assertTrue(player.player.getCurrentPosition() >= 40000);
        // A different video with state 1 is started again by the room and delivered to the player
        // on top.
        teacher.send("{\"msgid\":6,\"extension\":\"mp4\",\"title\":\"w\",\"location\":\"http://video.example/b.mp4\",\"state\":1,\"seek\":7}");
        StartApp.runUntil(() -> (started[0] = shadowOf(room).getNextStartedActivity()) != null);
        onTop.newIntent(started[0]);
        StartApp.runUntil(() -> "http://video.example/b.mp4".equals(player.player.getDataSource()) && player.player.isPlaying());
        assertTrue(ScreenPrinter.texts(player).contains("w"));
        // No further start is left after the new video.
        assertNull(shadowOf(room).getNextStartedActivity());

        room.onPause(); // the player covers the room
        teacherRtc.leaveChannel();
        // Once the teacher leaves RTC, the player on top finishes.
        StartApp.runUntil(player::isFinishing);
    }

    /** a start of an activity declared singleTop goes to the one on top as a new intent */
    private static Intent singleTop(PackageManager pm, Intent started) throws PackageManager.NameNotFoundException {
        // Fails unless the manifest declares the started activity singleTop, and throws
        // NameNotFoundException if the activity is not declared at all; the intent is returned
        // unchanged for newIntent.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TOP, pm.getActivityInfo(started.getComponent(), 0).launchMode);
        return started;
    }

    /**
     * Returns the position of the first row whose course name equals course, and fails the test if
     * there is none.
     */
    private static int indexOf(LivingFragment tab, String course) {
        for (int i = 0; i < items(tab).size(); i++) {
            if (course.equals(items(tab).get(i).getKeChengMingCheng())) {
                return i;
            }
        }
        throw new AssertionError(course + " not listed");
    }

    @Test
    public void upcomingLessonsWaitWhenBoughtElseThePackageIsBoughtFromTheBalanceTheTestSets() {
        PersonalPageTest.storeSession();
        // L4 is marked bought; upcoming lessons are clicked by name through indexOf rather than by
        // position.
        api.markBought("10001", "L4");
        LivingActivity living = openLiving();
        LivingFragment upcoming = (LivingFragment) living.getSupportFragmentManager().getFragments().get(1);
        StartApp.runUntil(() -> !items(upcoming).isEmpty());
        StartApp.runFor(java.time.Duration.ofMillis(100));
        upcoming.onItemClick(null, null, indexOf(upcoming, "分数的加减")); // bought
        // A bought lesson that has not started only shows this dialog and starts nothing.
        StartApp.runUntil(() -> dialogShowing("尚未到开播时间"));
        assertNull(shadowOf(living).getNextStartedActivity());

        // Four seconds pass before the next click.
        StartApp.runFor(java.time.Duration.ofSeconds(4));
        upcoming.onItemClick(null, null, indexOf(upcoming, "勾股定理")); // not bought
        StartApp.runUntil(() -> dialogShowing("尚未购买该直播课程"));
        // The not-bought dialog's positive button opens the buy notice.
        shownDialog("尚未购买该直播课程").findViewById(R.id.positiveButton).performClick();
        Intent notice = shadowOf(living).getNextStartedActivity();
        assertEquals(LiveBuyNoticeActitivy.class.getName(), notice.getComponent().getClassName());
        LiveBuyNoticeActitivy buyNotice = Robolectric.buildActivity(LiveBuyNoticeActitivy.class, notice).setup().get();
        buyNotice.findViewById(R.id.rl_2).performClick(); // the package
        // Reads the colour of an option's icon background; the chosen rl_2 must differ from rl_1.
        java.util.function.IntFunction<Integer> mark = option -> ((android.graphics.drawable.GradientDrawable) buyNotice
                .findViewById(option).findViewById(R.id.icon).getBackground()).getColor().getDefaultColor();
        org.junit.Assert.assertNotEquals("the chosen option is marked", mark.apply(R.id.rl_1), mark.apply(R.id.rl_2));
        buyNotice.onPositiveClick(null);

        // The balance of 150 is set before the buy screen is built, and its message must show it;
        // paying then goes through the balance call.
        api.setBalance("10001", 150);
        LiveBuyActivity buying = Robolectric.buildActivity(LiveBuyActivity.class,
                shadowOf(buyNotice).getNextStartedActivity()).setup().get();
        StartApp.runUntil(() -> ((android.widget.TextView) buying.findViewById(R.id.message)).getText().toString().contains("150"));
        buying.findViewById(R.id.positiveButton).performClick();
        StartApp.runUntil(buying::isFinishing);
        // The balance payment for the package choice carries keCiLeiXing "1".
        assertEquals("1", api.lastParams("yuEZhiFuForZhiBoKe").get("keCiLeiXing"));
        StartApp.runFor(java.time.Duration.ofSeconds(2));
        assertTrue(buyNotice.isFinishing());
        // Forgets the dialogs shown so far, so the last wait cannot be satisfied by the earlier
        // dialog with the same text.
        org.robolectric.shadows.ShadowDialog.reset();
        StartApp.runFor(java.time.Duration.ofSeconds(4));
        upcoming.onItemClick(null, null, indexOf(upcoming, "勾股定理")); // now bought: it waits for its start
        StartApp.runUntil(() -> dialogShowing("尚未到开播时间"));
    }
}
