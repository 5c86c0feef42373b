/*
 * Builds list rows from an array of vegetable names, each row showing the name, a thumbnail and a
 * descriptive text. getView inflates a row, sets the name, then looks the name up in a fixed
 * table. On a match it takes the drawable and string resource at the same index from two parallel
 * arrays. A name not found in the table yields a row with only its label set.
 */
package com.ralrobex.inseason;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class VegAdapter2 extends ArrayAdapter<String>{

	/**
	 * Used only to obtain the LayoutInflater in getView.
	 */
	private final Context context;
	/**
	 * The same array handed to the superclass, so items[position] is the string the adapter holds
	 * at that position.
	 */
	private final String[] items;

	public VegAdapter2(Context context, String[] items) {
		super(context, R.layout.veglistitem, items);
		this.context = context;
		this.items = items;

	}

	/**
	 * Lookup table matched by exact, case-sensitive equals. Index i must line up with vegThumbs[i]
	 * and vegLabels[i]: "Peppers" at index 6 pairs with peppersthumb and R.string.peppers. Adding
	 * a name means inserting at the same index in both other arrays.
	 */
	private String[] vegNames = {"Napa Cabbage", "Okra", "Onion - Dry", "Oregano", "Parsley", "Parsnips",
			"Peppers", "Plantain", "Potato",
			"Pumpkin", "Radicchio", "Radish", "Rapini", "Rhubarb", "Rosemary",
			"Rutabaga", "Sage", "Shallot", "Snow Peas",
			"Spaghetti Squash", "Spinach", "Sugar Snap Peas", "Summer Squash",
			"Sweet Dumpling Squash",  "Sweet Potato", "Taro", "Thyme", "Tomatillos",
			"Tomatoes", "Turban Squash", "Turnips", "Vidalia Onion", "Watercress", "Winter Melon",
			"Winter Squash", "Yams", "Zucchini"};

    /**
     * Groups the three views of one row; a new holder is built on each getView call and is not
     * stored on the row.
     */
    static class VegHolder{
		TextView labelView, subLabelView;
		ImageView logoView;
	}
	
	/**
	 * Parallel to vegNames: entry i is the thumbnail for vegNames[i].
	 */
	private int[] vegThumbs = {
			 R.drawable.napacabbagethmb, R.drawable.okrathumb, R.drawable.dryonionthumb, R.drawable.oreganothumb, R.drawable.parsleythumb, 
			 R.drawable.parsnipthumb, R.drawable.peppersthumb, R.drawable.plantainthumb, R.drawable.potatothumb,
			 R.drawable.pumpkinthumb, R.drawable.radicchiothumb, R.drawable.radishthumb, R.drawable.rapinithmb, 
			 R.drawable.rhubarbthumb, R.drawable.rosemarythumb,  R.drawable.rutabagathmb, R.drawable.sagethumb, 
			 R.drawable.shallotthumb, R.drawable.snowpeasthmb, R.drawable.spaghettisqthmb, R.drawable.spinachthumb, 
			 R.drawable.sugarsnappeasthmb, R.drawable.sumsquashthmb, R.drawable.dumplingsqthmb, R.drawable.sweetpotatothumb, 
			 R.drawable.tarothumb, R.drawable.thymethumb, R.drawable.tomatillothumb, R.drawable.tomatoesthumb, R.drawable.turbansqthmb, 
			 R.drawable.turnipthumb, R.drawable.vidaliaonionthmb, R.drawable.watercressthumb, R.drawable.wintrmelonthmb, R.drawable.wintersquashthumb,
			 R.drawable.yamthumb, R.drawable.zucchinithmb
	        };
	
	/**
	 * Parallel to vegNames: entry i is the string resource ID shown under vegNames[i].
	 */
	private int[] vegLabels = {R.string.napacabbage, R.string.okra, R.string.onion, R.string.oregano, R.string.parsley, R.string.parsnips, 
							   R.string.peppers, R.string.plantain, R.string.potato, R.string.pumpkins,
							   R.string.radicchio, R.string.radish, R.string.rapini, R.string.rhubarb, R.string.rosemary, 
							   R.string.rutabaga, R.string.sage, R.string.shallots, R.string.snowpeas,
							   R.string.spaghettisquash, R.string.spinach, R.string.sugarsnappeas, R.string.summersquash,
							   R.string.dumplingsquash, R.string.sweetpotato, R.string.taro, R.string.thyme, R.string.tomatillos, R.string.tomatoes, R.string.turbansquash,
							   R.string.turnip, R.string.vidaliaonion, R.string.watercress, R.string.wintermelon, R.string.wintersquash, R.string.yams, R.string.zucchini};
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// A fresh row is inflated on every call; convertView is not used.
		View rowView = inflater.inflate(R.layout.veglistitem, parent, false);

		VegHolder holder = new VegHolder();
		
		// get the elements from veglistitem
		holder.labelView = (TextView) rowView.findViewById(R.id.label);
		// The logo and second label keep the layout's defaults unless the name matches in the loop
		// below.
		holder.logoView = (ImageView) rowView.findViewById(R.id.logo);
		holder.subLabelView = (TextView) rowView.findViewById(R.id.label2);
		// set text to list item from the items array
		holder.labelView.setText(items[position]);
		
		// get the position of the list item and its stored as item
		String item = items[position];
		// Cycle through the whole array so that the names, thumbs and labels arrays match up
		for (int i = 0; i < vegNames.length; i++) {
			// if list item matches a veg name then place the associated thumb in the logoview and put the associated label in the sublabelview
			if(item.equals(vegNames[i])){
				// The loop does not stop at the first match, but each name appears once in
				// vegNames, so at most one index is applied.
				holder.logoView.setImageResource(vegThumbs[i]);
				// setText(int) resolves a string resource ID, which is why vegLabels holds
				// R.string IDs rather than text.
				holder.subLabelView.setText(vegLabels[i]);
			}
		}
				
		return rowView;
	}
}
