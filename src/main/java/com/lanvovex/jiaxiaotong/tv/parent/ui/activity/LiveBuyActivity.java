/*
 * Runs a purchase dialog for one live class order, which arrives under the extra agrs_live_order.
 * onCreate sizes the window to the screen, attaches shared focus, check and click listeners to the
 * two payment radio buttons and to the confirm and cancel buttons, sets the name and price from
 * the order and the class type, and starts loading the balance. The other methods build the order
 * request for third-party or balance payment, encode and cache payment QR codes, query order
 * status, and announce success by broadcast. Each subscription they start is held in a field and
 * released in onDestroy.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.google.zxing.WriterException;
import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.base.BaseActivity;
import com.lanvovex.jiaxiaotong.tv.parent.base.KoclaApplication;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.LivingResult.JiaZhangKeBiaoListBean;
import com.lanvovex.jiaxiaotong.tv.parent.util.FloatCalculator;
import com.lanvovex.jiaxiaotong.tv.parent.util.ToastUtils;
import com.lanvovex.jiaxiaotong.tv.parent.util.UserSessionHelper;
import com.zxing.encoding.EncodingHandler;

import java.util.HashMap;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.LivingResult;

/**
 * 1、进行微信支付时发起订单请求及轮询
 * 2、实现支付宝TV支付
 * 3、使用余额支付
 */
public class LiveBuyActivity extends BaseActivity {

    RadioButton wechatButton;        //微信支付按钮
    private RadioButton alipayButton; //支付宝支付按钮
    private Button confirmButton;     //确认按钮
    private Button cancelButton;      //取消按钮
    TextView messageText;      //提示信息
    LinearLayout dialogLayout;  //弹框布局
    LinearLayout rootLayout;    //根布局
    ProgressBar progressBar;    //进度条
    ImageView qrCodeImage;     //二维码图片
    TextView thirdPayText;     //三方支付差异cell
    TextView balancePayText;    //余额支付差异cell

    /**
     * When true, onPause keeps the default transition instead of applying the fade.
     */
    boolean skipTransition;
    float payAmount;  //支付金额

    /**
     * Read from Type_Class, which defaults to 0. A value of 0 charges the single class price; any
     * other value charges the package price.
     */
    int classType;//课程类型

    float price;//课程价格

    /**
     * Set from the intent in onCreate and read at once, so the caller must supply it.
     */
    LivingResult.JiaZhangKeBiaoListBean liveOrder;

    Subscription extraSubscription;
    Subscription infoSubscription;
    Subscription payStatusSubscription;  //支付结果轮询订阅

    /**
     * Pixel size of the encoded QR codes, from pay_qr_width. showQrCode reads it, so it must be
     * set before any code is encoded.
     */
    private int qrSize;
    /**
     * Cached QR images: qrBitmap is used when isQiniuPay is false and qrBitmapAlt when it is true.
     * Each one is encoded only once.
     */
    private Bitmap qrBitmap;
    private Bitmap qrBitmapAlt;


