/*
 * Holds the views of one PinDaoResourceAdapter row, for both the channel and resource layouts, and
 * reacts to clicks and focus on the row itself. A click is turned into an adapter position and
 * passed to the adapter's item click listener. Gaining focus enlarges the row, starts its marquee
 * and reports to the adapter's focus listener; losing focus reverses each step.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.adapter;

import android.os.Build;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.ui.widget.marqueeview.MarqueeView;

class PinDaoResourceViewHolder extends BaseViewHolder
        implements View.OnClickListener, View.OnFocusChangeListener {

    /**
     * Source of the click and focus listeners, read at event time so listeners set after binding
     * still apply.
     */
    final PinDaoResourceAdapter adapter;

    ImageView pindaoImage;
    TextView titleView;
    ImageView coverImage;
    RelativeLayout contentContainer;
    ImageView topIcon;
    MarqueeView marqueeContent;
    TextView gradeView;
    TextView typeView;
    TextView subjectView;
    TextView downloadCountView;
    TextView priceView;

    public PinDaoResourceViewHolder(PinDaoResourceAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        // Looked up once per holder; an id missing from the inflated layout leaves its field null.
        pindaoImage = (ImageView) itemView.findViewById(R.id.iv_pindao);
        titleView = (TextView) itemView.findViewById(R.id.title);
        coverImage = (ImageView) itemView.findViewById(R.id.image);
        contentContainer = (RelativeLayout) itemView.findViewById(R.id.content_container);
        topIcon = (ImageView) itemView.findViewById(R.id.top);
        marqueeContent = (MarqueeView) itemView.findViewById(R.id.content);
        gradeView = (TextView) itemView.findViewById(R.id.tv_nianji);
        subjectView = (TextView) itemView.findViewById(R.id.tv_xueke);
        typeView = (TextView) itemView.findViewById(R.id.tv_leixing);
        downloadCountView = (TextView)itemView.findViewById(R.id.huoqu);
        priceView = (TextView)itemView.findViewById(R.id.jiage);
        // Both listeners sit on the row view itself, so events fire for the whole row rather than
        // its children.
        itemView.setOnFocusChangeListener(this);
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Requires the row to be a direct child of the RecyclerView; getChildAdapterPosition then
        // gives its current adapter position.
        RecyclerView recyclerView = (RecyclerView) view.getParent();
        int position = recyclerView.getChildAdapterPosition(view);
        adapter.getItemClickListener().onItemClick(recyclerView, view, position);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        MarqueeView marqueeView = (MarqueeView) v.findViewById(R.id.content);
        // A row with no view of id content gets no animation, no marquee change and no focus
        // callback.
        if (marqueeView != null) {
            if (hasFocus) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Scales the row to 107 % over 200 ms; translationZ of 1 lifts it above its
                // neighbours on Lollipop and later.
                ViewCompat.animate(v).scaleX(1.07f).scaleY(1.07f).translationZ(1).setDuration(200).start();
            } else {
                ViewCompat.animate(v).scaleX(1.07f).scaleY(1.07f).setDuration(200).start();
                // Below Lollipop there is no z translation, so the parent is laid out and redrawn
                // to show the enlarged row.
                ViewGroup parent = (ViewGroup) v.getParent();
                parent.requestLayout();
                parent.invalidate();
            }
        } else {
            // Restores normal size and elevation when focus leaves.
            ViewCompat.animate(v).scaleX(1.0f).scaleY(1.0f).translationZ(0).setDuration(200).start();
        }

            if (hasFocus)
                marqueeView.startMarquee();
            else
                marqueeView.stopMarquee();

            // The focus listener is optional; with none set, only the visual change happens.
            OnItemFocusListener focusListener = adapter.getFocusListener();
            if (focusListener != null) {
                RecyclerView recyclerView = (RecyclerView) v.getParent();
                int position = recyclerView.getChildAdapterPosition(v);
                focusListener.onItemFocusChange(recyclerView, v, position, hasFocus);
            }
        }
    }
}
