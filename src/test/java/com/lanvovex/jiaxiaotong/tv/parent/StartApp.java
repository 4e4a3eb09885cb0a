package com.lanvovex.jiaxiaotong.tv.parent;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import com.lanvovex.jiaxiaotong.tv.parent.stubs.server.ApiStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The app's start (README): the API stand-in, then the launcher's part under Robolectric as host:
 * IndexActivity from the manifest's LAUNCHER intent, the splash running on, then each screen it
 * opens, printed with its visible texts. Run with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    private ApiStandIn api;

    @Before
    public void startApi() {
        api = new ApiStandIn().start().pointAppHere();
    }

    @After
    public void stopApi() {
        api.stop();
    }

    /** the launcher's intent for the app's LAUNCHER activity */
    public static Intent launcherIntent() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        return intent.setClassName(info.activityInfo.packageName, info.activityInfo.name)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /** runs the main looper on for the given time, as the device clock would */
    public static void runFor(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    /** runs the main looper (and so the app's network answers) until done holds, for at most 10 s */
    public static void runUntil(java.util.function.BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    @Test
    public void start() throws Exception {
        Activity screen = Robolectric.buildActivity(
                Class.forName(launcherIntent().getComponent().getClassName()).asSubclass(Activity.class),
                launcherIntent()).setup().get();
        for (int i = 0; i < 5 && screen != null; i++) {
            System.out.println("SCREEN " + ScreenPrinter.describe(screen));
            runFor(Duration.ofSeconds(5));
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next == null) {
                break;
            }
            screen = Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            runFor(Duration.ofSeconds(2));
        }
    }
}
