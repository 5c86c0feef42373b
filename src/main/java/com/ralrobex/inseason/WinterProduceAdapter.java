/*
 * Supplies list rows for winter produce, pairing each displayed name with a month-range string
 * resource. getView inflates a new row, writes the name from the caller's items, then scans a
 * built-in name table in its declared order. It takes the resource id at the same index in a
 * parallel id table and shows it as the month text. Neither table is changed after construction.
 */
package com.ralrobex.inseason;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public class WinterProduceAdapter extends ArrayAdapter<String> {

	private final Context context;
	private final String[] items;

	// Arrays containing winter produce, as well as their months on the produce list
	private String[] produceNames = new String[] {"Acorn Squash", "Artichoke", "Asparagus",
			"Basil", "Bok Choy", "Broccoli",
			"Brussels Sprouts", "Butternut Squash", "Cabbage", "Carrot", "Cauliflower", "Chard",
			"Chayote Squash", "Chili Pepper", "Chives", "Collard Greens", "Corn", "Cucumber",
			"Eggplant", "Green Beans", "Green Peas", "Hubbard Squash", "Kabocha Squash", "Lettuce",
			"Okra", "Onion - Dry", "Parsnips", "Peppers", "Plantain", "Potato",
			"Radicchio", "Radish", "Rapini", "Spaghetti Squash", "Spinach", "Summer Squash",
			"Tomatillos", "Tomato", "Turban Squash", "Turnip", "Watercress", "Winter Squash",
			"Yams", "Avocado", "Blood Orange", "Carambola", "Cherimoya", "Clementine",
			"Coconut", "Dates", "Grapefruit", "Grapes", "Guava(CA)", "Kiwi", "Kumquat",
			"Lime", "Loquat", "Navel Orange(FL)", "Passion Fruit", "Pineapple", "Pomegranate",
			"Pomelo", "Quince", "Strawberries", "Sweet Dumpling Squash", "Tangerine", "Ugli",
			"Valencia Orange", "Watermelon"};
	/**
	 * This table is parallel to produceNames by position. Adding a name means inserting its id at
	 * the same index, or every later entry shows the wrong months.
	 */
	private int[] monthRangeIds = new int[] { R.string.acornsquash, R.string.artichoke,
			R.string.asparagus, R.string.basil, R.string.bokchoy, R.string.broccoli,
			R.string.brusselssprouts, R.string.butternutsquash, R.string.cabbage, R.string.carrot,
			R.string.cauliflower, R.string.chard, R.string.chayotesquash, R.string.chilipepper,
			R.string.chives, R.string.collards, R.string.corn, R.string.cucumber, R.string.eggplant,
			R.string.greenbeans, R.string.greenpeas, R.string.hubbardsquash, R.string.kabochasquash,
			R.string.lettuce, R.string.okra, R.string.onion, R.string.parsnips, R.string.peppers,
			R.string.plantain, R.string.potato, R.string.radicchio, R.string.radish, R.string.rapini,
			R.string.spaghettisquash, R.string.spinach, R.string.summersquash,
			R.string.tomatillos, R.string.tomatoes, R.string.turbansquash, R.string.turnip,
			R.string.watercress, R.string.wintersquash, R.string.yams, R.string.avocado,
			R.string.bloodorange, R.string.carambola, R.string.cherimoya, R.string.clementine,
			R.string.coconut, R.string.dates, R.string.grapefruit, R.string.grapes, R.string.guava,
			R.string.kiwi, R.string.kumquat, R.string.limes, R.string.loquat, R.string.naveloranges,
			R.string.passionfruit, R.string.pineapple, R.string.pomegranate, R.string.pomelo,
			R.string.quince, R.string.strawberries, R.string.dumplingsquash, R.string.tangerines, R.string.ugli,
			R.string.valenciaoranges, R.string.watermelon };

	// View holder for the row's text views
	static class WinterProduceViewHolder {
		TextView produceText;
		TextView monthRangeText;
	}

	// Constructor
	public WinterProduceAdapter (final Context context, final String[] items) {
		// ArrayAdapter gets the row layout and items, and supplies getCount and getItem from
		// items.
		super(context, R.layout.seasonsproduce, items);
		this.context = context;
		this.items = items;
	}

	// Populate new items in the list
	@Override
	public View getView(final int position, final View convertView, final ViewGroup parent) {
		// Instantiate view holder
		View view;
		WinterProduceViewHolder viewHolder;

		final LayoutInflater inflater = (LayoutInflater) context.getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);

		// A new row is inflated for each call.
		view = inflater.inflate(R.layout.seasonsproduce, parent, false);

		viewHolder = new WinterProduceViewHolder();
		viewHolder.produceText = (TextView) view.findViewById(R.id.produce);
		viewHolder.monthRangeText = (TextView) view.findViewById(R.id.monthrange);

		// items holds the displayed names chosen by the caller. It is not produceNames.
		viewHolder.produceText.setText(items[position]);

		String currentProduce = items[position];
		// Unlike SeasonProduceAdapter, nothing is sorted here, so the tables are read in their
		// declared order. For example, "Basil" matches index 3, so R.string.basil is shown. A name
		// absent from produceNames leaves the month view with its layout text, and the loop keeps
		// going after a match.
		for (int i = 0; i < produceNames.length; i++) {
			if (currentProduce.equals(produceNames[i])) {
				// setText with an int resolves it as a string resource id.
				viewHolder.monthRangeText.setText(monthRangeIds[i]);
			}
		}
		// Return row
		return view;
	}
}
