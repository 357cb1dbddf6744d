/*
 * Shows each Website in the drawer as one platform single-line row holding its title, keeping
 * ArrayAdapter's row inflation and recycling and only changing the text.
 */
package com.cyvinex.mobile.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.cyvinex.mobile.models.content.Website;

import java.util.List;

/**
 * Lists the content sites in the navigation drawer by their titles.
 */
public class NavigationDrawerAdapter extends ArrayAdapter<Website> {

    public NavigationDrawerAdapter(Context context, List<Website> websites) {
        super(context, android.R.layout.simple_list_item_1, websites);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) super.getView(position, convertView, parent);
        // Replaces the text the superclass wrote from the item's toString with the title; a
        // recycled row gets its text reset here too.
        view.setText(getItem(position).getTitle());
        return view;
    }
}
