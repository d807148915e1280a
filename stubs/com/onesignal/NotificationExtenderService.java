// Stand-in for the OneSignal push SDK: started with a push's extras title and body, it shows the
// push unless onNotificationProcessing returns true.
package com.onesignal;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;

/**
 * Posts each started intent's title and body extras as a notification unless
 * onNotificationProcessing returns true; that callback's result is built without reading the
 * intent, whereas OneSignal fills it from the push payload.
 */
public abstract class NotificationExtenderService extends Service {
    private static int lastId;
    private Intent push;

    public static class OverrideSettings {
        public NotificationCompat.Extender extender;
    }

    protected abstract boolean onNotificationProcessing(OSNotificationReceivedResult receivedResult);

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        push = intent;
        if (!onNotificationProcessing(new OSNotificationReceivedResult()))
            displayNotification(new OverrideSettings());
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    protected OSNotificationDisplayedResult displayNotification(OverrideSettings overrideSettings) {
        NotificationManager manager = getSystemService(NotificationManager.class);
        manager.createNotificationChannel(new NotificationChannel("push", "Push", NotificationManager.IMPORTANCE_DEFAULT));
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "push").setSmallIcon(getApplicationInfo().icon)
                .setContentTitle(push.getStringExtra("title")).setContentText(push.getStringExtra("body"));
        if (overrideSettings.extender != null)
            builder = overrideSettings.extender.extend(builder);
        OSNotificationDisplayedResult result = new OSNotificationDisplayedResult();
        result.androidNotificationId = ++lastId;
        manager.notify(result.androidNotificationId, builder.build());
        return result;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
