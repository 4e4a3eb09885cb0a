/*
 * Immutable chat message pairing a type code, a sender and text content.
 */
package com.lanvovex.jiaxiaotong.tv.parent.openlive.model;

public class Message {
    public static final int MSG_TYPE_TEXT = 1;

    private int mType;
    private User mSender;
    private String mContent;

    public Message(int type, User sender, String content) {
        mType = type;
        mSender = sender;
        mContent = content;
    }

    /**
     * Defaults the type to 0, which differs from MSG_TYPE_TEXT (1).
     */
    public Message(User sender, String content) {
        this(0, sender, content);
    }

    public String getContent() {
        return mContent;
    }

    public User getSender() {
        return mSender;
    }

    public int getType() {
        return mType;
    }
}
