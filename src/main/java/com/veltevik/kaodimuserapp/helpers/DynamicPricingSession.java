package com.veltevik.kaodimuserapp.helpers;

import java.util.ArrayList;

/**
 * The running price of the request being filled in: the question set's base price plus what each
 * question's answer adds, kept at that question's index in priceHistory.
 */
public class DynamicPricingSession {

    private static DynamicPricingSession instance;

    public boolean needsDynamicPricing = false;
    public Float basePrice = 0f;
    public ArrayList<Float> priceHistory = new ArrayList<>();
    private float total = 0f;

    private DynamicPricingSession() {
    }

    public static DynamicPricingSession getInstance() {
        if (instance == null) {
            instance = new DynamicPricingSession();
        }
        return instance;
    }

    /** Forgets the last request's prices. */
    public void reset() {
        basePrice = 0f;
        total = 0f;
        priceHistory.clear();
    }

    /** Total becomes the base price plus every question's share, e.g. 80 + [30, 0, 20] gives 130. */
    public void recalculate() {
        float sum = basePrice == null ? 0f : basePrice;
        for (Float price : priceHistory) {
            if (price != null) sum += price;
        }
        total = sum;
    }

    public float getTotal() {
        return total;
    }

    public void setTotal(float total) {
        this.total = total;
    }
}
