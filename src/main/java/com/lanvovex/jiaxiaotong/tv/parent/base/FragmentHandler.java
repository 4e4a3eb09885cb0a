/*
 * Handler for BaseTvFragment that starts or stops a MarqueeView carried in a message's obj. It
 * reaches the fragment only through WeakHandler's referent, and ignores every message once that
 * referent is null.
 */
package com.lanvovex.jiaxiaotong.tv.parent.base;

import android.os.Message;

import com.lanvovex.jiaxiaotong.tv.parent.ui.widget.marqueeview.MarqueeView;
import com.lanvovex.jiaxiaotong.tv.parent.util.WeakHandler;

class FragmentHandler extends WeakHandler {

    FragmentHandler(BaseTvFragment referent) {
        super(referent);
    }

    @Override
    public void handleMessage(Message msg) {
        BaseTvFragment fragment = (BaseTvFragment) getReferent();
        if (fragment != null) {
            super.handleMessage(msg);
            switch (msg.what) {
                case BaseTvFragment.MESSAGE_MARQUEE_BEGIN:
                    // Any obj that is not a MarqueeView, including null, is skipped.
                    if (msg.obj instanceof MarqueeView) {
                        ((MarqueeView) msg.obj).startMarquee();
                    }
                    break;
                case BaseTvFragment.MESSAGE_MARQUEE_END:
                    if (msg.obj instanceof MarqueeView) {
                        ((MarqueeView) msg.obj).stopMarquee();
                    }
                    break;
            }
        }
    }
}
