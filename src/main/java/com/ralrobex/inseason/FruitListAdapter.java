/*
 * Renders each fruit row: it inflates the fruitlistitem layout, shows the item string as the main
 * label, and looks the string up in a fixed table to set a thumbnail and a second line. names,
 * thumbnails and labelIds are parallel 56-entry arrays, so entry i of each describes the same
 * fruit. The lookup is by string, not by position, so the order of the table does not have to
 * match the order of the list. An item with no matching entry shows only its name, and the image
 * and second label keep the layout's defaults.
 */
package com.ralrobex.inseason;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class FruitListAdapter extends ArrayAdapter<String> {

    /**
     * Holds the three views of one inflated row; it is filled and used only within a single
     * getView call.
     */
    static class FruitViewHolder {
        TextView label;
        ImageView logo;
        TextView subLabel;
    }

    private final Context context;
    private final String[] items;
    /**
     * Keys compared with exact, case-sensitive equals; each adapter matches only its own
     * spellings, so "Cantaloupe" here does not match "Cantaloupe(Local)" from the other list.
     */
    private String[] names = new String[]{"Apple", "Apricot", "Asian Pear", "Avocado", "Banana", "Blackberries",
            "Blood Orange", "Blueberries", "Boysenberries", "Cantaloupe", "Carambola", "Cherimoya", "Cherries",
            "Clementine", "Coconut", "Cranberries", "Dates", "Dragon Fruit", "Durian", "Fig", "Grapefruit",
            "Grapes", "Guava", "Honeydew", "Huckleberry", "Jackfruit", "Kiwi", "Kumquat", "Lemon", "Lime", "Loquat",
            "Lychee", "Mango", "Mangosteen", "Marionberry", "Melons", "Navel Orange", "Nectarine", "Orange",
            "Papaya", "Passion Fruit", "Peach", "Pear", "Persimmon", "Pineapple", "Plum", "Pomegranate",
            "Pomelo", "Quince", "Raspberries", "Sapote", "Strawberries", "Tangerine", "Ugli", "Valencia Orange", "Watermelon"};

    /**
     * Drawables in the same order as names; inserting a fruit means inserting into all three
     * arrays at the same index, or every later row shows the wrong image.
     */
    private int[] thumbnails = new int[]{R.drawable.applesthumb,R.drawable.apricotthumb,R.drawable.asianpearthumb,R.drawable.avacadothumb,
    R.drawable.bananathumb,R.drawable.blkberrythumb,R.drawable.bloodorangethumb,R.drawable.blueberrythmb,R.drawable.boysenberriesthmb,
    R.drawable.cantaloupethumb,R.drawable.carambolathumb,R.drawable.cherimoyathumb,R.drawable.cherriesthumb,R.drawable.clementinethumb,
    R.drawable.coconutthumb,R.drawable.cranberrthumb,R.drawable.datesthumb,R.drawable.dragonfruitthmb,R.drawable.durianthumb,
    R.drawable.figsthumb,R.drawable.grapefruitthumb,R.drawable.grapesthumb,R.drawable.guavathumb,R.drawable.honeydewthumb,
    R.drawable.huckleberrythmb,R.drawable.jackfruitthumb,R.drawable.kiwithumb,R.drawable.kumquatthumb,R.drawable.lemonthumb,
    R.drawable.limethumb,R.drawable.loquatthumb,R.drawable.lycheethumb,R.drawable.mangothumb,R.drawable.mangosteenthmb,
    R.drawable.marionberrythmb,R.drawable.melonsthumb,R.drawable.navelorangethumb,R.drawable.nectarinethumb,R.drawable.orangethumb,
    R.drawable.papayathumb,R.drawable.passionfruitthumb,R.drawable.peachthumb,R.drawable.pearsthumb,R.drawable.persimmonsthumb,
    R.drawable.pineapplethumb,R.drawable.plumthumb,R.drawable.pomegranatethumb,R.drawable.pomelo,R.drawable.quincethmb,
    R.drawable.raspberrythumb,R.drawable.sapotethumb,R.drawable.strawberrythumb,R.drawable.tangerinethumb,R.drawable.uglithmb,
    R.drawable.valenciaorangethumb,R.drawable.watermelonthumb};


    /**
     * String resource IDs for the second line, indexed like names; "Melons" at index 35 uses
     * R.string.melons.
     */
    private int[] labelIds = new int[]{R.string.apples,R.string.apricot, R.string.asianpear, R.string.avocado,R.string.banana,
    R.string.blackberries,R.string.bloodorange,R.string.blueberry,R.string.boysenberries,R.string.cantaloupe,R.string.carambola,
    R.string.cherimoya,R.string.cherries,R.string.clementine,R.string.coconut,R.string.cranberries,R.string.dates,R.string.dragonfruit,
    R.string.durian,R.string.figs,R.string.grapefruit,R.string.grapes,R.string.guava,R.string.honeydew,R.string.huckleberry,
    R.string.jackfruit,R.string.kiwi,R.string.kumquat,R.string.lemon,R.string.limes,R.string.loquat,R.string.lychee,R.string.mango,
    R.string.mangosteen,R.string.marionberry,R.string.melons,R.string.naveloranges,R.string.nectarines,R.string.oranges,R.string.papaya,
    R.string.passionfruit,R.string.peach,R.string.pears,R.string.persimmons,R.string.pineapple,R.string.plum,R.string.pomegranate,
    R.string.pomelo,R.string.quince,R.string.raspberries,R.string.sapote,R.string.strawberries,R.string.tangerines,R.string.ugli,
    R.string.valenciaoranges,R.string.watermelon};




    public FruitListAdapter(Context context, String[] items) {
        // ArrayAdapter keeps the same items array, so getCount and getItem agree with the
        // positions used in getView.
        super(context, R.layout.fruitlistitem, items);
        this.context = context;
        this.items = items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rowView = inflater.inflate(R.layout.fruitlistitem, parent, false);
        FruitViewHolder viewHolder = new FruitViewHolder();
        viewHolder.label = (TextView) rowView.findViewById(R.id.label);
        viewHolder.logo = (ImageView) rowView.findViewById(R.id.logo);
        viewHolder.subLabel = (TextView) rowView.findViewById(R.id.label2);
        viewHolder.label.setText(items[position]);
        String rName = items[position];
        // Linear scan over all 56 entries. For "Lemon" it matches at i = 28 and sets lemonthumb
        // and R.string.lemon; with unique keys at most one entry matches.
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
