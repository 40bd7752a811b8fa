// Stands in for Huawei Mobile Services (com.huawei.*), which no registry here serves.
package com.huawei.hms.common;

public class ApiException extends Exception {
    private final int mStatusCode;

    public ApiException(int statusCode, String message) {
        super(statusCode + ": " + message);
        mStatusCode = statusCode;
    }

    public int getStatusCode() {
        return mStatusCode;
    }
}
