/*
 * Shows one status icon for a view whose audio and video can be marked muted separately. Each
 * setter stores its own flag before updating the icon, so the other setter can read it. The icon
 * stays visible while either flag is set, and it shows the muted drawable only while audio is
 * muted. Muting video also paints the background black, and unmuting paints it transparent.
 */
package com.lanvovex.jiaxiaotong.tv.parent.openlive.propeller.ui;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lanvovex.jiaxiaotong.hd.parent.R;

public class MuteControl extends RelativeLayout {

    private ImageView iv_mute;
    /**
     * These hold the last values passed to the setters, and each setter reads the other's flag.
     */
    private boolean mutedAudio;
    private boolean mutedVedio;

    public MuteControl(Context context) {
        super(context);
        init();
    }

    public MuteControl(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MuteControl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public MuteControl(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_teacher_mute_ctrl, this);
        // Every constructor runs init, so iv_mute is set before either setter can be called.
        iv_mute = (ImageView) findViewById(R.id.iv_mute);
    }

    public void muteAudio(boolean mute) {
        mutedAudio = mute;

        if(mute) {
            iv_mute.setVisibility(VISIBLE);
            iv_mute.setBackgroundResource(R.drawable.icon_muted);
        } else {
            // With audio unmuted but video still muted, the icon stays visible, now showing the
            // speaker drawable.
            if (mutedVedio)
                iv_mute.setVisibility(VISIBLE);
            else
                iv_mute.setVisibility(GONE);

            iv_mute.setBackgroundResource(R.drawable.icon_speaker);
        }
    }

    public void muteVedio(final boolean mute) {
        mutedVedio = mute;

        if(mute) {
            setBackgroundColor(getResources().getColor(R.color.black));
            if(!mutedAudio) {
                iv_mute.setVisibility(VISIBLE);
                iv_mute.setBackgroundResource(R.drawable.icon_speaker);
            } else {
                iv_mute.setVisibility(VISIBLE);
                iv_mute.setBackgroundResource(R.drawable.icon_muted);
            }
        } else {
            setBackgroundColor(getResources().getColor(R.color.transparent));
            // For example, if audio is muted and video is then unmuted, the icon stays visible
            // with the muted drawable over a transparent background.
            if(!mutedAudio) {
                iv_mute.setVisibility(GONE);
                iv_mute.setBackgroundResource(R.drawable.icon_speaker);
            } else {
                iv_mute.setVisibility(VISIBLE);
                iv_mute.setBackgroundResource(R.drawable.icon_muted);
            }
        }
    }
}
