/*
 * Leanback card for one resource, inflated from view_resource_item_new and bound with ButterKnife:
 * a cover image, a title, a pinned marker, and a row with the download count and price. bindData
 * accepts three entity types and routes each through the same setters, showing or hiding parts per
 * type, then starts the image load through ImageLoader. Unlike the other cards, construction reads
 * no colours from the style; it only themes the context and inflates. The setters reach bound
 * fields, so they must run after construction.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.MyResourceResult;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.PinDaoResult;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.ResourceResult;
import com.lanvovex.jiaxiaotong.tv.parent.util.FileIconMapper;
import com.lanvovex.jiaxiaotong.tv.parent.util.NumberFormatUtil;
import com.lanvovex.jiaxiaotong.tv.parent.util.ImageLoader;

public class ResourceCardView extends BaseCardView {

    @BindView(R.id.content_container)
    RelativeLayout mLayout;

    @BindView(R.id.top)
    ImageView top;

    @BindView(R.id.huoqu)
    TextView huoqu;

    @BindView(R.id.jiage)
    TextView jiage;

    @BindView(R.id.rl_xiazai_jiage)
    RelativeLayout rl_xiazai_jiage;

    @BindView(R.id.content)
    TextView content;

    @BindView(R.id.image)
    ImageView image;

    @BindView(R.id.item_view)
    LinearLayout item_view;

    private String imageUrl;

    public ResourceCardView(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.imageCardViewStyle);
    }

    public ResourceCardView(Context context) {
        this(context, null);
    }

    public ResourceCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(themedContext(context, attrs, defStyleAttr), attrs, defStyleAttr);
        // The style is resolved twice, once inside themedContext before super and again here,
        // because nothing can be stored before the super call.
        initView(resolveStyleResource(context, attrs, defStyleAttr));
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
        LayoutInflater.from(getContext()).inflate(R.layout.view_resource_item_new, this);
        ButterKnife.bind(this);
    }

    /**
     * Prefers the style given on the XML tag. With no attrs, or none set, it falls back to index 5
     * of IconCardView in the theme, or 0.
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
     * 加载Image
     *
     * @param firstDis
     * @param url
     * @param thumb
     */
    public void loadImage(int firstDis, String url, Object thumb) {
        // The URL is recorded even when null, but a null URL starts no load and leaves the current
        // image in place. firstDis is a drawable resource handed straight to ImageLoader.
        this.imageUrl = url;
        if (url != null) {
            ImageLoader.loadImageWithThumb(getContext(), url, firstDis, image, thumb);
        }
    }

    public void bindData(Object data, Object thumb) {
        // Dispatches on the runtime type; null or any other type matches no branch and leaves the
        // card showing its previous data.
        if (data instanceof MyResourceResult.MyResourceEntity) {
            MyResourceResult.MyResourceEntity entity = (MyResourceResult.MyResourceEntity) data;
            setZiYuanBiaoTi(entity.getZiYuanBiaoTi());
            setXiaZaiShu(entity.getXiaZaiShu(), View.GONE);
            setJiaGe(entity.getJiaGe(), View.GONE);
            // Only this branch sets the visibility of the count-and-price row; the other branches
            // leave it as it was.
            rl_xiazai_jiage.setVisibility(View.GONE);
            setZhiDing(entity.isZhiDing());
            loadImageWithType(entity.getZiYuanTuPianUrl(),entity.getZiYuanLeiXing(),thumb);
        } else if (data instanceof ResourceResult.ResourceEntity) {
            ResourceResult.ResourceEntity entity = (ResourceResult.ResourceEntity) data;
            setZiYuanBiaoTi(entity.getZiYuanBiaoTi());
            // Resource entities show the count and price through the overloads that make them
            // VISIBLE.
            setXiaZaiShu(entity.getXiaZaiShu());
            setJiaGe(entity.getJiaGe());
            setZhiDing(entity.isZhiDing());
            loadImageWithType(entity.getZiYuanTuPian(),entity.getZiYuanLeiXing(),thumb);
        } else if (data instanceof PinDaoResult.PinDaoEntity) {
            PinDaoResult.PinDaoEntity entity = (PinDaoResult.PinDaoEntity) data;
            setZiYuanBiaoTi(entity.getMing_cheng());
            // Channel entities show neither count nor price, are never pinned, and load their
            // image with icon_default instead of a type icon.
            setXiaZaiShu(0, View.GONE);
            setJiaGe(0, View.GONE);
            this.setZhiDing(false);
            loadImage(R.drawable.icon_default, entity.getUrl(), thumb);
        }
    }

    /**
     * 加载Image
     *
     * @param url
     * @param resourcesType
     * @param thumb
     */
    public void loadImageWithType(String url, int resourcesType, Object thumb) {
        this.imageUrl = url;
        if (url != null) {
            // Works like loadImage, except the drawable passed to ImageLoader comes from
            // FileIconMapper for the resource type.
            ImageLoader.loadImageWithThumb(getContext(), url, FileIconMapper.getIconByType(resourcesType), image, thumb);
        }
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
    public void setImage(@DrawableRes int resId) {
        image.setImageResource(resId);
    }

    public void setImage(@NonNull Bitmap image) {
        this.image.setImageBitmap(image);
    }

    public void setImage(@NonNull Drawable image) {
        this.image.setImageDrawable(image);
    }

    /**
     * 设置View大小
     *
     * @param width
     * @param height
     */
    public void setMainImageDimensions(int width, int height) {
        // Writes the width into the content container's layout params and sets them back so layout
        // applies it.
        ViewGroup.LayoutParams lp = mLayout.getLayoutParams();
        lp.width = width;
        mLayout.setLayoutParams(lp);
    }

    /**
     * 设置title颜色
     *
     * @param color
     */
    public void setTitleTextColor(@ColorInt int color) {
        content.setTextColor(color);
    }

    /**
     * 设置XiaZaiShu
     *
     * @param num
     */
    public void setXiaZaiShu(int num) {
        setXiaZaiShu(num, View.VISIBLE);
    }

    /**
     * 设置XiaZaiShu
     *
     * @param num
     * @param visible
     */
    public void setXiaZaiShu(int num, int visible) {
        // For example, 30 becomes "获取30人". The visible argument goes straight to setVisibility, so
        // it should be View.VISIBLE, INVISIBLE or GONE.
        String text = "获取" + num + "人";
        huoqu.setText(text);
        huoqu.setVisibility(visible);
    }

    /**
     * 设置ZhiDing
     *
     * @param isZhiDing
     */
    public void setZhiDing(boolean isZhiDing) {
        // Unpinned entries remove the top marker from layout with GONE rather than INVISIBLE.
        if (isZhiDing) {
            top.setVisibility(View.VISIBLE);
        } else {
            top.setVisibility(View.GONE);
        }
    }

    /**
     * 设置jiage
     *
     * @param price
     */
    public void setJiaGe(double price) {
        setJiaGe(price, View.VISIBLE);
    }

    /**
     * 设置jiage
     *
     * @param price
     * @param visible
     */
    public void setJiaGe(double price, int visible) {
        String jia = "免费";
        // Zero, negative and NaN prices all fail this test and show "免费". 12.5 shows "￥" followed
        // by whatever NumberFormatUtil.formatDecimal returns for it.
        if (price > 0) {
            jia = "￥" + NumberFormatUtil.formatDecimal(price);
        }
        jiage.setText(jia);
        jiage.setVisibility(visible);
    }

    /**
     * 设置ZiYuanBiaoTi
     *
     * @param biaoti
     */
    public void setZiYuanBiaoTi(String biaoti) {
        setZiYuanBiaoTi(biaoti, View.VISIBLE);
    }

    /**
     * 设置ZiYuanBiaoTi
     *
     * @param biaoti
     * @param visible
     */
    public void setZiYuanBiaoTi(String biaoti, int visible) {
        content.setText(biaoti);
    }


}
