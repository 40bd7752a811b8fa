// Stands in for Stripe's Android SDK (com.stripe.android), a billing service that can't be had
// here. Plain stand-in: no card payment completes - every charge-side call answers unpaid.
// A customer of the stand-in has no saved payment sources.
package com.stripe.android.model;

import java.util.ArrayList;
import java.util.List;

public class Customer {
    private final List<CustomerSource> mSources = new ArrayList<>();

    public Customer() {
    }

    public List<CustomerSource> getSources() {
        return mSources;
    }

    public CustomerSource getSourceById(String sourceId) {
        for (CustomerSource s : mSources) {
            Source source = s.asSource();
            if (source != null && sourceId.equals(source.getId())) {
                return s;
            }
        }
        return null;
    }
}
