// Stands in for Zendesk Chat (Zopim) Android SDK (com.zopim.android.sdk), which no registry here
// serves. Live chat is a service that can't be reached: plain stand-in.
package com.zopim.android.sdk.widget;

public final class ChatWidgetService {
    private static boolean sDisabled;

    private ChatWidgetService() {
    }

    public static void disable() {
        sDisabled = true;
    }
}
