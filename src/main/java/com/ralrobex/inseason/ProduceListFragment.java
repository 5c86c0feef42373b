package com.ralrobex.inseason;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ListView;

/**
 * Shows the produce of one month, chosen by the "months" argument, and opens a
 * ProduceProfileFragment for the tapped item. The twelve name arrays and twelve HTML arrays are
 * separate fields, paired by index.
 */
public class ProduceListFragment extends ListFragment {

    /**
     * Belongs to the activity, not this fragment. It is looked up in onActivityCreated and is null
     * before that.
     */
    ImageButton discButton;
    private String selectedMonth;
    private String[] selectedProfile;
    private String[] monthNames;
    /**
     * Each month's names are sorted on load. Index i here pairs with index i of the matching HTML
     * array: january with janHtml, february with febHtml, and so on.
     */
    private String[] january, february, march, april, may, june, july, august, september, october, november, december;
    private String[] janHtml, febHtml, marHtml, aprHtml, mayHtml, juneHtml, julyHtml, augHtml,
            sepHtml, octHtml, novemberHtml, decemberHtml;
    Resources resources;


    /**
     * Order matters here. The names must be loaded before showMonthList hands one of those arrays
     * to the adapter, and the HTML arrays must be loaded before any tap reaches onListItemClick.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The default is the field's current value, which is null on first creation. A missing
        // "months" argument therefore leaves selectedMonth null, and the equals calls below throw.
        selectedMonth = (getArguments().getString("months", selectedMonth));
        // get the months names from the resource file
        resources = getResources();
        // These are compared by text against selectedMonth. At least eleven entries are needed,
        // since indexes 0 to 10 are read and any other value falls through to December.
        monthNames = resources.getStringArray(R.array.months_array);

        // read the months title from the resource file
        String months = getResources().getString(R.string.months);
        // get the toolbar
        final View toolbar = getActivity().findViewById(R.id.tool_bar);

        // SET THE ACTION BARS TITLE AND SUBTITLE
        getSupportActionBar().setTitle("Produce List");
        getSupportActionBar().setSubtitle(selectedMonth);


        // get the discButton
        discButton = (ImageButton) getActivity().findViewById(R.id.discButton);
        // hide the discButton
        discButton.setVisibility(View.GONE);

        // load each months produce into the array
        loadProduceNames();

        // show the list of produce corresponding to the month user selected
        showMonthList();

        // load each months html array into the array
        loadHtmlArrays();

    }

    /**
     * position indexes the displayed month array, which is the same sorted array, so the match is
     * normally at i == position. Every equal name matches, so a name listed twice in a month opens
     * a profile once per copy. Any selectedMonth not equal to monthNames[0..10] is handled as
     * December, here and in showMonthList.
     */
    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {

        // if the user selected January...
        if (selectedMonth.equals(monthNames[0])) {
            // for every item in the profileNames array...
            for (int i = 0; i < january.length; i++) {
                // cycle through the profileNames until you find a match
                if (january[position].equals(january[i])) {
                    // when found set selected HTML file and Profile Title
                    selectedProfile = new String[]{janHtml[i], january[position]};
                    // open the Produce Profile
                    openProfile();
                }
            }
        }
        // else if the user selected February...
        else if (selectedMonth.equals(monthNames[1])) {
            // for every item in the profileNames array...
            for (int i = 0; i < february.length; i++) {
                // cycle through the profileNames until you find a match
                if (february[position].equals(february[i])) {
                    // when found set selected HTML file and Profile Title
                    selectedProfile = new String[]{febHtml[i], february[position]};
                    // open the Produce Profile
                    openProfile();
                }
            }
        }
        // else if the user selected March...
        else if (selectedMonth.equals(monthNames[2])) {
            // for every item in the profileNames array...
            for (int i = 0; i < march.length; i++) {
                // cycle through the profileNames until you find a match
                if (march[position].equals(march[i])) {
                    // when found set selected HTML file and Profile Title
                    selectedProfile = new String[]{marHtml[i], march[position]};
                    // open the Produce Profile
                    openProfile();
                }
            }
        }
        // else if the user selected April...
        else if (selectedMonth.equals(monthNames[3])) {
            // for every item in the profileNames array...
            for (int i = 0; i < april.length; i++) {
                // cycle through the profileNames until you find a match
                if (april[position].equals(april[i])) {
                    // when found set selected HTML file and Profile Title
                    selectedProfile = new String[]{aprHtml[i], april[position]};
                    // open the Produce Profile
                    openProfile();
                }
            }
        }
        // else if the user selected May...
        else if (selectedMonth.equals(monthNames[4])) {
            // for every item in the profileNames array...
            for (int i = 0; i < may.length; i++) {
                // cycle through the profileNames until you find a match
                if (may[position].equals(may[i])) {
                    // when found set selected HTML file and Profile Title
                    selectedProfile = new String[]{mayHtml[i], may[position]};
                    // open the Produce Profile
                    openProfile();
                }
            }
        }
        // else if the user selected June...
        else if (selectedMonth.equals(monthNames[5])) {
            // for every item in the profileNames array...
            for (int i = 0; i < june.length; i++) {
                // cycle through the profileNames until you find a match
                if (june[position].equals(june[i])) {
                    // when found set selected HTML file and Profile Title
                    selectedProfile = new String[]{juneHtml[i], june[position]};
                    // open the Produce Profile
                    openProfile();
                }
            }
        }
        // else if the user selected July...
        else if (selectedMonth.equals(monthNames[6])) {
            // for every item in the profileNames array...
            for (int i = 0; i < july.length; i++) {
                // cycle through the profileNames until you find a match
                if (july[position].equals(july[i])) {
                    // when found set selected HTML file and Profile Title
                    selectedProfile = new String[]{julyHtml[i], july[position]};
                    // open the Produce Profile
                    openProfile();
                }
            }
        }
        // else if the user selected August...
        else if (selectedMonth.equals(monthNames[7])) {
            // for every item in the profileNames array...
            for (int i = 0; i < august.length; i++) {
                // cycle through the profileNames until you find a match
                if (august[position].equals(august[i])) {
                    // when found set selected HTML file and Profile Title
                    selectedProfile = new String[]{augHtml[i], august[position]};
                    // open the Produce Profile
                    openProfile();
                }
            }
        }
        // else if the user selected September...
        else if (selectedMonth.equals(monthNames[8])) {
            // for every item in the profileNames array...
            for (int i = 0; i < september.length; i++) {
                // cycle through the profileNames until you find a match
                if (september[position].equals(september[i])) {
                    // when found set selected HTML file and Profile Title
                    selectedProfile = new String[]{sepHtml[i], september[position]};
                    // open the Produce Profile
                    openProfile();
                }
            }
        }
        // else if the user selected October...
        else if (selectedMonth.equals(monthNames[9])) {
            // for every item in the profileNames array...
            for (int i = 0; i < october.length; i++) {
                // cycle through the profileNames until you find a match
                if (october[position].equals(october[i])) {
                    // when found set selected HTML file and Profile Title
                    selectedProfile = new String[]{octHtml[i], october[position]};
                    // open the Produce Profile
                    openProfile();
                }
            }
        }
        // else if the user selected November...
        else if (selectedMonth.equals(monthNames[10])) {
            // for every item in the profileNames array...
            for (int i = 0; i < november.length; i++) {
                // cycle through the profileNames until you find a match
                if (november[position].equals(november[i])) {
                    // when found set selected HTML file and Profile Title
                    selectedProfile = new String[]{novemberHtml[i], november[position]};
                    // open the Produce Profile
                    openProfile();
                }
            }
        }
        // else if the user selected December...
        else {
            // for every item in the profileNames array...
            for (int i = 0; i < december.length; i++) {
                // cycle through the profileNames until you find a match
                if (december[position].equals(december[i])) {
                    // when found set selected HTML file and Profile Title
                    selectedProfile = new String[]{decemberHtml[i], december[position]};
                    // open the Produce Profile
                    openProfile();
                }
            }
        }
    }

