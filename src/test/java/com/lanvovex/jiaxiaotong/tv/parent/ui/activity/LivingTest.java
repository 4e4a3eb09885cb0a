package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.ScreenPrinter;
import com.lanvovex.jiaxiaotong.tv.parent.StartApp;
import com.lanvovex.jiaxiaotong.tv.parent.base.KoclaApplication;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.LivingResult;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.LoginResult;
import com.lanvovex.jiaxiaotong.tv.parent.data.store.PrefsStore;
import com.lanvovex.jiaxiaotong.tv.parent.stubs.server.ApiStandIn;
import com.lanvovex.jiaxiaotong.tv.parent.ui.fragment.LivingFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

/** Live classes from MainActivity's "living" tile against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LivingTest {
    private ApiStandIn api;

    @Before
    public void startApi() {
        api = new ApiStandIn().start().pointAppHere();
    }

    @After
    public void stopApi() {
        StartApp.runFor(java.time.Duration.ZERO); // ButterKnife's static click debounce is re-enabled by a posted task
        api.stop();
    }

    /** stores a session as the app's login does (parent01) */
    private static void logIn() {
        LoginResult login = new LoginResult();
        LoginResult.User user = new LoginResult.User();
        user.setYongHuId("10001");
        user.setUserName("parent01");
        login.setList(Collections.singletonList(user));
        login.setCode("1");
        PrefsStore prefs = KoclaApplication.getInstance().getCacheStore();
        prefs.setUserName("parent01");
        prefs.setUserPwd(com.lanvovex.jiaxiaotong.tv.parent.util.SessionFieldFilter.filter("123456"));
        prefs.setUserLogout(false);
        prefs.setUserInfo(JSON.toJSONString(login));
    }

    private LivingActivity openLiving() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        StartApp.runFor(java.time.Duration.ofMillis(100));
        home.findViewById(R.id.main_living).performClick();
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(LivingActivity.class.getName(), opened.getComponent().getClassName());
        return Robolectric.buildActivity(LivingActivity.class, opened).setup().get();
    }

    @SuppressWarnings("unchecked")
    private static List<LivingResult.JiaZhangKeBiaoListBean> items(LivingFragment tab) {
        return (List<LivingResult.JiaZhangKeBiaoListBean>) tab.getAdapter().getItems();
    }

    @Test
    public void bothTabsListTheStandInsLessonsPaged() {
        logIn();
        LivingActivity living = openLiving();
        StartApp.runUntil(() -> api.callCount("huoQuJiaZhangKeBiao") >= 2);
        LivingFragment now = (LivingFragment) living.getSupportFragmentManager().getFragments().get(0);
        LivingFragment upcoming = (LivingFragment) living.getSupportFragmentManager().getFragments().get(1);
        StartApp.runUntil(() -> !items(now).isEmpty() && !items(upcoming).isEmpty());
        assertEquals("分数的意义", items(now).get(0).getKeChengMingCheng());
        assertTrue(items(upcoming).stream().anyMatch(b -> "分数的加减".equals(b.getKeChengMingCheng())));
        assertEquals("15", api.lastParams("huoQuJiaZhangKeBiao").get("meiYeShuLiang"));
        StartApp.runFor(java.time.Duration.ofMillis(500));
        System.out.println("SCREEN " + ScreenPrinter.describe(living));
        assertTrue(ScreenPrinter.texts(living).toString().contains("分数的意义"));
    }
}
