/*
 * Opens the detail screen for a clicked course row. The row at the clicked position is stored on
 * the fragment as its current course, then passed to CourseDetailActivity under the AGR_COURSE
 * extra.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.WoDeKeBiaoDianShiBanDayResult;
import com.lanvovex.jiaxiaotong.tv.parent.ui.activity.CourseDetailActivity;
import com.lanvovex.jiaxiaotong.tv.parent.ui.adapter.OnItemClickListener;

class CourseItemClickListener implements OnItemClickListener {
    final CourseFragment fragment;

    CourseItemClickListener(CourseFragment courseFragment) {
        this.fragment = courseFragment;
    }

    @Override
    public void onItemClick(RecyclerView parent, View view, int position) {
        fragment.course = (WoDeKeBiaoDianShiBanDayResult.WoDeKeBiaoListBean) fragment.courses.get(position);
        // The fragment's listener is cast to Context to build the intent, so whatever is
        // registered as listener must be a Context or this throws ClassCastException.
        fragment.startActivity(new Intent((Context) fragment.listener, CourseDetailActivity.class)
                .putExtra("AGR_COURSE", fragment.course));
    }
}
