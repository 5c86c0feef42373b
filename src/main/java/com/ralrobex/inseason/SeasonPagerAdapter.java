/*
 * Supplies the five pages of a season ViewPager. getCount fixes the page count. getItem builds a
 * new fragment for a position through that season's newInstance and passes the same index as the
 * fragment's position. getPageTitle builds each tab label as a season icon drawn over the first
 * character, followed by the season name. The constructor's context is used only to load the tab
 * drawables.
 */
package com.ralrobex.inseason;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;

// Pager adapter supplying one page per season
public class SeasonPagerAdapter extends FragmentStatePagerAdapter{
    /**
     * Positions 0 to 4 must each have a case in getItem and a branch in getPageTitle; raising this
     * count without adding them gives null pages and Year-Round titles.
     */
    private static int pageCount = 5;
    private Context context = null;

    // Constructor
    public SeasonPagerAdapter(FragmentManager fm, Context context){
        super(fm);
        this.context = context;
    }

    // Must specify number of pages
    @Override
    public int getCount(){
        return pageCount;
    }

    // Create Fragments for each season page
    @Override
    public Fragment getItem(int position) {
        // Any position outside 0 to 4 matches no case and returns null.
        Fragment fragment = null;
        switch (position) {
            case 0:
                // The Spring page uses SeasonFragment, while the other pages use their own
                // fragment classes.
                fragment = SeasonFragment.newInstance(0, "Spring");
                break;
            case 1:
                fragment = SummerFragment.newInstance(1, "Summer");
                break;
            case 2:
                fragment = FallProduceFragment.newInstance(2, "Fall");
                break;
            case 3:
                fragment = WinterFragment.newInstance(3, "Winter");
                break;
            case 4:
                fragment = AllSeasonsFragment.newInstance(4, "Year-Round");
                break;
        }
        return fragment;
    }

    // Builds a tab title with the season's icon in front of its name
    @Override
    public CharSequence getPageTitle(int position){
        SpannableStringBuilder sb;
        // All five drawables load on every call, even though each call uses only the one at its
        // position.
        Drawable images[] = {ContextCompat.getDrawable(context, R.drawable.springtab),
                ContextCompat.getDrawable(context, R.drawable.summertab),
                ContextCompat.getDrawable(context, R.drawable.falltab),
                ContextCompat.getDrawable(context, R.drawable.wintertab),
                ContextCompat.getDrawable(context, R.drawable.allseasonstab)};

        if (position == 0) {
            // The three leading spaces matter: the icon replaces character 0, the two spaces after
            // it separate the icon from the name, and the trailing spaces widen the tab.
            sb = new SpannableStringBuilder("   Spring          ");
            // ImageSpan draws the drawable within its bounds, and a drawable starts with empty
            // bounds, so without this call the icon would not show.
            images[0].setBounds(0, 0, images[0].getIntrinsicWidth(), images[0].getIntrinsicHeight());
            ImageSpan span = new ImageSpan(images[0], ImageSpan.ALIGN_BASELINE);
            // The span covers only index 0; EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge
            // out of the span.
            sb.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (position == 1) {
            sb = new SpannableStringBuilder("   Summer        ");
            images[1].setBounds(0, 0, images[1].getIntrinsicWidth(), images[1].getIntrinsicHeight());
            ImageSpan span = new ImageSpan(images[1], ImageSpan.ALIGN_BASELINE);
            sb.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (position == 2) {
            sb = new SpannableStringBuilder("   Fall           ");
            images[2].setBounds(0, 0, images[2].getIntrinsicWidth(), images[2].getIntrinsicHeight());
            ImageSpan span = new ImageSpan(images[2], ImageSpan.ALIGN_BASELINE);
            sb.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (position == 3) {
            sb = new SpannableStringBuilder("   Winter          ");
            images[3].setBounds(0, 0, images[3].getIntrinsicWidth(), images[3].getIntrinsicHeight());
            ImageSpan span = new ImageSpan(images[3], ImageSpan.ALIGN_BASELINE);
            sb.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            sb = new SpannableStringBuilder("   Year-Round        ");
            images[4].setBounds(0, 0, images[4].getIntrinsicWidth(), images[4].getIntrinsicHeight());
            ImageSpan span = new ImageSpan(images[4], ImageSpan.ALIGN_BASELINE);
            sb.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return sb;
    }
}
