/*
 * Shows one image fading in over three seconds when the activity is created, with a listener built
 * from this activity attached to the animation. On destroy it releases the image and clears the
 * handler's queue.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import android.os.Handler;
import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.base.BaseActivity;

public class IndexActivity extends BaseActivity {

    @BindView(R.id.iv_image)
    ImageView iv_image;


    Handler helper;

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void initData() {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_index);
        ButterKnife.bind(this);

        helper = new Handler();

        Animation alpha = AnimationUtils.loadAnimation(this,android.R.anim.fade_in);
        // Stretches the platform fade-in animation to 3000 ms, which is three seconds.
        alpha.setDuration(3000);
        alpha.setAnimationListener(new IndexAnimationListener(this));
        iv_image.startAnimation(alpha);
        iv_image.setImageResource(R.drawable.fade);

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        iv_image.setImageDrawable(null);
        // A null token removes every pending callback and message on this handler.
        helper.removeCallbacksAndMessages(null);
    }




}
