// Stands in for Stripe's Android SDK (com.stripe.android), a billing service that can't be had
// here. Plain stand-in: no card payment completes - every charge-side call answers unpaid.
// Brands carry no icon in the stand-in (icon 0).
package com.stripe.android.model;

public enum CardBrand {
    AmericanExpress("amex", "American Express"),
    Discover("discover", "Discover"),
    JCB("jcb", "JCB"),
    DinersClub("diners", "Diners Club"),
    Visa("visa", "Visa"),
    MasterCard("mastercard", "MasterCard"),
    UnionPay("unionpay", "UnionPay"),
    Unknown("unknown", "Unknown");

    private final String mCode;
    private final String mDisplayName;

    CardBrand(String code, String displayName) {
        mCode = code;
        mDisplayName = displayName;
    }

    public String getCode() {
        return mCode;
    }

    public String getDisplayName() {
        return mDisplayName;
    }

    public int getIcon() {
        return 0;
    }

    /** The brand that a card number's leading digits name. */
    public static CardBrand fromCardNumber(String number) {
        String n = number == null ? "" : number;
        if (n.startsWith("34") || n.startsWith("37")) return AmericanExpress;
        if (n.startsWith("4")) return Visa;
        if (n.matches("^(5[1-5]|2[2-7]).*")) return MasterCard;
        if (n.startsWith("6011") || n.startsWith("65") || n.matches("^64[4-9].*")) return Discover;
        if (n.startsWith("35")) return JCB;
        if (n.startsWith("36") || n.startsWith("38") || n.matches("^30[0-5].*")) return DinersClub;
        if (n.startsWith("62")) return UnionPay;
        return Unknown;
    }
}
