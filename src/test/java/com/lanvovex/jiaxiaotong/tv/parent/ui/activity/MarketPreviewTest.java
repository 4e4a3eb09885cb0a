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
import com.lanvovex.jiaxiaotong.tv.parent.StartApp;
import com.lanvovex.jiaxiaotong.tv.parent.stubs.server.ApiStandIn;
import com.lanvovex.jiaxiaotong.tv.parent.ui.dialog.TimeLimitDialog;

import org.junit.After;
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
public class MarketPreviewTest {
    private ApiStandIn api;

    @Before
    public void startApi() {
        api = new ApiStandIn().start().pointAppHere();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300000, 0));
    }

    @After
    public void stopApi() {
        StartApp.runFor(Duration.ZERO); // ButterKnife's static click debounce is re-enabled by a posted task
        api.stop();
    }

    @Test
    public void aVideoPreviewStopsAtSixtySecondsAndItsDialogComesBackToObtain() {
        ResourceMarketTest.storeSession("10001", "parent01");
        ResourcesMarketActivity market = ResourceMarketTest.openMarketFromHome(api);
        market.indicator.check(2); // 视频
        StartApp.runUntil(() -> ScreenPrinter.texts(market).contains("古诗两首朗读"));
        ResourcesMarketDetailActivity detail = ResourceMarketTest.openDetail(market, 2, "古诗两首朗读");
        assertEquals(View.VISIBLE, detail.findViewById(R.id.yulan).getVisibility());

        detail.findViewById(R.id.yulan).performClick();
        Intent yulan = shadowOf(detail).getNextStartedActivity();
        YuLanActivity preview = Robolectric.buildActivity(YuLanActivity.class, yulan).setup().get();
        StartApp.runUntil(() -> preview.isFinishing());
        assertEquals(1, api.callCount("huoQuShiChangShiPinZiYuanXiangQing"));
        Intent video = shadowOf(preview).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), video.getComponent().getClassName());
        assertEquals(60000L, video.getLongExtra("TimeLegnth", -1));

        VideoActivity trampoline = Robolectric.buildActivity(VideoActivity.class, video).setup().get();
        Intent play = shadowOf(trampoline).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), play.getComponent().getClassName());
        PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class, play).setup().get();
        StartApp.runUntil(() -> player.player != null && player.player.isPlaying());

        StartApp.runFor(Duration.ofSeconds(62));
        assertTrue(player.limitReached);
        assertTrue(player.player.getCurrentPosition() <= 61000);
        Dialog limit = ShadowDialog.getLatestDialog();
        assertTrue(limit instanceof TimeLimitDialog);
        int balanceChecks = api.callCount("woDeYuE");
        limit.findViewById(R.id.btn_huoqu).performClick();
        StartApp.runUntil(() -> api.callCount("woDeYuE") > balanceChecks); // 获取 clicked again: the balance check of a paid resource
        assertEquals(0, api.callCount("huoQuShiChangZiYuan"));
    }
}
