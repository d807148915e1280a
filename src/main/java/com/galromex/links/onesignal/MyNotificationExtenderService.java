/*
 * Intercepts each incoming OneSignal notification, sets the launcher icon as its large icon and
 * blue as its accent color, and displays it itself. Returning true tells OneSignal the
 * notification was handled, so the SDK does not show its own copy as well.
 */
package com.galromex.links.onesignal;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.onesignal.NotificationExtenderService;
import com.onesignal.OSNotificationDisplayedResult;
import com.onesignal.OSNotificationReceivedResult;
import com.galromex.links.R;

public class MyNotificationExtenderService extends NotificationExtenderService {
    @Override
    protected boolean onNotificationProcessing(OSNotificationReceivedResult receivedResult) {
        OverrideSettings overrideSettings = new OverrideSettings();

        overrideSettings.extender = new NotificationCompat.Extender() {

            @Override
            public NotificationCompat.Builder extend(NotificationCompat.Builder builder) {

                // The bitmap is decoded from resources each time a notification is built, through
                // the context returned by MyApplication.getContext().
                Bitmap mBitmap = BitmapFactory.decodeResource(MyApplication.getContext().getResources(), R.mipmap.ic_launcher);
                builder.setLargeIcon(mBitmap);
                // Sets the notification accent color to blue
                return builder.setColor(Color.BLUE);
            }
        };
        // displayNotification builds and posts the notification with the extender above; its
        // result carries the Android notification id that is logged.
        OSNotificationDisplayedResult displayedResult = displayNotification(overrideSettings);
        Log.e("OneSignalExample", "Notification displayed with id: " + displayedResult.androidNotificationId);
        return true;
    }
}
