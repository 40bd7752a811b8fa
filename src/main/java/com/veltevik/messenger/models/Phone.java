/*
 * Holds a phone number string together with a message string; it has no behavior.
 */
package com.veltevik.messenger.models;

public class Phone {
    public String phone;
    public String message;
}
