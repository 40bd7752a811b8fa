/*
 * Plain mutable holder for a charge: reference number, float amount, currency, source token and
 * customer identifier.
 */
package com.veltevik.kaodimuserapp.classes.payment;

public class StripeChargeBody {
    public String ref_no;
    public float amount;
    public String currency;
    public String source_token;
    public String customer_identifier;
}
