package com.belnonor.verification;

import com.google.gson.annotations.SerializedName;

class VerificationResponse extends BaseResponse {
    @SerializedName("data")
    private VerificationData data = null;

    public VerificationData getData() {
        return data;
    }

    public class VerificationData {
        @SerializedName("physical_numbers")
        private String[] physicalNumbers;
        @SerializedName("number_of_digits")
        private int numberOfDigits;
        @SerializedName("max_calls_in_window")
        private int maxCallsInWindow;
        @SerializedName("timeout_milliseconds")
        private long timeoutMilliseconds;
        @SerializedName("flashcall")
        private FlashCall flashCall;

        public FlashCall getFlashCall() {
            return flashCall;
        }

        public long getTimeoutMilliseconds() {
            return timeoutMilliseconds;
        }

        public int getNumberOfDigits() {
            return numberOfDigits;
        }

        public String[] getPhysicalNumbers() {
            return physicalNumbers;
        }

        public int getMaxCallsInWindow() { return maxCallsInWindow; }


        public class FlashCall {
            @SerializedName("status")
            String status;
            @SerializedName("call_status")
            String callStatus;
            @SerializedName("id")
            String id;

            public String getCallStatus() {
                return callStatus;
            }

            public String getId() {
                return id;
            }

            public String getStatus() {
                return status;
            }
        }
    }
}
