/*
 * Drives the My resources screens end to end under Robolectric. openMyResources stores a session
 * and registers the audio service binder. It then builds the home screen, runs LoadBaseDataService
 * by hand until base data is cached, clicks the memu2 tile and builds the activity that click
 * started. Each test waits on shown text with StartApp.runUntil, clicks views it finds by their
 * text, builds every started activity from its intent, and checks the parameters and call counts
 * recorded by the inherited api helper. SearchTest also uses openMyResources.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.RadioGroup;

import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.ScreenPrinter;
import com.lanvovex.jiaxiaotong.tv.parent.StandInTest;
import com.lanvovex.jiaxiaotong.tv.parent.StartApp;
import com.lanvovex.jiaxiaotong.tv.parent.base.KoclaApplication;
import com.lanvovex.jiaxiaotong.tv.parent.service.LoadBaseDataService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** My resources, from the home screen's memu2 tile after login, against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MyResourcesTest extends StandInTest {
    /** what the host does when the app binds its audio service: create it and hand over its binder */
    private static void hostBindsAudioService() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        Intent bind = new Intent(app, com.lanvovex.jiaxiaotong.tv.parent.service.AudioService.class);
        // The service is created first, then its onBind result is taken as the binder the app will
        // receive.
        android.os.IBinder binder = Robolectric.buildService(com.lanvovex.jiaxiaotong.tv.parent.service.AudioService.class, bind).create().get().onBind(bind);
        // Registers the component and binder pair, so the app's bindService for AudioService is
        // handed this binder.
        shadowOf(app).setComponentNameAndServiceForBindService(bind.getComponent(), binder);
    }

    /**
     * Steps run in a fixed order: session, then binder, then home screen, then base data, then the
     * click. The final assertion fails if the tile started any other activity.
     */
    static MyResourcesActivity openMyResources() {
        PersonalPageTest.storeSession();
        hostBindsAudioService();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent started;
        // Started services are only recorded, not run. This loop drains the whole queue, runs each
        // LoadBaseDataService start with flags 0 and startId 1, and drops every other intent.
        while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (LoadBaseDataService.class.getName().equals(started.getComponent().getClassName())) {
                Robolectric.buildService(LoadBaseDataService.class, started).create().startCommand(0, 1);
            }
        }
        // The memu2 click is made only once the cache holds base data.
        StartApp.runUntil(() -> KoclaApplication.getInstance().getCacheStore().getBaseData() != null);
        home.findViewById(R.id.main_memu2).performClick();
        Intent mine = shadowOf(home).getNextStartedActivity();
        assertEquals(MyResourcesActivity.class.getName(), mine.getComponent().getClassName());
        return Robolectric.buildActivity(MyResourcesActivity.class, mine).setup().get();
    }

    /**
     * Reads the texts afresh on every call, so runUntil conditions see the current screen.
     */
    private static java.util.List<String> texts(android.app.Activity a) {
        return ScreenPrinter.texts(a.getWindow().getDecorView());
    }

    private static android.app.Dialog shownDialog() {
        return org.robolectric.shadows.ShadowDialog.getLatestDialog();
    }

    /**
     * Depth-first search that returns the first view, in child order, whose whole text equals the
     * given text. Returns null when no view matches.
     */
    private static android.view.View viewWithText(android.view.View root, String text) {
        if (root instanceof android.widget.TextView && text.equals(((android.widget.TextView) root).getText().toString())) return root;
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                android.view.View v = viewWithText(g.getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** the list item (a child of the RecyclerView) that shows the text, clicked as the remote's OK would */
    private static void clickItem(android.app.Activity a, String text) {
        // If the text is not shown, v is null and the loop below throws. The loop climbs until v
        // is the RecyclerView's direct child, which is the item itself.
        android.view.View v = viewWithText(a.getWindow().getDecorView(), text);
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) v = (android.view.View) v.getParent();
        v.performClick();
    }

    @Test
    public void headersShowUnreadCountsFilterNarrowsAndOpeningMarksRead() {
        MyResourcesActivity mine = openMyResources();
        // "学习单2" in the header and the last item both being shown means the first tab has finished
        // loading.
        StartApp.runUntil(() -> texts(mine).contains("学习单2") && texts(mine).contains("暑假阅读计划"));
        assertTrue(texts(mine).containsAll(java.util.Arrays.asList("教案1", "视频1", "试卷", "课件1", "乘法口诀学习单", "古文阅读学习单")));

        mine.findViewById(R.id.filter).performClick();
        android.app.Dialog filter = shownDialog();
        // The subject is picked inside the filter dialog, and the choice only applies once ok is
        // clicked.
        viewWithText(filter.getWindow().getDecorView(), "数学").performClick();
        filter.findViewById(R.id.ok).performClick();
        // After the filter, the header count drops to "学习单1", which counts only the math item.
        StartApp.runUntil(() -> !texts(mine).contains("暑假阅读计划") && texts(mine).contains("学习单1")); // the math counts
        assertTrue(texts(mine).contains("乘法口诀学习单"));
        assertFalse(texts(mine).contains("古文阅读学习单"));
        // The filter reaches the list request as xueKe "2".
        assertEquals("2", api.lastParams("huoQuWoDeZiYuanLieBiao").get("xueKe"));

        clickItem(mine, "乘法口诀学习单");
        // After the click, the header shows "学习单" with no count, because opening the item marked
        // it read.
        assertTrue(texts(mine).contains("学习单"));
        Intent detail = shadowOf(mine).getNextStartedActivity();
        assertEquals(MyResourceDetailActivity.class.getName(), detail.getComponent().getClassName());
        MyResourceDetailActivity opened = Robolectric.buildActivity(MyResourceDetailActivity.class, detail).setup().get();
        StartApp.runUntil(() -> texts(opened).contains("1、 第一章 认识"));
        // Exactly one detail request is made for the opened item.
        assertEquals(1, api.callCount("huoQuXueXiDanXiangQingChuLiH5DianShiBan"));

        // A fresh instance built without an intent still shows "学习单1", so the read mark outlives
        // the first activity.
        MyResourcesActivity again = Robolectric.buildActivity(MyResourcesActivity.class).setup().get();
        StartApp.runUntil(() -> texts(again).contains("学习单1"));
    }

    /** the KOC session the app's login gets by starting KoclaLoginService with the account, run as the host would */
    private void koclaLogin() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), com.lanvovex.jiaxiaotong.tv.parent.service.KoclaLoginService.class)
                .putExtra("account", "parent01").putExtra("password", "123456");
        // handleIntent runs the IntentService work on the test thread. The wait below then ends
        // once UserSessionHelper returns a session key.
        Robolectric.buildIntentService(com.lanvovex.jiaxiaotong.tv.parent.service.KoclaLoginService.class, start).create().handleIntent();
        StartApp.runUntil(() -> com.lanvovex.jiaxiaotong.tv.parent.util.UserSessionHelper.getSessionKey(RuntimeEnvironment.getApplication()) != null);
    }

    @Test
    public void foldersListTheUsersFoldersAndResourcesAndOpenTheDetail() {
        MyResourcesActivity mine = openMyResources();
        // The login comes before the folder click, so DirectoryActivity loads with a session key
        // present.
        koclaLogin();
        mine.findViewById(R.id.folder).performClick();
        Intent folders = shadowOf(mine).getNextStartedActivity();
        assertEquals(DirectoryActivity.class.getName(), folders.getComponent().getClassName());
        DirectoryActivity dir = Robolectric.buildActivity(DirectoryActivity.class, folders).setup().get();
        // The headers count folders and resources separately: 3 folders ("数学", "语文英语", "视频") and 1
        // resource.
        StartApp.runUntil(() -> texts(dir).containsAll(java.util.Arrays.asList("目录（3）", "资源（1）", "数学", "语文英语", "视频", "家庭作业辅导记录")));
        assertEquals("18", api.lastParams("know_resource_api!loadUserResources.action").get("numPerPage"));

        clickItem(dir, "数学");
        StartApp.runUntil(() -> texts(dir).contains("专项练习") && texts(dir).contains("分数加减法课件"));
        // Opening the "数学" folder reloads the same action with directoryId "f1", which shows its
        // subfolder and resource.
        assertEquals("f1", api.lastParams("know_resource_api!loadUserResources.action").get("directoryId"));
        clickItem(dir, "分数加减法课件");
        Intent detail = shadowOf(dir).getNextStartedActivity();
        assertEquals(MyResourceDetailActivity.class.getName(), detail.getComponent().getClassName());
        MyResourceDetailActivity opened = Robolectric.buildActivity(MyResourceDetailActivity.class, detail).setup().get();
        StartApp.runUntil(() -> texts(opened).contains("来源：推送") && texts(opened).contains("打开"));
        // Opening from a folder requests the courseware detail with that resource's id, "w09".
        assertEquals("w09", api.lastParams("huoQuWoDeKeJianZiYuanXiangQingChuLiH5DianShiBan").get("woDeZiYuanId"));
    }

    /** opens the resource with this title from its type's tab of My resources */
    private MyResourceDetailActivity openDetail(int tab, String title) {
        MyResourcesActivity mine = openMyResources();
        StartApp.runUntil(() -> texts(mine).contains("学习单2"));
        ((RadioGroup) mine.findViewById(R.id.indicator)).check(tab);
        StartApp.runUntil(() -> texts(mine).contains(title));
        clickItem(mine, title);
        Intent detail = shadowOf(mine).getNextStartedActivity();
        assertEquals(MyResourceDetailActivity.class.getName(), detail.getComponent().getClassName());
        return Robolectric.buildActivity(MyResourceDetailActivity.class, detail).setup().get();
    }

    @Test
    public void aBoughtPaperShowsItsQuestionsListeningAndAnswerQr() {
        // Marked before the detail opens, so the paper loads with the bought state.
        api.markBought("10001", "m04");
        MyResourceDetailActivity paper = openDetail(3, "三年级数学期中测试");
        // Both the answer prompt and the listening "播放" button must be shown.
        StartApp.runUntil(() -> texts(paper).contains("扫描二维码，在手机上作答") && texts(paper).contains("播放"));
        assertTrue(texts(paper).stream().anyMatch(t -> t.startsWith("单选题")));
        assertNotNull(((android.widget.ImageView) paper.findViewById(R.id.iv_qrcode)).getDrawable());
        // The QR string is read from the MyResourceIndexFragment's arguments under
        // "arg_resource_qrstr". get() throws if no such fragment is attached.
        String qr = paper.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.lanvovex.jiaxiaotong.tv.parent.ui.fragment.MyResourceIndexFragment)
                .findFirst().get().getArguments().getString("arg_resource_qrstr");
        // qr is the failure message, so a wrong string shows in the report.
        assertTrue(qr, qr.contains("shiJuanZuoDa?id=") && qr.contains("&userId=10001"));
    }

    @Test
    public void aTagFromTheTagDialogNarrowsTheList() {
        MyResourcesActivity mine = openMyResources();
        StartApp.runUntil(() -> texts(mine).contains("学习单2"));
        ((RadioGroup) mine.findViewById(R.id.indicator)).check(1);
        StartApp.runUntil(() -> texts(mine).contains("分数的初步认识") && texts(mine).contains("家庭作业辅导记录"));
        mine.findViewById(R.id.tag).performClick();
        android.app.Dialog tags = shownDialog();
        StartApp.runUntil(() -> ScreenPrinter.texts(tags.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("期中复习", "错题整理")));
        android.view.View tag = viewWithText(tags.getWindow().getDecorView(), "期中复习");
        while (!tag.isClickable()) tag = (android.view.View) tag.getParent();
        tag.performClick();
        StartApp.runUntil(() -> !texts(mine).contains("家庭作业辅导记录"));
        assertTrue(texts(mine).contains("分数的初步认识"));
        // The chosen tag is sent as biaoQianId "t1".
        assertEquals("t1", api.lastParams("huoQuWoDeZiYuanLieBiao").get("biaoQianId"));
    }

    @Test
    public void aLessonPlanShowsItsInfoAndOpensItsDocumentFromTheStandIn() {
        MyResourceDetailActivity plan = openDetail(1, "分数的初步认识");
        StartApp.runUntil(() -> texts(plan).containsAll(java.util.Arrays.asList("教案", "来源：获取", "打开")));
        // Marks external storage mounted before "打开" is clicked.
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED); // the host's storage
        plan.findViewById(R.id.open).performClick();
        // A one-element array lets the lambda keep the intent it found, since a lambda cannot
        // assign a local variable.
        Intent[] next = new Intent[1];
        StartApp.runUntil(() -> (next[0] = shadowOf(plan).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, next[0].getAction());
        assertEquals("application/msword", next[0].getType());
        // The document path is requested from the api before the view intent is checked.
        assertTrue(api.calls().contains("media/doc/jiaoan.doc"));
    }

    @Test
    public void aVideoPlaysInVideoActivity() {
        MyResourceDetailActivity video = openDetail(2, "英语字母歌");
        StartApp.runUntil(() -> texts(video).contains("视频") && texts(video).contains("播放"));
        viewWithText(video.getWindow().getDecorView(), "播放").performClick();
        Intent next = shadowOf(video).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), next.getComponent().getClassName());
        // The extra is the api's base URL joined with the media path, for example baseUrl() +
        // "media/video/langdu.mp4".
        assertEquals(api.baseUrl() + "media/video/langdu.mp4", next.getStringExtra("video_url"));
    }


    @Test
    public void aQuestionFromAFolderRendersItsHtmlAndLatex() {
        MyResourcesActivity mine = openMyResources();
        koclaLogin();
        mine.findViewById(R.id.folder).performClick();
        DirectoryActivity dir = Robolectric.buildActivity(DirectoryActivity.class, shadowOf(mine).getNextStartedActivity()).setup().get();
        StartApp.runUntil(() -> texts(dir).contains("数学"));
        clickItem(dir, "数学");
        StartApp.runUntil(() -> texts(dir).contains("分数计算题"));
        clickItem(dir, "分数计算题");
        MyResourceDetailActivity question = Robolectric.buildActivity(MyResourceDetailActivity.class, shadowOf(dir).getNextStartedActivity()).setup().get();
        StartApp.runUntil(() -> texts(question).contains("答案与解析"));
        String shown = ((android.widget.TextView) question.findViewById(R.id.tv_question)).getText().toString();
        // The text must keep its LaTeX, such as $\frac{1}{2}$, while showing no '<' left over from
        // the HTML.
        assertTrue(shown, shown.startsWith("计算：$\\frac{1}{2}+\\frac{1}{3}=$") && shown.contains("A. $\\frac{5}{6}$") && !shown.contains("<"));
        assertTrue(texts(question).containsAll(java.util.Arrays.asList("试题", "来源：推送")));
        // My resources leaves 试题 out of its tabs, yet the question keeps its type tag
        assertTrue(ScreenPrinter.texts(question.findViewById(R.id.tags)).contains("试题"));
        assertEquals("w10", api.lastParams("huoQuWoDeShiTiZiYuanXiangQingChuLiH5DianShiBan").get("woDeZiYuanId"));
        // its picture is missing on the server (404): asked for once, not again and again
        StartApp.runUntil(() -> api.callCount("shiti-tu.png") > 0);
        StartApp.runFor(java.time.Duration.ofSeconds(1));
        assertEquals(1, api.callCount("shiti-tu.png"));
    }

    /**
     * Unlike clickItem, this clicks the nearest clickable ancestor rather than the RecyclerView's
     * child. It throws if the text is missing.
     */
    private static void clickClickable(android.app.Activity a, String text) {
        android.view.View v = viewWithText(a.getWindow().getDecorView(), text);
        while (!v.isClickable()) v = (android.view.View) v.getParent();
        v.performClick();
    }

    /**
     * Clicks the named attachment, then polls until an activity has been started and returns its
     * intent.
     */
    private static Intent clickAttachment(MyResourceDetailActivity list, String name) {
        clickClickable(list, name);
        Intent[] next = new Intent[1];
        StartApp.runUntil(() -> (next[0] = shadowOf(list).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void aLearningListShowsItsChaptersTakesTheUpdateAndOpensEachAttachmentByKind() {
        MyResourceDetailActivity list = openDetail(0, "乘法口诀学习单");
        StartApp.runUntil(() -> texts(list).containsAll(java.util.Arrays.asList("1、 第一章 认识", "2、 第二章 听读练习", "3、 第三章 拓展", "配套测试卷")));
        // On opening, the update dialog is already the latest dialog shown.
        android.app.Dialog update = shownDialog();
        assertTrue(ScreenPrinter.texts(update.getWindow().getDecorView()).contains("你获取的该资源在市场资源重新发布了，是否立即更新？"));
        viewWithText(update.getWindow().getDecorView(), "确定").performClick();
        StartApp.runUntil(() -> "更新成功".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        // Confirming the dialog updates the resource with id "w06".
        assertEquals("w06", api.lastParams("gengXinWoDeZiYuan").get("woDeZiYuanId"));

        Intent audio = clickAttachment(list, "跟读音频");
        assertEquals(AudioPlayActivity.class.getName(), audio.getComponent().getClassName());
        assertEquals(api.baseUrl() + "media/audio/gendu.mp3", audio.getStringExtra("url"));
        Intent doc = clickAttachment(list, "练习讲义");
        assertEquals(BaiduDocActivity.class.getName(), doc.getComponent().getClassName());
        // The document id comes inside the "doc_type_bundle" bundle, not as a top-level extra.
        assertEquals("bdoc-0003", doc.getBundleExtra("doc_type_bundle").getString("baidu_doc_docId"));
        Intent link = clickAttachment(list, "拓展游戏网页");
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals(api.baseUrl() + "media/link/game.html", link.getDataString());

        // A paper attached to the list opens another MyResourceDetailActivity, which loads with id
        // "w05".
        Intent nested = clickAttachment(list, "配套测试卷");
        assertEquals(MyResourceDetailActivity.class.getName(), nested.getComponent().getClassName());
        MyResourceDetailActivity paper = Robolectric.buildActivity(MyResourceDetailActivity.class, nested).setup().get();
        StartApp.runUntil(() -> texts(paper).contains("周末练习卷"));
        assertEquals("w05", api.lastParams("huoQuShiJuanQuZuoDaNew").get("woDeZiYuanId"));
    }

    @Test
    public void anAnsweredPaperShowsEachQuestionsScoreAndAnswer() {
        MyResourceDetailActivity paper = openDetail(3, "周末练习卷");
        StartApp.runUntil(() -> texts(paper).contains("我的作答："));
        java.util.List<String> shown = texts(paper);
        // Relies on ScreenPrinter keeping screen order: the score text comes right before the
        // answer label and the chosen option right after it.
        int answer = shown.indexOf("我的作答：");
        assertEquals("所得分数5", shown.get(answer - 1));
        assertEquals("A", shown.get(answer + 1));
        assertTrue(shown.contains("1/7"));
    }
}
