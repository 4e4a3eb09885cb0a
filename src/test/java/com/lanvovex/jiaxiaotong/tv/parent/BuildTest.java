package com.lanvovex.jiaxiaotong.tv.parent;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.lanvovex.jiaxiaotong.hd.parent.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BuildTest {

    @Test
    public void generatedResourcesReachTheAppContext() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("com.lanvovex.jiaxiaotong.hd.parent", context.getPackageName());
        assertEquals("壹家教影课HD", context.getString(R.string.app_name));
    }
}
