/*
 * Tests the personal page reached from the home screen's login tile. storeSession writes a session
 * together with a remembered user name and filtered password, so home's silent re-login has an
 * account before the tile is clicked. The single test checks the balance and today's lesson count,
 * then switches role through SwitchRoleFragmentDialog and checks for a new version. It ends with
 * logout, after which a fresh home screen's login tile leads to LoginActivity.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Intent;
import android.widget.TextView;

import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.ScreenPrinter;
import com.lanvovex.jiaxiaotong.tv.parent.StandInTest;
import com.lanvovex.jiaxiaotong.tv.parent.StartApp;
import com.lanvovex.jiaxiaotong.tv.parent.base.AppPaths;
import com.lanvovex.jiaxiaotong.tv.parent.base.KoclaApplication;
import com.lanvovex.jiaxiaotong.tv.parent.data.store.PrefsStore;
import com.lanvovex.jiaxiaotong.tv.parent.ui.dialog.SwitchRoleFragmentDialog;
import com.lanvovex.jiaxiaotong.tv.parent.util.UserSessionHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The personal page, from the home screen's account tile with a stored session, against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PersonalPageTest extends StandInTest {
    /** stores parent01's session as the app's login does (LoginSaveMapper's fields) */
    static void storeSession() {
        // Uses account 10001, name parent01 and password 123456.
        storeSession("10001", "parent01", "123456");
    }

    /** the session ResourceMarketTest stores, with the remembered name and password the home screen logs in again with */
    static void storeSession(String userId, String userName, String password) {
        ResourceMarketTest.storeSession(userId, userName);
        PrefsStore prefs = KoclaApplication.getInstance().getCacheStore();
        prefs.setUserName(userName);
        // The password is stored after passing through SessionFieldFilter.filter, not as given.
        prefs.setUserPwd(com.lanvovex.jiaxiaotong.tv.parent.util.SessionFieldFilter.filter(password));
    }

    static PersonalPageActivity openPersonalPageFromHome() {
        // openPersonalPageFromHome expects storeSession to have run first, because it waits for
        // the re-login.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        StartApp.runUntil(() -> UserSessionHelper.getCurrentUser(home).getLeiXing() != 0); // the home screen's silent re-login stored the account
        home.findViewById(R.id.main_login).performClick();
        Intent personal = shadowOf(home).getNextStartedActivity();
        assertEquals(PersonalPageActivity.class.getName(), personal.getComponent().getClassName());
        return Robolectric.buildActivity(PersonalPageActivity.class, personal).setup().get();
    }

    private static String text(PersonalPageActivity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void showsBalanceAndTodaysLessonsSwitchesRoleChecksTheVersionAndLogsOut() {
        storeSession();
        // A balance of 88.5 and a latest version of 9.0.0 are set before the page opens, so its
        // first loads see them.
        api.setBalance("10001", 88.5);
        api.setLatestVersion("9.0.0");
        PersonalPageActivity page = openPersonalPageFromHome();
        StartApp.runUntil(() -> text(page, R.id.tv_balance).contains("88.5"));
        // 3 lessons today for the parent role, requested with yongHuId 10001.
        StartApp.runUntil(() -> "3".equals(text(page, R.id.tv_timetable)));
        assertEquals("10001", api.lastParams("huoQuWoDeKeBiaoDianShiBanDay").get("yongHuId"));
        assertEquals(page.getString(R.string.i_am_parent), text(page, R.id.tv_role));

        page.findViewById(R.id.ll_role).performClick();
        // 100 ms lets the dialog fragment's transaction commit before it is looked up by its
        // class-name tag.
        StartApp.runFor(Duration.ofMillis(100));
        DialogFragment roles = (DialogFragment) page.getFragmentManager().findFragmentByTag(SwitchRoleFragmentDialog.class.getName());
        roles.getDialog().findViewById(R.id.btn_i_am_teacher).performClick();
        StartApp.runFor(Duration.ofMillis(100));
        // Switching the role stores the teacher type and reloads the count, which falls to 0.
        assertEquals(AppPaths.ROLE_TEACHER.intValue(), UserSessionHelper.getUserType(page));
        assertEquals(page.getString(R.string.i_am_teacher), text(page, R.id.tv_role));
        StartApp.runUntil(() -> "0".equals(text(page, R.id.tv_timetable))); // parent01 teaches no lesson today

        page.findViewById(R.id.ll_check_update).performClick();
        // The check against 9.0.0 must show a dialog offering a newer version.
        StartApp.runUntil(() -> shownDialogText().contains("新的版本"));

        page.findViewById(R.id.ll_logout).performClick();
        assertTrue(page.isFinishing());
        // Logout finishes the page and clears the current user. A new home screen then sends the
        // login tile to LoginActivity.
        assertFalse(UserSessionHelper.hasCurrentUser(page));
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.main_login).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    private static String shownDialogText() {
        StringBuilder texts = new StringBuilder();
        // Collects the texts of dialogs that are still showing, so dismissed dialogs do not count.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) texts.append(ScreenPrinter.texts(dialog.getWindow().getDecorView()));
        }
        return texts.toString();
    }
}
