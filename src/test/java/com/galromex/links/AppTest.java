/*
 * Robolectric tests that drive the real activities against a local LinksServer serving the
 * stubs/sample folder, and the push classes through the OneSignal stub. pointAt rewrites Config's
 * URLs, serve starts the server once on a free port, and rows waits for an activity's background
 * download before building every row's view. The tests check the category rows and the tap into
 * GroupActivity, where ads fall in a link list, how an arriving push is styled, and what opening a
 * push starts and toasts.
 */
package com.galromex.links;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Robolectric.buildActivity;
import static org.robolectric.Shadows.shadowOf;

import android.app.ListActivity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.galromex.links.db.Config;
import com.galromex.links.onesignal.MyNotificationExtenderService;
import com.onesignal.OneSignal;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.time.Duration;

import server.LinksServer;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /** Points Config at the server: its URLs are built once, at class load. */
    static void pointAt(String url) {
        Config.SERVER = url;
        Config.GET_CAT = url + "api/getCat.php";
        Config.GET_GRP_LINK = url + "api/getGrpLink.php";
    }

    /** Waits for the screen's download and returns its rows, none when it failed, with their images. */
    static View[] rows(ListActivity activity) throws InterruptedException {
        // At most 100 passes of 50 ms, about 5 s, stopping early once an adapter is set or a
        // "links" error was logged; idling the main looper runs the callback that download posted.
        for (int i = 0; i < 100 && activity.getListAdapter() == null && ShadowLog.getLogsForTag("links").isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
        ListAdapter adapter = activity.getListAdapter();
        // No adapter means the download failed, which shows up as a zero-length array.
        View[] rows = new View[adapter == null ? 0 : adapter.getCount()];
        // A null convertView makes the adapter build a fresh view for each row.
        for (int i = 0; i < rows.length; i++)
            rows[i] = adapter.getView(i, null, activity.getListView());
        Thread.sleep(500); // Picasso downloads an icon, then hands it to the main thread
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        return rows;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * 0 means the server has not been started yet.
     */
    private static int port;

    private static void serve() throws Exception {
        if (port == 0) {
            // Binding port 0 lets the OS pick a free port; the socket is closed right away so
            // LinksServer can bind that same port.
            try (ServerSocket socket = new ServerSocket(0)) {
                port = socket.getLocalPort();
            }
            // LinksServer.main returns once the server listens, so requests can follow
            // immediately.
            LinksServer.main(new String[]{"" + port, "stubs/sample"});
        }
        pointAt("http://localhost:" + port + "/");
    }

    @Test
    public void categoriesShowTheServersCategoriesAndOpenTheTappedOne() throws Exception {
        serve();
        CategoriesActivity activity = buildActivity(CategoriesActivity.class).setup().get();
        View[] rows = rows(activity);
        assertEquals(2, rows.length);
        assertEquals("News", text(rows[0], R.id.cata));
        // Taps the second row, position 1.
        activity.getListView().performItemClick(null, 1, 1);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(GroupActivity.class.getName(), started.getComponent().getClassName());
        // Fun & Games: its name is encoded in the URL
        assertEquals(3, rows(buildActivity(GroupActivity.class, started).setup().get()).length);
        // a failed download leaves the list empty
        Config.GET_CAT = Config.SERVER + "api/missing.php";
        // The server neither routes api/missing.php nor finds it as a file, so it answers 404,
        // openStream throws, the error is logged and no adapter is set.
        assertEquals(0, rows(buildActivity(CategoriesActivity.class).setup().get()).length);
    }

    @Test
    public void groupShowsItsLinksWithAnAdOnEvery13thRow() throws Exception {
        serve();
        View[] rows = rows(buildActivity(GroupActivity.class, new Intent().putExtra("cat_name", "News")).setup().get());
        // With 14 links the ad rows are 0 and 13, the positions where i % 13 is 0.
        assertEquals(14, rows.length);
        for (int i = 0; i < rows.length; i++) {
            assertEquals("g.example/n" + (i + 1), text(rows[i], R.id.sms));
            ViewGroup ad = rows[i].findViewById(R.id.native_ad);
            assertEquals(i % 13 == 0 ? View.VISIBLE : View.GONE, ad.getVisibility());
            // An ad row holds exactly one child, the rendered ad view; every other row keeps its
            // ad container empty and GONE.
            assertEquals(i % 13 == 0 ? 1 : 0, ad.getChildCount());
        }
    }

    @Test
    public void anArrivingPushIsShownBlueWithTheLauncherIcon() {
        // startCommand runs the stub base class's onStartCommand, which displays the push unless
        // onNotificationProcessing returns true.
        Robolectric.buildService(MyNotificationExtenderService.class, new Intent()).create().startCommand(0, 1);
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        // An opaque pure blue in ARGB.
        assertEquals(0xFF0000FF, notification.color);
        assertNotNull(notification.getLargeIcon());
    }

    @Test
    public void anOpenedPushBringsCategoriesForwardAndButtonsShowTheirToast() throws Exception {
        // A null actionId stands for a plain tap on the notification, after which no toast is
        // expected.
        open(null, null, null);
        open("{\"activityToBeOpened\":\"AnotherActivity\"}", "ActionOne", "ActionOne Button was pressed");
        open("{\"activityToBeOpened\":\"MainActivity\"}", "ActionTwo", "ActionTwo Button was pressed");
    }

    private void open(String data, String actionId, String toast) throws Exception {
        ShadowToast.reset();
        OneSignal.handleNotificationOpen(data == null ? null : new JSONObject(data), actionId);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CategoriesActivity.class.getName(), started.getComponent().getClassName());
        // The flags must be exactly these two and no others.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT, started.getFlags());
        // After reset, a null here means no toast was shown.
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }
}
