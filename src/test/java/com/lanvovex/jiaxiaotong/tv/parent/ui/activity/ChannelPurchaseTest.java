/*
 * Exercises the buy and renew flow of PinDaoActivity1_8: a channel opened from a home tile, the
 * BuyHuiYuanDialog month choice, and then either a QR pay dialog or a confirm to deduct from the
 * balance. Tests that buy first store a session through PersonalPageTest.storeSession; without a
 * session the buy button leads to LoginActivity. The api's balances, orders and bought channels
 * are set and read directly, so a test can pay an order with markOrderPaid or grant a membership
 * with markBought, and then check the parameters the app sent. The buy button's text, 购 买 or 续 费,
 * is the visible sign of membership.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.ScreenPrinter;
import com.lanvovex.jiaxiaotong.tv.parent.StandInTest;
import com.lanvovex.jiaxiaotong.tv.parent.StartApp;
import com.lanvovex.jiaxiaotong.tv.parent.ui.dialog.BuyHuiYuanDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

/** Channel membership purchase (购买/续费) against the API stand-in: balance, QR pay, deduct. */
@RunWith(RobolectricTestRunner.class)
public class ChannelPurchaseTest extends StandInTest {
    /** home's memu7 tile: the fourth channel, 初中数学 (p4) */
    private PinDaoActivity1_8 openMathChannel() {
        return openChannel(R.id.main_memu7);
    }

    /**
     * Retries the tile click until it starts an activity, then waits only for btn_buy to be shown;
     * it counts no detail requests, so it can be called several times in one test.
     */
    private PinDaoActivity1_8 openChannel(int tile) {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent[] opened = new Intent[1];
        StartApp.runUntil(() -> {
            home.findViewById(tile).performClick();
            opened[0] = shadowOf(home).getNextStartedActivity();
            return opened[0] != null;
        });
        PinDaoActivity1_8 channel = Robolectric.buildActivity(PinDaoActivity1_8.class, opened[0]).setup().get();
        StartApp.runUntil(() -> channel.findViewById(R.id.btn_buy).isShown());
        StartApp.runFor(Duration.ofMillis(100));
        return channel;
    }

    private static String buyButton(PinDaoActivity1_8 channel) {
        return ((TextView) channel.findViewById(R.id.btn_buy)).getText().toString();
    }

    /** 购买, then the month option with that layout id and 确定 */
    private static Dialog chooseMonths(PinDaoActivity1_8 channel, int option, String... shownPrices) {
        channel.findViewById(R.id.btn_buy).performClick();
        StartApp.runFor(Duration.ofMillis(100));
        // The dialog is looked up in the framework FragmentManager by a tag equal to
        // BuyHuiYuanDialog's class name; every one of shownPrices must appear in its window before
        // the option is picked.
        DialogFragment buy = (DialogFragment) channel.getFragmentManager().findFragmentByTag(BuyHuiYuanDialog.class.getName());
        assertTrue(ScreenPrinter.texts(buy.getDialog().getWindow().getDecorView()).containsAll(Arrays.asList(shownPrices)));
        buy.getDialog().findViewById(option).performClick();
        buy.getDialog().findViewById(R.id.btn_positive).performClick();
        // The buy dialog is returned so a caller can tell it apart from the dialog that opens
        // after it.
        return buy.getDialog();
    }

