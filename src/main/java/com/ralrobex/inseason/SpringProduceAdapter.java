/*
 * Builds each row of the spring list with two text views, the produce name and its month range.
 * The adapter displays the items array it receives. It finds the month range by searching
 * produceNames for the row's name and taking the string resource id at the same index in
 * monthRangeIds. A fresh row is inflated on every getView call.
 */
package com.ralrobex.inseason;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

// Produce info list for ViewPager Spring page
public class SpringProduceAdapter extends ArrayAdapter<String> {
    private final Context context;
    private final String[] items;
    /**
     * These two tables are parallel: entry x of produceNames names the produce whose month text is
     * entry x of monthRangeIds. For example, "Basil" at index 3 pairs with R.string.basil. Adding,
     * removing or reordering entries in one table means changing the other the same way.
     */
    private String produceNames[] = {"Arugula", "Artichoke", "Asparagus", "Basil", "Black-eyed Peas", "Broccoli", "Carrot", "Cauliflower", "Celery Root", "Chard", "Chayote Squash", "Collard Greens", "Corn", "Cucumber", "Eggplant", "Endive - Belgian", "Fava Beans", "Fennel", "Green Beans", "Green Peas", "Jicama", "Leeks", "Lettuce", "Napa Cabbage", "Okra", "Onion - Dry", "Parsnips", "Potato", "Radicchio", "Radish", "Rhubarb", "Rutabaga", "Shallot", "Snow Peas", "Spinach", "Sugar Snap Peas", "Summer Squash", "Tomatoes", "Turnip", "Vidalia Onion", "Watercress", "Apricot", "Asian Pear", "Avocado", "Blackberries", "Blood Orange", "Boysenberries", "Cherries", "Dates", "Durian", "Fig", "Grapefruit", "Guava(FL)", "Jackfruit", "Kumquat", "Loquat", "Lychee", "Navel Orange(CA)", "Nectarine", "Papaya", "Passion Fruit", "Peach", "Plum", "Pomelo", "Raspberries", "Strawberries", "Tangerine", "Ugli", "Valencia Orange", "Watermelon"};
    private int monthRangeIds[] = {R.string.arugula, R.string.artichoke, R.string.asparagus, R.string.basil, R.string.blackeyedpeas, R.string.broccoli, R.string.carrot, R.string.cauliflower, R.string.celeryroot, R.string.chard, R.string.chayotesquash, R.string.collards, R.string.corn, R.string.cucumber, R.string.eggplant, R.string.endive, R.string.favabeans, R.string.fennel, R.string.greenbeans, R.string.greenpeas, R.string.jicama, R.string.leeks, R.string.lettuce, R.string.napacabbage, R.string.okra, R.string.onion, R.string.parsnips, R.string.potato, R.string.radicchio, R.string.radish, R.string.rhubarb, R.string.rutabaga, R.string.shallots, R.string.snowpeas, R.string.spinach, R.string.sugarsnappeas, R.string.summersquash, R.string.tomatoes, R.string.turnip, R.string.vidaliaonion, R.string.watercress, R.string.apricot, R.string.asianpear, R.string.avocado, R.string.blackberries, R.string.bloodorange, R.string.boysenberries, R.string.cherries, R.string.dates, R.string.durian, R.string.figs, R.string.grapefruit, R.string.guava, R.string.jackfruit, R.string.kumquat, R.string.loquat, R.string.lychee, R.string.naveloranges, R.string.nectarines, R.string.papaya, R.string.passionfruit, R.string.peach, R.string.plum, R.string.pomelo, R.string.raspberries, R.string.strawberries, R.string.tangerines, R.string.ugli, R.string.valenciaoranges, R.string.watermelon};

    /**
     * Holds the two text views of a row; getView fills a new one on each call and does not attach
     * it to the row.
     */
    static class ViewHolder
    {
        TextView produceView;
        TextView monthRangeView;
    }

    // Constructor
    public SpringProduceAdapter(Context context, String[] items) {
        // Passing items to the superclass makes getCount and getItem work from this array, so a
        // click listener can read the name string back by position.
        super(context, R.layout.seasonsproduce, items);
        this.context = context;
        this.items = items;
    }

    // Populates TextViews with periodic info
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // convertView is ignored, so rows are never reused and each call costs an inflate.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is false because the ListView adds the returned row itself.
        View layout = inflater.inflate(R.layout.seasonsproduce, parent, false);

        holder = new ViewHolder();
        holder.produceView = (TextView) layout.findViewById(R.id.produce);
        holder.monthRangeView = (TextView) layout.findViewById(R.id.monthrange);

        holder.produceView.setText(items[position]);

        // Sets appropriate monthRange for each item in array
        String temp = items[position];
        for(int x = 0; x < produceNames.length; x++){
            if(temp.equals(produceNames[x])){
                // setText with an int resolves the string resource id to its text.
                holder.monthRangeView.setText(monthRangeIds[x]);
            }
        }
        return layout;
    }
}
