package com.veltevik.kaodimuserapp.models;

/**
 * Request body carrying the single promo code field.
 */
public class ApplyPromoRequestBody {
    /**
     * Promo code to be applied
     */
    public String code;
}