    @Test
    public void notLoggedInBuyingOpensTheLoginGate() {
        PinDaoActivity1_8 channel = openMathChannel();
        channel.findViewById(R.id.btn_buy).performClick();
        Intent gate = shadowOf(channel).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), gate.getComponent().getClassName());
        // The gate is opened with args_finish_login_immediately set to true, and no buy dialog is
        // added before login.
        assertTrue(gate.getBooleanExtra("args_finish_login_immediately", false));
        assertNull(channel.getFragmentManager().findFragmentByTag(BuyHuiYuanDialog.class.getName()));
    }

    @Test
    public void withNoBalanceTheQrOrderStaysUnpaidUntilItIsPaidThenTheChannelIsTheMembers() {
        PersonalPageTest.storeSession();
        PinDaoActivity1_8 channel = openMathChannel();
        assertEquals("购 买", buyButton(channel));
        // rl_2 is the second option, at 110.0; the four prices are the ones the dialog must list.
        chooseMonths(channel, R.id.rl_2, "￥40.0", "￥110.0", "￥200.0", "￥380.0");
        // Three order queries show the WeChat order being polled again and again while it stays
        // unpaid.
        StartApp.runUntil(() -> api.callCount("weiXinBeiKeSaoMaZhiFuDingDanChaXunWindows") >= 3);

        Dialog pay = ShadowDialog.getLatestDialog();
        assertTrue(pay.isShowing());
        // 110.0 is the price and 0.0 the balance, so the whole amount is due by QR.
        assertTrue(ScreenPrinter.texts(pay.getWindow().getDecorView()).containsAll(Arrays.asList("￥110.0", "￥0.0")));
        assertNotNull(((ImageView) pay.findViewById(R.id.iv_qrcode)).getDrawable());
        assertEquals(1, api.callCount("woDeYuE"));
        assertEquals(2, api.orderIds().size()); // one Alipay and one WeChat order of the shortfall
        // These are the parameters the QR order is created with for channel p4; nothing is granted
        // while the order stays unpaid.
        assertEquals("5", api.lastParams("weiXinBeiKeSaoMaZhiFuWindows").get("caoZuoLeiXing"));
        assertEquals("p4", api.lastParams("weiXinBeiKeSaoMaZhiFuWindows").get("caoZuoId"));
        assertEquals("1", api.lastParams("weiXinBeiKeSaoMaZhiFuWindows").get("huiYuanGouMaiType"));
        assertTrue(api.lastParams("weiXinBeiKeSaoMaZhiFuDingDanChaXunWindows").get("shangWuDingDanId").startsWith("WX"));
        assertEquals("购 买", buyButton(channel));
        assertEquals(0, api.callCount("yongHuGouMaiChengWeiPinDaoHuiYuan"));

        // Alipay chosen: its order is polled instead
        ((android.widget.RadioButton) pay.findViewById(R.id.btn_alipay)).setChecked(true);
        // Checking the Alipay radio switches the polling to the Alipay query, whose order id
        // starts with ZFB.
        StartApp.runUntil(() -> api.callCount("zhiFuBaoBeiKeSaoMaZhiFuDingDanChaXunWindows") >= 2);
        String alipayOrder = api.lastParams("zhiFuBaoBeiKeSaoMaZhiFuDingDanChaXunWindows").get("shangWuDingDanId");
        assertTrue(alipayOrder.startsWith("ZFB"));
        assertFalse(api.isOrderPaid(alipayOrder));
        assertTrue(pay.isShowing());

        assertTrue(api.markOrderPaid(alipayOrder)); // the phone pays
        // Once a poll finds the order paid, the dialog closes with a success toast and the button
        // turns to renew.
        StartApp.runUntil(() -> !pay.isShowing());
        assertEquals("购买成功", ShadowToast.getTextOfLatestToast());
        assertEquals("续 费", buyButton(channel));

        // A freshly opened screen for the same channel also shows renew, with an expiry text
        // ending in 到期.
        PinDaoActivity1_8 again = openMathChannel();
        assertEquals("续 费", buyButton(again));
        assertTrue(((TextView) again.findViewById(R.id.tv_deadtime)).getText().toString().endsWith("到期"));
    }

    @Test
    public void withEnoughBalanceTheConfirmedDeductMakesTheMember() {
        PersonalPageTest.storeSession();
        // A balance of 100 covers the one-month option rl_1 at 40.0, so a deduction confirm
        // appears and no QR order is created.
        api.setBalance("10001", 100);
        PinDaoActivity1_8 channel = openMathChannel();
        Dialog buy = chooseMonths(channel, R.id.rl_1, "￥40.0");
        // Waits for a dialog other than the buy dialog to be showing.
        StartApp.runUntil(() -> ShadowDialog.getLatestDialog() != buy && ShadowDialog.getLatestDialog().isShowing());
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(ScreenPrinter.texts(confirm.getWindow().getDecorView()).contains("将从你的余额中扣取￥40.0"));
        assertEquals(0, api.callCount("weiXinBeiKeSaoMaZhiFuWindows"));

        confirm.findViewById(R.id.positiveButton).performClick();
        StartApp.runUntil(() -> "续 费".equals(buyButton(channel)));
        assertEquals("p4", api.lastParams("yongHuGouMaiChengWeiPinDaoHuiYuan").get("pinDaoId"));
        assertEquals("0", api.lastParams("yongHuGouMaiChengWeiPinDaoHuiYuan").get("pinDaoGouMaiType"));
        // 100 - 40 leaves 60; this path sends pinDaoGouMaiType 0 and creates no order ids.
        assertEquals(60.0, api.balanceOf("10001"), 0.001);
        assertTrue(api.orderIds().isEmpty());
    }

    @Test
    public void cancellingThePayDialogStopsThePollingAndGrantsNothing() {
        PersonalPageTest.storeSession();
        PinDaoActivity1_8 channel = openMathChannel();
        chooseMonths(channel, R.id.rl_4, "￥380.0");
        StartApp.runUntil(() -> api.callCount("weiXinBeiKeSaoMaZhiFuDingDanChaXunWindows") >= 2);
        Dialog pay = ShadowDialog.getLatestDialog();
        pay.findViewById(R.id.negativeButton).performClick();
        assertFalse(pay.isShowing());
        // The poll count is sampled a second after cancelling, so any request already under way is
        // included; after that, two seconds of run time plus a real one-second sleep must add no
        // poll.
        StartApp.runFor(Duration.ofSeconds(1));
        int polls = api.callCount("weiXinBeiKeSaoMaZhiFuDingDanChaXunWindows");
        StartApp.runFor(Duration.ofSeconds(2));
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        StartApp.runFor(Duration.ofSeconds(1));
        assertEquals(polls, api.callCount("weiXinBeiKeSaoMaZhiFuDingDanChaXunWindows"));
        assertEquals("购 买", buyButton(channel));
        // The last order stays unpaid and the button still reads buy.
        assertFalse(api.isOrderPaid(api.lastOrderId()));
    }

    @Test
    public void aMembersChannelShowsRenewWithItsExpiryAndAnotherChannelStaysToBuy() {
        // Signs in a second user and marks p2 bought for that user, so the detail request carries
        // yongHuId 10002.
        PersonalPageTest.storeSession("10002", "parent02", "abc123");
        api.markBought("10002", "p2"); // a month of 小学语文
        PinDaoActivity1_8 chinese = openChannel(R.id.main_memu5); // 小学语文 (p2)
        assertEquals("p2", api.lastParams("dianShiBanPinDaoHuiYuanXiangQing").get("pinDaoId"));
        assertEquals("10002", api.lastParams("dianShiBanPinDaoHuiYuanXiangQing").get("yongHuId"));
        assertEquals("续 费", buyButton(chinese));
        assertTrue(chinese.findViewById(R.id.tv_deadtime).isShown());
        assertTrue(((TextView) chinese.findViewById(R.id.tv_deadtime)).getText().toString().endsWith("到期"));

        // Membership holds per channel: for the same user p4 still shows buy and keeps the expiry
        // hidden.
        PinDaoActivity1_8 math = openMathChannel();
        assertEquals("购 买", buyButton(math));
        assertFalse(math.findViewById(R.id.tv_deadtime).isShown());
    }
}
