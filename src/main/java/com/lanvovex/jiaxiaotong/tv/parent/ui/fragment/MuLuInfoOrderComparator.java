/*
 * Sorts MuLuInfo entries in ascending getShunXu() order, so values 3, 1, 2 become 1, 2, 3 and
 * equal values compare as 0; the fragment reference is unused.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.MyXueXidanResourceDetailResult.MuLuInfo;

import java.util.Comparator;

class MuLuInfoOrderComparator implements Comparator<MuLuInfo> {
    final YuLanXueXiDanFragment fragment;

    MuLuInfoOrderComparator(YuLanXueXiDanFragment f) { this.fragment = f; }

    @Override public int compare(MuLuInfo lhs, MuLuInfo rhs) {
        return lhs.getShunXu() > rhs.getShunXu() ? 1 : lhs.getShunXu() < rhs.getShunXu() ? -1 : lhs.getShunXu() - rhs.getShunXu();
    }
}
