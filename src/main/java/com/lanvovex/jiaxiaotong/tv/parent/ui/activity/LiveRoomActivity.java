/*
 * Runs a live classroom screen: it reads channel, key and teacher details from the launching
 * Intent, configures the RTC engine through worker(), logs into a signaling client, and joins the
 * media channel only after the last-mile network test reports back in onLastmileQuality. Text
 * payloads are parsed as JSON StringMessage objects and routed by msgid to handlers that switch
 * the teacher between tiled and full-screen layout, mute the local microphone, remove or kick
 * users, and open or stop media in separate player activities. The call button keeps its state in
 * its view tag: null when idle, 1 while a request waits, and 2 once startLive has opened the local
 * stream. Engine and signaling callbacks hand their view changes to runOnUiThread runnables.
 * Resources registered in onCreate are released in onDestroy, and initUiAndEvent's engine and
 * signaling setup is undone in deInitUiAndEvent.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import logging.core.AppLogger;

import com.alibaba.fastjson.JSON;
import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.base.BaseEngineEventHandlerActivity1_7;
import com.lanvovex.jiaxiaotong.tv.parent.data.model2.CodedMessage;
import com.lanvovex.jiaxiaotong.tv.parent.data.model2.CodedResult;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.LivingResult;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.LoginResult;
import com.lanvovex.jiaxiaotong.tv.parent.openlive.model.AGEventHandler;
import com.lanvovex.jiaxiaotong.tv.parent.openlive.model.AgoraMessage;
import com.lanvovex.jiaxiaotong.tv.parent.openlive.model.ConstantApp;
import com.lanvovex.jiaxiaotong.tv.parent.openlive.model.StringMessage;
import com.lanvovex.jiaxiaotong.tv.parent.openlive.propeller.headset.IHeadsetPlugListener;
import com.lanvovex.jiaxiaotong.tv.parent.openlive.propeller.ui.LivingLinearLayout;
import com.lanvovex.jiaxiaotong.tv.parent.openlive.propeller.ui.MuteControl;
import com.lanvovex.jiaxiaotong.tv.parent.ui.activity.ijplayer.LivingIjPlayer;
import com.lanvovex.jiaxiaotong.tv.parent.util.CameraUtil;
import com.lanvovex.jiaxiaotong.tv.parent.util.ElapsedTimeHandler;
import com.lanvovex.jiaxiaotong.tv.parent.util.FileOpener;
import com.lanvovex.jiaxiaotong.tv.parent.util.ViewScaleAnimator;
import com.lanvovex.jiaxiaotong.tv.parent.util.SignalLogger;
import com.lanvovex.jiaxiaotong.tv.parent.util.ToastUtils;
import com.lanvovex.jiaxiaotong.tv.parent.util.UserSessionHelper;

import io.agora.AgoraAPIOnlySignal;
import io.agora.rtc.Constants;
import io.agora.rtc.IRtcEngineEventHandler.RemoteVideoStats;
import io.agora.rtc.IRtcEngineEventHandler.RtcStats;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoCanvas;

import java.lang.ref.SoftReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveRoomActivity extends BaseEngineEventHandlerActivity1_7 implements View.OnFocusChangeListener, AGEventHandler, IHeadsetPlugListener {

    private static final String TAG = LiveRoomActivity.class.getName();

    /**
     * Compared with strings posted on the EventBus; posting exactly this value makes the
     * subscriber below finish the activity.
     */
    private static final String ACTION_TEACHER_EXIT_WHEN_PLAYING = "AgoraAudioPlayActivityCloseWhenTeacherExit";
    /**
     * Intent extra keys read by initUiAndEvent and setupPreviewMode; the sender must use the same
     * strings or the values fall back to null, 0 or false.
     */
    private static final String EXTRA_CHANNEL_TEACHER_NAME = "EXTRA_CHANNEL_TEACHER_NAME";
    private static final String EXTRA_CHANNEL_TEACHER_ID = "EXTRA_CHANNEL_TEACHER_ID";
    private static final String EXTRA_CHANNEL_LIVE_INFO = "EXTRA_CHANNEL_LIVE_INFO";
    private static final String EXTRA_IS_PRIVIEW_MODEL = "EXTRA_IS_PRIVIEW_MODEL";

    /**
     * Upper bound for callingCount; onCallClick refuses a new request with a toast once the count
     * reaches 5, and handleUserRemoved lowers it again.
     */
    public static final int CALLING_MAX = 5;


    /**
     * Captured once in initUiAndEvent; restoreLayout and enlargeTeacher size the teacher view from
     * these values.
     */
    private int screenWidth;
    private int screenHeight;

    String channelName;
    String appId;

    /**
     * Set by onHideClick and reapplied by both layout switches, so moving the teacher view keeps
     * the student tiles hidden or shown as the user left them.
     */
    private boolean hidden;
    /**
     * Set by applyPlaybackState from the message state, where 1 means playing; onResume passes it
     * to updateCallButton to restore the video button.
     */
    private boolean isPlaying;
    /**
     * The media message whose player is open; applyPlaybackState compares locations with it so a
     * repeated play message for the same file does not launch the player a second time.
     */
    private StringMessage currentMessage;
    boolean audioMode;

    LivingLinearLayout stuViewContainer;
    private LinearLayout teacherContainer;
    FrameLayout teacherFrame;

    private RelativeLayout teacherItemView;

    private RelativeLayout topBar;
    Button videoButton;
    Button callButton;
    private Button hideButton;

    TextView statusText;
    TextView callText;
    private TextView titleText;
    private TextView teacherNameText;

    private RelativeLayout buyClassLayout;
    private Button buyClassButton;

    TextView stuCountText;

    private ImageView upBytesIcon;  //上行记数
    private ImageView downBytesIcon;    //下行

    private CountDownTimer buyCountdown;
    com.lanvovex.jiaxiaotong.tv.parent.ui.dialog.ConfirmDialog dialog;

    MuteControl teacherMute;

    /**
     * Filled by updateOfflineCount or updateUserCount; a value above 6 shows the maximum-users
     * notice instead of the viewer count.
     */
    int offlineCount;
    boolean leftChannel;
    boolean fullScreen;
    boolean paused;
    boolean pendingFlag;

    AgoraAPIOnlySignal signalClient;
    boolean cameraErrorShown;
    /**
     * Renderer views keyed by uid; soft references let the garbage collector reclaim a view under
     * memory pressure, so a lookup can yield null. Entries leave in handleUserRemoved and
     * deInitUiAndEvent.
     */
    final HashMap<Integer, SoftReference<SurfaceView>> surfaceViews = new HashMap<>();
    private volatile boolean videoMuted = false;
    private volatile boolean audioMuted = false;
    private volatile boolean remoteSubscribed = false;

    private volatile boolean leaving = false;

    /**
     * Baselines subtracted in the throughput log of handleNativeEvent type 14.
     */
    private int prevTxBytes = 0;
    private int prevRxBytes = 0;
    private int prevDuration = 0;

    /**
     * Passed to buildToken as the appCertificate argument during initSignal.
     */
    public String channelToken = "";

    /**
     * Local user id from EXTRA_CHANNEL_UID, default 0; it serves as the local video canvas id, the
     * signaling account and the value isSelf compares against.
     */
    int uid = 0;

    /**
     * 1 while the local stream is live (startLive) and 2 otherwise (stopLive); it starts at 2, so
     * isLiveMode is false until startLive runs.
     */
    private int streamMode = 2;

    /**
     * Channel messages keyed by the id they were sent with, kept so resendMessage can send one
     * again under the same id until removeSentMessage drops it.
     */
    private HashMap<String, String> sentMessages = new HashMap<>();

    /**
     * Number of open requests; checked against CALLING_MAX and decremented when a user removal
     * message arrives.
     */
    int callingCount;
    /**
     * Shows elapsed time in statusText; refreshStatus starts it when the stream goes live and
     * onDestroy stops it.
     */
    ElapsedTimeHandler statusHelper;

    /**
     * Countdown started by onCallClick for a pending request: 25 seconds in 500 ms ticks.
     */
    CountDownTimer callCountdown;
    private long lastNetworkTime;
    /**
     * Indexed by quality minus one in updateNetworkBars: quality 1 shows icon_sign_5 and quality 6
     * shows icon_sign_0.
     */
    int[] signIcons = {R.drawable.icon_sign_5, R.drawable.icon_sign_4, R.drawable.icon_sign_3,
            R.drawable.icon_sign_2, R.drawable.icon_sign_1, R.drawable.icon_sign_0};

    String channelUuid = null;
    String lanvovexId = null;

    private int networkBadCount = 0;    //网络状态很差持续计数
    boolean networkWarnShown = false;   //网络差的提示已显示过
    int teacherId;  //老师ID
    /**
     * Carries refreshRunnable, first posted 2 seconds after onCreate; onDestroy removes every
     * pending callback and message from it.
     */
    Handler handler = new NetQualityHandler(this);

    Runnable refreshRunnable = new QualityTickRunnable(this);

    /**
     * Latest quality pair from onNetworkQuality, starting at 1 so updateNetworkBars has a valid
     * index before the first report.
     */
    int txQuality = 1;
    int rxQuality = 1;

    LivingResult.JiaZhangKeBiaoListBean liveInfo;   //在线订购课程信息

    private void refreshStatus() {
        statusHelper.start();
    }


    private boolean isPlaying() {
        return isPlaying;
    }


    /**
     * Sets up window, layout and registrations; the EventBus subscriber, buy receiver and handler
     * post here are each undone in onDestroy.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_live_room2);
        EventBus.getDefault().register(this);
        // buyReceiver is initialized at its declaration, which runs before onCreate, so it is
        // non-null when registered here.
        IntentFilter filter = new IntentFilter("broadcast_buy_class_succeed");
        registerReceiver(buyReceiver, filter);
        handler.postDelayed(refreshRunnable, 2000L);
    }

    /**
     * Reads the Intent, configures the engine, binds views, then starts local preview, the
     * last-mile test and signaling; the engine handler added here is removed in deInitUiAndEvent.
     */
    @Override
    protected void initUiAndEvent() {
        screenWidth = ToastUtils.getScreenSize(this).x;
        screenHeight = ToastUtils.getScreenSize(this).y;

        event().addEventHandler(this);

        Intent intent = getIntent();
        channelName = intent.getStringExtra("ecHANEL");
        appId = intent.getStringExtra("EXTRA_VENDOR_KEY");

        // Encryption key and mode are handed to configEngine2 together with the stored video
        // profile.
        String encryptionKey = getIntent().getStringExtra("xdL_encr_key_");
        String encryptionMode = getIntent().getStringExtra("tOK_edsx_Mode");
        uid = getIntent().getIntExtra("EXTRA_CHANNEL_UID", 0);
        channelUuid = getIntent().getStringExtra("EXTRA_CHANNEL_erpDaKeBiaoKeCiUuid");
        lanvovexId = getIntent().getStringExtra("EXTRA_CHANNEL_lanvovexId");
        String teacherNote = getIntent().getStringExtra("EXTRA_CHANNEL_TITLE");
        String nickname = getIntent().getStringExtra(EXTRA_CHANNEL_TEACHER_NAME);
        teacherId = getIntent().getIntExtra(EXTRA_CHANNEL_TEACHER_ID,0);
        // liveInfo stays null without this extra, which turns off setupPreviewMode and makes
        // onBuyClick do nothing.
        if ( getIntent().hasExtra(EXTRA_CHANNEL_LIVE_INFO)) {
            liveInfo = (LivingResult.JiaZhangKeBiaoListBean) getIntent().getSerializableExtra(EXTRA_CHANNEL_LIVE_INFO);
        }

        configEngine2(encryptionKey, encryptionMode);

        stuViewContainer = (LivingLinearLayout) findViewById(R.id.ll_stus_view_container);
        teacherContainer = (LinearLayout) findViewById(R.id.ll_teacher_container);

        teacherItemView = (RelativeLayout) findViewById(R.id.rl_teacher_itemview);

        ((Button) findViewById(R.id.testButton)).setOnClickListener(new TestButtonListener(this));

        teacherFrame = (FrameLayout) findViewById(R.id.fl_teacher);
        topBar = (RelativeLayout) findViewById(R.id.rl_topbar);
        videoButton = (Button) findViewById(R.id.btn_video);
        callButton = (Button) findViewById(R.id.btn_call);
        hideButton = (Button) findViewById(R.id.btn_hide);

        statusText = (TextView) findViewById(R.id.tv_status);
        callText = (TextView) findViewById(R.id.tv_call);
        titleText = (TextView) findViewById(R.id.title);
        teacherNameText = (TextView) findViewById(R.id.teacher);
        stuCountText = (TextView) findViewById(R.id.stuCount);
        teacherMute = (MuteControl) findViewById(R.id.rl_teacher_muted);
        upBytesIcon = (ImageView) findViewById(R.id.tv_up_byteCounts);
        downBytesIcon = (ImageView) findViewById(R.id.tv_down_byteCounts);

        buyClassLayout = (RelativeLayout) findViewById(R.id.rl_buy_class);
        buyClassButton = (Button) findViewById(R.id.btn_buy_class);

        videoButton.setOnFocusChangeListener(this);
        callButton.setOnFocusChangeListener(this);
        callButton.setEnabled(false);   //开机默认不可用
        hideButton.setOnFocusChangeListener(this);

        statusHelper = new ElapsedTimeHandler(statusText);

        titleText.setText(teacherNote);
        teacherNameText.setText("老师:" + nickname);

        // Only live mode creates and previews a local renderer; both branches mute local video and
        // audio, so nothing is sent until startLive unmutes them.
        if (isLiveMode()) {
            //直播
            SurfaceView surface = RtcEngine.CreateRendererView(getApplicationContext());

            rtcEngine().setupLocalVideo(new VideoCanvas(surface, VideoCanvas.RENDER_MODE_HIDDEN, uid));
            surface.setZOrderOnTop(false);
            surface.setZOrderMediaOverlay(false);

            // The local view is stored under the local uid alongside remote views.
            surfaceViews.put(uid, new SoftReference<>(surface));
            worker().preview(true, surface, uid);

            rtcEngine().muteLocalVideoStream(true); //默认关掉摄像头
            rtcEngine().muteLocalAudioStream(true);
        } else {
            rtcEngine().muteLocalVideoStream(true); //默认关掉摄像头
            rtcEngine().muteLocalAudioStream(true);
        }

        // The channel is joined from onLastmileQuality, which also turns this test off, so the
        // join waits for the test result.
        worker().getRtcEngine().enableLastmileTest();

        // initSignal needs appId and uid read above, and setupPreviewMode needs callButton and
        // buyClassLayout bound above.
        initSignal();
        setupPreviewMode();

        getWindow().setFormat(PixelFormat.TRANSLUCENT);

        // cameraErrorShown is shared with the camera errors in handleNativeEvent, so those later
        // errors do not stack a second camera dialog on this one.
        if (!hasCamera() && !cameraErrorShown) {
            new com.lanvovex.jiaxiaotong.tv.parent.ui.dialog.ConfirmDialogBuilder(this).setMessage("未检测到摄像头").setOnDismissListener(new ClearBusyOnDismissListener(this))
                    .hideNegativeButton().build().show();
            cameraErrorShown = true;
        }
    }

    /**
     * True when either a back or a front camera is reported.
     */
    public static boolean hasCamera() {
        return CameraUtil.hasBackCamera() || CameraUtil.hasFrontCamera();
    }

    /**
     * With tag null the click sends a request, sets tag 1 and starts the 25 second countdown with
     * 500 ms ticks; with tag 2 it ends the live stream and sends the hand-up reply; with tag 1
     * nothing happens.
     */
    public void onCallClick(View view) {
        AppLogger.trace("mCurrentCallingCount=" + callingCount);
        // The limit is checked before the tag, so at the limit even ending a live stream is
        // refused.
        if (callingCount >= CALLING_MAX) {
            Toast.makeText(this, "提问人数已达上限!", Toast.LENGTH_SHORT).show();
            return;
        }
        if (view.getTag() == null) {
            String waiting = getResources().getString(R.string.call_waiting);
            statusText.setText(waiting);
            view.setTag(1);
            statusText.setVisibility(View.VISIBLE);
            view.setBackgroundResource(R.drawable.icon_handup);
            sendAskMessage();
            callCountdown = new AskCountDownTimer(this, 25000L, 500L, waiting);
            callCountdown.start();

        } else {
            if ((Integer) view.getTag() == 2) {
                //结束请求
                toggleLive(false);
                sendHandUp();
            }
        }
    }

    /**
     * Leaves the signaling channel, logs out, and clears the callback so later signaling events no
     * longer reach this activity.
     */
    void cleanupSignal() {
        signalClient.channelLeave(channelName);
        // 注销login2
        signalClient.logout();
        leftChannel = true;
        // 清空回调
        signalClient.callbackSet(null);
    }

    final void joinSignalChannel() {
        signalClient.channelJoin(channelName);
    }

    private boolean isLiveMode() {
        return streamMode == 1;
    }

    /**
     * Returns the teacher view to the first slot of the student container and retiles the
     * students.
     */
    final void restoreLayout() {
        fullScreen = false;
        // 1. 恢复原来的宽高
        ViewGroup.LayoutParams params = stuViewContainer.getLayoutParams();
        // Width and height are set on the container's params, which takes effect with the
        // requestLayout below.
        params.width = screenWidth;
        params.height = screenHeight;

        // 2. 把老师画面放回学生容器
        ((ViewGroup) teacherItemView.getParent()).removeView(teacherItemView);
        // The view is detached from its old parent first because Android throws when a view that
        // already has a parent is added again. At index 0 it is one fifth of the screen wide, e.g.
        // 1920 / 5 = 384 pixels.
        stuViewContainer.addView(teacherItemView, 0, new ViewGroup.LayoutParams(screenWidth / 5, screenHeight));

        stuViewContainer.requestTileChildLayoutParams();
        stuViewContainer.hide(hidden);
        stuViewContainer.invalidate();
        stuViewContainer.requestLayout();
        runOnUiThread(new FitRenderRunnable(this));
    }

    /**
     * Moves the teacher view into teacherContainer at full screen size and switches the student
     * tiles to their normal layout.
     */
    final void enlargeTeacher() {    //全屏
        fullScreen = true;
        // 把老师画面移入老师容器
        ((ViewGroup) teacherItemView.getParent()).removeView(teacherItemView);
        stuViewContainer.removeView(teacherItemView);
        // The earlier removal lets this add succeed without an already-has-parent exception.
        teacherContainer.addView(teacherItemView, new ViewGroup.LayoutParams(screenWidth, screenHeight));

        stuViewContainer.requestNormalChildLayoutParams();
        stuViewContainer.hide(hidden);

        runOnUiThread(new HiddenRenderRunnable(this));
    }

    /**
     * Returns the saved video profile index, default 5; a saved value beyond the last
     * VIDEO_PROFILES index is replaced by 5 in preferences and 5 is returned, while a value inside
     * the range is returned as saved.
     */
    private int loadProfileIndex() {
        int index = 5;
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
        int saved = pref.getInt("pref_profile_index", 5);
        if (saved > ConstantApp.VIDEO_PROFILES.length - 1) {
            // save the new value

            SharedPreferences.Editor editor = pref.edit();

            editor.putInt("pref_profile_index", 5);

            editor.apply();
        } else {
            index = saved;
        }

        return index;
    }

    /**
     * Picks the video profile by the stored index and passes it with the encryption settings to
     * the worker.
     */
    private void configEngine2(String encryptionKey, String encryptionMode) {
        int vProfile = ConstantApp.VIDEO_PROFILES[loadProfileIndex()];

        worker().configEngine(vProfile, encryptionKey, encryptionMode);
    }

    /**
     * Leaves the media channel named in config() and stops the local preview.
     */
    final void leaveAndPreview() {
        worker().leaveChannel(config().mChannel);
        worker().preview(false, null, uid);
    }

    private void finishActivity() {
        finish();
    }


    /**
     * Counts exited ids that are not the teacher; for exitedList {"12","34","0"} with teacherId 34
     * the count is 2, since "0" also fails isValidUid. A non-numeric id makes Integer.parseInt
     * throw.
     */
    void updateOfflineCount(String[] exitedList, int[] onlineList) {
        offlineCount = 0;
        for (String anExitedList : exitedList) {
            int uid = Integer.parseInt(anExitedList);
            if (!isValidUid(uid)) {
                offlineCount++;
            }
        }

        if (offlineCount > 6) {
            runOnUiThread(new MaxUsersDialogRunnable(this));
        } else {
            runOnUiThread(new ViewerCountRunnable(this));
        }
    }

    /**
     * Shows the quality icons and counts reports where txQuality equals QUALITY_DOWN; every 10th
     * such report resets the count, and the warning dialog appears only while networkWarnShown is
     * false.
     */
    final void updateNetworkBars() {
        try {
            // A quality outside 1 to 6 gives an index outside signIcons; the catch below swallows
            // it, so e.g. txQuality 0 leaves both icons unchanged.
            int txIndex = txQuality - 1;
            int rxIndex = rxQuality - 1;
            upBytesIcon.setBackgroundResource(signIcons[txIndex]);
            downBytesIcon.setBackgroundResource(signIcons[rxIndex]);
            if (txQuality == Constants.QUALITY_DOWN) {   //1-5 excellent到very bad,6 down
                networkBadCount++;
                if (networkBadCount == 10) {
                    if (!networkWarnShown) {

                        dialog = new com.lanvovex.jiaxiaotong.tv.parent.ui.dialog.ConfirmDialogBuilder(this).setMessage("您的网络不稳定，严重影响到您和学生的直播体验，建议您改善网络环境再继续。").hideNegativeButton()
                                .setOnDismissListener(new ShowingFlagResetListener(this)).dismissAfter(5000L).build();
                        dialog.show();
                        networkWarnShown = true;
                    }
                    networkBadCount = 0;
                }
            }
        } catch (ArrayIndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

    //设置信令
    private void initSignal() {
        // The first callback is replaced two lines later by AgoraSignalCallback, which carries the
        // account and token used in this login.
        signalClient = AgoraAPIOnlySignal.getInstance(this, appId);
        signalClient.callbackSet(new ReconnectLogCallback(this));

        String account2 = String.valueOf(uid);
        AppLogger.log("Login : mChannelName=" + channelName + ", account=" + account2 + ",mLiveAppId=" + appId);
        long ts = (new Date().getTime() / 1000) + 3600L;
        // Expiry for the token: current Unix seconds plus 3600, i.e. one hour ahead.
        long ts2 = (System.currentTimeMillis() / 1000) + 3600L;

        String token = buildToken(appId, channelToken, account2, ts2);
        signalClient.callbackSet(new AgoraSignalCallback(this, account2, token));
        // The account is the local uid as a string, so isSelf comparisons on incoming ids use the
        // same value.
        signalClient.login2(appId, account2, token, 0, "", 30, 10);
    }


    /**
     * Signaling is cleaned up before the media channel is left, then the engine handler is
     * detached so no further callbacks arrive, and the renderer map is emptied.
     */
    @Override
    protected void deInitUiAndEvent() {
        cleanupSignal();

        leaveAndPreview();

        event().removeEventHandler(this);

        surfaceViews.clear();
    }

    /**
     * Each release is null-checked and the field cleared, so a partially set up activity can still
     * be torn down.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (statusHelper != null) {
            statusHelper.stop();
            statusHelper = null;
        }

        if (buyCountdown != null) {
            buyCountdown.cancel();
            buyCountdown = null;
        }

        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }

        EventBus.getDefault().unregister(this);
        unregisterReceiver(buyReceiver);
        buyReceiver = null;

        // A null token removes every pending callback and message on this handler, including
        // refreshRunnable.
        handler.removeCallbacksAndMessages(null);

    }

    /**
     * Listens for "broadcast_buy_class_succeed", registered in onCreate and unregistered in
     * onDestroy.
     */
    private BroadcastReceiver buyReceiver = new BuySucceedFinishReceiver(this);


    /**
     * Applies only when EXTRA_IS_PRIVIEW_MODEL is true and liveInfo exists; otherwise the layout
     * stays as inflated.
     */
    private void setupPreviewMode() {
        if (getIntent().getBooleanExtra(EXTRA_IS_PRIVIEW_MODEL, false) && liveInfo != null ) {    //预览模式
            // When getKeChengShouJia() returns 0 the call button shows; any other value hides it
            // and shows the buy layout with a trial timer.
            boolean flag_allowCall = liveInfo.getKeChengShouJia() == 0L;    //0则可以连麦
            if (flag_allowCall) {
                callButton.setVisibility(View.VISIBLE);
                buyClassLayout.setVisibility(View.GONE);
            } else {    //购买
                callButton.setVisibility(View.GONE);
                buyClassLayout.setVisibility(View.VISIBLE);
                buyClassButton.setOnClickListener(new BuyNoticeClickListener(this));

                //试听计时器
                buyCountdown = new BuyNoticeCountDownTimer(this,300 * 1000, 1000L);
                // The trial lasts 300 * 1000 = 300000 ms, five minutes, ticking once a second.
                buyCountdown.start();
            }
        }
    }

    /**
     * Sends a play request only while a media message is current; clearing it first means the next
     * play message for the same location reopens the player.
     */
    public void onVideoClick(View view) {
        if (currentMessage != null) {
            currentMessage = null;
            sendAskPlay();
        }
    }

    public void onMuteAudio(View view) {
        RtcEngine rtcEngine = worker().getRtcEngine();
        audioMuted = !audioMuted;
        rtcEngine.muteLocalAudioStream(audioMuted);
        // The icon alternates through a tag stored under the view's own id, absent counted as 0,
        // flipped after each click.
        int tag = view.getTag(view.getId()) == null ? 0 : (Integer) view.getTag(view.getId());

        view.setBackgroundResource(tag == 0 ? R.drawable.icon_audio : R.drawable.icon_muted);

        view.setTag(view.getId(), tag == 0 ? 1 : 0);
        stuViewContainer.muteAudio(uid, audioMuted);

    }

    /**
     * Toggles the top bar and makes the student tiles follow it; the label text and icon alternate
     * through a tag stored under the view's id.
     */
    public void onHideClick(View view) {
        topBar.setVisibility(topBar.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
        boolean flag = topBar.getVisibility() != View.VISIBLE;

        stuViewContainer.hide(flag);


        hidden = flag;
        int preTag = view.getTag(view.getId()) == null ? 0 : (Integer) view.getTag(view.getId());
        ((TextView) findViewById(R.id.tv_hide)).setText(preTag == 0 ? getResources().getString(R.string.show) : getResources().getString(R.string.hide));
        //隐藏与显示
        view.setBackgroundResource(preTag == 0 ? R.drawable.icon_show : R.drawable.icon_hide);

        view.setTag(view.getId(), preTag == 0 ? 1 : 0);

    }


    //开始或结束连麦
    void toggleLive(boolean key) {
        // Both paths act on the local uid.
        int roomId = uid;
        if (key) {
            startLive(roomId);
        } else {
            stopLive(roomId);
        }

    }

    /**
     * Integer.valueOf throws NumberFormatException on a non-numeric id; handleStateToggle checks
     * for an empty id first.
     */
    boolean isSelf(String old) {
        return uid == Integer.valueOf(old);
    }

    /**
     * True for a non-zero uid whose absolute value equals teacherId, so with teacherId 42 both 42
     * and -42 match.
     */
    boolean isValidUid(int uid) {
        return uid != 0 && Math.abs(uid) == teacherId;
    }

    //连麦
    private void startLive(int roomId) {

        //老师接通后，启动视频
        streamMode = 1;

        // startLive sets streamMode to 1, posts UserJoinRunnable after one second on a Handler
        // bound to the calling thread's looper, unmutes local video and audio, sets the call tag
        // to 2 so the next click ends the stream, and starts the elapsed timer.
        final Handler time = new Handler();
        final int userId = roomId;
        Runnable runnable = new UserJoinRunnable(this, userId);
        time.postDelayed(runnable, 1000L);
        rtcEngine().muteLocalVideoStream(false);
        rtcEngine().muteLocalAudioStream(false);
        //结束 切换Tag
        callButton.setTag(2);
        refreshStatus();
    }

    //停止连麦
    private void stopLive(int roomId) {
        // Mirrors startLive: mode 2, UserLeaveRunnable after one second, then local audio and
        // video muted again.
        streamMode = 2;
        final Handler time = new Handler();
        final int userId = roomId;

        Runnable runnable = new UserLeaveRunnable(this, userId);
        time.postDelayed(runnable, 1000L);

        rtcEngine().muteLocalAudioStream(true);
        rtcEngine().muteLocalVideoStream(true); //关掉发送
    }

    /**
     * Finishes through finishActivity after the default back handling.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        AppLogger.info("onBackPressed");
        finishActivity();
    }

    /**
     * Returning false keeps the options menu from being shown.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return false;
    }

    /**
     * Marks the activity paused and hides the video button while in the background.
     */
    @Override
    public void onPause() {
        super.onPause();
        paused = true;
        updateCallButton(false);
    }

    /**
     * Restores the video button from the playback state and re-enables local video; an engine
     * exception is caught and logged.
     */
    @Override
    public void onResume() {
        super.onResume();
        updateCallButton(isPlaying());
        try {
            if (rtcEngine() != null) {
                rtcEngine().enableLocalVideo(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Scales focused buttons up and unfocused ones down, and shows the label under each focused
     * button.
     */
    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            ViewScaleAnimator.scaleUpSmall(view);
        } else {
            ViewScaleAnimator.scaleDownSmall(view);
        }
        int visibility = hasFocus ? View.VISIBLE : View.INVISIBLE;
        switch (view.getId()) {
            case R.id.btn_video:
                findViewById(R.id.tv_play).setVisibility(visibility);
                break;
            case R.id.btn_call:
                findViewById(R.id.tv_call).setVisibility(visibility);
                break;
            case R.id.btn_hide:
                findViewById(R.id.tv_hide).setVisibility(visibility);
                break;
            default:
                break;
        }
        view.getParent().requestLayout();
    }

    /**
     * Delivered on the main thread, so finish can be called directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAgoraAudioPlayActivityCloseWhenTeacherExit(String event) {
        if (ACTION_TEACHER_EXIT_WHEN_PLAYING.equals(event)) {
            finish();
        }
    }

    /**
     * Null payloads are dropped; the bytes are decoded with the platform default charset.
     */
    private void dispatchData(int uid, int streamId, byte[] data) {
        if (data != null) {
            dispatchMessage(uid, streamId, new String(data));
        }
    }

    //收到text消息，进行分发
    void dispatchMessage(int uid, int streamId, String msg) {
        // Each payload is logged, parsed into a StringMessage and routed by msgid: 2
        // startPlayback, 6 forwardPlayback, 4 handleStudentAudio, 3 handleTeacherMute, 7
        // handleUserRemoved, 8 handleKickOut, 9 handleStateToggle; other ids are only logged.
        if (msg != null) {

            String log = "[信令]uid=" + uid + ", streamId=" + streamId + ", msg=" + msg;
            SignalLogger.logSignal(log);
            Log.i(TAG, log);

            StringMessage result = JSON.parseObject(msg, StringMessage.class);


            if (result.getMsgid() == 2) {
                startPlayback(result);
            }

            if (result.getMsgid() == 6) {
                forwardPlayback(result);
            }

            if (result.getMsgid() == 4) {
                handleStudentAudio(result);
            }

            if (result.getMsgid() == 3) {
                handleTeacherMute(result);
            }

            if (result.getMsgid() == 7) {
                handleUserRemoved(result);

            }

            if (result.getMsgid() == 8) {
                handleKickOut(result);
            }

            if (result.getMsgid() == 9) {
                handleStateToggle(result);
            }

        }

    }



    //老师控制的大小窗
    private void handleStateToggle(StringMessage result) {
        // An empty id addresses everyone and a matching id addresses this user; state 0 enlarges
        // the teacher view and any other state restores the tiled layout.
        String lanvovexId = result.getRuakoId();

        int state = result.getState();

        if (TextUtils.isEmpty(lanvovexId) || isSelf(lanvovexId)) {
            if (state == 0) {
                enlargeTeacher();
            } else {
                restoreLayout();
            }
        }
    }

    //移出直播间
    private void handleKickOut(StringMessage result) {
        // When the message names this user, every local and remote stream is muted and a dialog
        // shows whose dismissal exits; any other id just removes that user's tile.
        String lanvovexId = result.getRuakoId();
        if (isSelf(lanvovexId)) {
            rtcEngine().muteLocalAudioStream(true);
            rtcEngine().muteLocalVideoStream(true);

            rtcEngine().muteAllRemoteAudioStreams(true);
            rtcEngine().muteAllRemoteVideoStreams(true);

            dialog = new com.lanvovex.jiaxiaotong.tv.parent.ui.dialog.ConfirmDialogBuilder(this).setMessage("你已被移出直播间").hideNegativeButton().setOnDismissListener(new ExitOnDismissListener(this))
                    .build();
            dialog.show();

        } else {
            stuViewContainer.onUserOffline(Integer.valueOf(lanvovexId));

        }
    }

    //移除下线用户的画面
    private void handleUserRemoved(StringMessage result) {
        // Only state 0 acts: the request count drops, the tile is removed on the UI thread and the
        // renderer entry is dropped.
        boolean isRemoved = result.getState() == 0;

        String lanvovexId = result.getRuakoId();
        if (isRemoved) {
            //0 删除
            callingCount--;
            runOnUiThread(new UserOfflineRunnable(this, lanvovexId));
            // The id is boxed to Integer because the map keys are Integer; looking up the String
            // would find nothing.
            surfaceViews.remove(Integer.valueOf(lanvovexId));
        }
    }

    /**
     * The message is handed to VideoMuteStateRunnable on the UI thread.
     */
    private void handleStudentAudio(StringMessage result) {
        try {
            runOnUiThread(new VideoMuteStateRunnable(this, result));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //静音状态，状态为0时静音自己的麦克风
    private void handleTeacherMute(StringMessage result) {
        // Only the named user mutes its own microphone, but the UI runnable runs for any id so
        // every tile's indicator is updated.
        boolean muted = result.getState() == 0;

        String uid = result.getRuakoId();


        if (isSelf(uid)) {
            RtcEngine rtcEngine = worker().getRtcEngine();
            rtcEngine.muteLocalAudioStream(muted);
        }

        runOnUiThread(new AudioMuteRunnable(this, uid, muted));
    }

    private void forwardPlayback(StringMessage agoraMessage) {
        applyPlaybackState(agoraMessage);
    }

    /**
     * The reply to a play request is handled by AskReplyRunnable on the UI thread.
     */
    private void startPlayback(StringMessage result) {
        try {
            runOnUiThread(new AskReplyRunnable(this, result));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Chooses video or audio by the file extension; state 1 opens or keeps the matching player and
     * posts a sync event, state 0 posts a stop event and clears currentMessage, and any other
     * state only sets isPlaying false.
     */
    private void applyPlaybackState(StringMessage agoraMessage) {
        String extension = agoraMessage.getExtension();
        String title = agoraMessage.getTitle();

        boolean isAudio = FileOpener.isAudio(extension);

        isPlaying = agoraMessage.getState() == 1;   //1/0
        if (!isAudio) {
            if (isPlaying) {
                String path = agoraMessage.getLocation();
                // Seek arrives in seconds and the players take milliseconds, e.g. 12 becomes
                // 12000.
                int seek = agoraMessage.getSeek() * 1000;
                // A player is launched only for a new location; the event posted after this
                // reaches a player that is already open.
                if (currentMessage == null || !currentMessage.getLocation().equals(path)) {
                    currentMessage = agoraMessage;
                    LivingIjPlayer.start(this, path, title, seek);
                }
                // The video branch posts CodedMessage to play and CodedResult to stop, while the
                // audio branch below uses the opposite classes, so subscribers must listen for the
                // matching class.
                EventBus.getDefault().post(new CodedMessage(3, agoraMessage));
                audioMode = false;

            } else {
                if (agoraMessage.getState() == 0) {
                    EventBus.getDefault().post(new CodedResult(1, agoraMessage));

                    currentMessage = null;
                }
            }
        } else {
            if (isPlaying) {
                String audioUrl = agoraMessage.getLocation();
                int audioPosition = agoraMessage.getSeek() * 1000;
                if (currentMessage == null  || !currentMessage.getLocation().equals(audioUrl)) {
                    currentMessage = agoraMessage;
                    AgoraAudioPlayActivity.start(this, audioUrl, title, audioPosition);
                }
                EventBus.getDefault().post(new CodedResult(3, agoraMessage));

                currentMessage = agoraMessage;
                audioMode = true;
            } else {
                if (agoraMessage.getState() == 0) {
                    //暂停音频
                    EventBus.getDefault().post(new CodedMessage(1, agoraMessage));
                    currentMessage = null;
                }
            }
        }
    }

    /**
     * A null id makes sendChannelMessage generate one and record the message for resending.
     */
    private void sendMessage(String message) {
        sendChannelMessage(null, message);
    }

    /**
     * A millisecond timestamp followed by the user id; two sends by one user in the same
     * millisecond get the same id and the second replaces the first in sentMessages.
     */
    private String buildMessageId() {
        return new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date()) + UserSessionHelper.getUserId(this);
    }

    /**
     * Only new messages are recorded; a resend passes its existing id and is sent without touching
     * sentMessages.
     */
    private void sendChannelMessage(String msgId, String message) {
        if (msgId == null) {
            msgId = buildMessageId();
            putSentMessage(msgId, message);
        }
        signalClient.messageChannelSend(channelName, message, msgId);
    }


    private void sendAskMessage() {
        String roleName = UserSessionHelper.getUserName(this);

        LoginResult.User user = UserSessionHelper.getCurrentUser(this);
        // Without a current user the nickname is sent as an empty string.
        String nickname = (user == null) ? "" : user.getNiCheng();
        sendMessage(AgoraMessage.createLiveASKMsg(channelUuid, lanvovexId, roleName, nickname).toString());

    }

    private void sendAskPlay() {
        sendMessage(AgoraMessage.createAskPlayMedia(channelUuid, lanvovexId).toString());
    }

    private void sendHandUp()  {
        sendMessage(AgoraMessage.createACKHandUpMsg(channelUuid, lanvovexId).toString());
    }

    /**
     * Does nothing before initUiAndEvent has bound videoButton.
     */
    void updateCallButton(boolean isPlaying) {
        if (videoButton != null) {
            runOnUiThread(new VideoVisibilityRunnable(this, isPlaying));
        }
    }

    void removeSentMessage(String callbackId) {
        sentMessages.remove(callbackId);
    }

    private void putSentMessage(String callbackId, String message) {
        sentMessages.put(callbackId, message);
    }

    /**
     * Unknown ids, such as one already dropped by removeSentMessage, are ignored.
     */
    void resendMessage(String callbackId) {
        String message = sentMessages.get(callbackId);
        if (message != null) {
            // resend with same callbackId
            sendChannelMessage(callbackId, message);
        }
    }

    public String buildToken(String mLiveAppId, String appCertificate, String account, long ts) {
        return "_no_need_token";
    }

    @Override
    public void notifyHeadsetPlugged(boolean plugged, Object... extraInfo) {

    }

    /**
     * The uid is masked to unsigned for the log, so -1 prints as 4294967295.
     */
    @Override
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
        AppLogger.info("onJoinChannelSuccess " + channel + " " + (uid & 0xFFFFFFFFL) + " " + elapsed);

        runOnUiThread(new LocalMuteRunnable(this));
    }

    /**
     * The remote view is set up when the first frame of that user is decoded.
     */
    @Override
    public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
        renderRemoteUi(uid);
    }

    @Override
    public void onUserOffline(int uid, int reason) {
        removeRemoteView(uid);
    }

    @Override
    public void onUserJoined(int uid, int elapsed) {
        Log.e("onUserJoined",uid+"");
    }



    /**
     * The view work for the uid runs in RemoteVideoSetupRunnable on the UI thread.
     */
    void renderRemoteUi(final int uid) {
        AppLogger.info("doRenderRemoteUi,uid=" + uid );
        runOnUiThread(new RemoteVideoSetupRunnable(this, uid));
    }

    void removeRemoteView(int uid) {
        runOnUiThread(new RemoteUserStateRunnable(this, uid));

    }


    /**
     * The type and data are handed unchanged to CallbackInvokeRunnable on the UI thread.
     */
    @Override
    public void onExtraCallback(int type, final Object... data) {
        runOnUiThread(new CallbackInvokeRunnable(this, type, data));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Turns the test off, builds a log label for known quality values, and joins the channel
     * whatever the quality; an unknown value keeps the label without a suffix.
     */
    @Override
    public void onLastmileQuality(final int quality) {
        worker().getRtcEngine().disableLastmileTest();
        String s = "[Native]网络情况:";
        if (quality == Constants.QUALITY_EXCELLENT)
            s = "[Native]网络情况:QUALITY_EXCELLENT:" + quality;
        else if (quality == Constants.QUALITY_GOOD)
            s = "[Native]网络情况:QUALITY_GOOD:" + quality;
        else if (quality == Constants.QUALITY_POOR)
            s = "[Native]网络情况:QUALITY_POOR:" + quality;
        else if (quality == Constants.QUALITY_BAD)
            s = "[Native]网络情况:QUALITY_BAD:" + quality;
        else if (quality == Constants.QUALITY_VBAD)
            s = "[Native]网络情况:QUALITY_VBAD:" + quality;
        else if (quality == Constants.QUALITY_DOWN)
            s = "[Native]网络情况:QUALITY_DOWN:" + quality;
        // 测试后再加入
        worker().joinChannel(channelName, uid);
        // Logging and the toast runnable follow the join request, so the join does not wait on the
        // UI thread.
        SignalLogger.logSignal(s);
        runOnUiThread(new PoorNetworkToastRunnable(this, quality));
    }

    /**
     * Stores both values and the report time, then asks the UI thread to refresh.
     */
    @Override
    public void onNetworkQuality(int uid, int txQuality, int rxQuality) {
        this.txQuality = txQuality;
        this.rxQuality = rxQuality;

        String mLog = "[Native]onNetworkQuality: uid=" + uid + ", txQuality=" + txQuality + ", rxQuality=" + rxQuality;
        SignalLogger.logNative(mLog);

        lastNetworkTime = System.currentTimeMillis();
        //UI界面实现
        runOnUiThread(new QualityRefreshRunnable(this));
    }

    /**
     * Each type expects its own data layout, and a different layout throws ClassCastException: 3
     * holds a uid and bytes, 6 and 7 a uid and a muted flag, 9 an error code and description, 10
     * and 14 stats objects, 13 an Integer.
     */
    void handleNativeEvent(int type, Object... data) {
        switch (type) {

            // Type 3 payloads enter the same text routing as signaling messages, with stream id 0.
            case 3:
                dispatchData((Integer) data[0], 0, (byte[]) data[1]);
                break;

            // Types 6 and 7 update the remote video or audio mute indicator for the given uid on
            // the UI thread and log it.
            case 6: {
                int uid = (Integer) data[0];
                boolean muted = (Boolean) data[1];

                runOnUiThread(new RemoteVideoMuteRunnable(this, uid, muted));
                String log = "[Native]老师静屏学生 , peerUid=" + uid + " ,muted=" + muted;
                AppLogger.info(log);

                SignalLogger.logNative(log);
            }
            break;
            case 7: {
                int uid = (Integer) data[0];
                boolean muted = (Boolean) data[1];



                runOnUiThread(new RemoteAudioMuteRunnable(this, uid, muted));

                String log = "[Native]老师静音学生 , peerUid=" + uid + " ,muted=" + muted;
                AppLogger.info(log);

                SignalLogger.logNative(log);
            }
            break;
            case 9: {
                int error = (Integer) data[0];
                String description = (String) data[1];
                // Codes 1003 and 1501 each show a camera dialog only while cameraErrorShown is
                // false, and always write the log line.
                if (error == 1003) {
                    if (!cameraErrorShown) {
                        new com.lanvovex.jiaxiaotong.tv.parent.ui.dialog.ConfirmDialogBuilder(this).setMessage("打开摄像头失败").setOnDismissListener(new ActionFlagResetListener(this)).hideNegativeButton().build().show();
                        cameraErrorShown = true;
                    }
                    SignalLogger.logNative("[Native]" + "error=" + error + "," + "description " + description + "," + "打开摄像头失败");
                } else if (error == 1501) {
                    if (!cameraErrorShown) {
                        new com.lanvovex.jiaxiaotong.tv.parent.ui.dialog.ConfirmDialogBuilder(this).setMessage("摄像头没有使用权限").setOnDismissListener(new SwitchFlagResetListener(this)).hideNegativeButton().build().show();
                        cameraErrorShown = true;
                    }
                    SignalLogger.logNative("[Native]" + "error=" + error + "," + "description " + description + "," + "摄像头没有使用权限");
                } else if (error == 3) {
                    // The network dialog has no shown flag, so each error 3 opens another one;
                    // both its button and dismissal run exit listeners.
                    new com.lanvovex.jiaxiaotong.tv.parent.ui.dialog.ConfirmDialogBuilder(this).setMessage("网络不可用，请检查网络连接").setPositiveListener(new ExitClickListener(this))
                            .setOnDismissListener(new ExitDismissListener(this)).hideNegativeButton().build().show();
                    SignalLogger.logNative("[Native]" + "error=" + error + "," + "description " + description + "," + "网络不可用，请检查网络连接");
                } else if (error == 117) {
                    SignalLogger.logNative("[Native]" + "error=" + error + "," + "description " + description + "," + "数据流发送超时");
                } else {
                    SignalLogger.logNative("[Native]" + "error=" + error + "," + "description " + description + "," + "数据流发送超时");
                }

                break;
            }
            case 10: {
                RemoteVideoStats remoteVideoStats = (RemoteVideoStats) data[0];
                AppLogger.info("EVENT_TYPE_ON_USER_VIDEO_STATS , stats=" + remoteVideoStats);
            }
            break;
            case 13:
                // The dialog appears only for value 3, while the log line is written for every
                // value.
                if ((Integer) data[0] == 3) {
                    new com.lanvovex.jiaxiaotong.tv.parent.ui.dialog.ConfirmDialogBuilder(this).setMessage("网络不可用，请检查网络连接").setPositiveListener(new FinishOnClickListener(this))
                            .setOnDismissListener(new FinishDismissListener(this)).hideNegativeButton().build().show();
                }
                SignalLogger.logNative("网络不可用，请检查网络连接");
                break;
            case 14:
                RtcStats tickets = (RtcStats) data[0];
                // Integer arithmetic; the +1 keeps the divisor above zero when no time has passed.
                // With zero baselines, 2048000 bytes over 9 seconds gives 2000 / 10 = 200.
                SignalLogger.logNative("[Native]" + "speed=" + ((tickets.txBytes + tickets.rxBytes - prevRxBytes - prevTxBytes) / 1024 / (tickets.totalDuration - prevDuration + 1)) + " kb/s");
                break;
            default:

                break;
        }
    }

    /**
     * Subtracts one from the reported size; e.g. 8 gives 7, which is above 6 and shows the
     * maximum-users notice.
     */
    void updateUserCount(int size) {
        offlineCount = size - 1;

        if (offlineCount > 6) {
            runOnUiThread(new MaxUsersNoticeRunnable(this));

        } else {
            runOnUiThread(new ViewerCountUpdateRunnable(this));
        }

    }

    /**
     * Opens the purchase notice with liveInfo under "agrs_live_order"; without liveInfo the click
     * does nothing.
     */
    public void onBuyClick(View view) {
        if (liveInfo != null) {
            Intent intent = new Intent(this, LiveBuyNoticeActitivy.class);
            intent.putExtra("agrs_live_order", liveInfo);
            startActivity(intent);
        }
    }
}
