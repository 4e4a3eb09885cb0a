/*
 * Shows one inflated tile per uid, each wrapping that uid's SurfaceView, in one of two
 * arrangements: a bottom-right vertical stack of fixed-size tiles, or a full-screen horizontal row
 * that splits the width evenly. Tiles carry the uid as their tag and are found with
 * findViewWithTag, while mSurfaceViews keeps the same surfaces keyed by uid so size and z-order
 * changes reach them directly. isTileModel records the arrangement: joins and departures in tile
 * mode re-split the width, and hide is ignored there.
 */
package com.lanvovex.jiaxiaotong.tv.parent.openlive.propeller.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.util.ToastUtils;

public class LivingLinearLayout extends AGLinearLayout {

    private LayoutInflater mInflater;
    private SparseArray<SurfaceView> mSurfaceViews;
    /**
     * Audio mute states requested for uids that have no tile yet; an entry is dropped once it
     * reaches a tile.
     */
    private SparseArray<Boolean> lazyOnAudioMuted;
    private SparseArray<Boolean> lazyOnVedioMuted;
    private boolean isTileModel;

    private int mScreenWidth;
    private int mScreenHeight;

    private int mChildWidth;
    private int mChildHeight;

    public LivingLinearLayout(Context context) {
        super(context);
        init(context);
    }

    public LivingLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LivingLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mInflater  = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mSurfaceViews = new SparseArray<>();
        lazyOnVedioMuted = new SparseArray<>();
        lazyOnAudioMuted = new SparseArray<>();

        mScreenWidth = ToastUtils.getScreenSize(context).x;
        mScreenHeight = ToastUtils.getScreenSize(context).y;

        // Tile height is a quarter of the screen and width keeps 4:3, but the division runs before
        // the multiply, so a 1000 px tall screen gives 250 high and 250/3*4 = 332 wide.
        mChildHeight = mScreenHeight / 4;
        mChildWidth = mChildHeight/3 * 4;
    }

    public boolean exist(int uid) {
        // The uid is autoboxed, so it matches the Integer tag set in onUserJoined through equals.
        return findViewWithTag(uid) != null;
    }

    public void hide(boolean hide) {
        // Does nothing in tile mode. Showing lifts the surfaces above the window as media
        // overlays; hiding drops them back and makes them invisible.
        if(!isTileModel) {
            int size = mSurfaceViews.size();
            if (hide) {
                for (int i = 0; i < size; i++) {
                    SurfaceView v = mSurfaceViews.valueAt(i);
                    v.setZOrderOnTop(false);
                    v.setZOrderMediaOverlay(false);
                    v.setVisibility(View.INVISIBLE);
                }
            } else {
                for (int i = 0; i < size; i++) {
                    SurfaceView v = mSurfaceViews.valueAt(i);
                    v.setZOrderOnTop(true);
                    v.setZOrderMediaOverlay(true);
                    v.setVisibility(View.VISIBLE);
                }
            }
        }
    }


    public void muteAudio(int uid, boolean muted) {
        // If the tile exists, its iv_muted icon is updated and any pending state is cleared;
        // otherwise the request is stored for a later onUserJoined.
        View container = findViewWithTag(uid);
        if (container != null) {
            ImageView iv = (ImageView) container.findViewById(R.id.iv_muted);
            if (muted) {
                iv.setVisibility(View.VISIBLE);
            } else {
                iv.setVisibility(View.GONE);
            }

            lazyOnAudioMuted.remove(uid);
        } else {
            lazyOnAudioMuted.put(uid, muted);
        }
    }

    public void muteVedio(int uid, boolean muted) {
        // Muting video removes the uid's tile and surface; unmuting does nothing, so the tile
        // returns only through another onUserJoined.
        if(muted) {
            onUserOffline(uid);
        }
    }

    public void onUserJoined(int uid, SurfaceView v) {
        try {
            mSurfaceViews.put(uid, v);

            // Inflated without attaching so it can be added below with explicit tile-sized params.
            View convertView = mInflater.inflate(R.layout.layout_living_stu, this, false);
            FrameLayout container = (FrameLayout) convertView.findViewById(R.id.surfaceContainer);
            convertView.setTag(uid);
            // A view can have only one parent, so the surface is detached from any earlier
            // container before being added here.
            stripView(v);
            container.removeAllViews();
            container.addView(v, new FrameLayout.LayoutParams(mChildWidth, mChildHeight));

            addView(convertView, new LinearLayout.LayoutParams(mChildWidth, mChildHeight));
            if (isTileModel)
                requestTileChildLayoutParams();

            // Pending audio states are passed back to muteAudio now that this uid has a tile.
            int size = lazyOnAudioMuted.size();
            for (int i = 0; i < size; i ++) {
                muteAudio(lazyOnAudioMuted.keyAt(i), lazyOnAudioMuted.valueAt(i));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        invalidate();
        requestLayout();
    }

    public void onUserOffline(int uid) {
        mSurfaceViews.remove(uid);

        View container = findViewWithTag(uid);
        if (container != null) {
            removeView(container);
        }
        // In tile mode the remaining tiles are re-split across the screen width.
        if (isTileModel)
            requestTileChildLayoutParams();
    }

    public void requestNormalChildLayoutParams() {
        isTileModel = false;

        // Stacked arrangement with fixed-size tiles in a column at the bottom-right; every child
        // must be a ViewGroup for the cast below.
        setHorizontalGravity(Gravity.RIGHT);
        setVerticalGravity(Gravity.BOTTOM);
        setOrientation(LinearLayout.VERTICAL);
        for(int i = 0; i < getChildCount(); i ++) {
            ViewGroup g = (ViewGroup) getChildAt(i);
            ViewGroup.LayoutParams p = g.getLayoutParams();
            p.width = mChildWidth;
            p.height = mChildHeight;
        }
        int size = mSurfaceViews.size();
        for(int i = 0; i < size; i ++) {
            SurfaceView v = mSurfaceViews.valueAt(i);
            v.getLayoutParams().width = mChildWidth;
            v.getLayoutParams().height = mChildHeight;

            v.setZOrderOnTop(false);
            v.setZOrderMediaOverlay(false);
        }
    }

    public void requestTileChildLayoutParams() {
        isTileModel = true;

        // Requires this layout to already have layout params; it is stretched to the whole screen.
        ViewGroup.LayoutParams params = getLayoutParams();
        params.width = mScreenWidth;
        params.height = mScreenHeight;

        setOrientation(LinearLayout.HORIZONTAL);

        // Width is split by integer division, e.g. 1920 across 3 tiles gives 640 each, with any
        // remainder pixels left unused.
        int childSize = getChildCount();
        for(int i = 0; i < getChildCount(); i ++) {
            ViewGroup g = (ViewGroup) getChildAt(i);
            ViewGroup.LayoutParams p = g.getLayoutParams();
            p.width = mScreenWidth / childSize;
            p.height = mScreenHeight;
        }

        int size = mSurfaceViews.size();
        for(int i = 0; i < size; i ++) {
            SurfaceView s = mSurfaceViews.valueAt(i);
            s.getLayoutParams().width = mScreenWidth / childSize;
            s.getLayoutParams().height = mScreenHeight;

            s.setZOrderOnTop(false);
            s.setZOrderMediaOverlay(false);
        }
    }

    public void stripView(SurfaceView v) {
        // The parent is cast to FrameLayout, matching the tile containers from onUserJoined; any
        // other parent type throws.
        ViewParent parent = v.getParent();
        if (parent != null) {
            ((FrameLayout) parent).removeView(v);
        }
    }
}
