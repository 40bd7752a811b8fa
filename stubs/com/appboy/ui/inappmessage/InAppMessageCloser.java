// Stands in for the Braze (Appboy) Android SDK (com.appboy), which no registry here serves.
// Plain stand-in: events and user attributes stay on this device, no in-app message arrives.
package com.appboy.ui.inappmessage;

public class InAppMessageCloser {
    public void close(boolean animate) {
    }
}
