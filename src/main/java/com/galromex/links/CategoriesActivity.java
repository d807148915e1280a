/*
 * Fetches the category list from Config.GET_CAT as a JSON array, turns each element into a
 * CategoriesModel in the field list, and shows them through CustomList. A tap starts GroupActivity
 * with the tapped category's name as the cat_name extra. The static download helper reads the URL
 * on a new thread and posts the parsed array back to the UI thread, so the consumer passed to it
 * may touch views; GroupActivity reuses it. The list field is filled only in that callback and is
 * read by both the adapter and onListItemClick.
 */
package com.galromex.links;

import android.app.Activity;
import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;

import com.galromex.links.db.Config;
import com.galromex.links.list_adapters.CustomList;
import com.galromex.links.model.CategoriesModel;

import org.json.JSONArray;

import java.net.URL;
import java.util.ArrayList;
import java.util.Scanner;
import java.util.function.Consumer;

/**
 * The launcher: the categories from the server. A tap opens that category's links.
 */
public class CategoriesActivity extends ListActivity {
    private final ArrayList<CategoriesModel> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        download(this, Config.GET_CAT, rows -> {
            for (int i = 0; i < rows.length(); i++) {
                CategoriesModel model = new CategoriesModel();
                // optString gives an empty string for a missing key rather than throwing, so a row
                // without cat_name or path still gets a model.
                model.setCat_name(rows.optJSONObject(i).optString("cat_name"));
                model.setPath(rows.optJSONObject(i).optString("path"));
                list.add(model);
            }
            // The adapter is set once, after every row is parsed, and on the UI thread because
            // download posts this callback there.
            setListAdapter(new CustomList(this, list, new ArrayList<>()));
        });
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        // position indexes list directly, the same list that was handed to the adapter.
        startActivity(new Intent(this, GroupActivity.class).putExtra("cat_name", list.get(position).getCat_name()));
    }

    /** Downloads url's JSON array off the main thread and shows it; a failure is only logged. */
    static void download(Activity activity, String url, Consumer<JSONArray> show) {
        new Thread(() -> {
            // The delimiter \A matches only at the start of input, so next() returns the whole
            // body as one token; an empty body makes next() throw, which lands in the catch below.
            try (Scanner in = new Scanner(new URL(url).openStream(), "UTF-8")) {
                JSONArray rows = new JSONArray(in.useDelimiter("\\A").next());
                activity.runOnUiThread(() -> show.accept(rows));
            } catch (Exception e) {
                // The tag "links" is what AppTest.rows watches to stop waiting when a download
                // fails; on failure no adapter is ever set.
                Log.e("links", url, e);
            }
        }).start();
    }
}
