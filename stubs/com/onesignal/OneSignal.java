// Stand-in for the OneSignal push SDK: what the app calls, and handleNotificationOpen, through which
// the push side delivers a tapped notification.
package com.onesignal;

import android.content.Context;

import org.json.JSONObject;

public class OneSignal {
    private static NotificationOpenedHandler openedHandler;

    public interface NotificationOpenedHandler {
        void notificationOpened(OSNotificationOpenResult result);
    }

    private NotificationOpenedHandler handler;

    /**
     * Ignores context, which the SDK uses to start its services.
     */
    public static OneSignal startInit(Context context) {
        return new OneSignal();
    }

    public OneSignal setNotificationOpenedHandler(NotificationOpenedHandler handler) {
        this.handler = handler;
        return this;
    }

    public void init() {
        openedHandler = handler;
    }

    /** actionId: the button pressed, or null for a tap on the notification. */
    public static void handleNotificationOpen(JSONObject additionalData, String actionId) {
        OSNotificationOpenResult result = new OSNotificationOpenResult();
        result.notification.payload.additionalData = additionalData;
        result.action.actionID = actionId;
        result.action.type = actionId != null ? OSNotificationAction.ActionType.ActionTaken : OSNotificationAction.ActionType.Opened;
        openedHandler.notificationOpened(result);
    }
}