    // Load the Produce Names
    public void loadProduceNames() {
        // Arrays.sort uses String natural order, which is case-sensitive: "Zucchini" sorts before
        // "apples". The list shows this sorted order, not the resource order.
        january = resources.getStringArray(R.array.january);
        java.util.Arrays.sort(january);
        february = resources.getStringArray(R.array.february);
        java.util.Arrays.sort(february);
        march = resources.getStringArray(R.array.march);
        java.util.Arrays.sort(march);
        april = resources.getStringArray(R.array.april);
        java.util.Arrays.sort(april);
        may = resources.getStringArray(R.array.may);
        java.util.Arrays.sort(may);
        june = resources.getStringArray(R.array.june);
        java.util.Arrays.sort(june);
        july = resources.getStringArray(R.array.july);
        java.util.Arrays.sort(july);
        august = resources.getStringArray(R.array.august);
        java.util.Arrays.sort(august);
        september = resources.getStringArray(R.array.september);
        java.util.Arrays.sort(september);
        october = resources.getStringArray(R.array.october);
        java.util.Arrays.sort(october);
        november = resources.getStringArray(R.array.november);
        java.util.Arrays.sort(november);
        december = resources.getStringArray(R.array.december);
        java.util.Arrays.sort(december);
    }

    // Show the Month list to the user
    public void showMonthList() {

        // if user selected January...
        if (selectedMonth.equals(monthNames[0])) {
            // fill the list view with the january array
            setListAdapter(new ArrayAdapter<String>(getActivity(),
                    R.layout.monthproduce_list_item, january));
        }
        // if user selected February...
        else if (selectedMonth.equals(monthNames[1])) {
            // fill the list view with the february array
            setListAdapter(new ArrayAdapter<String>(getActivity(),
                    R.layout.monthproduce_list_item, february));
        }
        // if user selected March...
        else if (selectedMonth.equals(monthNames[2])) {
            // fill the list view with the march array
            setListAdapter(new ArrayAdapter<String>(getActivity(),
                    R.layout.monthproduce_list_item, march));
        }
        // if user selected April...
        else if (selectedMonth.equals(monthNames[3])) {
            // fill the list view with the april array
            setListAdapter(new ArrayAdapter<String>(getActivity(),
                    R.layout.monthproduce_list_item, april));
        }
        // if user selected May...
        else if (selectedMonth.equals(monthNames[4])) {
            // fill the list view with the may array
            setListAdapter(new ArrayAdapter<String>(getActivity(),
                    R.layout.monthproduce_list_item, may));
        }
        // if user selected June...
        else if (selectedMonth.equals(monthNames[5])) {
            // fill the list view with the june array
            setListAdapter(new ArrayAdapter<String>(getActivity(),
                    R.layout.monthproduce_list_item, june));
        }
        // if user selected July...
        else if (selectedMonth.equals(monthNames[6])) {
            // fill the list view with the july array
            setListAdapter(new ArrayAdapter<String>(getActivity(),
                    R.layout.monthproduce_list_item, july));
        }
        // if user selected August...
        else if (selectedMonth.equals(monthNames[7])) {
            // fill the list view with the august array
            setListAdapter(new ArrayAdapter<String>(getActivity(),
                    R.layout.monthproduce_list_item, august));
        }
        // if user selected September...
        else if (selectedMonth.equals(monthNames[8])) {
            // fill the list view with the september array
            setListAdapter(new ArrayAdapter<String>(getActivity(),
                    R.layout.monthproduce_list_item, september));
        }
        // if user selected October...
        else if (selectedMonth.equals(monthNames[9])) {
            // fill the list view with the october array
            setListAdapter(new ArrayAdapter<String>(getActivity(),
                    R.layout.monthproduce_list_item, october));
        }
        // if user selected November...
        else if (selectedMonth.equals(monthNames[10])) {
            // fill the list view with the november array
            setListAdapter(new ArrayAdapter<String>(getActivity(),
                    R.layout.monthproduce_list_item, november));
        }
        // if user selected December...
        else {
            // fill the list view with the december array
            setListAdapter(new ArrayAdapter<String>(getActivity(),
                    R.layout.monthproduce_list_item, december));
        }
    }

