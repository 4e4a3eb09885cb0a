/*
 * Shows the signed-in user's personal page: available balance, current app version, current role,
 * and tiles for the timetable, switching role, checking for updates and logging out. onCreate
 * wires every tile to this activity as both click and focus listener, creates three presenters,
 * requests the balance and loads day statistics for the role resolved from the session. Role
 * switching goes through SwitchRoleFragmentDialog, and its two answers arrive in onPositiveClick
 * and onNegativeClick. Those methods save the new role in UserSessionHelper, relabel the role tile
 * and reload the statistics. The update check arrives in showCheckVersion, which offers an update
 * dialog or a confirmation.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.base.AppPaths;
import com.lanvovex.jiaxiaotong.tv.parent.base.BaseActivity;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.CheckVersionResult;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.LoginResult;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.YuEResult;
import com.lanvovex.jiaxiaotong.tv.parent.ui.dialog.ConfirmDialogBuilder;
import com.lanvovex.jiaxiaotong.tv.parent.ui.dialog.DialogChoiceCallback;
import com.lanvovex.jiaxiaotong.tv.parent.ui.dialog.SwitchRoleFragmentDialog;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.BaseView;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.CheckVersionView;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.YuEView;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl.StatsPresenter;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl.VersionCheckPresenter;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl.YuEPresenter;
import com.lanvovex.jiaxiaotong.tv.parent.util.AppInfoUtils;
import com.lanvovex.jiaxiaotong.tv.parent.util.NumberFormatUtil;
import com.lanvovex.jiaxiaotong.tv.parent.util.UserSessionHelper;
import com.lanvovex.jiaxiaotong.tv.parent.util.ViewScaleAnimator;

import java.text.SimpleDateFormat;
import java.util.Date;

public class PersonalPageActivity extends BaseActivity implements View.OnClickListener,
        View.OnFocusChangeListener, DialogChoiceCallback, YuEView,
        CheckVersionView {


    String userId;

    String userToken;

    int roleType;

    String schoolId;

    /**
     * Holds the current date as yyyy-MM-dd. It is computed once in onCreate and sent with every
     * day-statistics request.
     */
    String today;

    /**
     * Holds the download address from the latest version check. It is set only when an update is
     * needed.
     */
    String latestAppUrl;


    TextView timetableView;
    ProgressBar progressBar;

    private TextView balanceView;

    private TextView versionView;

    private TextView roleView;

    private YuEPresenter settingsPresenter;

    private StatsPresenter rolePresenter;

    private VersionCheckPresenter updatePresenter;

    /**
     * Set to true only in showCheckVersion, at the point where an update is found. It never
     * returns to false while the activity lives.
     */
    private boolean hasNewVersion = false;

    private boolean loading = false;


    private void clearLoginInfo() {
        UserSessionHelper.clearSession();
    }


    @Override
    public void showCheckVersion(CheckVersionResult version) {
        // Saves the address and the flag before the dialog is built, so they are already on the
        // activity when PersonalPageDialogClickListener, which is given this activity, runs.
        if (version.needUpdate()) {
            latestAppUrl = version.getZuiXinAppDiZhi();
            hasNewVersion = true;
            new ConfirmDialogBuilder(this)
                    .setTitle("版本更新")
                    .setMessage("检测到壹家教影课HD有新的版本\n              是否立即更新？")
                    .setPositiveListener(new PersonalPageDialogClickListener(this))
                    .build().show();
        } else {
            new ConfirmDialogBuilder(this)
                    .setMessage("已经是最新版本了")
                    .build().show();
        }
    }

    @Override
    public void showYuE(YuEResult response) {
        // Puts a yuan sign in front of the formatted available amount, so formatFloatString's
        // output is shown unchanged after "￥".
        String amount = "￥" + NumberFormatUtil.formatFloatString(response.getKeYongJinE());
        balanceView.setText(amount);
    }

    /**
     * Switches to the teacher role. The role is saved in the session before the local field and
     * the label change, so the next onClick on ll_role reads the new value back. The progress bar
     * is shown before the statistics request, and the role goes out as its decimal string.
     */
    @Override
    public void onPositiveClick() {
        // 切换成老师身份
        UserSessionHelper.setUserState(this, AppPaths.ROLE_TEACHER);
        roleType = AppPaths.ROLE_TEACHER;
        roleView.setText(getResources().getString(R.string.i_am_teacher));
        progressBar.setVisibility(View.VISIBLE);
        rolePresenter.fetchDayStats(new PersonalDayResultCallback2(this), userToken, today, schoolId, userId, roleType + "");
    }

    /**
     * Mirror of onPositiveClick for the parent role. It uses a different callback class,
     * PersonalPageCountCallback, for the statistics result.
     */
    @Override
    public void onNegativeClick() {
        // 切换成家长身份
        UserSessionHelper.setUserState(this, AppPaths.ROLE_PARENT);
        roleType = AppPaths.ROLE_PARENT;
        progressBar.setVisibility(View.VISIBLE);
        roleView.setText(getResources().getString(R.string.i_am_parent));
        rolePresenter.fetchDayStats(new PersonalPageCountCallback(this), userToken, today, schoolId, userId, roleType + "");
    }

    @Override
    public void onClick(View v) {
        // ll_balance also has this listener but matches no case, so clicking it does nothing here.
        switch (v.getId()) {

            case R.id.ll_timetable:
                startActivity(new Intent(this, TimetableActivity.class));
                break;
            case R.id.ll_role:
                // Rereads the role from the session rather than trusting the field, so the dialog
                // opens with the role that was last saved.
                roleType = UserSessionHelper.getUserType(this);
                SwitchRoleFragmentDialog.newInstance(roleType).showDialog(getFragmentManager());
                break;
            case R.id.ll_check_update:
                updatePresenter.checkCurrentVersion();
                break;
            case R.id.ll_logout:
                // The session is cleared before finish(), so any screen reached afterwards sees no
                // user.
                clearLoginInfo();
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_page);

        // Every tile gets this activity as its focus listener, so the scale animation in
        // onFocusChange applies to each of them.
        findViewById(R.id.ll_balance).setOnFocusChangeListener(this);

        findViewById(R.id.ll_timetable).setOnFocusChangeListener(this);
        findViewById(R.id.ll_role).setOnFocusChangeListener(this);
        findViewById(R.id.ll_check_update).setOnFocusChangeListener(this);
        findViewById(R.id.ll_logout).setOnFocusChangeListener(this);

        findViewById(R.id.ll_balance).setOnClickListener(this);
        findViewById(R.id.ll_timetable).setOnClickListener(this);
        findViewById(R.id.ll_role).setOnClickListener(this);
        findViewById(R.id.ll_check_update).setOnClickListener(this);
        findViewById(R.id.ll_logout).setOnClickListener(this);

        balanceView = (TextView) findViewById(R.id.tv_balance);
        timetableView = (TextView) findViewById(R.id.tv_timetable);
        versionView = (TextView) findViewById(R.id.tv_version);
        roleView = (TextView) findViewById(R.id.tv_role);
        progressBar = (ProgressBar) findViewById(R.id.progressbar);

        View newVersion = findViewById(R.id.newVersion);

        // When getAppVersion returns null, the version text keeps its layout default. Otherwise
        // the element at index 1 follows the "V" prefix.
        Object[] versionData = AppInfoUtils.getAppVersion();
        if (versionData != null) {
            String text = "当前版本号V" + versionData[1];
            versionView.setText(text);
        }


        // The new-version badge follows the boolean extra "arg_need_update" and defaults to
        // hidden. INVISIBLE keeps the badge's space in the layout.
        if (getIntent().getBooleanExtra("arg_need_update", false)) {
            newVersion.setVisibility(View.VISIBLE);
        } else {
            newVersion.setVisibility(View.INVISIBLE);
        }


        settingsPresenter = new YuEPresenter(this);
        rolePresenter = new StatsPresenter();
        updatePresenter = new VersionCheckPresenter(this);
        // The balance is requested right after the presenter is built. YuEPresenter receives this
        // activity, which implements YuEView.
        settingsPresenter.refreshBalance();

        // userToken holds the value returned by getUserId and is passed as the token argument of
        // fetchDayStats.
        userToken = UserSessionHelper.getUserId(this);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        today = simpleDateFormat.format(new Date());

        LoginResult.User user = UserSessionHelper.getCurrentUser(this);
        // The role starts from the saved session value. The user's getLeiXing overrides it unless
        // that value is above 2. For example, getLeiXing 1 gives role 1, while 3 falls back to the
        // session value. Without a user, the session value stands.
        roleType = UserSessionHelper.getUserType(this);
        if (user != null) {
            int lastRoleType = user.getLeiXing();
            roleType = lastRoleType;
            if (lastRoleType > 2) {
                roleType = UserSessionHelper.getUserType(this);
            }
        }
        // Any role other than ROLE_PARENT gets the teacher label.
        if (roleType == AppPaths.ROLE_PARENT) {
            roleView.setText(getResources().getString(R.string.i_am_parent));
        } else {
            roleView.setText(getResources().getString(R.string.i_am_teacher));
        }
        rolePresenter.fetchDayStats(new PersonalDayResultCallback(this), userToken, today, schoolId, userId, roleType + "");
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            // Grows the focused tile and shrinks it again when focus leaves, which marks the
            // remote-control selection.
            ViewScaleAnimator.scaleUpMedium(v);
        } else {
            ViewScaleAnimator.scaleDownMedium(v);
        }
    }

    /**
     * The BaseView loading and error callbacks below have empty bodies, so this screen does not
     * react to them.
     */
    @Override
    public void showLoading(boolean pullToRefresh) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(Throwable e) {

    }

    @Override
    public void showError(Throwable e, String message) {

    }

    @Override
    public void showErrorWithCallback(Throwable e, String message, BaseView callback) {

    }

    @Override
    public void showException(Throwable e) {

    }

    @Override
    public void showError4(Throwable e) {

    }
}
