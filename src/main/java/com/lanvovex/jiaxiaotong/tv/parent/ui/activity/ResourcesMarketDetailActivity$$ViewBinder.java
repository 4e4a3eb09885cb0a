/*
 * Binds the views of the resource market detail layout onto the activity's fields and attaches its
 * click and focus listeners. bind looks up each id with findRequiredView and casts it to the
 * field's type. For the acquire button, the two tab buttons and the preview button, it also stores
 * the view on the unbinder and sets listeners built from this binder and the target.
 * createUnbinder runs first, so each view with a listener can be recorded on the unbinder during
 * binding.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.lujun.androidtagview.TagContainerLayout;

import com.lanvovex.jiaxiaotong.hd.parent.R;

public class ResourcesMarketDetailActivity$$ViewBinder<T extends ResourcesMarketDetailActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder is created before any lookup, so the views that get listeners can be stored
        // on it as they are bound.
        ResourceDetailUnbinder<T> unbinder = createUnbinder(target);

        target.image = finder.castView(finder.findRequiredView(source, R.id.image, "field 'image'"), R.id.image, "field 'image'");
        target.title = finder.castView(finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");

        target.tags = finder.castView(finder.findRequiredView(source, R.id.tags, "field 'tags'"), R.id.tags, "field 'tags'");
        target.tag_group = finder.castView(finder.findRequiredView(source, R.id.tag_group, "field 'tag_group'"), R.id.tag_group, "field 'tag_group'");

        target.jiage = finder.castView(finder.findRequiredView(source, R.id.jiage, "field 'jiage'"), R.id.jiage, "field 'jiage'");
        target.zan = finder.castView(finder.findRequiredView(source, R.id.zan, "field 'zan'"), R.id.zan, "field 'zan'");
        target.pinglun = finder.castView(finder.findRequiredView(source, R.id.pinglun, "field 'pinglun'"), R.id.pinglun, "field 'pinglun'");
        target.huoqu_count = finder.castView(finder.findRequiredView(source, R.id.huoqu_count, "field 'huoqu_count'"), R.id.huoqu_count, "field 'huoqu_count'");

        // This view is kept in a local because it is both cast into the field and given a
        // listener. The description names both bindings, so a missing id reports everything it
        // breaks.
        View view = finder.findRequiredView(source, R.id.huoqu, "field 'huoqu' and method 'onHuoQuClick'");
        target.huoqu = finder.castView(view, R.id.huoqu, "field 'huoqu'");
        unbinder.huoQuView = view;
        view.setOnClickListener(new HuoQuClickListener(this, target, finder));

        target.viewpager = finder.castView(finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'"), R.id.viewpager, "field 'viewpager'");

        // Each tab radio button gets a click listener and a focus listener. The description names
        // onTabClick and onFocusChanged as their targets.
        View view1 = finder.findRequiredView(source, R.id.rb_xiangqing, "field 'rb_xiangqing', method 'onTabClick', and method 'onFocusChanged'");

        target.rb_xiangqing = finder.castView(view1, R.id.rb_xiangqing, "field 'rb_xiangqing'");
        unbinder.xiangQingView = view1;
        view1.setOnClickListener(new XiangQingClickListener(this, target));
        view1.setOnFocusChangeListener(new XiangQingFocusListener(this, target));

        View view2 = finder.findRequiredView(source, R.id.rb_pinglun, "field 'rb_pinglun', method 'onTabClick', and method 'onFocusChanged'");

        target.rb_pinglun = finder.castView(view2, R.id.rb_pinglun, "field 'rb_pinglun'");
        unbinder.pingLunView = view2;
        view2.setOnClickListener(new PingLunClickListener(this, target));
        view2.setOnFocusChangeListener(new PingLunFocusListener(this, target));

        target.rg_group = finder.castView(finder.findRequiredView(source, R.id.rg_group, "field 'rg_group'"), R.id.rg_group, "field 'rg_group'");
        // Bound after rg_group, with the same local-view pattern as the acquire button, for the
        // preview click.
        View view3 = finder.findRequiredView(source, R.id.yulan, "field 'yulan' and method 'onYuLanClick'");
        target.yulan = finder.castView(view3, R.id.yulan, "field 'yulan'");
        unbinder.yuLanView = view3;
        view3.setOnClickListener(new YuLanClickListener(this, target, finder));

        // The returned unbinder holds the four views that were given listeners.
        return unbinder;
    }

    /**
     * Called once at the start of bind; overriding it changes which unbinder bind fills and
     * returns.
     */
    protected ResourceDetailUnbinder<T> createUnbinder(T target) {
        return new ResourceDetailUnbinder<T>(target);
    }
}
