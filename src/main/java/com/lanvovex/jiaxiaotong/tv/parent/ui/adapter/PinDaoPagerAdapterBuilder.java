/*
 * Collects PinDaoFragment1_8 pages in the order addFragment is called and builds a
 * PinDaoPagerAdapter over them. build hands over this same list, so fragments added after build
 * also change the list the built adapter holds.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.adapter;

import androidx.fragment.app.FragmentManager;

import com.lanvovex.jiaxiaotong.tv.parent.ui.fragment.PinDaoFragment1_8;

import java.util.ArrayList;
import java.util.List;

public class PinDaoPagerAdapterBuilder {
    private FragmentManager manager;
    private final List<PinDaoFragment1_8> fragments = new ArrayList<>();

    public PinDaoPagerAdapterBuilder(FragmentManager manager) {
        this.manager = manager;
    }

    public PinDaoPagerAdapter build() {
        return new PinDaoPagerAdapter(manager, fragments);
    }

    public PinDaoPagerAdapterBuilder addFragment(PinDaoFragment1_8 fragment) {
        fragments.add(fragment);
        return this;
    }
}
