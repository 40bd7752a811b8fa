/*
 * Callbacks a deep-link handler implements: two base-URL setters, error reports for a host,
 * choosing the next screen from a host and query map, or falling back to the main dashboard.
 */
package com.veltevik.kaodimuserapp.helpers.deepLink;

import java.util.HashMap;

public interface DeepLinkHelperInterface {

    void setMyBaseURl();
    void setSGBaseURL();
    void setDeepLinkNotExist(String host);
    void setExceptionCountryParam(String host);
    void setExceptionHostEmpty(String host);
    void setNextIntent(String host, HashMap<?, ?> queryMap, boolean isBranchLink);
    void launchAppWithoutDP(String host, HashMap<?, ?> queryMap, boolean isBranchLink);
    void navigateMainDashBoard() ;
    void startIntent(HashMap<?, ?> paramenters);

}
