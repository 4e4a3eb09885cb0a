package com.lanvovex.jiaxiaotong.tv.parent;

import com.lanvovex.jiaxiaotong.tv.parent.stubs.server.ApiStandIn;

import org.junit.After;
import org.junit.Before;

import java.time.Duration;

/** A test against the API stand-in: started and pointed at before each test, stopped after it. */
public abstract class StandInTest {
    protected ApiStandIn api;

    @Before
    public void startApi() {
        api = new ApiStandIn().start().pointAppHere();
    }

    @After
    public void stopApi() {
        // Running only the tasks already due lets the posted re-enable run, so the next test's
        // first click is not swallowed.
        StartApp.runFor(Duration.ZERO); // ButterKnife's static click debounce is re-enabled by a posted task
        api.stop();
    }
}
