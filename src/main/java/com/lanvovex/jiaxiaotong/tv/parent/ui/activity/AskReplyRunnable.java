/*
 * Applies a teacher's answer to an ask request on the UI. When the answer is for this user, the
 * waiting countdown is stopped and the call button, texts and live state are set; for another
 * user, only an acceptance matters, and it refreshes that user's remote video.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.openlive.model.StringMessage;

class AskReplyRunnable
implements Runnable {
    final LiveRoomActivity activity;
    final StringMessage message;

    AskReplyRunnable(LiveRoomActivity liveRoomActivity, StringMessage stringMessage) {
        this.activity = liveRoomActivity;
        this.message = stringMessage;
    }

    @Override
    public void run() {
        // Only an answer of 1 counts as acceptance; every other value is handled as a refusal.
        boolean accepted = this.message.getAns() == 1;
        String ruakoId = this.message.getRuakoId();
        if (this.activity.isSelf(ruakoId)) {
            if (this.activity.callCountdown != null) {
                this.activity.callCountdown.cancel();
            }
            // 2: request accepted, 3: request refused
            Integer callState = accepted ? 2 : 3;
            this.activity.callButton.setTag(callState);
            // 0 is View.VISIBLE.
            this.activity.statusText.setVisibility(0);
            if (accepted) {
                this.activity.updateCallButton(true);
                this.activity.statusText.setVisibility(0);
                this.activity.callText.setText(this.activity.getResources().getString(R.string.hang_up));
                ++this.activity.callingCount;
                this.activity.toggleLive(true);
                return;
            }
            this.activity.statusText.setText(this.activity.getResources().getString(R.string.teacher_refuse));
            // The refused tag set above is dropped again, so after refusal the button carries no
            // call state.
            this.activity.callButton.setTag(null);
            this.activity.callText.setText(this.activity.getResources().getString(R.string.ask));
            this.activity.callButton.setClickable(false);
            this.activity.statusHelper.hideDelayed(5000);
            // The button stays unclickable until this timer's onFinish restores it five seconds
            // later, matching the five-second status hide above.
            new AskCooldownTimer(this, 5000L, 10000L).start();
            return;
        }
        if (accepted) {
            // Integer.valueOf throws NumberFormatException if ruakoId is not a decimal number. The
            // uid's old surface view entry is removed before re-rendering, so renderRemoteUi
            // starts fresh.
            this.activity.surfaceViews.remove(Integer.valueOf(ruakoId));
            this.activity.renderRemoteUi(Integer.valueOf(ruakoId));
            ++this.activity.callingCount;
        }
    }
}
