/*
 * Hosts the main screen: a DrawerLayout with a NavigationView menu, a Toolbar as the support
 * action bar, and a frame_container whose fragment changes with each menu choice. onCreate wires
 * the drawer toggle and the navigation listener, then selects the home item through the menu,
 * which runs selectDrawerItem. The listener must therefore be registered before that call.
 * selectDrawerItem maps the item to a fragment class, swaps it in, and sets back-stack use and
 * discButton visibility. Two image buttons open an external search page and the superfoods
 * disclaimer.
 */
package com.ralrobex.inseason;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;

import com.startapp.android.publish.StartAppSDK;

public class MainActivity3 extends AppCompatActivity{



    private DrawerLayout mDrawer;

    private Toolbar toolbar;

    NavigationView navView;

    ActionBarDrawerToggle drawerToggle;

    Fragment currentFragment = null;

    String currentSection;

    ImageButton searchButton;

    ImageButton discButton;



    @Override

    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);

        setContentView(R.layout.main);

        toolbar = (Toolbar) findViewById(R.id.tool_bar);

        setSupportActionBar(toolbar);



        mDrawer = (DrawerLayout) findViewById(R.id.drawer_layout);

        // createDrawerToggle reads mDrawer and toolbar, so both must be assigned before this line.
        drawerToggle = createDrawerToggle();

        searchButton = (ImageButton) findViewById(R.id.searchButton);

        discButton = (ImageButton) findViewById(R.id.discButton);

        // Hidden at start; only the superfoods menu item makes it visible.
        discButton.setVisibility(View.GONE);

        // As a drawer listener, the toggle updates its indicator as the drawer opens and closes.
        mDrawer.addDrawerListener(drawerToggle);



        // Find our drawer view

        navView = (NavigationView) findViewById(R.id.nvView);

        // Setup drawer view

        setupDrawerContent(navView);

        // A null tint list keeps each menu icon's own colors instead of a uniform tint.
        navView.setItemIconTintList(null);

        // Select default

        navView.getMenu().performIdentifierAction(R.id.home,0);



        searchButton.setOnClickListener(new View.OnClickListener() {



            @Override

            public void onClick(View v) {

                // ACTION_VIEW on an http URI hands the page to an external browser app rather than
                // to the Search activity's WebView.
                startActivity(new Intent(Intent.ACTION_VIEW,

                        Uri.parse("http://apps.produce-guide.example/inseason/search-2/")));

            }

        });



        discButton.setOnClickListener(new View.OnClickListener() {



            @Override

            public void onClick(View v) {

                // An implicit Intent by action name; it resolves only if an activity registers
                // that action.
                startActivity(new Intent("com.ralrobex.inseason.SFDisclaimer"));

            }

        });

    }



    @Override

    public boolean onOptionsItemSelected(MenuItem item) {

        // The action bar home/up action should open or close the drawer.

        // ActionBarDrawerToggle will take care of this.

        if (drawerToggle.onOptionsItemSelected(item)) {

            // The toggle consumes taps on the drawer icon; returning true stops further handling.
            return true;

        }

        return super.onOptionsItemSelected(item);

    }



    @Override

    protected void onPostCreate(Bundle savedInstanceState) {

        super.onPostCreate(savedInstanceState);

        // onPostCreate runs after state restore, so syncState sets the indicator to match whether
        // the drawer was left open.
        drawerToggle.syncState();

    }



    @Override

    public void onConfigurationChanged(Configuration newConfig) {

        super.onConfigurationChanged(newConfig);

        drawerToggle.onConfigurationChanged(newConfig);

    }



    private void setupDrawerContent(NavigationView navigationView) {

        navigationView.setNavigationItemSelectedListener(

                new NavigationView.OnNavigationItemSelectedListener() {

                    @Override

                    public boolean onNavigationItemSelected(MenuItem menuItem) {

                        selectDrawerItem(menuItem);

                        return true;

                    }

                });

    }



    /**
     * Runs for every drawer tap and once at startup through performIdentifierAction.
     */
    public void selectDrawerItem(MenuItem menuItem) {

        // Create a new fragment and specify the fragment to show based on nav item clicked

        Fragment fragment = null;

        Class fragmentClass;



        // Each case sets currentSection and a fragment class. Home, months, seasons, vegetables,
        // fruits, fiber and more hide discButton, superfoods shows it, and the rest leave it
        // unchanged.
        switch(menuItem.getItemId()) {

            case R.id.home:

                discButton.setVisibility(View.GONE);

                currentSection = "home";

                fragmentClass = TopFragment.class;

                break;

            case R.id.months:

                discButton.setVisibility(View.GONE);

                currentSection = "months";

                fragmentClass = MonthGridFragment.class;

                break;

            case R.id.seasons:

                discButton.setVisibility(View.GONE);

                currentSection = "seasons";

                fragmentClass = SeasonsFragment.class;

                break;

            case R.id.vegetables:

                discButton.setVisibility(View.GONE);

                currentSection = "vegetables";

                fragmentClass = VegetablesFragment.class;

                break;

            case R.id.fruits:

                discButton.setVisibility(View.GONE);

                currentSection = "fruits";

                fragmentClass = FruitFragment.class;

                break;

            case R.id.superfoods:

                currentSection = "superfoods";

                discButton.setVisibility(View.VISIBLE);

                fragmentClass = SuperfoodsFragment.class;

                break;

            case R.id.fiber:

                discButton.setVisibility(View.GONE);

                currentSection = "fiber";

                fragmentClass = FiberFragment.class;

                break;

            case R.id.cleanfifteen:

                currentSection = "cleanfifteen";

                fragmentClass = CleanFifteenFragment.class;

                break;

            case R.id.dirtydozen:

                currentSection = "dirtydozen";

                fragmentClass = DirtyDozenFragment.class;

                break;

            case R.id.more:

                discButton.setVisibility(View.GONE);

                currentSection = "more";

                fragmentClass = MoreFragment.class;

                break;

            case R.id.search:

                // After the browser opens, control falls into default, so the home fragment is
                // shown and currentSection becomes home.
                startActivity(new Intent(Intent.ACTION_VIEW,

                        Uri.parse("http://apps.produce-guide.example/inseason/search-2/")));

                // falls through to show the home fragment

            default:

                currentSection = "home";

                fragmentClass = TopFragment.class;

        }



        try {

            // Reflection through the no-argument constructor, so each fragment class needs a
            // public one.
            fragment = (Fragment) fragmentClass.newInstance();

        } catch (Exception e) {

            e.printStackTrace();

        }



        // Insert the fragment by replacing any existing fragment

        FragmentManager fragmentManager = getSupportFragmentManager();



        // Non-home fragments are pushed on the back stack so Back restores the previous one; home
        // is not pushed. For example, home, then months, then fruits: Back shows months, and Back
        // again shows home.
        if (fragmentClass != TopFragment.class){

            fragmentManager.beginTransaction().replace(R.id.frame_container, fragment).addToBackStack(null).commit();

        } else {

            fragmentManager.beginTransaction().replace(R.id.frame_container, fragment).commit();

        }



        // Highlight the selected item

        menuItem.setChecked(true);

        // Set action bar title

        setTitle(menuItem.getTitle());

        // Close the navigation drawer

        mDrawer.closeDrawers();

    }



    private ActionBarDrawerToggle createDrawerToggle() {

        // drawer_open and drawer_close are the accessibility descriptions announced when the
        // drawer opens or closes.
        return new ActionBarDrawerToggle(this, mDrawer, toolbar, R.string.drawer_open, R.string.drawer_close);

    }



    @Override

    public void onResume() {

        super.onResume();

        // Runs on every return to the foreground, including after SFDisclaimer closes, so the
        // button stays hidden until superfoods is chosen again.
        discButton.setVisibility(View.GONE);

    }



}
