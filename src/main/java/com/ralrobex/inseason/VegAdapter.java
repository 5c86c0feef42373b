/*
 * Builds list rows that show a produce name with a thumbnail and a second label chosen by that
 * name. names, thumbnails and labelIds are parallel arrays of 55 entries each, so one index picks
 * the key, the image and the string resource for one item. getView inflates a row, writes the item
 * text into the first label, scans names for an exact match and fills the image and second label
 * from that index. Items absent from names keep whatever the row layout shows for those two views.
 */
package com.ralrobex.inseason;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class VegAdapter extends ArrayAdapter<String> {

    private final Context context;
    private final String[] items;
    /**
     * Keys are compared with case-sensitive equals, so "Celery" matches only index 19 and never
     * "Celery Root" at index 20. Each key must equal the incoming item text exactly.
     */
    private String[] names = {
            "Acorn Squash",
            "Alfalfa Sprouts",
            "Artichoke",
            "Arugula",
            "Asparagus",
            "Banana Squash",
            "Basil",
            "Bean Sprouts",
            "Beets",
            "Bitter Melon",
            "Black-eyed Peas",
            "Bok Choy",
            "Broccoli",
            "Brussels Sprouts",
            "Buttercup Squash",
            "Butternut Squash",
            "Cabbage",
            "Carrots",
            "Cauliflower",
            "Celery",
            "Celery Root",
            "Chard",
            "Chayote Squash",
            "Chili Pepper",
            "Chinese Broccoli",
            "Chinese Eggplant",
            "Chives",
            "Cilantro",
            "Collard Greens",
            "Corn",
            "Cucumber",
            "Daikon Radish",
            "Delicata Squash",
            "Dill",
            "Edamame",
            "Eggplant",
            "Endive",
            "Fava Beans",
            "Fennel",
            "Garlic",
            "Ginger",
            "Green Beans",
            "Green Onion",
            "Green Peas",
            "Hubbard Squash",
            "Jicama",
            "Kabocha Squash",
            "Kale",
            "Kohlrabi",
            "Leeks",
            "Lemongrass",
            "Lettuce",
            "Marjoram",
            "Mushroom",
            "Mustard"};
    /**
     * Position i must be the image for names[i]. Adding or removing an entry here needs the same
     * change in names and labelIds, or later items get the wrong image.
     */
    private int[] thumbnails = {
            R.drawable.acornsquashthmb,
            R.drawable.alfalfathumb,
            R.drawable.artichokethumb,
            R.drawable.arugulathumb,
            R.drawable.asparagusthumb,
            R.drawable.bansquashthmb,
            R.drawable.basilthumb,
            R.drawable.beansproutsthmb,
            R.drawable.beetthumb,
            R.drawable.bittermelonthmb,
            R.drawable.blackeyedpeasthumb,
            R.drawable.bokchoythumb,
            R.drawable.broccolithumb,
            R.drawable.brussthumb,
            R.drawable.buttercupthmb,
            R.drawable.buttersquashthmb,
            R.drawable.cabbagethumb,
            R.drawable.carrotsthumb,
            R.drawable.cauliflowerthumb,
            R.drawable.celerythumb,
            R.drawable.celeriacthumb,
            R.drawable.chardthumb,
            R.drawable.chayotesqthmb,
            R.drawable.chilipeppersthumb,
            R.drawable.gailanthumb,
            R.drawable.ceggplantthmb,
            R.drawable.chivesthumb,
            R.drawable.cilantrothumb,
            R.drawable.collardsthumb,
            R.drawable.cornthumb,
            R.drawable.cucumberthumb,
            R.drawable.daikonradishthmb,
            R.drawable.delicatasqthmb,
            R.drawable.dillthumb,
            R.drawable.edamamethumb,
            R.drawable.eggplantthumb,
            R.drawable.endivethumb,
            R.drawable.favabeanthmb,
            R.drawable.fennelthumb,
            R.drawable.garlicthumb,
            R.drawable.gingerthumb,
            R.drawable.greenbeanthumb,
            R.drawable.greenonionthumb,
            R.drawable.greenpeasthumb,
            R.drawable.hubbardsqthmb,
            R.drawable.jicamasthmb,
            R.drawable.kabochasqthmb,
            R.drawable.kalethumb,
            R.drawable.kohlrabithumb,
            R.drawable.leeksthumb,
            R.drawable.lemongrassthmb,
            R.drawable.lettucethumb,
            R.drawable.marjoramthmb,
            R.drawable.mushroomthumb,
            R.drawable.mustardthumb};
    /**
     * Read with the index found in names, so it must keep the same length and order as names;
     * setText(int) resolves each entry as a string resource.
     */
    private int[] labelIds = {
            R.string.acornsquash,
            R.string.alfalfasprouts,
            R.string.artichoke,
            R.string.arugula,
            R.string.asparagus,
            R.string.bananasquash,
            R.string.basil,
            R.string.beansprouts,
            R.string.beets,
            R.string.bittermelon,
            R.string.blackeyedpeas,
            R.string.bokchoy,
            R.string.broccoli,
            R.string.brusselssprouts,
            R.string.buttercupsquash,
            R.string.butternutsquash,
            R.string.cabbage,
            R.string.carrot,
            R.string.cauliflower,
            R.string.celery,
            R.string.celeryroot,
            R.string.chard,
            R.string.chayotesquash,
            R.string.chilipepper,
            R.string.chinesebroccoli,
            R.string.chineseeggplant,
            R.string.chives,
            R.string.cilantro,
            R.string.collards,
            R.string.corn,
            R.string.cucumber,
            R.string.daikonradish,
            R.string.delicatasquash,
            R.string.dill,
            R.string.edamame,
            R.string.eggplant,
            R.string.endive,
            R.string.favabeans,
            R.string.fennel,
            R.string.garlic,
            R.string.ginger,
            R.string.greenbeans,
            R.string.greenonions,
            R.string.greenpeas,
            R.string.hubbardsquash,
            R.string.jicama,
            R.string.kabochasquash,
            R.string.kale,
            R.string.kohlrabi,
            R.string.leeks,
            R.string.lemongrass,
            R.string.lettuce,
            R.string.marjoram,
            R.string.mushrooms,
            R.string.mustard};

    /**
     * ArrayAdapter receives items too, so its count bounds the positions that getView indexes into
     * items.
     */
    public VegAdapter(Context context, String[] items) {

        super(context, R.layout.veglistitem, items);
        this.context = context;
        this.items = items;

    }
    /**
     * Holds the three views of one row; it is filled and used within a single getView call.
     */
    static class ViewHolder {

        TextView labelView;
        TextView subLabelView;
        ImageView logoView;

    }

    @Override

    public View getView(int position, View convertView, ViewGroup parent) {

        // Gets the inflater from the context passed to the constructor, which the adapter keeps
        // for this purpose.
        LayoutInflater inflater =

                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflates a new row on every call, using the parent only for layout parameters because
        // attachToRoot is false.
        View rowView = inflater.inflate(R.layout.veglistitem, parent, false);

        ViewHolder viewHolder = new ViewHolder();

        viewHolder.labelView = (TextView) rowView.findViewById(R.id.label);
        viewHolder.logoView = (ImageView) rowView.findViewById(R.id.logo);
        viewHolder.subLabelView = (TextView) rowView.findViewById(R.id.label2);

        // The item text is shown even when no key matches.
        viewHolder.labelView.setText(items[position]);

        // Example: item "Kale" matches at i = 47, so the row shows R.drawable.kalethumb and
        // R.string.kale.
        String passedLabel = items[position];

        // Scans all 55 keys with no early exit, so each row costs up to 55 string comparisons; a
        // duplicate key would let the later index win.
        for (int i = 0; i < names.length; i++) {

            if (passedLabel.equals(names[i])) {

                viewHolder.logoView.setImageResource(thumbnails[i]);
                viewHolder.subLabelView.setText(labelIds[i]);

            }

        }
        return rowView;
    }
}
