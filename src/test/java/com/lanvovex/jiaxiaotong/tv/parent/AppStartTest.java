package com.lanvovex.jiaxiaotong.tv.parent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.base.KoclaApplication;
import com.lanvovex.jiaxiaotong.tv.parent.ui.activity.IndexActivity;
import com.lanvovex.jiaxiaotong.tv.parent.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest extends StandInTest {
    @Test
    public void launcherOpensTheSplashWhichOpensTheHomeScreen() {
        Intent launch = StartApp.launcherIntent();
        assertEquals(IndexActivity.class.getName(), launch.getComponent().getClassName());
        assertTrue(RuntimeEnvironment.getApplication() instanceof KoclaApplication);

        IndexActivity splash = Robolectric.buildActivity(IndexActivity.class, launch).setup().get();
        // Advances the main looper by 5 s, so tasks the splash posts within that time run before
        // the started activity is read.
        StartApp.runFor(Duration.ofSeconds(5));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        MainActivity home = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        StartApp.runFor(Duration.ofSeconds(1));
        List<String> texts = ScreenPrinter.texts(home);
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList(
                "资源超市", "我的资源", "全部频道", home.getString(R.string.login))));
        for (int id : new int[]{R.id.main_memu1, R.id.main_memu2, R.id.main_memu3, R.id.main_memu4, R.id.main_memu9,
                R.id.search, R.id.main_history, R.id.main_living, R.id.main_login}) {
            assertNotNull(home.findViewById(id));
        }
    }

    @Test
    public void everyHomeTileOpensItsScreenAndBackReturns() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        StartApp.runUntil(() -> api.callCount("dianShiBanHuoQuPinDaoLieBiao") > 0);
        StartApp.runFor(Duration.ofSeconds(1));
        int[] tiles = {R.id.main_memu1, R.id.main_memu2, R.id.main_memu3, R.id.main_memu4, R.id.main_memu9,
                R.id.search, R.id.main_history, R.id.main_living, R.id.main_login};
        // Matched to tiles by index: the second and the last tile both lead to LoginActivity, and
        // the fourth and fifth to PinDaoActivity1_8.
        String[] screens = {"ResourcesMarketActivity", "LoginActivity", "PinDaoViewPagerActivity", "PinDaoActivity1_8",
                "PinDaoActivity1_8", "SearchLeanbackActivity", "ViewHistoryLeanbackActivity", "LivingActivity", "LoginActivity"};
        for (int i = 0; i < tiles.length; i++) {
            // The 100 ms before each click lets posted tasks run, including the one that
            // re-enables ButterKnife's click debounce, so the next click is not swallowed.
            StartApp.runFor(Duration.ofMillis(100));
            home.findViewById(tiles[i]).performClick();
            Intent next = shadowOf(home).getNextStartedActivity();
            // Compares only the part after the last dot, so each screen is matched by its simple
            // name whatever its package.
            assertEquals(screens[i], next.getComponent().getShortClassName().replaceAll(".*\\.", ""));
            org.robolectric.android.controller.ActivityController<? extends android.app.Activity> opened =
                    Robolectric.buildActivity(activityClass(next), next).setup();
            StartApp.runFor(Duration.ofSeconds(1));
            opened.get().onBackPressed();
            assertTrue(screens[i], opened.get().isFinishing());
            // Takes the opened screen through pause, stop and destroy, so it does not stay alive
            // into the next iteration.
            opened.pause().stop().destroy();
        }
    }

    private static Class<? extends android.app.Activity> activityClass(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName()).asSubclass(android.app.Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
