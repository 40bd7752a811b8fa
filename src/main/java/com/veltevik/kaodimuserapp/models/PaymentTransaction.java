/*
 * Holds ids, a float amount, ref_no, pg_formatted_amount, the user's contact, email and name, and
 * prod_desc.
 */
package com.veltevik.kaodimuserapp.models;

public class PaymentTransaction {
    public int id;
    public float amount;
    public int order_id;
    public String ref_no;
    public String pg_formatted_amount;
    public String user_contact;
    public String user_email;
    public String user_name;
    public String prod_desc;
    public int service_match_id;
    public int service_request_id;
}
