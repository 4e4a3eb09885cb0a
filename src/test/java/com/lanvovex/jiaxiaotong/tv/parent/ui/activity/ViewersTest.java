/*
 * Starts the shared viewers directly with the extras they read and checks playback and paging. The
 * audio test creates MyMuicPlayService by hand and registers its binder so AudioPlayActivity's
 * bindService connects. The image and document tests check the page indicators. The video test
 * follows VideoActivity's request and started Intent into PlayerActivity. mediaInfo runs before
 * each test so every MediaPlayer source has a known duration.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.ScreenPrinter;
import com.lanvovex.jiaxiaotong.tv.parent.StandInTest;
import com.lanvovex.jiaxiaotong.tv.parent.StartApp;
import com.lanvovex.jiaxiaotong.tv.parent.service.music.MyMuicPlayService;
import com.lanvovex.jiaxiaotong.tv.parent.util.imagebrowser.ImageBroswerActivity;
import com.lanvovex.jiaxiaotong.tv.parent.util.imagebrowser.data.Data;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.ArrayList;

/** The shared viewers (audio, image, Baidu doc), started as the resource screens start them. */
@RunWith(RobolectricTestRunner.class)
public class ViewersTest extends StandInTest {
    /**
     * ShadowMediaPlayer needs media info for each source; every source here gets a duration of
     * 180000 ms and no preparation delay.
     */
    @Before
    public void mediaInfo() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(180000, 0));
    }

    @Test
    public void theAudioPlayerPlaysThroughItsBoundServiceAndPauses() {
        String url = api.baseUrl() + "media/audio/tingli.mp3";
        Intent bind = new Intent(RuntimeEnvironment.getApplication(), MyMuicPlayService.class)
                .putExtra(MyMuicPlayService.ACTIVITY_INDENTIFY, 1).putExtra("url", url);
        // The service is created outside any binding; handing its onBind result to
        // setComponentNameAndServiceForBindService is what lets the activity's bind succeed.
        MyMuicPlayService service = Robolectric.buildService(MyMuicPlayService.class, bind).create().get();
        // what the host does with bindService: bind the service and hand its binder over
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), MyMuicPlayService.class), service.onBind(bind));

        AudioPlayActivity audio = Robolectric.buildActivity(AudioPlayActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AudioPlayActivity.class).putExtra("title", "听力第一段").putExtra("url", url)).setup().get();
        // bound must turn true once the activity's connection receives that binder.
        StartApp.runUntil(() -> audio.bound);
        assertTrue(ScreenPrinter.texts(audio).contains("听力第一段"));
        // After 3 s the service must report PLAYING and the seek bar must have moved past 0.
        StartApp.runFor(Duration.ofSeconds(3));
        assertEquals(MyMuicPlayService.PLAYING, service.getInitialState());
        SeekBar progress = audio.findViewById(R.id.sb_audio_progress);
        assertTrue(progress.getProgress() > 0);

        // btn_audio_play toggles: the first click pauses, progress stays put for 2 s, and a second
        // click resumes.
        audio.findViewById(R.id.btn_audio_play).performClick();
        assertEquals(MyMuicPlayService.PAUSED, service.getInitialState());
        int at = progress.getProgress();
        StartApp.runFor(Duration.ofSeconds(2));
        assertEquals(at, progress.getProgress());
        audio.findViewById(R.id.btn_audio_play).performClick();
        assertEquals(MyMuicPlayService.PLAYING, service.getInitialState());
    }

    @Test
    public void theImageBrowserPagesThroughItsImages() {
        ArrayList<Data> images = new ArrayList<>();
        for (int i = 1; i <= 3; i++)
            images.add(new Data(1, "图" + i, null, api.baseUrl() + "media/img/p" + i + ".png", "学习单图片", i));
        // POSITION 1 opens on the second image; moving to item 2 shows 3/3, so the index text is
        // position plus one over the count.
        ImageBroswerActivity browser = Robolectric.buildActivity(ImageBroswerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ImageBroswerActivity.class)
                        .putParcelableArrayListExtra("Images", images).putExtra("POSITION", 1)).setup().get();
        StartApp.runFor(Duration.ofMillis(500));
        ViewPager pager = browser.findViewById(R.id.paintings_view_pager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        pager.setCurrentItem(2);
        StartApp.runFor(Duration.ofMillis(500));
        assertEquals("3/3", ((TextView) browser.findViewById(R.id.index)).getText().toString());

        // Without POSITION the browser opens at the first image, shown as 1/3.
        ImageBroswerActivity first = Robolectric.buildActivity(ImageBroswerActivity.class, // opened on the first image
                new Intent(RuntimeEnvironment.getApplication(), ImageBroswerActivity.class)
                        .putParcelableArrayListExtra("Images", images)).setup().get();
        assertEquals("1/3", ((TextView) first.findViewById(R.id.index)).getText().toString());
    }

    @Test
    public void theDocViewerOpensABaiduDocInTheReaderLimitedToItsPages() {
        // The viewer reads these keys from the bundle passed under doc_type_bundle, and
        // baidu_doc_totalPage 3 sets the page count.
        Bundle data = new Bundle();
        data.putInt("doc_type_baidu", 1);
        data.putString("baidu_doc_host", "BCEDOC");
        data.putString("baidu_doc_docId", "doc-1");
        data.putString("baidu_doc_docType", "doc");
        data.putString("baidu_doc_token", "TOKEN");
        data.putInt("baidu_doc_totalPage", 3);
        BaiduDocActivity doc = Robolectric.buildActivity(BaiduDocActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BaiduDocActivity.class).putExtra("doc_type_bundle", data)).setup().get();
        StartApp.runFor(Duration.ofMillis(500));
        // After 500 ms docView must be visible, progressBar gone, and the indicator at page 1.
        assertEquals(View.VISIBLE, doc.docView.getVisibility());
        assertEquals(View.GONE, doc.progressBar.getVisibility());
        String first = String.join(",", ScreenPrinter.texts(doc));
        assertTrue(first, first.contains("1 / "));
        // Five DPAD_DOWN presses against three pages must end at 3 / 3, with no page past the
        // total.
        for (int i = 0; i < 5; i++) doc.docView.onKeyDown(KeyEvent.KEYCODE_DPAD_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN));
        String last = String.join(",", ScreenPrinter.texts(doc));
        assertTrue(last, last.contains("3 / 3"));
    }

    @Test
    public void theVideoScreenFetchesAnAttachmentByIdAndPlaysAndPausesWithoutALimit() {
        // VideoActivity must request attachment fj-v1, start PlayerActivity with the returned
        // video_url and finish, so the test waits for isFinishing before reading the started
        // Intent.
        VideoActivity trampoline = Robolectric.buildActivity(VideoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VideoActivity.class).putExtra("xueXiDanMuLuFuJianId", "fj-v1")
                        .putExtra("video_title", "动画讲解")).setup().get();
        StartApp.runUntil(() -> trampoline.isFinishing());
        assertTrue(api.lastParams("huoQuXueXiDanMuLuFuJianXiangQingChuLiH5DianShiBan").containsValue("fj-v1"));
        Intent play = shadowOf(trampoline).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), play.getComponent().getClassName());
        assertTrue(play.getStringExtra("video_url").endsWith("media/video/donghua.mp4"));
        PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class, play).setup().get();
        StartApp.runUntil(() -> player.player != null && player.player.isPlaying());
        assertTrue(ScreenPrinter.texts(player).contains("动画讲解"));

        // btn_play toggles playback: the first click pauses and the second resumes.
        player.findViewById(R.id.btn_play).performClick();
        assertTrue(!player.player.isPlaying());
        player.findViewById(R.id.btn_play).performClick();
        assertTrue(player.player.isPlaying());
        // After 70 s the player must still be playing, limitReached must be false, and the
        // position must be past 60000 ms.
        StartApp.runFor(Duration.ofSeconds(70));
        assertTrue(player.player.isPlaying() && !player.limitReached);
        assertTrue(player.player.getCurrentPosition() > 60000);
    }
}
