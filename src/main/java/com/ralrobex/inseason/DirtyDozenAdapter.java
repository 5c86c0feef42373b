/*
 * Builds list rows that show a produce name plus a thumbnail and a second label picked by that
 * name. names, thumbnails and labelIds are parallel arrays of 19 entries each, so index i in one
 * refers to the same item in the others. getView finds the row's text in names and uses that index
 * into the other two. Rows whose text is not in names show only the name, and the image and second
 * label stay as the layout defines them.
 */
package com.ralrobex.inseason;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class DirtyDozenAdapter extends ArrayAdapter<String> {

    private final Context context;
    private final String[] items;
    /**
     * Lookup keys are matched with case-sensitive equals against the adapter items, so spellings
     * such as "Grapes(Import)" must agree exactly with the strings passed in.
     */
    private String[] names = {
            "Apples",
            "Blueberries",
            "Celery",
            "Cherries",
            "Chili Peppers",
            "Collard Greens",
            "Cucumbers",
            "Grapes(Import)",
            "Kale",
            "Lettuce",
            "Nectarines(Import)",
            "Peaches",
            "Pears",
            "Potatoes",
            "Spinach",
            "Strawberries",
            "Sw. Bell Peppers",
            "Tomatoes(Cherry)",
            "Zucchini"};
    private int[] thumbnails = {
            R.drawable.applesthumb,
            R.drawable.blueberrythmb,
            R.drawable.celerythumb,
            R.drawable.cherriesthumb,
            R.drawable.chilipeppersthumb,
            R.drawable.collardsthumb,
            R.drawable.cucumberthumb,
            R.drawable.grapesthumb,
            R.drawable.kalethumb,
            R.drawable.lettucethumb,
            R.drawable.nectarinethumb,
            R.drawable.peachthumb,
            R.drawable.pearsthumb,
            R.drawable.potatothumb,
            R.drawable.spinachthumb,
            R.drawable.strawberrythumb,
            R.drawable.peppersthumb,
            R.drawable.cherrytomthmb,
            R.drawable.zucchinithmb};
    private int[] labelIds = {
            R.string.apples,
            R.string.blueberry,
            R.string.celery,
            R.string.cherries,
            R.string.chilipepper,
            R.string.collards,
            R.string.cucumber,
            R.string.grapes,
            R.string.kale,
            R.string.lettuce,
            R.string.nectarines,
            R.string.peach,
            R.string.pears,
            R.string.potato,
            R.string.spinach,
            R.string.strawberries,
            R.string.peppers,
            R.string.tomatoes,
            R.string.zucchini};

    public DirtyDozenAdapter(Context context, String[] items) {

        // Passes items to ArrayAdapter, so the adapter's count and getItem come from the same
        // array that getView indexes.
        super(context, R.layout.dirtydozen, items);
        this.context = context;
        this.items = items;

    }

    /**
     * Holds the three views of one row; getView fills it and reads from it within the same call.
     */
    static class DirtyDozenViewHolder {

        TextView labelView;
        TextView subLabelView;
        ImageView logoView;

    }

    @Override

    public View getView(int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater =

                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rowView = inflater.inflate(R.layout.dirtydozen, parent, false);

        DirtyDozenViewHolder viewHolder = new DirtyDozenViewHolder();

        viewHolder.labelView = (TextView) rowView.findViewById(R.id.label);
        viewHolder.subLabelView =(TextView) rowView.findViewById(R.id.label2);
        viewHolder.logoView = (ImageView) rowView.findViewById(R.id.logo);

        viewHolder.labelView.setText(items[position]);

        String passedLabel = items[position];

        // The loop does not stop at a match. For "Kale", i = 8 selects R.drawable.kalethumb and
        // R.string.kale, and setText(int) loads the latter as a string resource.
        for (int i = 0; i < names.length; i++) {

            if (passedLabel.equals(names[i])) {

                viewHolder.logoView.setImageResource(thumbnails[i]);
                viewHolder.subLabelView.setText(labelIds[i]);

            }

        }
        return rowView;
    }
}
