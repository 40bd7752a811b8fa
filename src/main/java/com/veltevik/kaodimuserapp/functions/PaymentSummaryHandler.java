/*
 * Lazily created, process-wide holder for the service area and service type ids. Both are null
 * until set and again after reset.
 */
package com.veltevik.kaodimuserapp.functions;

public class PaymentSummaryHandler {

    private static PaymentSummaryHandler instance = null;

    private String serviceAreaId;
    private String serviceTypeId;

    private PaymentSummaryHandler() {
    }

    public static PaymentSummaryHandler getInstance() {
        if (instance == null){
            instance = new PaymentSummaryHandler();
        }

        return instance;
    }

    public void setServiceAreaId(String serviceAreaId) {
        this.serviceAreaId = serviceAreaId;
    }

    public String getServiceAreaId() {
        return this.serviceAreaId;
    }

    public void setServiceTypeId(String serviceTypeId) {
        this.serviceTypeId = serviceTypeId;
    }

    public String getServiceTypeId() {
        return this.serviceTypeId;
    }

    /**
     * Clears both ids together, so later getters return null until they are set again.
     */
    public void reset() {
        this.serviceAreaId = null;
        this.serviceTypeId = null;
    }
}
