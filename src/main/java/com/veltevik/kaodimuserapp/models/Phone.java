/*
 * Pairs a phone string with an accompanying message string.
 */
package com.veltevik.kaodimuserapp.models;

public class Phone {

    public String phone;
    public String message;
}
