/*
 * Referral data: invite and redeem counts, a referral code, and texts and URLs for display and
 * sharing. It has no behavior.
 */
package com.veltevik.kaodimuserapp.models;

public class Referral {

    public int ref_invite_count;
    public int ref_redeem_count;
    public String ref_code;
    public String ref_invite_message;
    public String ref_description;
    public String ref_short_description;
    public String ref_campaign_url;
    public String ref_title;
    public String ref_button_title;
    public String ref_share_url;
    public String ref_alert;

}
