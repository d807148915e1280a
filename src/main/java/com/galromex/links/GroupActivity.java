/*
 * Builds the link URL from Config.GET_GRP_LINK and the cat_name extra, fetches it with
 * CategoriesActivity.download, and turns each JSON element into a GroupModel for SMSCustomList.
 * Parsing and adapter setup run in the callback on the UI thread, and a failed download leaves the
 * screen without an adapter.
 */
package com.galromex.links;

import android.app.ListActivity;
import android.net.Uri;
import android.os.Bundle;

import com.galromex.links.db.Config;
import com.galromex.links.list_adapters.SMSCustomList;
import com.galromex.links.model.GroupModel;

import java.util.ArrayList;

/**
 * The group links of the category named by the Intent extra cat_name.
 */
public class GroupActivity extends ListActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uri.encode percent-encodes the name, so "Fun & Games" is sent as Fun%20%26%20Games and
        // its & is not read as a query separator.
        String url = Config.GET_GRP_LINK + "?cat_name=" + Uri.encode(getIntent().getStringExtra("cat_name"));
        CategoriesActivity.download(this, url, rows -> {
            ArrayList<Object> list = new ArrayList<>();
            for (int i = 0; i < rows.length(); i++) {
                GroupModel model = new GroupModel();
                model.setGrpName(rows.optJSONObject(i).optString("grpName"));
                model.setCat_name(rows.optJSONObject(i).optString("cat_name"));
                model.setText(rows.optJSONObject(i).optString("text"));
                list.add(model);
            }
            setListAdapter(new SMSCustomList(this, list));
        });
    }
}
