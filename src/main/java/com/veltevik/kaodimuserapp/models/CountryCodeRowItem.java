/*
 * Pairs a country code with a flag icon resource id; the constructor takes the code first.
 */
package com.veltevik.kaodimuserapp.models;

public class CountryCodeRowItem {
    public int flagIconResource;
    public String code;

    public CountryCodeRowItem(String code, int iconResource) {
        this.code = code;
        this.flagIconResource = iconResource;
    }
}