    // Load the HTML file names for each month
    public void loadHtmlArrays() {
        // These are sorted independently of the names. A name and its HTML entry line up only if
        // both arrays hold the same count and sort into the same relative order. For example,
        // names {"Kale", "Beets"} and HTML {"kale.html", "beets.html"} both become reversed, which
        // keeps the pairs.
        janHtml = resources.getStringArray(R.array.janhtml);
        java.util.Arrays.sort(janHtml);
        febHtml = resources.getStringArray(R.array.febhtml);
        java.util.Arrays.sort(febHtml);
        marHtml = resources.getStringArray(R.array.marhtml);
        java.util.Arrays.sort(marHtml);
        aprHtml = resources.getStringArray(R.array.aprhtml);
        java.util.Arrays.sort(aprHtml);
        mayHtml = resources.getStringArray(R.array.mayhtml);
        java.util.Arrays.sort(mayHtml);
        juneHtml = resources.getStringArray(R.array.junhtml);
        java.util.Arrays.sort(juneHtml);
        julyHtml = resources.getStringArray(R.array.julhtml);
        java.util.Arrays.sort(julyHtml);
        augHtml = resources.getStringArray(R.array.aughtml);
        java.util.Arrays.sort(augHtml);
        sepHtml = resources.getStringArray(R.array.sephtml);
        java.util.Arrays.sort(sepHtml);
        octHtml = resources.getStringArray(R.array.octhtml);
        java.util.Arrays.sort(octHtml);
        novemberHtml = resources.getStringArray(R.array.novhtml);
        java.util.Arrays.sort(novemberHtml);
        decemberHtml = resources.getStringArray(R.array.dechtml);
        java.util.Arrays.sort(decemberHtml);
    }


    // This method opens the profile of the selected produce for each month
    public void openProfile() {

        // selectedProfile must already hold {html, title}. ProduceProfileFragment reads index 0 as
        // the page to load and index 1 as the title.
        ProduceProfileFragment frag = new ProduceProfileFragment();
        // store the profile info in a bundle to pass to frag
        Bundle vBundle = new Bundle();
        // This key must match the one ProduceProfileFragment reads.
        vBundle.putStringArray("htmlID", selectedProfile);
        frag.setArguments(vBundle);

        // replace swaps this list out of frame_container, and addToBackStack lets Back restore the
        // list. The "ProdProf" tag lets the profile be found later with findFragmentByTag.
        getFragmentManager()
                .beginTransaction()
                .replace(R.id.frame_container, frag, "ProdProf").addToBackStack(null)
                .commit();
    }

    /**
     * discButton is shared through the activity, so its state may have changed while this fragment
     * was not showing. It is hidden again on every resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        discButton.setVisibility(View.GONE);
    }

    /**
     * Convenience method to get ActionBar from Activity.
     */
    private ActionBar getSupportActionBar()
    {
        // Throws ClassCastException if the hosting activity is not an AppCompatActivity.
        return ((AppCompatActivity) getActivity())
                .getSupportActionBar();
    }
}
