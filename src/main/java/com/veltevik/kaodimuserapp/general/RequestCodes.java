/*
 * Holds fifteen fixed int codes as static constants. All fifteen values are distinct from one
 * another, and none equals an int code in ExtraKeeper, so comparing a code against one constant
 * matches at most one of them.
 */
package com.veltevik.kaodimuserapp.general;

public class RequestCodes {

    public static final int REQUEST_CODE_IMAGE_SELECTION = 111;

    public static final int REQUEST_CODE_IMAGE_CAPTURE = 11;

    public static final int REQUEST_CODE_LOGIN = 22;

    public static final int REQUEST_CODE_ALL_PERMISSION = 112;

    public static final int REQUEST_CODE_CONFIRM_REQUEST = 120;

    public static final int REQUEST_CODE_FILE_SELECTION = 1111;

    public static final int REQUEST_CODE_UPDATE_PHONE = 1000;

    public static final int REQUEST_CODE_UPDATE_PASSWORD = 1100;

    public static final int REQUEST_CODE_CREATE_PASSWORD = 1200;

    /**
     * 1300 through 1305 run consecutively. 1306 is not used here or in ExtraKeeper.
     */
    public static final int REQUEST_CODE_CALLBACK = 1300;

    public static final int REQUEST_CODE_CALL_LOG = 1301;

    public static final int REQUEST_CODE_RECEIVE_SMS = 1302;

    public static final int REQUEST_CODE_LOCATION = 1303;

    public static final int REQUEST_CODE_GET_PROMO_CODE = 1304;

    public static final int REQUEST_CODE_GET_LANGUAGE = 1305;
}
