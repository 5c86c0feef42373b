/*
 * Builds each row of a summer produce list with a name and the months that produce is in season,
 * and it works in the same way as the spring adapter. The displayed items come from the caller.
 * The month text comes from a linear search of a fixed name table, with the string resource id
 * taken from the parallel id table at the matching index. Each getView call inflates and fills a
 * new row without using convertView.
 */
package com.ralrobex.inseason;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

// Produce info list for ViewPager Summer page
public class SummerProduceAdapter extends ArrayAdapter<String> {
    private final Context context;
    private final String[] items;
    /**
     * Entry x here pairs with entry x of monthRangeIds, and a display name need not match its
     * resource name. For example, "Tomato" pairs with R.string.tomatoes, and "Fig" pairs with
     * R.string.figs. The table is not fully alphabetical, since "Lime" sits between "Valencia
     * Orange" and "Watermelon". That is harmless because the search scans every entry, but both
     * tables must keep the same order.
     */
    private String produceNames[] = {"Arugula", "Asparagus", "Banana Squash", "Basil", "Beets", "Black-eyed Peas", "Broccoli", "Buttercup Squash", "Carrot", "Cauliflower", "Chard", "Chili Pepper", "Chinese Broccoli", "Chinese Eggplant", "Collard Greens", "Corn", "Cucumber", "Delicata Squash", "Dill", "Edamame", "Eggplant", "Endive-non-Belgian", "Garlic", "Green Beans", "Kabocha Squash", "Lettuce", "Napa Cabbage", "Okra", "Onion - Dry", "Peppers", "Plantain", "Potato", "Rhubarb", "Rutabaga", "Shallot", "Snow Peas", "Spinach", "Sugar Snap Peas", "Summer Squash", "Tomatillos", "Tomato", "Turban Squash", "Turnip", "Vidalia Onion", "Winter Melon", "Winter Squash", "Zucchini", "Apple", "Apricot", "Asian Pear", "Avocado", "Blackberries", "Blueberries", "Boysenberries", "Cantaloupe", "Cherries", "Dragon Fruit", "Durian", "Fig", "Grapefruit", "Grapes", "Guava(FL)", "Honeydew", "Huckleberry", "Jackfruit", "Kumquat", "Loquat", "Lychee", "Mangosteen", "Marionberry", "Melons", "Nectarine", "Papaya", "Passion Fruit", "Peach", "Pear", "Persimmon", "Plum", "Raspberries", "Sapote", "Strawberries", "Valencia Orange", "Lime", "Watermelon"};
    private int monthRangeIds[] = {R.string.arugula, R.string.asparagus, R.string.bananasquash, R.string.basil, R.string.beets, R.string.blackeyedpeas, R.string.broccoli, R.string.buttercupsquash, R.string.carrot, R.string.cauliflower, R.string.chard, R.string.chilipepper, R.string.chinesebroccoli, R.string.chineseeggplant, R.string.collards, R.string.corn, R.string.cucumber, R.string.delicatasquash, R.string.dill, R.string.edamame, R.string.eggplant, R.string.endive, R.string.garlic, R.string.greenbeans, R.string.kabochasquash, R.string.lettuce, R.string.napacabbage, R.string.okra, R.string.onion, R.string.peppers, R.string.plantain, R.string.potato, R.string.rhubarb, R.string.rutabaga, R.string.shallots, R.string.snowpeas, R.string.spinach, R.string.sugarsnappeas, R.string.summersquash, R.string.tomatillos, R.string.tomatoes, R.string.turbansquash, R.string.turnip, R.string.vidaliaonion, R.string.wintermelon, R.string.wintersquash, R.string.zucchini, R.string.apples, R.string.apricot, R.string.asianpear, R.string.avocado, R.string.blackberries, R.string.blueberry, R.string.boysenberries, R.string.cantaloupe, R.string.cherries, R.string.dragonfruit, R.string.durian, R.string.figs, R.string.grapefruit, R.string.grapes, R.string.guava, R.string.honeydew, R.string.huckleberry, R.string.jackfruit, R.string.kumquat, R.string.loquat, R.string.lychee, R.string.mangosteen, R.string.marionberry, R.string.melons, R.string.nectarines, R.string.papaya, R.string.passionfruit, R.string.peach, R.string.pears, R.string.persimmons, R.string.plum, R.string.raspberries, R.string.sapote, R.string.strawberries, R.string.valenciaoranges, R.string.limes, R.string.watermelon};

    /**
     * The holder is built fresh for each row and is not stored on the view, so it only groups the
     * two lookups.
     */
    static class ViewHolder
    {
        TextView produceView;
        TextView monthRangeView;
    }

    // Constructor
    public SummerProduceAdapter(Context context, String[] items) {
        // The superclass receives items, so getCount reports its length and getItem returns its
        // strings.
        super(context, R.layout.seasonsproduce, items);
        this.context = context;
        this.items = items;
    }

    // Populates TextViews with periodic info
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated per call because convertView is never reused.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.seasonsproduce, parent, false);

        holder = new ViewHolder();
        holder.produceView = (TextView) layout.findViewById(R.id.produce);
        holder.monthRangeView = (TextView) layout.findViewById(R.id.monthrange);

        // The name shows exactly as given in items, whether or not the lookup below finds it.
        holder.produceView.setText(items[position]);

        // Sets appropriate monthRange for each item in array
        String temp = items[position];
        for(int x = 0; x < produceNames.length; x++){
            if(temp.equals(produceNames[x])){
                // The int overload of setText looks up the string resource, so this table must
                // hold resource ids and not raw numbers.
                holder.monthRangeView.setText(monthRangeIds[x]);
            }
        }
        return layout;
    }
}
