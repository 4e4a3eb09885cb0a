// Stand-in for the Agora Signaling SDK's AgoraAPIOnlySignal (SDK and its servers not available here):
// signalling between the clients of this process. Each getInstance call gives a separate client (so a
// test can hold one that stands for the teacher). login/login2 reports onLoginSuccess (a second login
// with the same account logs the first client out with onLogout(103)); channelJoin reports
// onChannelJoined and onChannelUserList to the joiner and onChannelUserJoined to the other members;
// messageChannelSend delivers onMessageChannelReceive to the other members of the channel and
// onMessageSendSuccess to the sender. Callbacks arrive on the main looper, to the callback set at the
// time they are delivered.
package io.agora;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AgoraAPIOnlySignal {
    private static final int LOGOUT_E_USER = 101;
    private static final int LOGOUT_E_KICKED = 103;
    private static final int ECODE_INVALID_ACCOUNT = 1;
    private static final int ECODE_NOT_LOGGED_IN = 2;
    private static final int ECODE_NOT_IN_CHANNEL = 3;
    private static final int LEAVE_E_USER = 0;

    private static final Object LOCK = new Object();
    /** account -> the client logged in with it */
    private static final Map<String, AgoraAPIOnlySignal> ONLINE = new HashMap<String, AgoraAPIOnlySignal>();
    /** channel name -> member clients, in joining order */
    private static final Map<String, List<AgoraAPIOnlySignal>> CHANNELS = new HashMap<String, List<AgoraAPIOnlySignal>>();
    private static int nextFd = 1;

    private final Handler callbackHandler = new Handler(Looper.getMainLooper());
    private volatile NativeAgoraAPI.CallBack callback;

    // guarded by LOCK
    private String account;
    private int uid;
    private boolean loggedIn;
    private final Set<String> channels = new HashSet<String>();

    private interface Delivery {
        void to(NativeAgoraAPI.CallBack callback);
    }

    private AgoraAPIOnlySignal() {
    }

    /**
     * Context and appId are ignored here; the real SDK uses the app ID to reach its project on the
     * Agora service.
     */
    public static AgoraAPIOnlySignal getInstance(Context context, String appId) {
        return new AgoraAPIOnlySignal();
    }

    public void callbackSet(NativeAgoraAPI.CallBack callback) {
        this.callback = callback;
    }

    public void login(String appId, String account, String token, int uid, String deviceID) {
        login2(appId, account, token, uid, deviceID, 30, 3);
    }

    /**
     * appId, token and deviceID are never checked, and retryTimeInS and retryCount have no effect
     * because nothing goes over a network; the only failure reported is an empty account. The real
     * SDK logs in through Agora's servers, where credentials and the connection can also fail.
     */
    public void login2(String appId, final String account, String token, int uid, String deviceID,
                       int retryTimeInS, int retryCount) {
        synchronized (LOCK) {
            if (TextUtils.isEmpty(account)) {
                deliver(cb -> cb.onLoginFailed(ECODE_INVALID_ACCOUNT));
                return;
            }
            if (loggedIn) {
                logoutLocked(this, LOGOUT_E_USER);
            }
            AgoraAPIOnlySignal previous = ONLINE.get(account);
            if (previous != null) {
                logoutLocked(previous, LOGOUT_E_KICKED);
            }
            this.account = account;
            this.uid = uid != 0 ? uid : uidOf(account);
            this.loggedIn = true;
            ONLINE.put(account, this);
            final int myUid = this.uid;
            final int fd = nextFd++;
            deliver(cb -> cb.onLoginSuccess(myUid, fd));
        }
    }

    public void logout() {
        synchronized (LOCK) {
            if (loggedIn) {
                logoutLocked(this, LOGOUT_E_USER);
            }
        }
    }

    public void channelJoin(final String channelName) {
        synchronized (LOCK) {
            if (!loggedIn || TextUtils.isEmpty(channelName)) {
                deliver(cb -> cb.onChannelJoinFailed(channelName, ECODE_NOT_LOGGED_IN));
                return;
            }
            List<AgoraAPIOnlySignal> members = CHANNELS.get(channelName);
            if (members == null) {
                members = new ArrayList<AgoraAPIOnlySignal>();
                CHANNELS.put(channelName, members);
            }
            if (!members.contains(this)) {
                final String myAccount = account;
                final int myUid = uid;
                for (AgoraAPIOnlySignal other : members) {
                    other.deliver(cb -> cb.onChannelUserJoined(myAccount, myUid));
                }
                members.add(this);
                channels.add(channelName);
            }
            final String[] accounts = new String[members.size()];
            final int[] uids = new int[members.size()];
            for (int i = 0; i < members.size(); i++) {
                accounts[i] = members.get(i).account;
                uids[i] = members.get(i).uid;
            }
            deliver(cb -> cb.onChannelJoined(channelName));
            deliver(cb -> cb.onChannelUserList(accounts, uids));
        }
    }

    public void channelLeave(final String channelName) {
        synchronized (LOCK) {
            if (leaveLocked(this, channelName)) {
                deliver(cb -> cb.onChannelLeaved(channelName, LEAVE_E_USER));
            }
        }
    }

    /**
     * The count covers only clients in this process, and the error code is always 0; the real SDK
     * asks Agora's servers, so its count takes in members on every device.
     */
    public void channelQueryUserNum(final String channelName) {
        synchronized (LOCK) {
            List<AgoraAPIOnlySignal> members = CHANNELS.get(channelName);
            final int count = members == null ? 0 : members.size();
            deliver(cb -> cb.onChannelQueryUserNumResult(channelName, 0, count));
        }
    }

    public void messageChannelSend(final String channelName, final String msg, final String msgID) {
        synchronized (LOCK) {
            List<AgoraAPIOnlySignal> members = CHANNELS.get(channelName);
            if (!loggedIn || members == null || !members.contains(this)) {
                deliver(cb -> cb.onMessageSendError(msgID, ECODE_NOT_IN_CHANNEL));
                return;
            }
            final String myAccount = account;
            final int myUid = uid;
            for (AgoraAPIOnlySignal member : members) {
                if (member != this) {
                    member.deliver(cb -> cb.onMessageChannelReceive(channelName, myAccount, myUid, msg));
                }
            }
            deliver(cb -> cb.onMessageSendSuccess(msgID));
        }
    }

    /** Tells the inviter (the client logged in as {@code account}) that the invitation was accepted. */
    public void channelInviteAccept(final String channelID, String account, int uid) {
        synchronized (LOCK) {
            AgoraAPIOnlySignal inviter = ONLINE.get(account);
            if (loggedIn && inviter != null) {
                final String myAccount = this.account;
                final int myUid = this.uid;
                inviter.deliver(cb -> cb.onInviteAcceptedByPeer(channelID, myAccount, myUid, ""));
            }
        }
    }

    // ---- in-process registry

    private static int uidOf(String account) {
        try {
            return Integer.parseInt(account);
        } catch (NumberFormatException e) {
            return account.hashCode() & 0x7fffffff;
        }
    }

    private static void logoutLocked(final AgoraAPIOnlySignal client, final int ecode) {
        for (String channelName : new ArrayList<String>(client.channels)) {
            leaveLocked(client, channelName);
        }
        if (ONLINE.get(client.account) == client) {
            ONLINE.remove(client.account);
        }
        client.loggedIn = false;
        client.deliver(cb -> cb.onLogout(ecode));
    }

    /** @return whether the client was a member of the channel */
    private static boolean leaveLocked(AgoraAPIOnlySignal client, String channelName) {
        List<AgoraAPIOnlySignal> members = CHANNELS.get(channelName);
        if (members == null || !members.remove(client)) {
            return false;
        }
        client.channels.remove(channelName);
        if (members.isEmpty()) {
            CHANNELS.remove(channelName);
        }
        final String leftAccount = client.account;
        final int leftUid = client.uid;
        for (AgoraAPIOnlySignal other : members) {
            other.deliver(cb -> cb.onChannelUserLeaved(leftAccount, leftUid));
        }
        return true;
    }

    private void deliver(final Delivery delivery) {
        callbackHandler.post(new Runnable() {
            @Override
            public void run() {
                NativeAgoraAPI.CallBack current = callback;
                if (current != null) {
                    delivery.to(current);
                }
            }
        });
    }
}
