/*
 * Base fragment for pagers and tab hosts that turns setUserVisibleHint calls and view creation
 * into onFragmentVisibleChange callbacks. setUserVisibleHint dispatches only after a subclass has
 * assigned contentView. onViewCreated covers a fragment that is already visible before any such
 * dispatch. The flags ensure a hidden callback only ever follows a visible one.
 */
package com.lanvovex.jiaxiaotong.tv.parent.base;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.util.Log;
import android.view.View;

/**
 * 在ViewPager和FragmentTabHost中使用的Fragment的基类,在Fragment对用户可见/不可见时回调
 */

public class ViewPagerFragment extends Fragment {
    /**
     * Set once setUserVisibleHint has dispatched with a content view; it stops onViewCreated from
     * sending a second visible callback.
     */
    private boolean initialized;
    /**
     * True between a visible callback and the next hidden one.
     */
    private boolean visibleDispatched;
    protected View contentView;

    private void resetFlags() {
        initialized = false;
        visibleDispatched = false;
    }

    /**
     * 本方法在Fragment变为相对用户可见/不可见时被调用
     *
     * @param visible true 可见 false 不可见
     */
    protected void onFragmentVisibleChange(boolean visible) {
        Log.w(getClass().getName(), "onFragmentVisibleChange -> isVisible: "
                + visible);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //重置标记
        resetFlags();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //setUserVisibleHint尚未分发过且当前可见时,补发可见回调
        if (!initialized && getUserVisibleHint()) {
            onFragmentVisibleChange(true);
            visibleDispatched = true;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.d(getClass().getName(), "setUserVisibleHint() -> isVisibleToUser: "
                + isVisibleToUser);
        //contentView存在时才分发可见性变化
        if (contentView != null) {
            initialized = true;
            // A repeated visible hint dispatches again each time, while a hidden hint dispatches
            // only after a visible one.
            if (isVisibleToUser) {
                onFragmentVisibleChange(true);
                visibleDispatched = true;
            } else {
                if (visibleDispatched) {
                    onFragmentVisibleChange(false);
                    visibleDispatched = false;
                }
            }
        }
    }
}
