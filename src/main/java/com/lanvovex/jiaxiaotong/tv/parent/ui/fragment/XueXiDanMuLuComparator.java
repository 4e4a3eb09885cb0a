/*
 * Comparator that orders MuLuInfo entries by ascending getShunXu value. The raw compare casts both
 * arguments, so any other type throws ClassCastException.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.MyXueXidanResourceDetailResult.MuLuInfo;

import java.util.Comparator;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.MyXueXidanResourceDetailResult;

class XueXiDanMuLuComparator implements Comparator {
    final MyXueXiDanContentFragment fragment;

    XueXiDanMuLuComparator(MyXueXiDanContentFragment fragment) {
        this.fragment = fragment;
    }

    public int compareByShunXu(MyXueXidanResourceDetailResult.MuLuInfo item1, MyXueXidanResourceDetailResult.MuLuInfo item2) {
        // Explicit comparisons avoid the overflow a bare subtraction could cause. The final
        // operand is reached only when the values are equal, where it yields 0. For example, 3
        // against 5 gives -1 and 5 against 3 gives 1.
        return item1.getShunXu() > item2.getShunXu() ? 1 : item1.getShunXu() < item2.getShunXu() ? -1 : (item1.getShunXu() - item2.getShunXu());
    }

    @Override
    public int compare(Object obj1, Object obj2) {
        return compareByShunXu((MyXueXidanResourceDetailResult.MuLuInfo)obj1, (MyXueXidanResourceDetailResult.MuLuInfo)obj2);
    }
}
