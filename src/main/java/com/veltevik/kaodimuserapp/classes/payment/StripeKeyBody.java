/*
 * Plain mutable holder with one public field, a version string.
 */
package com.veltevik.kaodimuserapp.classes.payment;

public class StripeKeyBody {
    public String stripe_version;
}
