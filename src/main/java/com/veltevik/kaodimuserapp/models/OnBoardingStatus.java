/*
 * Three independent boolean flags, each false until set.
 */
package com.veltevik.kaodimuserapp.models;

public class OnBoardingStatus {
    public boolean needs_phone;
    public boolean allows_referral;
    public boolean needs_migration;
}