    /**
     * Created when the fields are initialised, before onCreate runs. Each listener instance is
     * shared by a pair of views in onCreate.
     */
    private View.OnFocusChangeListener focusListener = new LiveBuyFocusListener(this);
    private CompoundButton.OnCheckedChangeListener checkListener = new LiveBuyCheckListener(this);
    private View.OnClickListener clickListener = new LiveBuyClickListener(this);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_buy);

        Point size = ToastUtils.getScreenSize(this);
        // Makes the window the full screen size that ToastUtils.getScreenSize reports.
        getWindow().setLayout(size.x, size.y);

        wechatButton = (RadioButton) findViewById(R.id.btn_wechat);
        alipayButton = (RadioButton) findViewById(R.id.btn_alipay);
        confirmButton = (Button) findViewById(R.id.positiveButton);
        cancelButton = (Button) findViewById(R.id.negativeButton);
        messageText = (TextView) findViewById(R.id.message);

        TextView appointmentTypeText = (TextView) findViewById(R.id.tv_classType);
        TextView appointmentPriceText = (TextView) findViewById(R.id.tv_classPrice);
        dialogLayout = (LinearLayout) findViewById(R.id.rootview_dialog);
        rootLayout = (LinearLayout) findViewById(R.id.rootview);
        progressBar = (ProgressBar) findViewById(R.id.progressbar);
        qrCodeImage = (ImageView) findViewById(R.id.iv_qrcode);
        thirdPayText = (TextView) findViewById(R.id.tv_third_pay);
        balancePayText = (TextView) findViewById(R.id.tv_yue_pay);

        //监听器
        wechatButton.setOnFocusChangeListener(focusListener);
        alipayButton.setOnFocusChangeListener(focusListener);
        wechatButton.setOnCheckedChangeListener(checkListener);
        alipayButton.setOnCheckedChangeListener(checkListener);
        confirmButton.setOnClickListener(clickListener);
        cancelButton.setOnClickListener(clickListener);


        liveOrder = (LivingResult.JiaZhangKeBiaoListBean) getIntent().getSerializableExtra("agrs_live_order");
        classType = getIntent().getIntExtra("Type_Class", 0);

        TextView tv_className = (TextView) findViewById(R.id.tv_className);
        tv_className.setText(liveOrder.getBanJiMingCheng() + "-" + liveOrder.getKeChengMingCheng());
        // With classType 0, price is the order's keChengShouJia and the type label reads 单次课程.
        // With any other value, price is taoPiaoJiaGe and the label also shows the package lesson
        // count.
        if (classType == 0) {
            price = liveOrder.getKeChengShouJia();
            appointmentTypeText.setText("单次课程");
            appointmentPriceText.setText("￥" + price);
        } else {
            appointmentTypeText.setText(liveOrder.getTaoPiaoJiaGe() + "【" + liveOrder.getTaoPiaoKeCiShu() + "次课程】");
            price = liveOrder.getTaoPiaoJiaGe();
            appointmentPriceText.setText("￥" + price);
        }

        // The balance request runs on the io scheduler, and its result reaches BalanceSubscriber
        // on the main thread.
        loadOrderInfo();

        qrSize = getResources().getDimensionPixelOffset(R.dimen.pay_qr_width);
    }


    //显示二维码
    final void showQrCode(ImageView view, String url, boolean isQiniuPay) {
        try {
            // A null url leaves the view unchanged. Each mode's bitmap is encoded on first use and
            // then reused, so only the url from that first call is ever drawn.
            if (null != url) {
                if (!isQiniuPay) {
                    if (null == qrBitmap) {
                        qrBitmap = EncodingHandler.createQRCode(url, qrSize, EncodingHandler.DEFAULT_HINTS);
                    }
                    view.setImageBitmap(qrBitmap);
                } else {
                    if (null == qrBitmapAlt) {
                        qrBitmapAlt = EncodingHandler.createQRCode(url, qrSize, EncodingHandler.DEFAULT_HINTS);
                    }
                    view.setImageBitmap(qrBitmapAlt);
                }
            }
        } catch (WriterException e) {
            // An encoding failure is only printed, and the view keeps its previous image.
            e.printStackTrace();
        }

    }

    //轮询获取支付结果
    void requestPayment(boolean isQiniuPay, String orderNo) {
        String userId = UserSessionHelper.getUserId(this);
        // isQiniuPay picks the endpoint: true queries getWeChatOrderStatus and false queries
        // getAlipayOrderStatus. The flag and the order number are passed to the subscriber, work
        // runs on io, results arrive on the main thread, and each call replaces
        // payStatusSubscription.
        if (isQiniuPay) {
            payStatusSubscription = KoclaApplication.getInstance().getDataManager()
                    .getWeChatOrderStatus(userId, orderNo)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .subscribe(new QrWechatPaySubscriber(this, isQiniuPay, orderNo));
        } else {
            payStatusSubscription = KoclaApplication.getInstance().getDataManager()
                    .getAlipayOrderStatus(userId, orderNo)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .subscribe(new AlibabaPaySubscriber(this, isQiniuPay, orderNo));
        }
    }


    //判断余额是否充足
    boolean hasEnoughBalance(float balance, float money) {
        // True when subtract2(balance, money) is zero or more, so a zero result still counts as
        // enough.
        return FloatCalculator.subtract2(balance, money) >= 0;
    }

    //购买成功
    final void onPurchaseSuccess() {
        Toast.makeText(this, "购买成功", Toast.LENGTH_LONG).show();
        // LiveBuyNoticeActitivy registers a receiver for this same action string.
        sendBroadcast(new Intent("broadcast_buy_class_succeed"));
    }

    //三方支付购买
    final void submitThirdPay() {

        String userId = UserSessionHelper.getUserId(this);
        HashMap<String, Object> data = new HashMap<String, Object>();
        data.put("yongHuId", userId);
        data.put("erpDaKeBiaoKeCiUuid", liveOrder.getErpDaKeBiaoKeCiUuid());
        data.put("laoShiLanvovexId", liveOrder.getLaoShiLanvoVexId());
        data.put("erpJiGouId", liveOrder.getErpJiGouId());
        data.put("erpJiaoXueDianId", liveOrder.getErpJiaoXueDianId());
        data.put("banJiId", liveOrder.getErpBanJiId());
        // balance and payAmount are read as they stand at call time, and are 0 until something
        // assigns them. The other values come from liveOrder, price and classType.
        data.put("keYongJinE", balance);
        data.put("zhiFuJinE", payAmount);
        data.put("zhiBoKeZongJiaGe", price);
        data.put("banJiMingCheng", liveOrder.getBanJiMingCheng());
        data.put("keChengMingCheng", liveOrder.getKeChengMingCheng());
        data.put("keCiLeiXing", classType);
        data.put("keCiId", liveOrder.getKeCiId());
        data.put("caoZuoLeiXing", 6);
        // The response is handled by ThirdPaySubscriber on the main thread, and a repeat call
        // replaces the stored subscription.
        thirdPaySubscription = KoclaApplication.getInstance().getDataManager().scanWeChatForLive(data)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ThirdPaySubscriber(this));
    }

    Subscription thirdPaySubscription;  //三方支付订阅
    Subscription balancePaySubscription;//余额支付订阅

    //余额支付
    final void submitBalancePay() {

        String userId = UserSessionHelper.getUserId(this);
        HashMap<String, Object> data = new HashMap<String, Object>();
        data.put("yongHuId", userId);
        data.put("erpDaKeBiaoKeCiUuid", liveOrder.getErpDaKeBiaoKeCiUuid());
        data.put("laoShiLanvovexId", liveOrder.getLaoShiLanvoVexId());
        data.put("erpJiGouId", liveOrder.getErpJiGouId());
        data.put("erpJiaoXueDianId", liveOrder.getErpJiaoXueDianId());
        data.put("banJiId", liveOrder.getErpBanJiId());
        data.put("keYongJinE", balance);
        data.put("zhiFuJinE", payAmount);
        data.put("zhiBoKeZongJiaGe", price);
        data.put("banJiMingCheng", liveOrder.getBanJiMingCheng());
        data.put("keChengMingCheng", liveOrder.getKeChengMingCheng());
        data.put("keCiLeiXing", classType);
        data.put("keCiId", liveOrder.getKeCiId());
        data.put("caoZuoLeiXing", 6);

        // Sends the same payload as submitThirdPay, key for key, but through payByAlipayForLive,
        // with BalancePaySubscriber handling the result.
        balancePaySubscription = KoclaApplication.getInstance().getDataManager().payByAlipayForLive(data)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BalancePaySubscriber(this));
    }

    /**
     * Fetches the user's balance and keeps the subscription in infoSubscription, which onDestroy
     * cancels.
     */
    private void loadOrderInfo() {

        String userId = UserSessionHelper.getUserId(this);
        infoSubscription = KoclaApplication.getInstance().getDataManager().getBalance(userId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new BalanceSubscriber(this));
    }


    /**
     * Sent as keYongJinE in both payment requests, and 0 until assigned.
     */
    float balance;

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each subscription is unsubscribed and set to null, so requests still in flight stop
        // delivering results to a destroyed activity.
        if (infoSubscription != null) {
            infoSubscription.unsubscribe();
            infoSubscription = null;
        }

        if (extraSubscription != null) {
            extraSubscription.unsubscribe();
            extraSubscription = null;
        }

        if (thirdPaySubscription != null) {
            thirdPaySubscription.unsubscribe();
            thirdPaySubscription = null;
        }
        if (balancePaySubscription != null) {
            balancePaySubscription.unsubscribe();
            balancePaySubscription = null;
        }
        if (payStatusSubscription != null) {
            payStatusSubscription.unsubscribe();
            payStatusSubscription = null;
        }
    }

    //结束当前页面
    public void onFinish(View view) {
        // Ends the activity; the view argument is not read.
        finish();
    }


    @Override
    public void onPause() {
        super.onPause();
        // Applies a fade as the transition unless skipTransition is set.
        if (!skipTransition) {
            overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
        }
    }


}
