/*
 * Builds fastjson JSONObject messages for a live session, each tagged with a "msgid" code from
 * Type so the receiver can tell them apart. Every factory makes a fresh object, fills in keys and
 * returns it, with no shared state and no required call order. Every message carries
 * erpDaKeBiaoKeCiUuid, most also carry ruakoId, and the control messages add a caller-supplied
 * state.
 */
package com.lanvovex.jiaxiaotong.tv.parent.openlive.model;

import com.alibaba.fastjson.JSONObject;

public class AgoraMessage {
    /**
     * Message codes written under the "msgid" key; the fields are static constants, so they are
     * read as AgoraMessage.Type.X without an instance.
     */
    public class Type {
        // error
        public final static int AG_MSG_ERROR = -1;

        public final static int AG_MSG_ASK_LIVE = 1;

        public final static int AG_MEG_ACK_LIVE = 2;

        public final static int AG_MSG_AUDIO_CTRL = 3;

        public final static int AG_MSG_VIDEO_CTRL = 4;

        public final static int AG_MSG_ASK_PLAY_MEDIA = 5;

        public final static int AG_MSG_MEDIA_CTRL = 6;

        public final static int AG_MSG_ASK_HANG_UP_LIVE = 7;

        public final static int AG_MSG_OFFLINE_USR = 8;

        public final static int AG_MSG_SWITCH_TILE_MODEL = 9;
    }

    /**
     * Despite the ACK in the name, the msgid here is 7 (AG_MSG_ASK_HANG_UP_LIVE).
     */
    public static JSONObject createACKHandUpMsg(String erpDaKeBiaoKeCiUuid, String ruakoId) {
        JSONObject jo = new JSONObject();
        jo.put("erpDaKeBiaoKeCiUuid", erpDaKeBiaoKeCiUuid);
        jo.put("ruakoId", ruakoId);
        jo.put("msgid", AgoraMessage.Type.AG_MSG_ASK_HANG_UP_LIVE);
        return jo;
    }

    /**
     * Reply to a live request: msgid 2, with ans fixed at 1.
     */
    public static JSONObject createACKLiveMsg(String erpDaKeBiaoKeCiUuid, String ruakoId) {
        JSONObject jo = new JSONObject();
        jo.put("erpDaKeBiaoKeCiUuid", erpDaKeBiaoKeCiUuid);
        jo.put("ruakoId", ruakoId);
        jo.put("msgid", AgoraMessage.Type.AG_MEG_ACK_LIVE);
        jo.put("ans", 1);
        return jo;
    }

    public static JSONObject createAskPlayMedia(String erpDaKeBiaoKeCiUuid, String ruakoId) {
        JSONObject jo = new JSONObject();
        jo.put("msgid", AgoraMessage.Type.AG_MSG_ASK_PLAY_MEDIA);
        jo.put("erpDaKeBiaoKeCiUuid", erpDaKeBiaoKeCiUuid);
        jo.put("ruakoId", ruakoId);
        return jo;
    }

    /**
     * Media control message with msgid 6, a fixed location string, extension ".mp3" and seek 10;
     * only state comes from the caller. The result holds just msgid, erpDaKeBiaoKeCiUuid,
     * location, extension, seek and state.
     */
    public static JSONObject createAudioMediaCtrlMsg(String erpDaKeBiaoKeCiUuid, String ruakoId, int state) {
        JSONObject jo = new JSONObject();
        jo.put("msgid", AgoraMessage.Type.AG_MSG_MEDIA_CTRL);
        jo.put("erpDaKeBiaoKeCiUuid", erpDaKeBiaoKeCiUuid);
        String url = "http://video.example/media_low.mp4?e=2144392419&token=YOUR_TOKEN";
        jo.put("location", url);
        jo.put("extension", ".mp3");
        jo.put("seek", 10);
        jo.put("state", state);
        return jo;
    }

    /**
     * Produces the same keys and values as createAudioMediaCtrlMsg, including msgid 6 and
     * extension ".mp3", so equal arguments give matching results.
     */
    public static JSONObject createKickMember(String erpDaKeBiaoKeCiUuid, String ruakoId, int state) {
        JSONObject jo = new JSONObject();
        jo.put("msgid", AgoraMessage.Type.AG_MSG_MEDIA_CTRL);
        jo.put("erpDaKeBiaoKeCiUuid", erpDaKeBiaoKeCiUuid);
        String url = "http://video.example/media_low.mp4?e=2144392419&token=YOUR_TOKEN";
        jo.put("location", url);
        jo.put("extension", ".mp3");
        jo.put("seek", 10);
        jo.put("state", state);
        return jo;
    }

    /**
     * Live request with msgid 1 that also carries the caller's phoneNum and name.
     */
    public static JSONObject createLiveASKMsg(String erpDaKeBiaoKeCiUuid, String ruakoId, String phoneNum, String name) {
        JSONObject jo = new JSONObject();
        jo.put("erpDaKeBiaoKeCiUuid", erpDaKeBiaoKeCiUuid);
        jo.put("ruakoId", ruakoId);
        jo.put("msgid", AgoraMessage.Type.AG_MSG_ASK_LIVE);
        jo.put("phoneNum", phoneNum);
        jo.put("name", name);
        return jo;
    }

    /**
     * msgid 3; state is passed through unchanged for the receiver to interpret.
     */
    public static JSONObject createMuteAudioMsg(String erpDaKeBiaoKeCiUuid, String ruakoId, int state) {
        JSONObject jo = new JSONObject();
        jo.put("msgid", AgoraMessage.Type.AG_MSG_AUDIO_CTRL);
        jo.put("erpDaKeBiaoKeCiUuid", erpDaKeBiaoKeCiUuid);
        jo.put("ruakoId", ruakoId);
        jo.put("state", state);
        return jo;
    }

    /**
     * Same layout as createMuteAudioMsg, but with msgid 4.
     */
    public static JSONObject createMuteVedioMsg(String erpDaKeBiaoKeCiUuid, String ruakoId, int state) {
        JSONObject jo = new JSONObject();
        jo.put("msgid", AgoraMessage.Type.AG_MSG_VIDEO_CTRL);
        jo.put("erpDaKeBiaoKeCiUuid", erpDaKeBiaoKeCiUuid);
        jo.put("ruakoId", ruakoId);
        jo.put("state", state);
        return jo;
    }

    /**
     * Same as createAudioMediaCtrlMsg except that extension is ".mp4".
     */
    public static JSONObject createVedioMediaCtrlMsg(String erpDaKeBiaoKeCiUuid, String ruakoId, int state) {
        JSONObject jo = new JSONObject();
        jo.put("msgid", AgoraMessage.Type.AG_MSG_MEDIA_CTRL);
        jo.put("erpDaKeBiaoKeCiUuid", erpDaKeBiaoKeCiUuid);
        String url = "http://video.example/media_low.mp4?e=2144392419&token=YOUR_TOKEN";

        jo.put("location", url);
        jo.put("extension", ".mp4");
        jo.put("seek", 10);
        jo.put("state", state);
        return jo;
    }
}
