/*
 * Runs the app by hand against the server named by the system property server: it prints each
 * category name, marked [icon] when its image loaded, taps the chosen row, then prints the opened
 * category's links, marked [ad] where the ad view is visible. It reuses AppTest's helpers, so the
 * same waits and failure handling apply.
 */
package com.galromex.links;

import static org.robolectric.Robolectric.buildActivity;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The README's start: the app on the server -Dserver, tapping category row -Drow (default 0). */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void launch() throws Exception {
        AppTest.pointAt(System.getProperty("server"));
        CategoriesActivity categories = buildActivity(CategoriesActivity.class).setup().get();
        for (View row : AppTest.rows(categories))
            System.out.println(AppTest.text(row, R.id.cata) + (((ImageView) row.findViewById(R.id.icon)).getDrawable() != null ? " [icon]" : ""));
        // Integer.getInteger gives the default 0 when the property is absent or not a number.
        int row = Integer.getInteger("row", 0);
        categories.getListView().performItemClick(null, row, row);
        for (View link : AppTest.rows(buildActivity(GroupActivity.class, shadowOf(categories).getNextStartedActivity()).setup().get()))
            System.out.println("  " + AppTest.text(link, R.id.sms) + (link.findViewById(R.id.native_ad).getVisibility() == View.VISIBLE ? " [ad]" : ""));
    }
}
