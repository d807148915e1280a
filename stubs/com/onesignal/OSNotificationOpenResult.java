// Stand-in for the OneSignal push SDK: a notification that was opened, and how.
package com.onesignal;

import org.json.JSONObject;

public class OSNotificationOpenResult {
    public Notification notification = new Notification();
    public OSNotificationAction action = new OSNotificationAction();

    public static class Notification {
        public Payload payload = new Payload();
    }

    public static class Payload {
        public JSONObject additionalData;
    }
}
