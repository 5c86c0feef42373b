/*
 * Feeds a grid of month tiles from two parallel arrays given by the caller: labels supplies each
 * tile's text and images the drawable at the same index. The tile count is labels.length, so
 * images must be at least as long as labels.
 */
package com.ralrobex.inseason;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class MonthGridAdapter extends BaseAdapter{


    private Context context;
    private final String[] labels;
    private final int[] images;

    public MonthGridAdapter(Context context, String[] labels, int[] images){
        this.context = context;
        this.images = images;
        this.labels = labels;

    }
    @Override
    public int getCount() {
        // Only labels sets the count; an images array shorter than labels throws
        // ArrayIndexOutOfBoundsException at the first position past its end.
        return labels.length;
    }

    @Override
    public Object getItem(int position) {

        return null;
    }

    @Override
    public long getItemId(int position) {

        return 0;
    }

    @Override
    public View getView(int position, View gridView, ViewGroup parent) {

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // A null gridView means the grid has no recycled tile to offer; only then is a new tile
        // inflated, and otherwise the passed view is reused.
        if (gridView == null) {
            gridView = new View(context);

            // get layout from monthgrid_item.xml
            gridView = inflater.inflate(R.layout.monthgrid_item, null);
        }

        // bind every time, since recycled views still show the previous month
        TextView textView = (TextView) gridView
                .findViewById(R.id.grid_text);
        ImageView imageView = (ImageView) gridView
                .findViewById(R.id.grid_image);
        textView.setText(labels[position]);
        imageView.setImageResource(images[position]);

        return gridView;
    }
}
