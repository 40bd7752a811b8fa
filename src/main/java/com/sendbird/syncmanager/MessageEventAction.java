package com.sendbird.syncmanager;

/**
 * What happened to the messages a MessageCollection passes to its handler. Kept as constants of a
 * class rather than an enum, so handlers may match only the actions they care about.
 */
public final class MessageEventAction {
    public static final MessageEventAction INSERT = new MessageEventAction("INSERT");
    public static final MessageEventAction UPDATE = new MessageEventAction("UPDATE");
    public static final MessageEventAction REMOVE = new MessageEventAction("REMOVE");

    private final String mName;

    private MessageEventAction(String name) {
        mName = name;
    }

    @Override
    public String toString() {
        return mName;
    }
}
