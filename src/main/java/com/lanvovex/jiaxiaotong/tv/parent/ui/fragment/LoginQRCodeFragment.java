/*
 * QR-code login screen: once the activity exists, it asks QRLoginPresenter for a code, which
 * arrives through showCaptcha and is drawn into the image view. The presenter's onMessage and
 * onFinish callbacks show and hide the expiry notice. onLoginSuccess records the server's user in
 * the PrefsStore, then either finishes the host with a result or opens MainActivity. The host must
 * implement QRPageListener and also be a LoginActivity, since listener is cast to both.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.base.BaseFragment;
import com.lanvovex.jiaxiaotong.tv.parent.base.KoclaApplication;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.LoginResult;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.LoginResult.User;
import com.lanvovex.jiaxiaotong.tv.parent.data.store.PrefsStore;
import com.lanvovex.jiaxiaotong.tv.parent.enum_.LoginType;
import com.lanvovex.jiaxiaotong.tv.parent.ui.activity.LoginActivity;
import com.lanvovex.jiaxiaotong.tv.parent.ui.activity.MainActivity;
import com.lanvovex.jiaxiaotong.tv.parent.ui.activity.QRCodeDialogActivity;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.BaseView;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.LoginView;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl.QRLoginPresenter;
import com.lanvovex.jiaxiaotong.tv.parent.util.KeyboardUtil;
import com.lanvovex.jiaxiaotong.tv.parent.util.UserSessionHelper;
import com.umeng.analytics.MobclickAgent;

public class LoginQRCodeFragment extends BaseFragment implements LoginView {

    private static final String ARG_FINISH = "arg_finish_immediately";

    /**
     * Host activity, set in onAttach and set to null in onDetach; only showLoading checks it for
     * null before use.
     */
    private QRPageListener listener;
    private QRLoginPresenter presenter;

    @BindView(R.id.iv_qrcode) ImageView iv_qrcode;
    @BindView(R.id.tv_qrcode_expired) TextView tv_qrcode_expired;
    PrefsStore userPrefs;
    private double latitude;
    private double longitude;
    /**
     * Read from the arguments in onCreate; it is false when no argument was given.
     */
    private boolean finishImmediately;

    public LoginQRCodeFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     * @param finishImmediately if true, MainActivity is not started after login success
     * @return A new instance of fragment LoginQRCodeFragment.
     */
    public static LoginQRCodeFragment newInstance(boolean finishImmediately) {
        LoginQRCodeFragment fragment = new LoginQRCodeFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_FINISH, finishImmediately);
        fragment.setArguments(args);
        return fragment;
    }

    private void refreshQRCode() {
        // A code is requested only when none is shown yet, so calling this again does not replace
        // a code already on screen.
        if (iv_qrcode.getDrawable() == null) {
            presenter.showQrCode();
        }
        // The keyboard is hidden whether or not a new code was requested.
        KeyboardUtil.hideKeyboard((Activity)listener);
    }

    private void finishLogin() {
        Toast.makeText((Context) listener, "登录成功", Toast.LENGTH_LONG).show();
        if (!finishImmediately) {
            startActivity(new Intent((Context) listener, MainActivity.class));
        } else {
            ((LoginActivity)listener).finishWithResult();
        }
        ((Activity) listener).finish();
    }

    public void setLocation(double latitude, double longtitude) {
        this.latitude = latitude;
        this.longitude = longtitude;
    }

    @Override
    public void showCaptcha(Bitmap bitmap) {
        // The presenter delivers the QR image through this callback.
        iv_qrcode.setImageBitmap(bitmap);
    }

    @Override
    public void onLoginSuccess(LoginResult result) {
        // A result that did not succeed only shows the server message.
        if (result.isSucceed()) {
            //调用统计方法
            MobclickAgent.onProfileSignIn(UserSessionHelper.getSessionKey((Context) listener));
            // Expects at least one user in the list. Unlike account login, the name and id come
            // from that user, remember is always set to true, and no password is stored.
            User user = result.getList().get(0);
            userPrefs.setUserName(user.getUserName());
            userPrefs.setUserId(user.getUserId());
            userPrefs.setUserLogout(false);
            userPrefs.setRememberPwd(true);
            String response = JSON.toJSONString(result);
            userPrefs.setLoginType(LoginType.Normal);
            userPrefs.setUserInfo(response);
            finishLogin();
        } else {
            Toast.makeText((Context) listener, result.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onLoginFailed(String message) {
        Toast.makeText((Context) listener, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onError(Throwable e) {
        Toast.makeText((Context) listener, "登录失败", Toast.LENGTH_LONG).show();
    }

    @Override
    public void showLoading(boolean cancellable) {
        // Skips the progress call when the fragment is detached.
        if (listener != null) {
            ((LoginActivity)listener).showProgress(cancellable);
        }
    }

    @Override
    public void showError(Throwable e, String msg) {

    }

    @Override
    public void showErrorWithCallback(Throwable e, String msg, BaseView view) {

    }


    @Override
    public void showException(Throwable e) {

    }

    @Override
    public void onMessage(String msg) {
        // Any message marks the code as expired; the text of msg is never shown.
        tv_qrcode_expired.setText("二维码已失效");
        tv_qrcode_expired.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRequestStart() {

    }

    @Override
    public void onFinish() {
        // Hides the expiry notice again when a request finishes.
        tv_qrcode_expired.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        presenter = new QRLoginPresenter(this);
        userPrefs = KoclaApplication.getInstance((Context) listener).getCacheStore();
        // Runs after presenter and userPrefs exist, because refreshQRCode calls the presenter.
        refreshQRCode();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Attaching to any activity that does not implement QRPageListener throws a
        // RuntimeException.
        if (activity instanceof QRPageListener) {
            listener = (QRPageListener) activity;
        } else {
            throw new RuntimeException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null && getArguments().containsKey(ARG_FINISH)) {
            finishImmediately = getArguments().getBoolean(ARG_FINISH);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login_qrcode, container, false);
        // Binding happens here, before onActivityCreated, because refreshQRCode reads iv_qrcode.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @OnClick(R.id.btn_switch)
    public void onSwitchClick(View view) {
        // Position 1 asks the host to switch pages; the account fragment sends 0.
        listener.onPositionSelected(1);

    }

    @OnClick(R.id.btn_qrcode_download_2)
    public void onQRDownLoadClick(View view) {
        // Opens QRCodeDialogActivity with the host as context; this needs the fragment attached.
        startActivity(new Intent((Context) listener, QRCodeDialogActivity.class));
    }
}
