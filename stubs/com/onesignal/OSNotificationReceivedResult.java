// Stand-in for the OneSignal push SDK: a push that has arrived.
package com.onesignal;

/**
 * Carries no fields, unlike the SDK's, which holds the push's payload and whether the app is in
 * focus.
 */
public class OSNotificationReceivedResult {
}
