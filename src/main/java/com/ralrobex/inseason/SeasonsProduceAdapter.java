/*
 * Builds list rows that show a produce name and, beside it, text from a string resource chosen by
 * that name. names and labelIds are parallel arrays, and labelIds[i] is the resource for names[i];
 * names holds 92 entries. getView inflates a row and writes the item text. It then scans names for
 * an exact match and puts the matching resource into the second text view. The caller supplies the
 * items, so only items that also appear in names get the second text.
 */
package com.ralrobex.inseason;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public class SeasonsProduceAdapter extends ArrayAdapter<String> {

    private final Context context;
    private final String[] items;
    /**
     * Order does not matter to the linear lookup, but each position must line up with labelIds, so
     * an insertion here needs the same insertion there.
     */
    private String[] names = {
            "Acorn Squash",
            "Artichoke",
            "Asparagus",
            "Banana Squash",
            "Basil",
            "Beets",
            "Black-eyed Peas",
            "Broccoli",
            "Brussels Sprouts",
            "Buttercup Squash",
            "Butternut Squash",
            "Cabbage",
            "Carrot",
            "Cauliflower",
            "Celery Root",
            "Chard",
            "Chayote Squash",
            "Chili Pepper",
            "Chinese Broccoli",
            "Chinese Eggplant",
            "Collard Greens",
            "Corn",
            "Cucumber",
            "Delicata Squash",
            "Dill",
            "Edamame",
            "Eggplant",
            "Endive",
            "Fennel",
            "Green Beans",
            "Hubbard Squash",
            "Jicama",
            "Kabocha Squash",
            "Leeks",
            "Lettuce",
            "Okra",
            "Onion - Dry",
            "Parsnips",
            "Peppers",
            "Plantain",
            "Potato",
            "Pumpkin",
            "Rapini",
            "Rutabaga",
            "Snow Peas",
            "Spaghetti Squash",
            "Spinach",
            "Summer Squash",
            "Sweet Dumpling Squash",
            "Sweet Potato",
            "Tomatillos",
            "Tomatoes",
            "Turban Squash",
            "Turnip",
            "Winter Squash",
            "Yams",
            "Apple",
            "Asian Pear",
            "Avocado",
            "Cantaloupe",
            "Carambola",
            "Cherimoya",
            "Clementine",
            "Coconut",
            "Cranberries",
            "Dragon Fruit",
            "Grapefruit",
            "Grapes",
            "Guava(CA)",
            "Honeydew",
            "Jackfruit",
            "Lime",
            "Kiwi",
            "Lychee",
            "Navel Orange(FL)",
            "Nectarine",
            "Orange",
            "Passion Fruit",
            "Peach",
            "Persimmon",
            "Pineapple",
            "Plum",
            "Pomegranate",
            "Pomelo",
            "Quince",
            "Raspberries",
            "Sapote",
            "Strawberries",
            "Tangerine",
            "Valencia Orange",
            "Watermelon",
            "Winter Melon"};
    /**
     * Indexed with i < names.length, so it must hold at least as many entries as names; entry i is
     * read only when names[i] matches.
     */
    private int[] labelIds = {
            R.string.acornsquash,
            R.string.artichoke,
            R.string.asparagus,
            R.string.bananasquash,
            R.string.basil,
            R.string.beets,
            R.string.blackeyedpeas,
            R.string.broccoli,
            R.string.brusselssprouts,
            R.string.buttercupsquash,
            R.string.butternutsquash,
            R.string.cabbage,
            R.string.carrot,
            R.string.cauliflower,
            R.string.celeryroot,
            R.string.chard,
            R.string.chayotesquash,
            R.string.chilipepper,
            R.string.chinesebroccoli,
            R.string.chineseeggplant,
            R.string.collards,
            R.string.corn,
            R.string.cucumber,
            R.string.delicatasquash,
            R.string.dill,
            R.string.edamame,
            R.string.eggplant,
            R.string.endive,
            R.string.fennel,
            R.string.greenbeans,
            R.string.hubbardsquash,
            R.string.jicama,
            R.string.kabochasquash,
            R.string.leeks,
            R.string.lettuce,
            R.string.okra,
            R.string.onion,
            R.string.parsnips,
            R.string.peppers,
            R.string.plantain,
            R.string.potato,
            R.string.pumpkins,
            R.string.rapini,
            R.string.rutabaga,
            R.string.snowpeas,
            R.string.spaghettisquash,
            R.string.spinach,
            R.string.summersquash,
            R.string.dumplingsquash,
            R.string.sweetpotato,
            R.string.tomatillos,
            R.string.tomatoes,
            R.string.turbansquash,
            R.string.turnip,
            R.string.wintersquash,
            R.string.yams,
            R.string.apples,
            R.string.asianpear,
            R.string.avocado,
            R.string.cantaloupe,
            R.string.carambola,
            R.string.cherimoya,
            R.string.clementine,
            R.string.coconut,
            R.string.cranberries,
            R.string.dragonfruit,
            R.string.grapefruit,
            R.string.grapes,
            R.string.guava,
            R.string.honeydew,
            R.string.jackfruit,
            R.string.limes,
            R.string.kiwi,
            R.string.lychee,
            R.string.naveloranges,
            R.string.nectarines,
            R.string.oranges,
            R.string.passionfruit,
            R.string.peach,
            R.string.persimmons,
            R.string.pineapple,
            R.string.plum,
            R.string.pomegranate,
            R.string.pomelo,
            R.string.quince,
            R.string.raspberries,
            R.string.sapote,
            R.string.strawberries,
            R.string.tangerines,
            R.string.valenciaoranges,
            R.string.watermelon,
            R.string.wintermelon,
            R.string.wintermelon};

    /**
     * The items handed to ArrayAdapter fix the row count and the values getView looks up. They are
     * not required to be a subset of names.
     */
    public SeasonsProduceAdapter(Context context, String[] items) {

        super(context, R.layout.seasonsproduce, items);
        this.context = context;
        this.items = items;

    }

    /**
     * Plain holder for the two text views of one row; getView fills it and uses it only within
     * that call.
     */
    static class SeasonViewHolder {

        TextView produceView;
        TextView monthRangeView;
    }

    /**
     * Has the same signature as ArrayAdapter.getView, so it overrides that method even without the
     * annotation. position indexes items directly, and ArrayAdapter's count keeps it below
     * items.length.
     */
    public View getView(int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // A fresh row is inflated on each call, with attachToRoot false so that the list view
        // attaches it.
        View rowView = inflater.inflate(R.layout.seasonsproduce, parent, false);

        SeasonViewHolder viewHolder = new SeasonViewHolder();

        viewHolder.produceView = (TextView) rowView.findViewById(R.id.produce);
        viewHolder.monthRangeView = (TextView) rowView.findViewById(R.id.monthrange);

        // The first view always shows the raw item text, whether or not a match follows.
        viewHolder.produceView.setText(items[position]);

        String passedLabel = items[position];

        // Example: "Basil" matches at i = 4 and shows R.string.basil. "Basil " with a trailing
        // space matches nothing and leaves the second view as inflated. The loop has no break, so
        // with duplicate names the last match would win.
        for (int i = 0; i < names.length; i++) {

            if (passedLabel.equals(names[i])) {

                // setText(int) treats the value as a string resource id and loads that text.
                viewHolder.monthRangeView.setText(labelIds[i]);
            }
        }
        return rowView;
    }
}
