/*
 * Builds the scan-to-pay dialog. It shows price, balance and shortfall, plus a QR code for either
 * Alipay or WeChat, chosen with two radio buttons. The setters must be called first, because build
 * reads params and the amounts once and then starts a QrPayPresenter that reports back to this
 * object as its PayView. onPaySuccess stores the Alipay URL and onPayQueried the WeChat URL. Each
 * draws its code only while its method is selected, and switching buttons redraws from the stored
 * URL and notifies the matching confirm listener.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.zxing.WriterException;
import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.PayResult;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.BaseView;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.PayView;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl.QrPayPresenter;
import com.lanvovex.jiaxiaotong.tv.parent.util.ToastUtils;
import com.zxing.encoding.EncodingHandler;

import java.util.Map;

/**
 * 扫码支付对话框: 余额不足时为差额生成支付宝和微信订单, 显示所选方式的二维码.
 */
public class PayDialogBuilder implements PayView, CompoundButton.OnCheckedChangeListener, View.OnClickListener {
    private Context context;
    private Map<String, Object> params;
    /**
     * Display-only values. Each is printed after a ￥ sign with default float formatting, so 12.5f
     * shows as ￥12.5 and 10f as ￥10.0.
     */
    private float amount;
    private float balance;
    private float shortfall;
    private PayOrderListener payOrderListener;
    private AlipayConfirmListener alipayConfirmListener;
    private PayResultListener payResultListener;
    private WechatConfirmListener wechatConfirmListener;
    private Dialog dialog;
    private RadioButton alipayButton;
    private ImageView qrCodeImage;
    /**
     * Latest QR URLs from successful replies. They stay null until a reply arrives, and showQrCode
     * clears the image for null.
     */
    private String alipayUrl;
    private String wechatUrl;

    public PayDialogBuilder(Context context) {
        this.context = context;
    }

    public PayDialogBuilder setParams(Map<String, Object> params) {
        this.params = params;
        return this;
    }

    public PayDialogBuilder setAmount(float amount) {
        this.amount = amount;
        return this;
    }

    public PayDialogBuilder setBalance(float balance) {
        this.balance = balance;
        return this;
    }

    public PayDialogBuilder setShortfall(float shortfall) {
        this.shortfall = shortfall;
        return this;
    }

    public PayDialogBuilder setPayOrderListener(PayOrderListener listener) {
        payOrderListener = listener;
        return this;
    }

    public PayDialogBuilder setAlipayConfirmListener(AlipayConfirmListener listener) {
        alipayConfirmListener = listener;
        return this;
    }

    public PayDialogBuilder setPayResultListener(PayResultListener listener) {
        payResultListener = listener;
        return this;
    }

    public PayDialogBuilder setWechatConfirmListener(WechatConfirmListener listener) {
        wechatConfirmListener = listener;
        return this;
    }

    public Dialog build() {
        // The callbacks need dialog, qrCodeImage and alipayButton, which are assigned here.
        // Calling build again creates a new dialog and overwrites these fields.
        dialog = new Dialog(context, R.style.Dialog);
        View layout = LayoutInflater.from(context).inflate(R.layout.dialog_pay, null);
        dialog.setContentView(layout);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = (int) context.getResources().getDimension(R.dimen.dialog_width_pay);
        lp.gravity = Gravity.CENTER;

        ((TextView) layout.findViewById(R.id.tv_price)).setText("￥" + amount);
        ((TextView) layout.findViewById(R.id.tv_yue)).setText("￥" + balance);
        ((TextView) layout.findViewById(R.id.tv_pay_amount)).setText("￥" + shortfall);
        qrCodeImage = (ImageView) layout.findViewById(R.id.iv_qrcode);
        alipayButton = (RadioButton) layout.findViewById(R.id.btn_alipay);
        RadioButton wechatButton = (RadioButton) layout.findViewById(R.id.btn_wechat);
        // WeChat is checked before the listeners are attached, so this default fires no
        // onCheckedChanged and no WechatConfirmListener call.
        wechatButton.setChecked(true);
        alipayButton.setOnCheckedChangeListener(this);
        wechatButton.setOnCheckedChangeListener(this);
        layout.findViewById(R.id.negativeButton).setOnClickListener(this);

        // The presenter lives only in this local variable. It receives the same params for both
        // payment methods, and the four calls run in this order.
        QrPayPresenter presenter = new QrPayPresenter(this);
        presenter.startAlipayPayment(params);
        presenter.queryPayResult();
        presenter.startWechatPayment(params);
        presenter.queryRefundResult();
        return dialog;
    }

    /**
     * A null URL clears the image. A WriterException is only printed, which leaves the previous
     * bitmap showing.
     */
    private void showQrCode(String url) {
        if (url == null) {
            qrCodeImage.setImageDrawable(null);
            return;
        }
        try {
            int size = context.getResources().getDimensionPixelOffset(R.dimen.pay_qr_width);
            qrCodeImage.setImageBitmap(EncodingHandler.createQRCode(url, size, EncodingHandler.DEFAULT_HINTS));
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // A switch reports both the button that lost its check and the one that gained it. Only
        // the newly checked button is handled, so each switch acts once.
        if (!isChecked) {
            return;
        }
        // Identity comparison: any button other than alipayButton, here only wechatButton, takes
        // the WeChat branch.
        if (button == alipayButton) {
            showQrCode(alipayUrl);
            if (alipayConfirmListener != null) {
                alipayConfirmListener.onConfirm();
            }
        } else {
            showQrCode(wechatUrl);
            if (wechatConfirmListener != null) {
                wechatConfirmListener.onConfirm();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Only the negative button uses this listener, so any click cancels the dialog.
        dialog.cancel();
    }

    /** 支付宝订单 */
    @Override
    public void onPaySuccess(PayResult payResult) {
        // A failed reply leaves alipayUrl unchanged but still reaches payOrderListener, so the
        // listener sees every reply.
        if (payResult.isSucceed()) {
            alipayUrl = payResult.getZhiFuBaoErWeiMaCodeUrl();
            if (alipayButton.isChecked()) {
                showQrCode(alipayUrl);
            }
        }
        if (payOrderListener != null) {
            payOrderListener.onPayOrder(payResult);
        }
    }

    /** 微信订单 */
    @Override
    public void onPayQueried(PayResult payResult) {
        if (payResult.isSucceed()) {
            wechatUrl = payResult.getWeiXinErWeiMaCodeUrl();
            // WeChat counts as selected whenever Alipay is not checked.
            if (!alipayButton.isChecked()) {
                showQrCode(wechatUrl);
            }
        }
        if (payResultListener != null) {
            payResultListener.onPayResult(payResult);
        }
    }

    @Override
    public void onPayError(Throwable throwable) {
        // Errors are only shown as a toast of the throwable's message. The dialog stays open and
        // the QR image is unchanged.
        ToastUtils.show(context, throwable.getMessage());
    }

    @Override
    public void onQueryError(Throwable throwable) {
        ToastUtils.show(context, throwable.getMessage());
    }

    /**
     * The generic loading and error hooks of the view interface do nothing here. Only onPayError
     * and onQueryError show anything.
     */
    @Override
    public void showLoading(boolean loading) {
    }

    @Override
    public void showErrorWithCallback(Throwable throwable, String msg, BaseView callback) {
    }

    @Override
    public void showError(Throwable throwable, String msg) {
    }

    @Override
    public void showException(Throwable throwable) {
    }

    @Override
    public void hideLoading() {
    }
}
