/*
 * Holds payment gateway settings: payment_gateway, its CheckoutPaymentMethod, backend and client
 * callback URLs, credential fields, remark, deeplink, lang, country, currency and
 * customer_identifier.
 */
package com.veltevik.kaodimuserapp.models;

import com.veltevik.kaodimuserapp.v2.data.model.checkout.CheckoutPaymentMethod;

public class PreAuthPaymentMetaData {

    public String payment_gateway;
    public CheckoutPaymentMethod gw_payment_method;
    public String backend_url;
    public String client_callback_url;
    public String client_secret;
    public String merchant_key;
    public String merchant_code;
    public String remark;
    public String lang;
    public String deeplink;
    public String country;
    public String currency;
    public String customer_identifier;
    public String publishable_api_key;
}
