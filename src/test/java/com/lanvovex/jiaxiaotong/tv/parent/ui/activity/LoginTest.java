/*
 * Drives the TV login screen in Robolectric through the inherited api object. Each test opens
 * LoginActivity the way a user does, by clicking the home screen's account tile. StartApp.runUntil
 * and runFor then advance time so that polling, network answers and toasts get their turn. The QR
 * test checks that dengLu is called only after the phone scans and confirms. The typed test walks
 * through field validation, a refused login and an accepted one. The session test reuses the whole
 * QR flow before logging out, and the last test checks the download code picture.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Intent;
import android.widget.EditText;

import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.StandInTest;
import com.lanvovex.jiaxiaotong.tv.parent.StartApp;
import com.lanvovex.jiaxiaotong.tv.parent.service.KoclaLoginService;
import com.lanvovex.jiaxiaotong.tv.parent.util.UserSessionHelper;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Login on the TV, from the home screen's account tile, against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends StandInTest {
    /**
     * Clicks main_login on a freshly set-up MainActivity and takes the intent it started, which
     * must name LoginActivity. LoginActivity is then built from that same intent, so it sees
     * whatever extras the home screen put in.
     */
    private LoginActivity openLoginFromHome() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.main_login).performClick();
        Intent login = shadowOf(home).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        return Robolectric.buildActivity(LoginActivity.class, login).setup().get();
    }

    /** what the host does with a started service: run it */
    private void runKoclaLoginService(LoginActivity activity) {
        Intent started;
        // Robolectric records started services instead of running them. This loop drains the
        // application's queue of started services, skips any others, and runs the first
        // KoclaLoginService intent synchronously with handleIntent. An empty queue ends in the
        // AssertionError below.
        while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (KoclaLoginService.class.getName().equals(started.getComponent().getClassName())) {
                Robolectric.buildIntentService(KoclaLoginService.class, started).create().handleIntent();
                return;
            }
        }
        throw new AssertionError("KoclaLoginService was not started");
    }

    @Test
    public void qrLoginGoesOnOnlyWhenThePhoneScansAndConfirms() {
        LoginActivity login = openLoginFromHome();
        // The login screen requests a QR id on its own; waiting for lastQrId avoids reading it
        // before that request has been answered.
        StartApp.runUntil(() -> api.lastQrId() != null);
        String qrId = api.lastQrId();
        // A second of polling with no scan must not log anyone in, so the dengLu count is still 0.
        StartApp.runFor(Duration.ofSeconds(1));
        assertEquals(0, api.callCount("dengLu"));

        // After the scan and the confirmation with parent01, the screen's polling must lead to the
        // dengLu call checked below and to the activity finishing.
        assertTrue(api.phoneScans(qrId));
        assertTrue(api.phoneConfirms(qrId, "parent01"));
        StartApp.runUntil(() -> login.isFinishing());
        assertEquals("parent01", api.lastParams("dengLu").get("yongHuMing"));
        assertEquals("123456", api.lastParams("dengLu").get("miMa"));
        assertTrue(UserSessionHelper.hasCurrentUser(login));
        // On success the login opens MainActivity. The KoclaLoginService started alongside is run
        // by hand, and its single login.action call is what stores the session key waited for.
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        runKoclaLoginService(login);
        StartApp.runUntil(() -> UserSessionHelper.getSessionKey(login) != null);
        assertEquals(1, api.callCount("know_resource_android!login.action"));
    }

    @Test
    public void typedLoginChecksItsFieldsThenLogsInAndKeepsTheAccount() {
        LoginActivity login = openLoginFromHome();
        ((ViewPager) login.findViewById(R.id.viewpager)).setCurrentItem(1);
        StartApp.runFor(Duration.ofMillis(200));
        EditText name = login.findViewById(R.id.ed_login_name);
        EditText password = login.findViewById(R.id.ed_login_pwd);

        // With both fields empty the click stops at validation and shows the name error toast, so
        // the count of 1 checked later comes from the wrong password alone.
        login.findViewById(R.id.btn_login).performClick();
        StartApp.runFor(Duration.ofMillis(500));
        assertEquals(login.getString(R.string.validation_name_error), ShadowToast.getTextOfLatestToast());

        name.setText("parent01");
        password.setText("wrong");
        StartApp.runFor(Duration.ofMillis(100));
        login.findViewById(R.id.btn_login).performClick();
        // Waits for the answer to the wrong password: one dengLu call and a toast other than the
        // validation one. No user may be stored after it.
        StartApp.runUntil(() -> api.callCount("dengLu") == 1 && ShadowToast.getTextOfLatestToast() != null
                && !ShadowToast.getTextOfLatestToast().equals(login.getString(R.string.validation_name_error)));
        assertFalse(UserSessionHelper.hasCurrentUser(login));

        password.setText("123456");
        StartApp.runFor(Duration.ofMillis(100));
        login.findViewById(R.id.btn_login).performClick();
        StartApp.runUntil(() -> login.isFinishing());
        assertTrue(UserSessionHelper.hasCurrentUser(login));
        // kept under the login name, which the typed login fills in again, not the nickname
        Account[] kept = AccountManager.get(login).getAccountsByType("com.lanvovex.marketresource.tv.parent");
        // Exactly one account of that type exists, and it is named after the typed login.
        assertEquals(1, kept.length);
        assertEquals("parent01", kept[0].name);
    }

    @Test
    public void afterLoginTheAccountTileOpensThePersonalPageAndLogoutBringsBackTheGate() {
        // Runs the whole QR login first, so a session exists when the home screen is built again.
        qrLoginGoesOnOnlyWhenThePhoneScansAndConfirms();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.main_login).performClick();
        // With a session, the account tile leads to PersonalPageActivity instead of the login
        // screen.
        assertEquals(PersonalPageActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        if (UserSessionHelper.hasStoredSession(home)) { // the home screen's silent re-login stores the session again
            // The re-login shows up as the second dengLu call, after the QR login's own.
            StartApp.runUntil(() -> api.callCount("dengLu") == 2);
            // its answer is stored before its loading dialog closes: logging out earlier would be undone by it
            StartApp.runUntil(() -> org.robolectric.shadows.ShadowDialog.getShownDialogs().stream()
                    .noneMatch(d -> d instanceof com.lanvovex.jiaxiaotong.tv.parent.ui.widget.LoadingDialog && d.isShowing()));
            StartApp.runFor(Duration.ofSeconds(1));
        }
        // Once the session is cleared, the same tile must open LoginActivity again; the short run
        // lets pending looper work go first.
        UserSessionHelper.clearSession();
        StartApp.runFor(Duration.ofMillis(100));
        home.findViewById(R.id.main_login).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theDownloadButtonShowsTheAppsDownloadCode() {
        LoginActivity login = openLoginFromHome();
        // The download button opens QRCodeDialogActivity, which is then built from that intent.
        login.findViewById(R.id.btn_qrcode_download_2).performClick();
        Intent dialog = shadowOf(login).getNextStartedActivity();
        assertEquals(QRCodeDialogActivity.class.getName(), dialog.getComponent().getClassName());
        QRCodeDialogActivity code = Robolectric.buildActivity(QRCodeDialogActivity.class, dialog).setup().get();
        // the code is a picture decoded from the app's resources, as large as the dialog shows it
        android.graphics.Bitmap picture = ((android.graphics.drawable.BitmapDrawable)
                ((android.widget.ImageView) code.findViewById(R.id.iv_image)).getDrawable()).getBitmap();
        // The bitmap's width must equal login_qr_width in pixels, and the picture must be square.
        assertEquals(code.getResources().getDimensionPixelSize(R.dimen.login_qr_width), picture.getWidth());
        assertEquals(picture.getWidth(), picture.getHeight());
    }
}
