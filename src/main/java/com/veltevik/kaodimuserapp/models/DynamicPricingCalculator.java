/*
 * Declares a contract with a single no-argument, no-result initializeCalculator method.
 */
package com.veltevik.kaodimuserapp.models;

public interface DynamicPricingCalculator {

    void initializeCalculator();
}
