/*
 * Callbacks for analytics events: booking a quotation, viewing a quotation and calling the vendor
 * each pass a property map, an API level and a source screen, while a chat view passes nothing.
 */
package com.veltevik.messenger.interfaces.analyticsCallback;

import java.util.HashMap;

public interface UserMessengerAnalyticsCallBack {
    public void userBookedQuotation(HashMap<String, Object> props, int apiLevel, String screenFrom);

    public void userViewedQuotation(HashMap<String, Object> props, int apiLevel, String screenFrom);

    public void userCalledVendor(HashMap<String, Object> props, int apiLevel, String screenFrom);

    public void userChatView();
}
