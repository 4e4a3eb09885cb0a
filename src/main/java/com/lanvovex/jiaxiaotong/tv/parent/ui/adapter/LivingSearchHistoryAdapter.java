/*
 * Shows search history rows as "class-course" text with the class part coloured, and can give
 * initial focus to the first row. onBindViewHolder builds the styled text and stores the row
 * position as the view's tag. The ViewHolder reads that tag back on click to report the index to
 * the ItemClickListener, and it scales the row up or down as focus changes. requestFirstFocus sets
 * a flag that the next bind of position 0 consumes.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.base.BaseListAdapter;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.LivingResult;
import com.lanvovex.jiaxiaotong.tv.parent.listener.ItemClickListener;

import java.util.List;
import android.view.View;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import com.lanvovex.jiaxiaotong.tv.parent.util.ViewScaleAnimator;

public class LivingSearchHistoryAdapter<T extends LivingResult.JiaZhangKeBiaoListBean> extends BaseListAdapter {

    /**
     * True from requestFirstFocus until position 0 is next bound. It is cleared there so later
     * rebinds of row 0 do not take focus again.
     */
    private boolean focusPending;

    public LivingSearchHistoryAdapter(ItemClickListener listener, List list) {
        super(listener, list);
    }

    /**
     * Takes effect only when position 0 is next bound, for example after new data is set and the
     * adapter is notified.
     */
    public void requestFirstFocus() {
        focusPending = true;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LivingSearchHistoryAdapter.ViewHolder viewHolder = (LivingSearchHistoryAdapter.ViewHolder) holder;
        LivingResult.JiaZhangKeBiaoListBean entity = (LivingResult.JiaZhangKeBiaoListBean) getItem(position);

        String text = entity.getBanJiMingCheng() + "-" + entity.getKeChengMingCheng();

        // Length of the class name plus the dash, so the dash is coloured along with it. For class
        // "A1" and course "Math" the text is "A1-Math", firstLength is 3, and the span covers
        // "A1-".
        int firstLength = (entity.getBanJiMingCheng() + "-").length();

        SpannableString str = new SpannableString(text);

        str.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.textcolor_yellow_banji)), 0,
                firstLength,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        viewHolder.content.setText(str);
        // onItemClick reads this tag back as the index. It is rewritten on every bind because
        // holders are recycled across positions.
        viewHolder.content.setTag(position);
        if (position == 0 && focusPending) {
            viewHolder.content.requestFocus();
            focusPending = false;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LivingSearchHistoryAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_history, parent, false), itemClickListener);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{
            @BindView(R.id.content) TextView content;


            ItemClickListener listener;

            public ViewHolder(View itemView, ItemClickListener listener) {
                super(itemView);
                this.listener = listener;
                ButterKnife.bind(this, itemView);
            }

            /**
             * On focus the row is enlarged and reported through onItemFocused. On losing focus it
             * is only shrunk back.
             */
            @OnFocusChange(R.id.content)
            public void onFocusChanged(View v, boolean focused) {
                if (focused) {
                    ViewScaleAnimator.scaleUpSmall(v);
                    listener.onItemFocused(v);
                } else {
                    ViewScaleAnimator.scaleDownSmall(v);
                }
            }

            @OnClick(R.id.content)
            public void onItemClick(View v) {
                // The view must have been bound first, because the tag set in onBindViewHolder is
                // cast back to int here.
                listener.onItemClick(v, (int) v.getTag());
            }
        }
}
