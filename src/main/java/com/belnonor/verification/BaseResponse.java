/*
 * Base for server JSON replies parsed with Gson, holding the shared request id and method fields.
 */
package com.belnonor.verification;

import com.google.gson.annotations.SerializedName;

class BaseResponse {

    @SerializedName("request_id")
    private String requestId = null;

    @SerializedName("method")
    private String method = null;

    public String getRequestId(){
        return requestId;
    }
}
