/*
 * Holds a match id, a kaodimpay availability flag, match_payment_state, waiting_ack and
 * openPayment flags, business_name and remaining_amount as a string.
 */
package com.veltevik.kaodimuserapp.models;

public class PaymentOutStanding {
    public String service_match_id;
    public boolean available_kaodimpay;
    public String match_payment_state;
    public boolean waiting_ack;
    public boolean openPayment;
    public String business_name;
    public String remaining_amount;
}
