/*
 * Leanback card that inflates view_pindao_item into itself and shows an icon with a title; it can
 * take focus for remote navigation but not in touch mode. Each constructor resolves a style
 * resource and wraps the context in that theme before the superclass sees it. It then inflates the
 * layout, binds the views through ButterKnife, and applies the background, title colour and icon
 * from the IconCardView attributes. The setters work only after that binding, because each one
 * dereferences a bound field.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.widget.cardview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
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

public class PinDaoCardView extends BaseCardView {

    @BindView(R.id.content_container)
    RelativeLayout mLayout;

    @BindView(R.id.title)
    TextView mTitle;

    @BindView(R.id.image)
    ImageView mIcon;

    @BindView(R.id.item_view)
    RelativeLayout item_view;

    @BindView(R.id.cover)
    View cover;
    public PinDaoCardView(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.imageCardViewStyle);
    }

    public PinDaoCardView(Context context) {
        this(context, null);
    }

    public PinDaoCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        // The themed context must come from a static helper because nothing can run before super.
        // The style is then resolved again for initView, since it could not be kept from before
        // the super call.
        super(themedContext(context, attrs, defStyleAttr), attrs, defStyleAttr);
        int themeResId = resolveStyleResource(context, attrs, defStyleAttr);
        initView(themeResId);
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

        // Inflate before ButterKnife.bind, which throws on any id it cannot find. Bind before the
        // setters below, which dereference mTitle and mIcon.
        LayoutInflater.from(context).inflate(R.layout.view_pindao_item, this);
        // The parameter is used as a style resource, not a theme attribute; indexes are read by
        // position, with the colour and drawable defaults given inline.
        TypedArray card_att = context.obtainStyledAttributes(defStyleAttr, R.styleable.IconCardView);
        card_att.getInt(0, getResources().getColor(R.color.green));
        int backgroundColor = card_att.getInt(1, getResources().getColor(R.color.black_44000000));
        int titleTextColor = card_att.getInt(2, getResources().getColor(R.color.white));
        card_att.getInt(3, getResources().getColor(R.color.white));
        int imgRes = card_att.getInt(4, R.drawable.icon_default);
        ButterKnife.bind(this);
        setCardBackgroundColor(backgroundColor);
        setTitleTextColor(titleTextColor);
        setIcon(imgRes);
        card_att.recycle();

    }

    /**
     * Uses the style set on the XML tag if there is one. With no attrs or no style attribute, it
     * reads index 5 of IconCardView from the context's theme, giving 0 when that is unset.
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


    /**
     * Returning false lets the framework apply alpha to this card without first drawing it into an
     * offscreen buffer.
     */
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
     * 设置图标
     *
     * @param resId
     */
    public void setIcon(@DrawableRes int resId) {
        mIcon.setImageResource(resId);
    }

    public void setIcon(@NonNull Bitmap image) {
        mIcon.setImageBitmap(image);
    }

    public void setIcon(Drawable image) {
        mIcon.setImageDrawable(image);
    }

    /**
     * 设置View大小
     * @param width
     * @param height
     */
    public void setMainImageDimensions(int width, int height) {
        // Resizes the content container rather than the card itself; setting the params back is
        // what makes layout pick up the new size.
        ViewGroup.LayoutParams lp = mLayout.getLayoutParams();
        lp.width = width;
        lp.height = height;
        mLayout.setLayoutParams(lp);
    }

    /**
     * 设置title
     *
     * @param text
     */
    public void setTitleText(String text) {
        mTitle.setText(text);
    }

    /**
     * 设置title颜色
     *
     * @param color
     */
    public void setTitleTextColor(@ColorInt int color) {
        mTitle.setTextColor(color);
    }
}
