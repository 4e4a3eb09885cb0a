/*
 * Receives clicks on child rows with the group index, the child index and the adapter's item id.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.widget.expandablerecyclerview;

import android.view.View;

public interface OnChildClickListener {

    boolean onChildClick(ExpandableRecyclerView parent, View v, int groupPosition, int childPosition, long id);
}
