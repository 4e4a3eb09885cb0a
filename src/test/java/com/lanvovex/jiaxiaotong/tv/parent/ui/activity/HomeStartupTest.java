/*
 * Drives MainActivity under Robolectric against the api object inherited from StandInTest and
 * checks its start-up work. The four tests cover base data stored by LoadBaseDataService and
 * mapped to the channel tiles, the version check and its update dialog, a silent re-login from a
 * stored session, and the screen once the server is stopped. Each test builds the home screen
 * through startHome, then has StartApp run until a condition on preferences, views, toasts or the
 * recorded API calls holds. Robolectric only records a started service, so runStartedService takes
 * that intent and runs LoadBaseDataService by hand.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.ScreenPrinter;
import com.lanvovex.jiaxiaotong.tv.parent.StandInTest;
import com.lanvovex.jiaxiaotong.tv.parent.StartApp;
import com.lanvovex.jiaxiaotong.tv.parent.base.KoclaApplication;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.PinDaoResult;
import com.lanvovex.jiaxiaotong.tv.parent.data.store.PrefsStore;
import com.lanvovex.jiaxiaotong.tv.parent.service.LoadBaseDataService;
import com.lanvovex.jiaxiaotong.tv.parent.util.ResourceTypeUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The home screen's start-up jobs against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeStartupTest extends StandInTest {
    /**
     * Goes through the application singleton on each call, so a test reads the store the running
     * app uses.
     */
    private PrefsStore prefs() {
        return KoclaApplication.getInstance().getCacheStore();
    }

    private MainActivity startHome() {
        // setup() takes the activity through create, start, resume and visible, so start-up work
        // begun in those callbacks is under way when this returns.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** what the host does with MainActivity's startService: run the service */
    private void runStartedService() {
        // Takes the oldest service intent the shadow application recorded; the assertion ties the
        // test to LoadBaseDataService being the first service MainActivity starts.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(LoadBaseDataService.class.getName(), started.getComponent().getClassName());
        // startCommand(0, 1) passes flags 0 and start id 1, so the intent is handed over through
        // onStartCommand.
        Robolectric.buildService(LoadBaseDataService.class, started).create().startCommand(0, 1);
    }

    @Test
    public void startUpStoresBaseDataAndMapsTheFirstSixChannelsToTheTiles() {
        MainActivity home = startHome();
        runStartedService();
        // The stored base data must then resolve value 1 to a name through ResourceTypeUtil, which
        // shows the data is readable.
        StartApp.runUntil(() -> prefs().getBaseData() != null);
        assertNotNull(ResourceTypeUtil.findZiYuanNameByValue(1));

        Intent[] opened = new Intent[1];
        // The click is repeated inside the condition because the tile may not have its channel
        // yet; each pass clicks and then looks for a started activity, and the loop stops at the
        // first one found.
        StartApp.runUntil(() -> {
            home.findViewById(R.id.main_memu4).performClick();
            opened[0] = shadowOf(home).getNextStartedActivity();
            return opened[0] != null;
        });
        // The channel travels as the parcelable extra pindao_info, and the first tile main_memu4
        // opens PinDaoActivity1_8 with it.
        PinDaoResult.PinDaoEntity first = opened[0].getParcelableExtra("pindao_info");
        assertEquals(PinDaoActivity1_8.class.getName(), opened[0].getComponent().getClassName());
        assertNotNull(first.getMing_cheng());
        StartApp.runFor(java.time.Duration.ofMillis(100)); // ButterKnife's click debounce
        // main_memu9 is the sixth tile counting from main_memu4, so its channel's name must differ
        // from the first one's.
        home.findViewById(R.id.main_memu9).performClick();
        PinDaoResult.PinDaoEntity sixth = shadowOf(home).getNextStartedActivity().getParcelableExtra("pindao_info");
        assertFalse(first.getMing_cheng().equals(sixth.getMing_cheng()));
        // No session is stored in this test, so start-up must not call dengLu.
        assertEquals(0, api.callCount("dengLu"));
    }

    @Test
    public void newerVersionShowsTheUpdateDialogAndASameVersionShowsNothing() {
        // With 9.0.0 reported as the latest version, the test expects the update dialog to appear.
        api.setLatestVersion("9.0.0");
        startHome();
        StartApp.runUntil(() -> updateDialogShown());
        // 更新: the package is fetched from the stand-in into the download dir, then checked before installing
        updateDialog().findViewById(R.id.positiveButton).performClick();
        // The download reaches the api object, as the next line checks, but the package it returns
        // is refused, so the flow ends at the toast 下载失败 and no install screen starts.
        StartApp.runUntil(() -> "下载失败".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(api.calls().stream().anyMatch(call -> call.startsWith("download/")));
        assertNull("a package that is not this app is not installed",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // This is the second round of the same test: reset forgets the first dialog so
        // updateDialog cannot find it again, and clearCalls lets the jianChaBanBen count start
        // from zero.
        ShadowDialog.reset();
        api.setLatestVersion("1.0");
        api.clearCalls();
        startHome();
        StartApp.runUntil(() -> api.callCount("jianChaBanBen") > 0);
        // One extra second gives a late dialog time to show before the test asserts that there is
        // none.
        StartApp.runFor(java.time.Duration.ofSeconds(1));
        assertFalse(updateDialogShown());
    }

    private static boolean updateDialogShown() {
        return updateDialog() != null;
    }

    private static Dialog updateDialog() {
        // Walks every dialog Robolectric recorded as shown and returns the first one still showing
        // whose view texts contain 新的版本; when none matches, the result is null.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && ScreenPrinter.texts(dialog.getWindow().getDecorView()).toString().contains("新的版本")) {
                return dialog;
            }
        }
        return null;
    }

    @Test
    public void withAStoredSessionTheBadgeShowsTheUnreadCountAndTheAppLogsInAgain() throws Exception {
        PersonalPageTest.storeSession();

        MainActivity home = startHome();
        StartApp.runUntil(() -> api.callCount("dengLu") > 0);
        // The dengLu call made at start-up must carry yongHuMing parent01, the account that
        // PersonalPageTest.storeSession prepares.
        assertEquals("parent01", api.lastParams("dengLu").get("yongHuMing"));
        // The unread badge tv_unRead must turn visible once the count is known.
        StartApp.runUntil(() -> home.findViewById(R.id.tv_unRead).getVisibility() == View.VISIBLE);
    }

    @Test
    public void withTheStandInDownTheAppShowsItsNetworkErrorAndKeepsRunning() {
        // With the server stopped, every request fails. The activity must stay open, show either a
        // dialog or a toast, and leave the username field at the login string, so no user is
        // shown.
        api.stop();
        MainActivity home = startHome();
        StartApp.runFor(java.time.Duration.ofSeconds(3));
        assertFalse(home.isFinishing());
        assertTrue(ShadowDialog.getLatestDialog() != null || ShadowToast.getLatestToast() != null);
        assertEquals(home.getString(R.string.login), ((TextView) home.findViewById(R.id.username)).getText().toString());
    }
}
