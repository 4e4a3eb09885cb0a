// Stand-in for the Baidu Location SDK's LocationClient (SDK and its positioning service not available
// here): a device without a position source. start() delivers one fix at latitude/longitude 0 to the
// registered listeners on the main looper, unless stop() comes first.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LocationClient {
    private final List<BDLocationListener> listeners = new CopyOnWriteArrayList<BDLocationListener>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable deliverFix = new Runnable() {
        @Override
        public void run() {
            BDLocation fix = new BDLocation(0d, 0d);
            for (BDLocationListener listener : listeners) {
                listener.onReceiveLocation(fix);
            }
        }
    };

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void start() {
        handler.removeCallbacks(deliverFix);
        handler.post(deliverFix);
    }

    public void stop() {
        handler.removeCallbacks(deliverFix);
    }
}
