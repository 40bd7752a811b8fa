/*
 * Holds a payment's figures twice over: float amounts such as final_amount and remaining_amount
 * sit beside preformatted *_text strings. It also carries promo details, the payment method, the
 * payment date, paid_to and an analytics map.
 */
package com.veltevik.kaodimuserapp.models;

import java.util.Date;
import java.util.Map;

public class PaymentSummary {
    /**
     * Named values for payment_method; because payment_method is a plain String, nothing restricts
     * it to these two.
     */
    public static final String CASH = "cash";
    public static final String VELTEVIK_PAY = "kaodimpay";


    public String payment_status;
    public float estimated_price;
    public float final_amount;
    public float paid_amount;
    public float payable_amount;
    public float remaining_amount;
    public String estimated_price_text;
    public String estimated_price_lower;
    public String estimated_price_upper;
    public String final_amount_text;
    public String remaining_amount_text;
    public String total_amount_text;
    public String payable_amount_text;
    public String paid_amount_text;
    public float total_amount;
    public String note;
    public String payment_method;
    public Date date_of_payment;
    public String paid_to;
    public String price_type;
    public String price_type_text;
    /**
     * Boxed Boolean, unlike the other flags, so it can be null; unboxing it while unset throws
     * NullPointerException.
     */
    public Boolean available_kaodimpay;
    public float promo_value;
    public String promo_value_text;
    public float original_final_price;
    public String original_final_price_text;
    public String promo_note_text;
    public boolean promo_is_valid;
    public boolean promo_only_online;
    public boolean has_promo_code;
    public String cash_confirmation_text;
    public Map<String, Object> analytics;
    public String service_type_name;
}
