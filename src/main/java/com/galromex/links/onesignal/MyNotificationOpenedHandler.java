/*
 * Handles a tap on a OneSignal notification by starting CategoriesActivity from the application
 * context, whatever the payload holds. It reads an optional activityToBeOpened value from the
 * payload's additional data; the values AnotherActivity and MainActivity only add a log line, and
 * every branch opens the same screen. When the tap was on an action button, it logs the button id
 * and shows a toast for ActionOne or ActionTwo.
 */
package com.galromex.links.onesignal;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.onesignal.OSNotificationAction;
import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OneSignal;
import com.galromex.links.CategoriesActivity;

import org.json.JSONObject;

public class MyNotificationOpenedHandler implements OneSignal.NotificationOpenedHandler {
    @Override
    public void notificationOpened(OSNotificationOpenResult result) {
        OSNotificationAction.ActionType actionType = result.action.type;
        JSONObject data = result.notification.payload.additionalData;
        String activityToBeOpened;

        if (data != null) {
            // optString with a null fallback returns null when the key is absent, which the null
            // checks below rely on.
            activityToBeOpened = data.optString("activityToBeOpened", null);
            if (activityToBeOpened != null && activityToBeOpened.equals("AnotherActivity")) {
                Log.e("OneSignalExample", "customkey set with value: " + activityToBeOpened);
                Intent intent = new Intent(MyApplication.getContext(), CategoriesActivity.class);
                // NEW_TASK is required because the start comes from a non-activity context;
                // REORDER_TO_FRONT brings an existing instance forward instead of stacking a new
                // one.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                MyApplication.getContext().startActivity(intent);
            } else if (activityToBeOpened != null && activityToBeOpened.equals("MainActivity")) {
                Log.e("OneSignalExample", "customkey set with value: " + activityToBeOpened);
                Intent intent = new Intent(MyApplication.getContext(), CategoriesActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                MyApplication.getContext().startActivity(intent);
            } else {
                Intent intent = new Intent(MyApplication.getContext(), CategoriesActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                MyApplication.getContext().startActivity(intent);
            }
        } else {
            // A payload with no additional data also lands on CategoriesActivity.
            Intent intent = new Intent(MyApplication.getContext(), CategoriesActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            MyApplication.getContext().startActivity(intent);
        }
        // Buttons are checked after the start call, so a button tap opens the screen as well as
        // showing its toast.
        if (actionType == OSNotificationAction.ActionType.ActionTaken) {
            Log.e("OneSignalExample", "Button pressed with id: " + result.action.actionID);
            // Any other button id is only logged.
            if (result.action.actionID.equals("ActionOne"))
                Toast.makeText(MyApplication.getContext(),
                        "ActionOne Button was pressed",
                        Toast.LENGTH_LONG).show();
            else if (result.action.actionID.equals("ActionTwo"))
                Toast.makeText(MyApplication.getContext(),
                        "ActionTwo Button was pressed",
                        Toast.LENGTH_LONG).show();
        }
    }
}
