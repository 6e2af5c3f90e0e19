// Stand-in for OneSignal's OSSubscriptionStateChanges: a subscription change; the local subscription never changes, so none is made.
package com.onesignal;

public class OSSubscriptionStateChanges {
    private OSSubscriptionStateChanges() {
    }
}
