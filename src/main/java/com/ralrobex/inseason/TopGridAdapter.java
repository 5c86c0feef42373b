/*
 * Adapter for the home grid. It creates one cell per title, and each cell shows the title and the
 * icon at the same position. A recycled convertView is reused when the grid supplies one;
 * otherwise a new cell is inflated.
 */
package com.ralrobex.inseason;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class TopGridAdapter extends BaseAdapter {

	private Context context;
    private final int[] icons;
    private final String[] titles;

    // Constructor
    public TopGridAdapter(final Context context, final String[] titles, final int[] icons) {
        this.context = context;
        this.icons = icons;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        // The count comes from titles alone, so icons must be at least as long.
        return titles.length;
    }

    @Override
    public Object getItem(final int i) {
        // No item objects are exposed. TopFragment's click handler reads its own titles array
        // instead.
        return null;
    }

    @Override
    public long getItemId(final int position) {
        return 0;
    }

    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {
        View grid;
        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(
        		Context.LAYOUT_INFLATER_SERVICE);
        if(convertView == null) {
            grid = new View(context);
            // Inflating with a null root attaches nothing, and the grid adds the returned view
            // itself.
            grid = inflater.inflate(R.layout.topfragment_grid_item, null);
        }
        else {
            grid = convertView;
        }
        // Bind title and icon on new and recycled cells alike
        final TextView textView = (TextView) grid.findViewById(R.id.grid_text);
        final ImageView imageView = (ImageView) grid.findViewById(R.id.grid_image);
        textView.setText(titles[position]);
        imageView.setImageResource(icons[position]);
        return grid;
    }
}
