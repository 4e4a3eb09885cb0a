/*
 * Handles sign-in in three ways: account and password, a third-party profile given as JSON, and a
 * QR code. showQrCode builds a QRCodeEntity from the device id, role and current time, keeps it in
 * qrCode and encodes its JSON as a bitmap off the main thread. registerQrCode, checkQrLogin,
 * checkQrScan and cancelQrLogin then send that entity's uuid to the server, and QrStatusSubscriber
 * calls checkQrLogin once registration succeeds. Each request runs on the io scheduler, is
 * delivered on the main thread and passes errors through an ErrorHandler built with the current
 * view.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.base.AppPaths;
import com.lanvovex.jiaxiaotong.tv.parent.data.error.ErrorHandler;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.QRCodeEntity;
import com.lanvovex.jiaxiaotong.tv.parent.service.KoclaLoginService;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.LoginView;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.SimplePresenter;
import com.lanvovex.jiaxiaotong.tv.parent.util.DateUtil;
import com.lanvovex.jiaxiaotong.tv.parent.util.DeviceIdUtil;
import com.lanvovex.jiaxiaotong.tv.parent.util.KeyboardUtil;
import com.lanvovex.jiaxiaotong.tv.parent.util.StringUtils2;
import android.os.Handler;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class QRLoginPresenter extends SimplePresenter {

    /**
     * Read by checkQrScan and cancelQrLogin but never written in this class; because it is
     * package-visible, code elsewhere in the package can assign it.
     */
    String qrToken;
    private QRCodeEntity qrCode;
    private StringUtils2 validator;
    private String propertyNameError;
    private String propertyPasswordError;
    /**
     * Strong reference to the view that the package's subscribers use directly, alongside the
     * inherited weak viewRef.
     */
    LoginView view;

    public QRLoginPresenter(LoginView view) {
        super(view);
        this.view = view;

        validator = new StringUtils2();

        // Both validation messages are read from resources once, in the constructor.
        propertyNameError =
                getContext().getResources().getString(R.string.validation_name_error);

        propertyPasswordError =
                getContext().getResources().getString(R.string.validation_pwd_error);

        // The no-argument Handler binds to the constructing thread's Looper, so the presenter must
        // be built on a thread that has one, such as the main thread.
        sessionHelper = new Handler();
    }

    /**
     * Expects the keys id, diSanFangLeiXing, screen_name, gender, userImg, jingDu and weiDu, and
     * JSONObject.get throws JSONException for any that is missing. unionId and accessToken are
     * sent only when present.
     */
    final void loginWithThirdParty(JSONObject object) throws JSONException {

        // The cast throws ClassCastException unless the value is a string.
        String diSanFangLeiXing = (String) object.get("diSanFangLeiXing");
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("yingSheId", object.get("id"));
        params.put("diSanFangLeiXing", diSanFangLeiXing);
        params.put("leiXing", AppPaths.role);
        params.put("niCheng", object.get("screen_name"));
        // Gender maps to 1 only for exactly "M"; any other value, including "m", becomes 0.
        params.put("xingBie", object.get("gender").equals("M") ? 1 : 0);
        params.put("touXiang", object.get("userImg"));
        params.put("jingDu", object.get("jingDu"));
        params.put("weiDu", object.get("weiDu"));

        if (object.has("unionId")) {
            params.put("unionId", object.get("unionId"));
        }
        if (object.has("accessToken")) {
            params.put("accessToken", object.get("accessToken"));
        }
        // The reply goes to ScanLoginResultSubscriber.
        dataManager.loginThirdParty(params)
                .onErrorResumeNext(new ErrorHandler(viewRef.get()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ScanLoginResultSubscriber(this));
    }

    /**
     * Needs qrCode from showQrCode first; before that, qrCode is null and this call throws
     * NullPointerException. The same holds for the other QR steps.
     */
    final void registerQrCode() {

        String uuid = qrCode.getUuid();
        int role = AppPaths.role;
        // The stored time string is parsed back with the same pattern that showQrCode used to
        // format it, so the server receives the creation time in milliseconds, accurate to the
        // second.
        long timeStamp =
                DateUtil.parseDateTimeToMillis(qrCode.getTime(),
                        "yyyy-MM-dd HH:mm:ss");

        dataManager
                .generateTvQrCode(uuid, role, timeStamp)
                .onErrorResumeNext(new ErrorHandler(viewRef.get()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new QrStatusSubscriber(this));

    }

    final void checkQrLogin() {
        // Skipped once the activity is finishing, so the follow-up from QrStatusSubscriber starts
        // no request for a closing screen. The context must be an Activity, or the cast fails.
        if (!((Activity) getContext()).isFinishing()) {
            String uuid = qrCode.getUuid();

            dataManager
                    .scanTvQrCode(uuid)
                    .onErrorResumeNext(new ErrorHandler(viewRef.get()))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new ScanResultSubscriber(this));
        }
    }

    /**
     * Sends the uuid with qrToken to loginTvByPhone and passes the reply to
     * QrLoginStatusSubscriber.
     */
    final void checkQrScan() {
        String uuid = qrCode.getUuid();
        dataManager
                .loginTvByPhone(uuid, qrToken)
                .onErrorResumeNext(new ErrorHandler(viewRef.get()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new QrLoginStatusSubscriber(this));
    }

    /**
     * Requests login info for the uuid and qrToken through getTvLoginInfo, and
     * ScanLoginInfoSubscriber handles the reply.
     */
    final void cancelQrLogin() {
        String uuid = qrCode.getUuid();
        dataManager
                .getTvLoginInfo(uuid, qrToken)
                .onErrorResumeNext(new ErrorHandler(viewRef.get()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ScanLoginInfoSubscriber(this));
    }

    private Handler sessionHelper;

    public void loginWithAccount(String account, String password,
                                 double latitude, double longitude) {

        // The account is checked before the password, so when both are empty only the name message
        // is shown. A failed check returns before loading is shown.
        if (this.validator.isEmpty(account)) {
            this.view.onLoginFailed(propertyNameError);
            return;
        }

        if (this.validator.isEmpty(password)) {
            this.view
                    .onLoginFailed(propertyPasswordError);
            return;
        }

        // The login service is started with the same credentials before the login request is sent.
        // LoginSubscriber hides loading again when it receives a result or an error.
        this.view.showLoading(true);

        ((Activity) getContext()).startService(new Intent(
                (Activity) getContext(), KoclaLoginService.class)
                .putExtra("account", account).putExtra("password",
                        password));

        dataManager
                .login(
                        account, password, latitude, longitude)
                .onErrorResumeNext(new ErrorHandler(viewRef.get()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new LoginSubscriber(this));
    }

    /**
     * Closes the form through onFinish and hides the keyboard, then builds a fresh entity, so each
     * call replaces qrCode with one carrying the current time.
     */
    public void showQrCode() {
        view.onFinish();

        // The bitmap size in pixels, taken from the login_qr_width dimension.
        int dimension =
                getContext().getResources().getDimensionPixelOffset(
                        R.dimen.login_qr_width);

        KeyboardUtil.hideKeyboard((Activity) getContext());

        qrCode = new QRCodeEntity();
        qrCode.setUuid(DeviceIdUtil.getDeviceUuid(getContext()));

        qrCode.setRole(AppPaths.role);
        // Uses the same pattern that registerQrCode later parses with, so the two must stay in
        // step.
        qrCode.setTime(DateUtil.formatDate(new Date(), "yyyy-MM-dd HH:mm:ss"));
        qrCode.setQrcode_login(true);
        qrCode.setExpire(false);

        // fastjson serializes the entity's properties, and this JSON string becomes the QR
        // payload.
        String content = JSON.toJSON(qrCode).toString();

        // Encoding runs on the io scheduler, and QrBitmapSubscriber receives the bitmap on the
        // main thread.
        Observable.create(new QrBitmapOnSubscribe(this, content, dimension))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new QrBitmapSubscriber(this));

    }

}
