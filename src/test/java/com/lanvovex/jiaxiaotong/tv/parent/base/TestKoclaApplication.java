package com.lanvovex.jiaxiaotong.tv.parent.base;

/**
 * The app under Robolectric as host. Robolectric takes this Test-prefixed class in place of the manifest's
 * KoclaApplication and, unlike a device, calls onTerminate() after every test; the app's onTerminate ends
 * the process (ActivityStack.exitApp -> System.exit), which would end the test run. Everything else is the app's.
 */
public class TestKoclaApplication extends KoclaApplication {

    @Override
    public void onTerminate() {
        ActivityStack.finishAll();
    }
}
