/*
 * Leanback card that shows one review, inflated from item_pinglun: the reviewer's avatar, name,
 * time and text, plus a score with a rating bar when a score is present. Construction themes the
 * context with a resolved style, inflates the layout, binds its views and applies the background
 * colour from the IconCardView attributes. bindEntity then fills the views from a PingLunEntity
 * and can be called again to rebind the same card.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.widget.cardview;

import android.content.Context;
import android.content.res.TypedArray;
import androidx.annotation.ColorInt;
import androidx.leanback.widget.BaseCardView;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.PingLunResult;
import com.lanvovex.jiaxiaotong.tv.parent.ui.widget.RatingBar;
import com.lanvovex.jiaxiaotong.tv.parent.util.ImageLoader;

public class PingLunCardView extends BaseCardView {

    @BindView(R.id.content_container)
    RelativeLayout mLayout;
    @BindView(R.id.avatar)
    ImageView avatar;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.score)
    TextView scoreTextView;
    @BindView(R.id.ratingbar)
    RatingBar ratingbar;

    private String avatarUrl;

    public PingLunCardView(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.imageCardViewStyle);
    }

    public PingLunCardView(Context context) {
        this(context, null);
    }

    public PingLunCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(themedContext(context, attrs, defStyleAttr), attrs, defStyleAttr);
        int themeResId = resolveStyleResource(context, attrs, defStyleAttr);
        initView(themeResId);
    }

    /**
     * Uses the given style directly, both as the theme and as the style read in initView, skipping
     * resolveStyleResource. It passes 0 as the default style attribute to the superclass.
     */
    public PingLunCardView(Context context, int style) {
        super(new ContextThemeWrapper(context, style), null, 0);
        initView(style);
    }

    private static Context themedContext(Context context, AttributeSet attrs, int defStyleAttr) {
        int themeResId = resolveStyleResource(context, attrs, defStyleAttr);
        return new ContextThemeWrapper(context, themeResId);
    }

    //设置View
    private void initView(int defStyleAttr) {
        setFocusable(true);
        setFocusableInTouchMode(false);
        setCardType(CARD_TYPE_MAIN_ONLY);
        final Context context = getContext();

        // Inflate before bind, since bind throws when a required id such as ratingbar is absent.
        LayoutInflater.from(context).inflate(R.layout.item_pinglun, this);
        // Only index 1, the background colour, is applied; it falls back to black_44000000 when
        // the style omits it.
        TypedArray card_att = context.obtainStyledAttributes(defStyleAttr, R.styleable.IconCardView);
        card_att.getInt(0, getResources().getColor(R.color.green));
        int backgroundColor = card_att.getInt(1, getResources().getColor(R.color.black_44000000));
        card_att.getInt(2, getResources().getColor(R.color.white));
        card_att.getInt(3, getResources().getColor(R.color.white));
        card_att.getInt(4, R.drawable.icon_default);
        ButterKnife.bind(this);
        setCardBackgroundColor(backgroundColor);
        card_att.recycle();

    }

    /**
     * Same lookup as the other cards: the style attribute from XML first, then index 5 of
     * IconCardView from the theme, else 0.
     */
    private static int resolveStyleResource(Context context, AttributeSet attrs, int defStyleAttr) {
        int resId;
        if (attrs == null) {
            resId = 0;
        } else {
            resId = attrs.getStyleAttribute();
        }
        if (resId == 0) {
            TypedArray a = context.obtainStyledAttributes(R.styleable.IconCardView);
            resId = a.getResourceId(5, 0);
            a.recycle();
        }
        return resId;
    }


    @Override
    public boolean hasOverlappingRendering() {
        return false;
    }

    /**
     * 设置背景颜色
     *
     * @param color
     */
    public void setCardBackgroundColor(@ColorInt int color) {
        setBackgroundColor(color);
    }

    /**
     * 设置View大小
     *
     * @param width
     * @param height
     */
    public void setMainImageDimensions(int width, int height) {

        ViewGroup.LayoutParams lp = mLayout.getLayoutParams();
        lp.width = width;
        lp.height = height;
        mLayout.setLayoutParams(lp);
    }

    /**
     * Changes only the content container's width, leaving its height as the layout set it.
     */
    public void setMainImageDimensions(int width) {

        ViewGroup.LayoutParams lp = mLayout.getLayoutParams();
        lp.width = width;
        mLayout.setLayoutParams(lp);
    }


    /**
     * The entity must not be null; name, text and time are set exactly as the entity returns them.
     */
    public void bindEntity(PingLunResult.PingLunEntity entity) {

        name.setText(entity.getNiCheng());
        content.setText(entity.getPingLunNeiRong());
        time.setText(entity.getPingLunShiJian());

        int score = entity.getZongPingFen();
        // Zero or negative scores hide both the score text and the rating bar. A score of 4 shows
        // "4分" and passes 4 to setStar.
        if(score > 0 ){
            String scoreStr= score+"分";
            scoreTextView.setText(scoreStr);
            ratingbar.setStar(score);

            scoreTextView.setVisibility(View.VISIBLE);
            ratingbar.setVisibility(View.VISIBLE);
        }else{
            scoreTextView.setVisibility(View.GONE);
            ratingbar.setVisibility(View.GONE);
        }

        // With no avatar URL, the image view and avatarUrl keep whatever a previous bind left in
        // them. Otherwise the load goes through the application context with icon_avatar as the
        // drawable given to ImageLoader.
        if(entity.getTouXiang() != null){
            avatarUrl = entity.getTouXiang();
            ImageLoader.load(getContext().getApplicationContext(), entity.getTouXiang(),R.drawable.icon_avatar,avatar);
        }

    }

}
