/*
 * Lays out channel tiles, each one third of the RecyclerView's height, showing a name and an
 * image. Holders come from inflateViewHolder, which onCreateViewHolder calls, or from
 * createHolder. bindItem sets each row's height and fills its fields only for PinDaoEntity items.
 * The ViewHolder looks up its adapter position from the parent RecyclerView when an event arrives,
 * and reports clicks and focus through listeners obtained from the adapter.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.PinDaoResult;
import com.lanvovex.jiaxiaotong.tv.parent.util.ImageLoader;

import java.util.List;
import android.os.Build;
import androidx.core.view.ViewCompat;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;

public class PinDaoListAdapter extends BaseRecyclerAdapter {

    /**
     * Row height in pixels, taken from the parent on first inflation. Zero means it has not been
     * computed yet.
     */
    private int itemHeight;

    public PinDaoListAdapter(List<?> datas) {
        super(R.layout.view_pindao_item, datas);
    }

    @Override
    protected BaseViewHolder createHolder(View itemView, Context context) {
        return new PinDaoListAdapter.ViewHolder(this, itemView);
    }

    @Override
    public BaseViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_pindao_item, parent, false);
        // The height is computed once. With a parent 900 px tall, every row is 300 px. If the
        // parent has not been laid out yet, getHeight returns 0, itemHeight stays 0, and the next
        // inflation tries again.
        if (itemHeight == 0) {
            int paddingBottom = (int) parent.getResources().getDimension(R.dimen.pindao_bottom_bar_height);
            itemHeight = parent.getHeight()/3;
        }
        return new PinDaoListAdapter.ViewHolder(this, v);
    }

    @Override
    protected <T> void bindItem(BaseViewHolder base, T t, int index) {
        // Every bound item gets the shared height written into its existing LayoutParams, whatever
        // its type.
        base.itemView.getLayoutParams().height = itemHeight;
        PinDaoListAdapter.ViewHolder holder = (PinDaoListAdapter.ViewHolder) base;
        // Items of any other type keep their previous title and image.
        if (t instanceof PinDaoResult.PinDaoEntity) {
            final PinDaoResult.PinDaoEntity entity = (PinDaoResult.PinDaoEntity) t;
            holder.mTitle.setText(entity.getPinDaoMingCheng());
            if (entity.getUrl() != null) {
                // The image is requested only when a URL exists. icon_default is the placeholder.
                ImageLoader.load(holder.itemView.getContext(), entity.getUrl(), R.drawable.icon_default, holder.mIcon);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    /**
     * Handles its own clicks and focus changes instead of using ButterKnife listener annotations,
     * and keeps the adapter so it can fetch the current listeners at event time.
     */
    static class ViewHolder extends BaseViewHolder implements View.OnClickListener, View.OnFocusChangeListener {
            @BindView(R.id.title) TextView mTitle;
            @BindView(R.id.image) ImageView mIcon;
            @BindView(R.id.item_view) RelativeLayout item_view;
            final PinDaoListAdapter adapter;

            public ViewHolder(PinDaoListAdapter adapter, View itemView) {
                super(itemView);
                this.adapter = adapter;
                ButterKnife.bind(this, itemView);

                // Listeners go on the whole item view, which is the view that takes focus and is
                // scaled.
                itemView.setOnFocusChangeListener(this);
                itemView.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                // The item's direct parent must be the RecyclerView. getChildAdapterPosition
                // returns NO_POSITION (-1) if the item is being removed or its position is not yet
                // known.
                RecyclerView view = (RecyclerView) v.getParent();
                int position = view.getChildAdapterPosition(v);
                adapter.getItemClickListener().onItemClick(view, v, position);
            }

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // On API 21 and later, translationZ raises the focused tile above its
                    // neighbours. Below 21 the tile is only scaled, and the parent is asked to lay
                    // out and redraw.
                    if (Build.VERSION.SDK_INT >= 21) {

                        ViewCompat.animate(v).scaleX(1.07f).scaleY(1.07f).translationZ(1).setDuration(200).start();
                    } else {
                        ViewCompat.animate(v).scaleX(1.07f).scaleY(1.07f).setDuration(200).start();
                        ViewGroup parent = (ViewGroup) v.getParent();
                        parent.requestLayout();
                        parent.invalidate();
                    }
                } else {
                    // Scale and Z return to their resting values over the same 200 ms.
                    ViewCompat.animate(v).scaleX(1f).scaleY(1f).translationZ(0).setDuration(200).start();

                }

                // The focus listener is optional and is called only when set. The position is
                // looked up the same way as in onClick.
                OnItemFocusListener focusListener = adapter.getFocusListener();

                if (focusListener != null) {
                    RecyclerView view = (RecyclerView) v.getParent();
                    int position = view.getChildAdapterPosition(v);
                    focusListener.onItemFocusChange(view, v, position, hasFocus);
                }
            }
        }
}
