/*
 * RecyclerView adapter over a list of Data that picks a layout for each item type. Type 0 items
 * get a photo holder with click handling, and every other type gets a text holder. Every holder
 * also shows a profile picture and a name loaded with Picasso. A click on a photo recovers its
 * item from the Data stored as the view's tag and reports that item's list position to the
 * listener.
 */
package com.lanvovex.jiaxiaotong.tv.parent.util.imagebrowser.adapter;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.util.imagebrowser.data.Data;
import com.lanvovex.jiaxiaotong.tv.parent.util.imagebrowser.gestureview.listener.ItemClickListener;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

public class DataAdapter extends ItemListAdapter<Data, DataAdapter.BaseHolder> implements View.OnClickListener {

    private ItemClickListener listener;
    private LayoutInflater inflater;

    public static Drawable placeholderDrawable(String seed) {

        ColorDrawable d = new ColorDrawable(Color.GRAY);
        // Alpha lies between 64 and 127 and is fixed for each seed, so the same URL always gets
        // the same grey. A hash of 130 gives 64 + 2 = 66, and a null seed gives 73.
        d.setAlpha(64 + (seed == null ? 9 : (Math.abs(seed.hashCode()) % 64)));

        return d;
    }

    @Override
    public long getItemId(int position) {
        // Equal items share an id, because the id is the item's hashCode widened to long.
        return getItem(position).hashCode();
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).type;
    }

    @Override
    public DataAdapter.BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(DataAdapter.BaseHolder holder, int position) {
        bindHolder(holder, position);
    }

    public BaseHolder createHolder(ViewGroup parent, int viewType) {

        if (inflater == null) {
            // The inflater is created once from the first parent's context and reused for later
            // holders.
            inflater = LayoutInflater.from(parent.getContext());
        }

        // View type 0 selects the photo layout; any other value of Data.type selects the text
        // layout.
        return viewType == 0 ?
                new ImageHolder(inflater.inflate(R.layout.item_photo, parent, false)).setClickListener(this) :
                new TextHolder(inflater.inflate(R.layout.item_text, parent, false));
    }

    public void bindHolder(BaseHolder holder, int position) {
        holder.bindData(getItem(position));
    }


    static class TextHolder extends BaseHolder {

        @BindView(R.id.text)
        TextView text;

        public TextHolder(View itemView) {
            super(itemView);

            // The subclass binds all its fields, including the inherited name and profile, because
            // BaseHolder's constructor does not bind them.
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void bindData(Data data) {
            super.bindData(data);
            // 文字
            text.setText(data.text);
        }
    }

    static class ImageHolder extends BaseHolder {

        @BindView(R.id.photo)
        ImageView photo;
        final int width;

        public ImageHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
            // 宽度
            width = itemView.getContext().getResources().getDisplayMetrics().widthPixels;
        }

        public ImageHolder setClickListener(View.OnClickListener clickListener) {
            photo.setOnClickListener(clickListener);
            return this;
        }

        @Override
        protected void bindData(Data data) {
            super.bindData(data);
            // 照片
            photo.setTag(data);
            // Rewrites every "/h/100" segment of the URL to the screen width, for example
            // "/h/1920" on a 1920-pixel-wide screen. URLs without that segment load unchanged.
            Picasso.with(itemView.getContext())
                    .load(data.photoUrl.replace("/h/100", "/h/" + width))
                    .fit()
                    .centerCrop()
                    .placeholder(placeholderDrawable(data.photoUrl))
                    .into(photo);
        }
    }

    public abstract static class BaseHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.name)
        protected TextView name;
        @BindView(R.id.profile)
        protected CircleImageView profile;

        public BaseHolder(View itemView) {
            super(itemView);
        }

        protected void bindData(Data data) {
            // 头像
            Picasso.with(itemView.getContext())
                    .load(data.profileUrl)
                    .fit()
                    .placeholder(placeholderDrawable(data.profileUrl))
                    .into(profile);
            // 名字
            name.setText(data.name);
        }
    }

    @Override
    public void onClick(@NonNull View v) {

        Data data = (Data) v.getTag();
        // indexOf compares with equals, so the first equal item wins. If the item is no longer in
        // the list, -1 is passed on.
        int position = items.indexOf(data);

        if (null != listener) {
            listener.onItemClick(position);
            listener.onItemClick(position, v);
        }
    }
}
