/*
 * Wraps a package-private token string that no constructor or setter here assigns.
 */
package com.veltevik.kaodimuserapp.models;

public class DeviceToken {
    String token;

    public DeviceToken(){

    }
}
