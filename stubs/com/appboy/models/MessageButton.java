// Stands in for the Braze (Appboy) Android SDK (com.appboy), which no registry here serves.
// Plain stand-in: events and user attributes stay on this device, no in-app message arrives.
package com.appboy.models;

import android.net.Uri;

public class MessageButton {
    private final Uri mUri;

    public MessageButton(Uri uri) {
        mUri = uri;
    }

    public Uri getUri() {
        return mUri;
    }
}
