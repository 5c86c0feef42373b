/*
 * Renders each row of a produce list: for every position it inflates the cleanfifteen row layout,
 * shows the item string as the main label, and looks that string up in a fixed table to pick a
 * thumbnail and a second line of text. The three arrays names, thumbnails and labelIds are
 * parallel, so entry i of each belongs to the same item. An item that matches no table entry still
 * shows its name, but its image and second label keep whatever the row layout sets.
 */
package com.ralrobex.inseason;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class CleanFifteenAdapter extends ArrayAdapter<String> {


    /**
     * Holds the three views found in one inflated row; it is filled and used only within a single
     * getView call.
     */
    static class CleanFifteenViewHolder {
        TextView label;
        ImageView logo;
        TextView subLabel;
    }

    private final Context context;
    private final String[] items;
    /**
     * Lookup keys compared with exact, case-sensitive equals against the item strings, so a key
     * such as "Sw. Peas(Frozen)" must match the list text character for character for its image
     * and sub-label to appear.
     */
    private String[] names = new String[]{"Asparagus", "Avocado", "Banana", "Broccoli", "Cabbage", "Cantaloupe(Local)",
            "Cauliflower", "Eggplant", "Grapefruit", "Honeydew", "Kiwi", "Mango",
            "Mushrooms", "Onion", "Papaya", "Pineapple", "Sw. Peas(Frozen)", "Sweet Corn", "Sweet Potato", "Watermelon"};

    /**
     * Drawable for each name at the same index; adding an item means inserting into all three
     * arrays at the same position, or rows show a neighbour's image.
     */
    private int[] thumbnails = new int[]{R.drawable.asparagusthumb,R.drawable.avacadothumb,R.drawable.bananathumb,R.drawable.broccolithumb,
    R.drawable.cabbagethumb,R.drawable.cantaloupethmb,R.drawable.cauliflowerthumb,R.drawable.eggplantthumb,R.drawable.grapefruitthumb,
    R.drawable.honeydewthumb,R.drawable.kiwithumb,R.drawable.mangothumb,R.drawable.mushroomthumb,R.drawable.dryonionthumb,R.drawable.papayathumb,
    R.drawable.pineapplethumb,R.drawable.greenpeasthumb,R.drawable.cornthumb,R.drawable.sweetpotatothumb,R.drawable.watermelonthmb};

    /**
     * String resource IDs for the second line, indexed like names; index 5 pairs
     * "Cantaloupe(Local)" with R.string.melons.
     */
    private int[] labelIds = new int[]{R.string.asparagus,R.string.avocado, R.string.banana, R.string.broccoli,R.string.cabbage,
    R.string.melons,R.string.cauliflower,R.string.eggplant,R.string.grapefruit,R.string.honeydew,R.string.kiwi,
    R.string.mango,R.string.mushrooms,R.string.onion,R.string.papaya,R.string.pineapple,R.string.greenpeas,R.string.corn,
    R.string.sweetpotato,R.string.watermelon};

    public CleanFifteenAdapter(Context context, String[] items) {
        // ArrayAdapter keeps the same items array, so getCount and getItem agree with the
        // positions used in getView.
        super(context, R.layout.cleanfifteen, items);
        this.context = context;
        this.items = items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rowView = inflater.inflate(R.layout.cleanfifteen, parent, false);
        CleanFifteenViewHolder viewHolder = new CleanFifteenViewHolder();
        viewHolder.label = (TextView) rowView.findViewById(R.id.label);
        viewHolder.logo = (ImageView) rowView.findViewById(R.id.logo);
        viewHolder.subLabel = (TextView) rowView.findViewById(R.id.label2);
        viewHolder.label.setText(items[position]);
        String rName = items[position];
        // Linear scan of the 20 table entries. For "Kiwi" it matches at i = 10 and sets kiwithumb
        // and R.string.kiwi; with unique keys at most one entry matches.
        for (int i = 0; i < names.length; i++) {
            if (rName.equals(names[i])) {
                viewHolder.logo.setImageResource(thumbnails[i]);
                // setText(int) resolves a string resource ID rather than printing the number.
                viewHolder.subLabel.setText(labelIds[i]);
            }
        }

        return rowView;

    }

}
