/*
 * Shows an order summary with one or two price options and opens LiveBuyActivity on confirm. The
 * first option, the single class price, starts selected. The second, the package price, is hidden
 * when that price is 0 or equals the single price. payType is passed on as Type_Class. A receiver
 * for broadcast_buy_class_succeed, the action LiveBuyActivity sends after a purchase, is
 * registered in onCreate and unregistered in onDestroy.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.base.BaseActivity;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.LivingResult.JiaZhangKeBiaoListBean;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.LivingResult;

public class LiveBuyNoticeActitivy extends BaseActivity {

    LivingResult.JiaZhangKeBiaoListBean liveOrder;
    /**
     * Defaults to 0, which LiveBuyActivity treats as the single-price case.
     */
    int payType;
    /**
     * The currently selected option layout; it starts as option1Layout.
     */
    View selectedView;

    private RelativeLayout option1Layout;
    private RelativeLayout option2Layout;
    Handler handler;
    private BroadcastReceiver buySuccessReceiver = new BuySucceedReceiver(this);//接收购买成功的观察者
    private View.OnClickListener optionClickListener = new PayOptionClickListener(this);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acitivity_live_buy_notice);

        liveOrder = (LivingResult.JiaZhangKeBiaoListBean) getIntent().getSerializableExtra("agrs_live_order");

        TextView titleText = (TextView) findViewById(R.id.title);
        TextView teacherText = (TextView) findViewById(R.id.teacher);
        TextView priceLiveText = (TextView) findViewById(R.id.tv_price1);
        TextView priceTimesText = (TextView) findViewById(R.id.tv_price2);

        option1Layout = (RelativeLayout) findViewById(R.id.rl_1);
        option2Layout = (RelativeLayout) findViewById(R.id.rl_2);

        titleText.setText(liveOrder.getBanJiMingCheng() + "-" + liveOrder.getKeChengMingCheng());
        teacherText.setText("老师：" + liveOrder.getLaoShiXingMing());
        priceLiveText.setText("￥" + liveOrder.getKeChengShouJia());
        priceTimesText.setText("￥" + liveOrder.getTaoPiaoJiaGe() + "【" + liveOrder.getTaoPiaoKeCiShu() + "次课程】");
        // For example, a single price of 30 and a package price of 30 leave only option 1 visible.
        if (liveOrder.getTaoPiaoJiaGe() == 0 || liveOrder.getKeChengShouJia() == liveOrder.getTaoPiaoJiaGe()) {
            option2Layout.setVisibility(View.GONE);
        }

        option1Layout.setOnClickListener(optionClickListener);
        option2Layout.setOnClickListener(optionClickListener);
        selectedView = option1Layout;
        option1Layout.setSelected(true);
        option1Layout.findViewById(R.id.icon).setBackgroundResource(R.drawable.icon_cb_huiyuan_checked);

        IntentFilter intent = new IntentFilter("broadcast_buy_class_succeed");
        registerReceiver(buySuccessReceiver, intent);

        handler = new Handler();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate; unregistering a receiver that is not registered
        // throws IllegalArgumentException.
        unregisterReceiver(buySuccessReceiver);
        handler.removeCallbacksAndMessages(null);
    }

    //取消按钮点击事件
    public void onNegativeClick(View view) {
        finish();
    }

    //确定按钮点击事件
    public void onPositiveClick(View view) {

        Intent intent = new Intent(this, LiveBuyActivity.class);
        intent.putExtra("agrs_live_order", liveOrder);
        intent.putExtra("Type_Class", payType);
        startActivity(intent);
    }
}
