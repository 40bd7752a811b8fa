// Stands in for Zendesk Chat (Zopim) Android SDK (com.zopim.android.sdk), which no registry here
// serves. Live chat is a service that can't be reached: plain stand-in.
package com.zopim.android.sdk.api;

import com.zopim.android.sdk.model.VisitorInfo;

public final class ZopimChat {
    private static String sAccountKey;
    private static VisitorInfo sVisitorInfo;

    private ZopimChat() {
    }

    public static void init(String accountKey) {
        sAccountKey = accountKey;
    }

    public static void setVisitorInfo(VisitorInfo visitorInfo) {
        sVisitorInfo = visitorInfo;
    }

    /** The visitor the chat screen greets; null until set. */
    public static VisitorInfo getVisitorInfo() {
        return sVisitorInfo;
    }
}
