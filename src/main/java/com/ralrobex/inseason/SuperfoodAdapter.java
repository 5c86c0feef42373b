package com.ralrobex.inseason;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Uses the same lookup scheme as VegAdapter2, over the superfood names. superfoodNames,
 * superfoodLabels and superfoodThumbs are parallel arrays of 35 entries each, and entry i of each
 * belongs together. Labels may repeat, since several items share R.string.proteinfiber or
 * R.string.antioxidant, so only the names need to be unique. For example, "Beans" at index 3 pairs
 * with R.string.proteinfiber and beansthumb.
 */
public class SuperfoodAdapter extends ArrayAdapter<String> implements
		Filterable {

	private final Context context;
	private final String[] items;

	public SuperfoodAdapter(Context context, String[] items) {

		// The same layout and array go to ArrayAdapter, so its count and getItem follow items.
		super(context, R.layout.superfoods_list_item, items);
		this.context = context;
		this.items = items;
	}

	// holds info for the title, image and labels
	static class SuperfoodHolder {
		TextView labelView, subLabelView;
		ImageView logoView;
	}

	// declare and initialize the Superfood names array
	private String[] superfoodNames = { "Almonds", "Apples", "Avocado", "Beans",
			"Black Lentils", "Black Rice", "Black Soybeans", "Blackberries",
			"Blueberries", "Broccoli", "Brown Rice", "Brussels Sprouts",
			"Cabbage", "Chia Seeds", "Dark Chocolate", "Eggs", "Garlic",
			"Hemp Seeds", "Kale", "Oats", "Oranges", "Peppers",
			"Pomegranates", "Pumpkin", "Quinoa", "Salmon",
			"Soy", "Spaghetti Squash", "Spinach", "Sweet Potatoes",
		"Tea (Green, Black)", "Tomatoes", "Turkey", "Walnuts", "Yogurt" };

	// declare and initialize Superfoods int sub label array for each list item
	private int[] superfoodLabels = {
			R.string.proteinfiber,
			R.string.apples,
			R.string.avocado,
			R.string.proteinfiber,
			R.string.fiberiron,
			R.string.antioxidant,
			R.string.blacksoy,
			R.string.blackberries,
			R.string.blueberry,
			R.string.broccoli,
			R.string.fiber,
			R.string.brusselssprouts,
			R.string.cabbage,
			R.string.omega3fiber,
			R.string.antioxidant,
			R.string.proteincalorie,
			R.string.garlic,
			R.string.proteinfiber,
			R.string.kale,
			R.string.fiber,
			R.string.oranges,
			R.string.peppers,
			R.string.pomegranate,
			R.string.pumpkins,
			R.string.proteinfiber,
			R.string.salmon,
			R.string.proteinfiber,						
			R.string.wintersquash,
			R.string.spinach,
			R.string.sweetpotato,
			R.string.antioxidant,
			R.string.tomatoes,
			R.string.completeprotein,
			R.string.omega3nuts,
			R.string.probiotic	        
	        };

	// declare and initialize the Superfoods thumbnail images array
	private int[] superfoodThumbs = { 
			R.drawable.almondthumb,
			R.drawable.applesthumb,
			R.drawable.avacadothumb,
			R.drawable.beansthumb,
			R.drawable.blacklentils,
			R.drawable.blackrice,
			R.drawable.blacksoybeans,
			R.drawable.blkberrythumb,
			R.drawable.blueberrythmb,
			R.drawable.broccolithumb,
			R.drawable.brownrice,
			R.drawable.brussthumb,
			R.drawable.cabbagethumb,
			R.drawable.chiaseeds,
			R.drawable.dkchocothumb,
			R.drawable.eggs,
			R.drawable.garlicthumb,
			R.drawable.hempseeds,
			R.drawable.kalethumb,
			R.drawable.oatsthumb,
			R.drawable.orangethumb,
			R.drawable.peppersthumb,
			R.drawable.pomegranatethumb,
			R.drawable.pumpkinthumb,
			R.drawable.quinoathumb,
			R.drawable.salmonthumb,
			R.drawable.soythumb,
			R.drawable.spaghettisquash,
			R.drawable.spinachthumb,
			R.drawable.sweetpotatothumb,
			R.drawable.teathumb,
			R.drawable.tomatoesthumb,
			R.drawable.turkeythumb,
			R.drawable.walnutthumb,
			R.drawable.yogurtthumb
	};

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View rowView = inflater.inflate(R.layout.superfoods_list_item, parent,
				false);

		SuperfoodHolder holder = new SuperfoodHolder();

		// get the elements from superfoods_list_item
		holder.labelView = (TextView) rowView.findViewById(R.id.label);
		holder.logoView = (ImageView) rowView.findViewById(R.id.logo);
		holder.subLabelView = (TextView) rowView.findViewById(R.id.label2);
		// set text to list item from the items array
		holder.labelView.setText(items[position]);

		// get the position of the list item and its stored as item
		String item = items[position];
		// Cycle through the whole array so that the arrays match up
		for (int i = 0; i < superfoodNames.length; i++) {
			// if list item matches a superfood name then place the associated superfood thumb in the logoview and put the
			// associated labels in the sublabelview
			if (item.equals(superfoodNames[i])) {
				// This is an exact, case-sensitive match, so "Tea (Green, Black)" must appear in
				// items spelled exactly that way. A name with no match keeps the layout's default
				// image and sub-label.
				holder.logoView.setImageResource(superfoodThumbs[i]);
				// This is a resource ID, which setText(int) resolves to text.
				holder.subLabelView.setText(superfoodLabels[i]);
			}
		}

		return rowView;
	}

}
