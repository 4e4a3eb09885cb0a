/*
 * Runs marquee start and stop requests for schedule rows, holding the adapter through WeakHandler.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.adapter;

import android.os.Message;

import com.lanvovex.jiaxiaotong.tv.parent.ui.widget.marqueeview.MarqueeView;
import com.lanvovex.jiaxiaotong.tv.parent.util.WeakHandler;

class MarqueeHandler extends WeakHandler {

    MarqueeHandler(CourseScheduleAdapter adapter) {
        super(adapter);
    }

    @Override public void handleMessage(Message msg) {
        // If getReferent returns null, the message is ignored and no view is touched.
        CourseScheduleAdapter adapter = (CourseScheduleAdapter) getReferent();
        if (adapter == null) return;
        super.handleMessage(msg);
        // Code 1 starts and code 2 stops the MarqueeView in obj; other codes, or an obj that is
        // not a MarqueeView, do nothing.
        if (msg.what == 1) {
            if (msg.obj instanceof MarqueeView) {
                ((MarqueeView) msg.obj).startMarquee();
            }
        } else if (msg.what == 2) {
            if (msg.obj instanceof MarqueeView) {
                ((MarqueeView) msg.obj).stopMarquee();
            }
        }
    }
}
