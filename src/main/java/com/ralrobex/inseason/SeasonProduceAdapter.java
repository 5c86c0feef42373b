/*
 * Supplies list rows that pair a produce name with a month-range string resource. getView inflates
 * a new row for each position and writes the name from the caller's items array. It then scans a
 * built-in name table and sets the month text from the resource id at the matching index of a
 * parallel id table. Both tables are instance state that getView sorts in place, so they are
 * reordered on the first call and keep that order on later calls.
 */
package com.ralrobex.inseason;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.Arrays;

public class SeasonProduceAdapter extends ArrayAdapter<String> {

	private final Context context;
	private final String[] items;

	/**
	 * Name table that getView searches. A match at index i selects monthRangeIds[i].
	 */
	private String[] produceNames = new String[] {"Alfalfa Sprouts", "Artichoke", "Banana", "Bean Sprouts",
			"Beets", "Bitter Melon", "Cabbage", "Celery", "Chinese Broccoli", "Chives", "Cilantro", "Daikon Radish",
			"Edamame - frozen", "Ginger", "Green Onion", "Kale", "Kohlrabi", "Lemon", "Lemongrass", "Marjoram",
			"Mustard", "Napa Cabbage", "Oregano", "Parsley", "Rosemary", "Sage", "Taro", "Thyme", "Watermelon"};
	/**
	 * String resource ids for the month ranges, matched to produceNames only by index.
	 */
	private int[] monthRangeIds = new int[] {R.string.alfalfasprouts, R.string.artichoke,
			R.string.banana, R.string.beansprouts, R.string.beets, R.string.bittermelon, R.string.cabbage, R.string.celery,
			R.string.chinesebroccoli, R.string.chives, R.string.cilantro, R.string.daikonradish, R.string.edamame, R.string.ginger,
			R.string.greenonions, R.string.kale, R.string.kohlrabi, R.string.lemon, R.string.lemongrass, R.string.marjoram, R.string.mustard,
			R.string.napacabbage, R.string.oregano, R.string.parsley, R.string.rosemary, R.string.sage, R.string.taro,
			R.string.thyme,	R.string.watermelon};

	/**
	 * Holds the name and month text views found in one inflated row.
	 */
	static class ProduceViewHolder {
		TextView produceText;
		TextView monthRangeText;
	}

	// Constructor
	public SeasonProduceAdapter(final Context context, final String[] items) {
		// Passing the row layout and items to ArrayAdapter lets it supply getCount and getItem
		// from items.
		super(context, R.layout.seasonsproduce, items);
		this.context = context;
		this.items = items;
	}

	// Populate new items in the list.
	@Override
	public View getView(final int position, final View convertView, final ViewGroup parent) {
		// Instantiate the view holder
		View view;
		ProduceViewHolder viewHolder;

		final LayoutInflater inflater = (LayoutInflater) context.getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
			// A new row is inflated for each call.
			view = inflater.inflate(R.layout.seasonsproduce, parent, false);

			viewHolder = new ProduceViewHolder();
			viewHolder.produceText = (TextView) view.findViewById(R.id.produce);
			viewHolder.monthRangeText = (TextView) view.findViewById(R.id.monthrange);

			viewHolder.produceText.setText(items[position]);

			// Each array is sorted on its own: the names alphabetically and the ids numerically.
			// The lookup below takes the id at whatever index the matched name has after its sort.
			Arrays.sort(produceNames);
			Arrays.sort(monthRangeIds);

			final String currentProduce = items[position];

			// This is a linear scan by string equality that does not stop at a match, so a
			// repeated name would be set by its last occurrence. If nothing matches, the month
			// view keeps the text from its layout.
			for (int i = 0; i < produceNames.length; i++) {
				if (currentProduce.equals(produceNames[i])) {
					// setText with an int resolves it as a string resource id.
					viewHolder.monthRangeText.setText(monthRangeIds[i]);
				}
			}
		return view;
	}
}
