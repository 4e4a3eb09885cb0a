/*
 * Base for a login screen launched for an account authenticator. onCreate reads the
 * AccountAuthenticatorResponse from the launching intent and tells it the request is continuing.
 * finish then delivers the Bundle stored by setAccountResult, or a cancel error when none was
 * stored. A subclass must call setAccountResult before finish for the login to count as a success.
 */
package com.lanvovex.jiaxiaotong.tv.parent.account.authenticator;

import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.os.Bundle;
import android.widget.EditText;

import com.lanvovex.jiaxiaotong.tv.parent.base.BaseActivity;

/**
 * 界面关闭时把登录设置的账号结果交给 intent 中的 AccountAuthenticatorResponse
 */
public abstract class AuthenticatorActivity extends BaseActivity {
    private AccountAuthenticatorResponse authenticatorResponse;
    private Bundle accountResult;

    public final void setAccountResult(Bundle result) {
        accountResult = result;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        authenticatorResponse = getIntent().getParcelableExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE);
        if (authenticatorResponse != null) {
            authenticatorResponse.onRequestContinued();
        }
    }

    @Override
    public void finish() {
        if (authenticatorResponse != null) {
            if (accountResult != null) {
                authenticatorResponse.onResult(accountResult);
            } else {
                authenticatorResponse.onError(AccountManager.ERROR_CODE_CANCELED, "canceled");
            }
            // Cleared so that a second call to finish cannot answer the same response again.
            authenticatorResponse = null;
        }
        super.finish();
    }

    protected abstract void initComponents();

    protected abstract EditText getPasswordEditText();
}
