/*
 * Account-and-password login screen: at start it fills the name and password fields either from
 * accounts saved in the system AccountManager or from the stored session. The login button sends
 * the typed values and the last location to QRLoginPresenter, which answers through the LoginView
 * callbacks. On success the user is written to the PrefsStore and, if remember is checked, saved
 * as an encrypted system account; the host then opens MainActivity or finishes with a result. The
 * host must implement QRPositionListener and also be a LoginActivity, since listener is cast to
 * both.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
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
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.BaseView;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.LoginView;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl.QRLoginPresenter;
import com.lanvovex.jiaxiaotong.tv.parent.util.AesCipherUtil;
import com.lanvovex.jiaxiaotong.tv.parent.util.SessionFieldFilter;
import com.lanvovex.jiaxiaotong.tv.parent.util.UserSessionHelper;
import com.umeng.analytics.MobclickAgent;

public class LoginAccountFragment extends BaseFragment implements LoginView {
    /**
     * Key under which newInstance stores the finish flag and onCreate reads it back.
     */
    private static final String ARG_FINISH = "arg_finish_immediately";
    private AccountManager accountManager;
    /**
     * Host activity, set in onAttach and set to null in onDetach; the callbacks cast it to Context
     * or LoginActivity without a null check, so they need the fragment attached.
     */
    private QRPositionListener listener;
    /**
     * Captured at submit time or prefilled at start; onLoginSuccess reads the name and password
     * from here rather than from the fields.
     */
    String loginName, loginPassword;
    private QRLoginPresenter presenter;
    /**
     * Set by setLocation and sent with each login; both stay 0.0 until setLocation is called.
     */
    private double latitude;
    private double longitude;
    /**
     * When true, a successful login finishes the host with a result instead of opening
     * MainActivity; it is false when no argument was given.
     */
    private boolean finishImmediately;

    @BindView(R.id.ed_login_name) EditText ed_login_name;
    @BindView(R.id.ed_login_pwd) EditText ed_login_pwd;
    @BindView(R.id.cb_remember_pass) CheckBox cb_remember_pass;

    PrefsStore userPrefs;

    public LoginAccountFragment() {
        // Required empty public constructor
    }

    /**
     * 验证完毕后保存账号到系统帐户管理器
     */
    private void saveAccount(String key, String pwd, String avatar, String name, String type) {
        // Any exception from encryption or the account manager is printed and swallowed, so
        // onLoginSuccess still reaches finishLogin even if nothing was saved.
        try {
            // The password is encrypted with KoclaApplication.seed; onActivityCreated decrypts
            // with the same seed, so both sides must share it.
            pwd = AesCipherUtil.encrypt(KoclaApplication.seed, pwd);
            boolean isAdd = false;
            String accountType = "com.lanvovex.marketresource.tv.parent";
            // Looks for an account of this type with the same name, so that a repeat login updates
            // that account instead of adding a second one.
            Account accounts[] = accountManager.getAccountsByType(accountType);
            for (Account a : accounts) {
                if (a.name.equals(name)) {
                    isAdd = true;
                    break;
                }
            }
            Account account = new Account(name, accountType);
            if (isAdd) {
                // For an existing account, both the account password and the "password" user data
                // get the encrypted value, and the avatar is refreshed.
                accountManager.setPassword(account, pwd);
                accountManager.setUserData(account, "password", pwd);
                accountManager.setUserData(account, "avatar", avatar);
            } else {
                Bundle data = new Bundle();
                data.putString("password", pwd);
                data.putString("avatar", avatar);
                // A new account is created with the encrypted password and the same two user-data
                // entries, then set to sync automatically with the contacts authority.
                accountManager.addAccountExplicitly(account, pwd, data);
                // Turn on automatic sync for this account
                ContentResolver.setSyncAutomatically(account, "com.android.contacts", true);
            }
            // The account name and type go to the host both as the account result and as the
            // RESULT_OK intent.
            Intent intent = new Intent();
            intent.putExtra(AccountManager.KEY_ACCOUNT_NAME, name);
            intent.putExtra(AccountManager.KEY_ACCOUNT_TYPE, accountType);
            ((LoginActivity)listener).setAccountResult(intent.getExtras());
            ((LoginActivity)listener).setResult(Activity.RESULT_OK, intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The flag is kept in the arguments so it is restored when the fragment is recreated; for
     * example, newInstance(true) makes a successful login return to the caller.
     */
    public static LoginAccountFragment newInstance(boolean finishImmediately) {
        LoginAccountFragment fragment = new LoginAccountFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_FINISH, finishImmediately);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reads both fields at click time. The presenter is created in onActivityCreated, so a click
     * before that step has no presenter to call.
     */
    private void submitLogin() {
        loginName = ed_login_name.getText().toString();
        loginPassword = ed_login_pwd.getText().toString();
        presenter.loginWithAccount(loginName, loginPassword, latitude, longitude);
    }

    /**
     * Shows a success toast, then either starts MainActivity or lets LoginActivity set its result;
     * the host activity is finished in both cases.
     */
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

    }

    @Override
    public void onLoginSuccess(LoginResult result) {
        // A result can arrive here without succeeding; in that case only the server message is
        // shown.
        if (result.isSucceed()) {
            //调用统计方法
            MobclickAgent.onProfileSignIn(UserSessionHelper.getSessionKey((Context) listener));
            // Expects at least one user in the result list; get(0) on an empty list throws.
            User user = result.getList().get(0);
            boolean isRememberMe = cb_remember_pass.isChecked();
            // The stored user name is the one typed in the field, not one taken from the result.
            userPrefs.setUserName(loginName);
            userPrefs.setUserId(result.getList().get(0).getUserId());
            userPrefs.setUserLogout(false);
            userPrefs.setRememberPwd(isRememberMe);
            // The whole result is serialised to JSON and kept as the user info.
            String response = JSON.toJSONString(result);
            userPrefs.setLoginType(LoginType.Normal);
            userPrefs.setUserInfo(response);

            //存储密码和加密串
            if (isRememberMe && result.isSucceed()) {
                // The password is kept only when remember is checked: a filtered copy goes into
                // the prefs, and an encrypted copy goes into a system account.
                userPrefs.setUserPwd(SessionFieldFilter.filter(loginPassword));
                saveAccount(user.getYongHuId(), ed_login_pwd.getText().toString(), user.getTouXiang(), loginName, "succees");
            }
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
    public void showError(Throwable e, String msg) {

    }

    @Override
    public void showErrorWithCallback(Throwable e, String msg, BaseView view) {

    }

    @Override
    public void showLoading(boolean cancellable) {
        ((LoginActivity)listener).showProgress(cancellable);
    }

    @Override
    public void showException(Throwable e) {

    }

    @Override
    public void onMessage(String msg) {

    }

    @Override
    public void onRequestStart() {
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // userPrefs is obtained here, after onAttach has set listener, because it needs the host
        // as context.
        presenter = new QRLoginPresenter(this);
        userPrefs = KoclaApplication.getInstance((Context) listener).getCacheStore();

        //获取上一次登录的用户信息
        if (UserSessionHelper.getRememberMe() == null) {
            // Get all accounts previously used
            Account accounts[] = accountManager.getAccountsByType("com.lanvovex.marketresource.tv.parent");
            // With no saved accounts, both fields stay empty.
            if (accounts.length == 0) {
                return;
            }
            // 显示账号，密码
            for (Account prev : accounts) {
                // Each saved account overwrites the fields in turn, so with several accounts the
                // last one returned is shown. A decrypt failure is printed and the loop moves on.
                try {
                    loginName = prev.name;
                    loginPassword = accountManager.getPassword(prev);
                    loginPassword = AesCipherUtil.decrypt(KoclaApplication.seed, loginPassword);
                    ed_login_name.setText(loginName);
                    ed_login_pwd.setText(loginPassword);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            //直接展示上一次登录的账号
            boolean isLogin = UserSessionHelper.hasStoredSession((Context) listener);
            // When a remember-me value exists, the fields come from the stored session instead,
            // with the token from getToken shown as the password; with no stored session they stay
            // empty.
            if (isLogin) {
                loginName = UserSessionHelper.getUserName((Context) listener);
                loginPassword = UserSessionHelper.getToken((Context) listener, true);
                ed_login_name.setText(loginName);
                ed_login_pwd.setText(loginPassword);
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Attaching to any activity that does not implement QRPositionListener throws a
        // RuntimeException.
        if (activity instanceof QRPositionListener) {
            listener = (QRPositionListener) activity;
        } else {
            throw new RuntimeException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Obtained here so it is ready before onActivityCreated and saveAccount use it.
        accountManager = AccountManager.get(getActivity());
        if (getArguments() != null && getArguments().containsKey(ARG_FINISH)) {
            finishImmediately = getArguments().getBoolean(ARG_FINISH);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login_name, container, false);
        // Binding fills the three view fields and connects the login and switch buttons to the
        // click handlers below.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment holds no detached activity; any callback that arrives after this
        // fails on the null host.
        listener = null;
    }

    @OnClick(R.id.btn_login)
    public void onLoginClick(View view) {
        submitLogin();
    }

    @OnClick(R.id.btn_switch)
    public void onSwitchClick(View view) {
        // Position 0 asks the host to switch login pages; the QR fragment sends 1.
        listener.onPositionSelected(0);
    }

}
