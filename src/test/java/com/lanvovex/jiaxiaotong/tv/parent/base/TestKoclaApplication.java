package com.lanvovex.jiaxiaotong.tv.parent.base;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

import java.security.Provider;
import java.security.Security;

/**
 * The app under Robolectric as host. Robolectric takes this Test-prefixed class in place of the manifest's
 * KoclaApplication. Two things differ from a device, and only those are handled here:
 * - a device has the "Crypto" SHA1PRNG provider and ZeroBytePadding that AesCipherUtil asks for; the JVM has not,
 *   so onCreate registers them (the JDK's SHA1PRNG, BouncyCastle);
 * - unlike a device, Robolectric calls onTerminate() after every test; the app's onTerminate ends the process
 *   (ActivityStack.exitApp -> System.exit), which would end the test run.
 * - a device's process, and with it the static DatabaseHelper instance, ends with the app; Robolectric keeps the
 *   JVM, so onTerminate closes the helper and drops it, and the next test opens its own fresh kocla.db.
 * Everything else is the app's.
 */
public class TestKoclaApplication extends KoclaApplication {

    @Override
    public void onCreate() {
        // Each test creates the application again in the same JVM, so each provider is added only
        // once.
        if (Security.getProvider("Crypto") == null) {
            Security.addProvider(new Provider("Crypto", "1.0", "the device's SHA1PRNG") {
                {
                    put("SecureRandom.SHA1PRNG", "sun.security.provider.SecureRandom");
                }
            });
        }
        if (Security.getProvider(BouncyCastleProvider.PROVIDER_NAME) == null) {
            Security.addProvider(new BouncyCastleProvider());
        }
        // The providers are registered before the app's own start, so anything it does with
        // AesCipherUtil already finds them.
        super.onCreate();
    }

    @Override
    public void onTerminate() {
        // super.onTerminate() is not called, because it would end the JVM. Finishing the screens
        // is the part kept.
        ActivityStack.finishAll();
        try {
            // The private static field is reached by name. If it is renamed, this throws, and
            // every test fails at teardown.
            java.lang.reflect.Field instance = com.lanvovex.jiaxiaotong.tv.parent.data.db.DatabaseHelper.class.getDeclaredField("instance");
            instance.setAccessible(true);
            Object helper = instance.get(null);
            if (helper != null) {
                ((com.lanvovex.jiaxiaotong.tv.parent.data.db.DatabaseHelper) helper).close();
                // Cleared, so the next test's first use builds a new helper instead of reusing a
                // closed one.
                instance.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
