/*
 * Holds a country code string together with the resource id of its flag icon.
 */
package com.veltevik.design.components.models;

public class CountryCodeRowItem {
    public String code;
    public int flagIconResource;

    public CountryCodeRowItem(String code, int flagIconResource) {
        this.code = code;
        this.flagIconResource = flagIconResource;
    }
}
