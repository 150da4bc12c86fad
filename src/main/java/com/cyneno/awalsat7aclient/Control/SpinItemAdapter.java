/*
 * Feeds a list of strings to a spinner-style widget: each row is inflated from a single-text
 * layout and shows the string at its index.
 */
package com.cyneno.awalsat7aclient.Control;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cyneno.awalsat7aclient.R;

import java.util.ArrayList;

public class SpinItemAdapter extends BaseAdapter {
    LayoutInflater inflter;

    Context context;
    ArrayList<String> items_data;
    public SpinItemAdapter(Context context,ArrayList<String> items_data) {
        this.context=context;
        this.items_data=items_data;
        inflter = LayoutInflater.from(context);
    }
    @Override
    public int getCount() {
        // Matches the list size; an empty list shows no rows.
        return items_data.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the index itself as an Integer, not the string, so callers needing the text must
        // read items_data.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Inflates with no parent and without the passed-in view, so each call builds a new row.
        view = inflter.inflate(R.layout.recycle_spinner_row_item, null);
        TextView item_name = view.findViewById(R.id.item_name);
        item_name.setText(items_data.get(i));


        return view;
    }
}
