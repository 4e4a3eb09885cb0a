/*
 * Receives Agora signalling SDK events for LiveRoomActivity and turns them into log lines and
 * activity calls. Most handlers build one text with the same bracketed prefix and write it to both
 * AppLogger and SignalLogger; a few write only to AppLogger. Login success joins the signalling
 * channel and enables the call button. Login failure and logout log in again with the stored
 * account and token unless the activity's leftChannel flag is set. User join and leave events
 * start a user-count query whose answer comes back through onChannelQueryUserNumResult, and
 * incoming messages, send results and invitations are passed on to the activity.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.util.Log;

import com.lanvovex.jiaxiaotong.tv.parent.util.SignalLogger;

import io.agora.NativeAgoraAPI;
import logging.core.AppLogger;

class AgoraSignalCallback
        extends NativeAgoraAPI.CallBack {
    /**
     * Shared with the Runnables this callback creates, which reach the activity's views through
     * this field.
     */
    final LiveRoomActivity activity;
    /**
     * Account and token are final, so every re-login attempt below reuses the values captured at
     * construction.
     */
    final String account;
    final String token;

    AgoraSignalCallback(LiveRoomActivity liveRoomActivity, String account, String token) {
        this.activity = liveRoomActivity;
        this.account = account;
        this.token = token;
    }

    /**
     * Adds nothing to the base handler, so attribute updates are neither logged nor forwarded.
     */
    @Override
    public void onChannelAttrUpdated(String channelId, String name, String value, String type) {
        super.onChannelAttrUpdated(channelId, name, value, type);
    }

    /**
     * Only records the failure; a failed channel join causes no retry and no visible change here.
     */
    @Override
    public void onChannelJoinFailed(String channelId, int ecode) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("[\u4fe1\u4ee4]\uff1a").append("onChannelJoinFailed-->").append("channelID=").append(channelId).append(", ecode= ").append(ecode);
        String text = stringBuilder.toString();
        AppLogger.log(text);
        SignalLogger.logSignal(text);
    }

    @Override
    public void onChannelJoined(String channelId) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("[\u4fe1\u4ee4]\uff1a").append("onChannelJoined-->").append("channleID=").append(channelId);
        String text = stringBuilder.toString();
        AppLogger.log(text);
        SignalLogger.logSignal(text);
    }

    /**
     * Calls the base handler first and then logs; the activity itself is not told about the leave.
     */
    @Override
    public void onChannelLeaved(String channelId, int ecode) {
        super.onChannelLeaved(channelId, ecode);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("[\u4fe1\u4ee4]\uff1a").append("onChannelLeaved--->").append("channelID=").append(channelId).append(", ecode=").append(ecode);
        String text = stringBuilder.toString();
        AppLogger.log(text);
        SignalLogger.logSignal(text);
    }

    /**
     * Closes the loop started by the user join and leave handlers: num goes straight to
     * updateUserCount, and ecode is not checked, so the num of a failed query is passed on too.
     */
    @Override
    public void onChannelQueryUserNumResult(String channelId, int ecode, int num) {
        super.onChannelQueryUserNumResult(channelId, ecode, num);
        this.activity.updateUserCount(num);
    }

    /**
     * Each arrival asks the SDK for a fresh count of the activity's channelName instead of
     * changing a local counter; the shown count comes from the SDK's answer.
     */
    @Override
    public void onChannelUserJoined(String userAccount, int uid) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("[\u4fe1\u4ee4]\uff1a").append("onChannelUserJoined-->").append("account=").append(userAccount).append(", uid= ").append(uid);
        String text = stringBuilder.toString();
        AppLogger.log(text);
        this.activity.signalClient.channelQueryUserNum(this.activity.channelName);
        SignalLogger.logSignal(text);
    }

    @Override
    public void onChannelUserLeaved(String userAccount, int uid) {
        StringBuilder stringBuilder = new StringBuilder();
        // The mask widens the signed int to an unsigned long for display, so a uid of -1 prints as
        // 4294967295.
        stringBuilder.append("[\u4fe1\u4ee4]\uff1a").append("onChannelUserLeaved-->").append("account=").append(userAccount).append(", uid= ").append(uid & 0xFFFFFFFFL);
        String text = stringBuilder.toString();
        AppLogger.log(text);
        this.activity.signalClient.channelQueryUserNum(this.activity.channelName);
        SignalLogger.logSignal(text);
    }

    /**
     * Logs each account and uid pair, then passes both arrays to updateOfflineCount. The loop
     * reads uids by the length of accounts, so uids needs at least as many entries or an
     * ArrayIndexOutOfBoundsException is thrown. Only AppLogger gets this text.
     */
    @Override
    public void onChannelUserList(String[] accounts, int[] uids) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("[\u4fe1\u4ee4]\uff1a").append(" onChannelUserList-->");
        for (int i = 0; i < accounts.length; ++i) {
            long uid = uids[i] & 0xFFFFFFFFL;
            stringBuilder.append("{account=").append(accounts[i]).append(",").append("uid=").append(uid & 0xFFFFFFFFL).append("},  ");
        }
        AppLogger.log(stringBuilder.toString());
        this.activity.updateOfflineCount(accounts, uids);
    }

    @Override
    public void onError(String name, int ecode, String desc) {
        super.onError(name, ecode, desc);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("[\u4fe1\u4ee4]\uff1a").append("onError--->").append("ecode=").append(ecode).append(", desc=").append(desc);
        String text = stringBuilder.toString();
        AppLogger.log(text);
        SignalLogger.logSignal(text);
    }

    /**
     * Peer acceptance, and the peer-ended case below, are written to AppLogger only, not to
     * SignalLogger.
     */
    @Override
    public void onInviteAcceptedByPeer(String channelId, String userAccount, int uid, String extra) {
        AppLogger.log("Invitation accepted by " + userAccount + ":" + (uid & 0xFFFFFFFFL));
    }

    @Override
    public void onInviteEndByMyself(String channelId, String userAccount, int uid) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("[\u4fe1\u4ee4]\uff1a").append("onInviteEndByMyself-->").append("channelID=").append(channelId).append(", account=").append(userAccount).append(", uid= ").append(uid & 0xFFFFFFFFL);
        String text = stringBuilder.toString();
        AppLogger.log(text);
        SignalLogger.logSignal(text);
    }

    @Override
    public void onInviteEndByPeer(String channelId, String userAccount, int uid, String extra) {
        AppLogger.log("Invitation end by " + userAccount + ":" + (uid & 0xFFFFFFFFL));
    }

    @Override
    public void onInviteMsg(String channelId, String userAccount, int uid, String msgType, String msgData, String extra) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("[\u4fe1\u4ee4]\uff1a").append("onInviteMsg-->").append("channelID=").append(channelId).append(", account=").append(userAccount).append(", uid= ").append(uid & 0xFFFFFFFFL).append(",msgType=").append(",msgData=").append(msgData).append(",extra=").append(extra);
        String text = stringBuilder.toString();
        AppLogger.log(text);
        SignalLogger.logSignal(text);
    }

    /**
     * Each invitation is accepted at once, before it is logged, whatever its channel, sender or
     * extra data.
     */
    @Override
    public void onInviteReceived(String channelId, String userAccount, int uid, String extra) {
        this.activity.signalClient.channelInviteAccept(channelId, userAccount, uid);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("[\u4fe1\u4ee4]\uff1a").append("onInviteReceived-->").append("channleID").append(channelId).append(",account=").append(userAccount).append(", uid= ").append(uid).append(",extra=").append(extra);
        String text = stringBuilder.toString();
        AppLogger.log(text);
        SignalLogger.logSignal(text);
    }

    @Override
    public void onInviteReceivedByPeer(String channelId, String userAccount, int uid) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("[\u4fe1\u4ee4]\uff1a").append("onInviteReceivedByPeer-->").append("channelID=").append(channelId).append(", account=").append(userAccount).append(", uid= ").append(uid & 0xFFFFFFFFL);
        String text = stringBuilder.toString();
        AppLogger.log(text);
        SignalLogger.logSignal(text);
    }

    /**
     * Relays the SDK's own log text unchanged into both logs.
     */
    @Override
    public void onLog(String txt) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("[\u4fe1\u4ee4]\uff1a").append("onLog-->").append("txt=").append(txt);
        String text = stringBuilder.toString();
        AppLogger.log(text);
        SignalLogger.logSignal(text);
    }

    /**
     * While leftChannel is false, every failure triggers an immediate login2 with the same appId,
     * account and token; that flag is the only thing here that stops the retry.
     */
    @Override
    public void onLoginFailed(int ecode) {
        Log.i("sdk2", "Login failed " + ecode);
        if (!this.activity.leftChannel) {
            this.activity.signalClient.login2(this.activity.appId, this.account, this.token, 0, "", 30, 10);
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("[\u4fe1\u4ee4]\uff1a").append("onLoginFailed-->").append("\u624b\u52a8\u9000\u51fa=").append(this.activity.leftChannel).append(",ecode=").append(ecode);
        String text = stringBuilder.toString();
        AppLogger.log(text);
        SignalLogger.logSignal(text);
    }

    /**
     * Joins the signalling channel first, then logs. The call button is enabled through
     * runOnUiThread because Android views may only be changed on the UI thread.
     */
    @Override
    public void onLoginSuccess(int uid, int fd) {
        this.activity.joinSignalChannel();
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("[\u4fe1\u4ee4]\uff1a").append("onLoginSuccess-->").append("uid=").append(uid).append(",fd=").append(fd);
        String text = stringBuilder.toString();
        AppLogger.log(text);
        SignalLogger.logSignal(text);
        this.activity.runOnUiThread(new EnableButtonRunnable(this));
    }

    /**
     * AppLogger always records the logout, but SignalLogger only does so inside the branches
     * below.
     */
    @Override
    public void onLogout(int errorCode) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("[\u4fe1\u4ee4]\uff1a").append("onLogout-->").append("\u624b\u52a8\u9000\u51fa=").append(this.activity.leftChannel).append(",ecode=").append(errorCode);
        String text = stringBuilder.toString();
        AppLogger.log(text);
        // 103: the account was logged in elsewhere
        if (errorCode == 103) {
            // Only the conflict dialog is posted to the UI thread; cleanupSignal and
            // leaveAndPreview run directly on the thread that delivered this callback.
            this.activity.runOnUiThread(new LoginConflictDialogRunnable(this));
            this.activity.cleanupSignal();
            this.activity.leaveAndPreview();
            SignalLogger.logSignal(text);
        }
        // The 103 branch does not return, so this check still runs after it; the re-login is
        // skipped only if leftChannel is true by now.
        if (!this.activity.leftChannel) {
            this.activity.signalClient.login2(this.activity.appId,
                    account,
                    token,
                    0,
                    "",
                    30,
                    10);
            SignalLogger.logSignal("[\u4fe1\u4ee4]\uff1a" + "onLogout-->" + "\u9000\u51fa=" + this.activity.leftChannel + ",ecode=" + errorCode);
        }
    }

    /**
     * Channel and instant messages go the same way: the sender's signed uid and the text reach
     * dispatchMessage, with 0 as the middle argument, before anything is logged.
     */
    @Override
    public void onMessageChannelReceive(String channelId, String userAccount, int uid, String msg) {
        this.activity.dispatchMessage(uid, 0, msg);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("[\u4fe1\u4ee4]\uff1a").append("onMessageChannelReceive-->").append("channelID=").append(channelId).append(", account=").append(userAccount).append(", uid= ").append(uid & 0xFFFFFFFFL).append(",msg= ").append(msg);
        String text = stringBuilder.toString();
        AppLogger.log(text);
        SignalLogger.logSignal(text);
    }

    @Override
    public void onMessageInstantReceive(String userAccount, int uid, String msg) {
        this.activity.dispatchMessage(uid, 0, msg);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("[\u4fe1\u4ee4]\uff1a").append("onMessageInstantReceive-->").append("account=").append(userAccount).append(", uid= ").append(uid & 0xFFFFFFFFL).append(",msg= ").append(msg);
        String text = stringBuilder.toString();
        AppLogger.log(text);
        SignalLogger.logSignal(text);
    }

    /**
     * Hands the failed id to resendMessage. This handler and onMessageSendSuccess, which calls
     * removeSentMessage, are the only places here that report send outcomes to the activity.
     */
    @Override
    public void onMessageSendError(String messageId, int ecode) {
        super.onMessageSendError(messageId, ecode);
        this.activity.resendMessage(messageId);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("[\u4fe1\u4ee4]\uff1a").append("onMessageSendError--->").append("messageID=").append(messageId).append(", ecode=").append(ecode);
        String text = stringBuilder.toString();
        AppLogger.log(text);
        SignalLogger.logSignal(text);
    }

    @Override
    public void onMessageSendSuccess(String messageId) {
        super.onMessageSendSuccess(messageId);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("[\u4fe1\u4ee4]\uff1a").append("onMessageSendSuccess-->").append("messageID= ").append(messageId);
        String text = stringBuilder.toString();
        this.activity.removeSentMessage(messageId);
        AppLogger.log(text);
        SignalLogger.logSignal(text);
    }

    /**
     * The base handler runs first, then the message is only logged.
     */
    @Override
    public void onMsg(String from, String t, String msg) {
        super.onMsg(from, t, msg);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("[\u4fe1\u4ee4]\uff1a").append("onMsg--->").append("from=").append(from).append(", t=").append(t).append(", msg=").append(msg);
        String text = stringBuilder.toString();
        AppLogger.log(text);
        SignalLogger.logSignal(text);
    }
}
