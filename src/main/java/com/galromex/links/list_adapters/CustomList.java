/*
 * Turns a list of category records into rows, each showing the category name and an 80 by 80 icon
 * loaded through Picasso. The row count comes from the category list passed in, not from the
 * ArrayAdapter's own storage, so that list alone drives what is shown.
 */
package com.galromex.links.list_adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galromex.links.R;
import com.galromex.links.db.Config;
import com.galromex.links.model.CategoriesModel;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class CustomList extends ArrayAdapter<String> {
    public int count=0;
    private final Activity context;
    private final ArrayList<CategoriesModel> list;

    private final ArrayList<String> total;

    public CustomList(Activity context,ArrayList<CategoriesModel> list,ArrayList<String> total) {
        super(context, R.layout.categories_list);
        this.context = context;

        this.list=list;
        this.total = total;


    }



    @Override
    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();

        // A fresh row is inflated on every call and the recycled view is dropped, so no text or
        // image from an earlier row carries over.
        view = inflater.inflate(R.layout.categories_list, null, true);


        TextView txtTitle = view.findViewById(R.id.cata);

        ImageView imageView = view.findViewById(R.id.icon);



        txtTitle.setText(list.get(position).getCat_name());
        // The URL is SERVER plus the record's path, so a path of icons/a.png gives the base
        // address followed by icons/a.png; SERVER already ends with a slash, so the path must not
        // start with one.
        Picasso.with(context).load(Config.SERVER+list.get(position).getPath()).resize(80,80).into(imageView);

        return view;
    }

    @Override
    public int getCount() {
        return list.size();
    }
}
