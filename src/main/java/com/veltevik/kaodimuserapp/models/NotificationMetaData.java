/*
 * Holds an available_kaodimpay flag, four integer ids, provider_name, and a float amount alongside
 * its amount_text.
 */
package com.veltevik.kaodimuserapp.models;

public class NotificationMetaData {
    public boolean available_kaodimpay;
    public int service_request_id;
    public int service_area_id;
    public String provider_name;
    public int service_match_id;
    public int service_type_id;
    public float amount;
    public String amount_text;
}
