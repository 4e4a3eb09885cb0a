// Stand-in for AndroidTVWidget's OpenPresenter (library not available here): the data side of a
// GeneralAdapter - item count and view types, and creating/binding its ViewHolders.
package com.open.androidtvwidget.leanback.mode;

import android.view.View;
import android.view.ViewGroup;

import com.open.androidtvwidget.leanback.adapter.GeneralAdapter;

public abstract class OpenPresenter {

    public static class ViewHolder {
        public final View view;

        public ViewHolder(View view) {
            if (view == null) {
                throw new IllegalArgumentException("view may not be null");
            }
            this.view = view;
        }
    }

    public abstract int getItemCount();

    public int getItemViewType(int position) {
        return 0;
    }

    /** Called by the GeneralAdapter that shows this presenter, so it can be notified of changes. */
    public void setAdapter(GeneralAdapter adapter) {
    }

    public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindViewHolder(ViewHolder viewHolder, int position);
}
