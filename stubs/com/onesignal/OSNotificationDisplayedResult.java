// Stand-in for the OneSignal push SDK: a push that was shown.
package com.onesignal;

public class OSNotificationDisplayedResult {
    public int androidNotificationId;
}
