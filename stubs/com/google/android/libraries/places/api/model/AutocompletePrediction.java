// Stands in for Google Places SDK (com.google.android.libraries.places), which no registry here
// serves. Place search is a service that can't be reached: a small working replacement over the
// places listed in ShippedPlaces.
package com.google.android.libraries.places.api.model;

import android.text.SpannableString;
import android.text.style.CharacterStyle;

public class AutocompletePrediction {
    private final String mPlaceId;
    private final String mPrimaryText;
    private final String mSecondaryText;

    public AutocompletePrediction(String placeId, String primaryText, String secondaryText) {
        mPlaceId = placeId;
        mPrimaryText = primaryText;
        mSecondaryText = secondaryText;
    }

    public String getPlaceId() {
        return mPlaceId;
    }

    public SpannableString getPrimaryText(CharacterStyle matchStyle) {
        return new SpannableString(mPrimaryText);
    }

    public SpannableString getSecondaryText(CharacterStyle matchStyle) {
        return new SpannableString(mSecondaryText);
    }
}
