package com.lanvovex.jiaxiaotong.tv.parent;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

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
public class StartApp extends StandInTest {
    /** the launcher's intent for the app's LAUNCHER activity */
    public static Intent launcherIntent() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // If the manifest declares no LAUNCHER activity for this package, resolveActivity gives
        // null and the next line throws.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        // An explicit component, so open() can load the class by name. NEW_TASK matches how a
        // launcher starts an app.
        return intent.setClassName(info.activityInfo.packageName, info.activityInfo.name)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /** runs the main looper on for the given time, as the device clock would */
    public static void runFor(Duration duration) {
        // Robolectric's paused main looper only moves when told. This advances its clock by the
        // duration and runs every task due in that window. Duration.ZERO runs only what is already
        // due.
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    /** runs the main looper (and so the app's network answers) until done holds, for at most 10 s */
    public static void runUntil(java.util.function.BooleanSupplier done) {
        // The deadline is wall-clock time, not looper time, because network answers come from real
        // threads. 10000 ms is the 10 s limit.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // 50 ms of looper time runs the delivered answers and any timers.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                // The 20 ms real sleep gives the network threads time to answer before the next
                // check.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static Activity open(Intent intent) throws ClassNotFoundException {
        Activity screen = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        // Three looper seconds let the new screen's posted work and first answers land before its
        // texts are printed.
        runFor(Duration.ofSeconds(3));
        System.out.println("SCREEN " + ScreenPrinter.describe(screen));
        return screen;
    }

    @Test
    public void start() throws Exception {
        Activity screen = open(launcherIntent());
        // The splash may chain several IndexActivity starts. Each pass gives it 5 s to start its
        // next screen. If it started none, the next intent is null and open() throws.
        while (screen.getClass().getSimpleName().equals("IndexActivity")) {
            runFor(Duration.ofSeconds(5));
            screen = open(shadowOf(screen).getNextStartedActivity());
        }
        // the home screen's tiles, each opened as the remote's OK would, then Back
        String[] tiles = System.getProperty("tiles", "main_login").split(",");
        // Comma-separated view id names, main_login by default, e.g.
        // -Dtiles=main_login,main_memu3.
        for (String tile : tiles) {
            // getIdentifier gives 0 for a name the app does not have.
            int id = screen.getResources().getIdentifier(tile, "id", screen.getPackageName());
            // Lets the debounce re-enable task from the previous click run, so this click is not
            // dropped.
            runFor(Duration.ofMillis(100));
            screen.findViewById(id).performClick();
            Intent next = shadowOf(screen).getNextStartedActivity();
            System.out.println("TILE " + tile + (next == null ? ": opens nothing" : ""));
            if (next != null) {
                Activity opened = open(next);
                // Back, then a second on the looper, so the home screen is in front for the next
                // tile.
                opened.onBackPressed();
                runFor(Duration.ofSeconds(1));
            }
        }
    }
}
