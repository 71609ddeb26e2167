/*
 * Hosts the app's main tabs: a bottom navigation bar whose selections swap one fragment at a time
 * into the fl_container frame. onCreate records whether state is being restored and calls init,
 * which binds views, injects ViewModelHome, shows or hides the exhibitors tab from the exhibitor
 * count, and picks the starting tab from intent extras and the view model's locations flag.
 * onNavigationItemSelected reuses the current fragment when the same kind is picked again and
 * otherwise makes a new one. checkFragmentAddedOrNot then commits a replace only if that fragment
 * is not already attached.
 */
package com.selnenia.brazilevent.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selnenia.brazilevent.EventApplication;
import com.selnenia.brazilevent.R;
import com.selnenia.brazilevent.di.components.DaggerComponentActivity;
import com.selnenia.brazilevent.util.AndroidBug5497Workaround;
import com.selnenia.brazilevent.view.fragment.AgendaFragment;
import com.selnenia.brazilevent.view.fragment.ExhibitorsFragment;
import com.selnenia.brazilevent.view.fragment.HomeFragment;
import com.selnenia.brazilevent.view.fragment.LocationFragment;
import com.selnenia.brazilevent.view.fragment.MoreFragment;
import com.selnenia.brazilevent.view.fragment.TwitterWebViewFragment;
import com.selnenia.brazilevent.viewmodel.ViewModelHome;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import javax.inject.Inject;

public class HomeScreenActivity extends BaseActivity implements BottomNavigationView.OnNavigationItemSelectedListener {

    @Inject
    ViewModelHome mViewModelHome;

    @BindView(R.id.fl_container)
    FrameLayout mFlContainer;
    @BindView(R.id.bn_home_screen)
    BottomNavigationView mBnHomeScreen;
    private FragmentManager mFragmentManager;
    /**
     * Fragment last chosen for the container; each tab handler compares its type to decide whether
     * to reuse it.
     */
    private Fragment mFragment;
    /**
     * True when onCreate received saved state, used so PollsActivity is not opened again when the
     * activity is recreated.
     */
    private boolean mRestored;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_screen);
        mRestored = savedInstanceState != null;
        init();
    }

    @Override
    void init() {
        // Views are bound and the view model injected before anything below reads mBnHomeScreen or
        // mViewModelHome.
        ButterKnife.bind(this);
        DaggerComponentActivity.builder().componentApplication(((EventApplication) getApplication()).getComponent())
                .build()
                .inject(HomeScreenActivity.this);
        AndroidBug5497Workaround.assistActivity(this);
        mFragmentManager = getSupportFragmentManager();
        mBnHomeScreen.setOnNavigationItemSelectedListener(this);

        // A count of 0 hides the exhibitors tab; any positive count shows it.
        if (mViewModelHome.getExhibitorCount()>0){
            mBnHomeScreen.getMenu().findItem(R.id.action_exhibitors).setVisible(true);
        } else {
            mBnHomeScreen.getMenu().findItem(R.id.action_exhibitors).setVisible(false);
        }



        // Start tab priority: a non-zero survey_notification marks home and shows HomeFragment, with
        // its survey banner; returning from locations selects location. A non-zero
        // poll_notification selects more and opens PollsActivity with that value. Otherwise
        // agenda is selected.
        if(getIntent() !=null ) {


              // setChecked marks the item without calling the selection listener, so the fragment
              // is created and committed directly here.
              if(getIntent().getIntExtra("survey_notification", 0) != 0){
                 mBnHomeScreen.getMenu().findItem(R.id.action_home).setChecked(true);
                 mFragment = new HomeFragment();
                 checkFragmentAddedOrNot();
            }else if(mViewModelHome.isFromLocations())
                  mBnHomeScreen.setSelectedItemId(R.id.action_location);
              else if(getIntent().getIntExtra("poll_notification", 0) != 0){
                 // setSelectedItemId runs onNavigationItemSelected, so the more tab's fragment is
                 // in place before PollsActivity starts over it.
                 mBnHomeScreen.setSelectedItemId(R.id.action_more);
                 Intent pollsIntent = new Intent(this, PollsActivity.class);
                  pollsIntent.putExtra("poll_notification", getIntent().getIntExtra("poll_notification", 0));
                  // Skipped on recreation, such as after a rotation, so the polls screen does not
                  // open a second time.
                  if (!mRestored) startActivity(pollsIntent);
            }
            else
                 mBnHomeScreen.setSelectedItemId(R.id.action_agenda);
        }
        else if(mViewModelHome.isFromLocations()){
            mBnHomeScreen.setSelectedItemId(R.id.action_location);
        }
        else {
            mBnHomeScreen.setSelectedItemId(R.id.action_agenda);
        }
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
        // The tapped item is marked checked up front; the home branch may undo this.
        menuItem.setChecked(true);
        switch (menuItem.getItemId()){

            case R.id.action_agenda:
                if (!(mFragment instanceof AgendaFragment)) {
                    mFragment = new AgendaFragment();
                }
                // Choosing agenda clears the locations flag, so a later start no longer defaults
                // to the location tab.
                mViewModelHome.setIsFromLocations(false);
                checkFragmentAddedOrNot();
                break;

            case R.id.action_exhibitors:
                if (!(mFragment instanceof ExhibitorsFragment)) {
                    mFragment = new ExhibitorsFragment();
                }
                checkFragmentAddedOrNot();
                break;

            case R.id.action_home:
                // When the app could not be opened, the feed is shown inside this screen in a
                // TwitterWebViewFragment.
                if(!isTwitterInstalled()) {
                    menuItem.setCheckable(true);
                    menuItem.setChecked(true);
                    if (!(mFragment instanceof TwitterWebViewFragment)) {

                        mFragment = new TwitterWebViewFragment();
                    }

                    checkFragmentAddedOrNot();
                    checkFragmentAddedOrNot();
                    break;
                }
           else{
                // After handing off to the external app, home is unchecked and agenda selected;
                // setSelectedItemId re-enters this method for agenda, and returning false keeps
                // home from showing as selected.
                menuItem.setChecked(false);
               mBnHomeScreen.setSelectedItemId(R.id.action_agenda);
               mBnHomeScreen.getMenu().findItem(R.id.action_agenda).setChecked(true);
               mBnHomeScreen.invalidate();

               return false;
            }

            case R.id.action_location:
                if (!(mFragment instanceof LocationFragment)) {
                    mFragment = new LocationFragment();

                }

                checkFragmentAddedOrNot();
                break;

            case R.id.action_more:
                if (!(mFragment instanceof MoreFragment)) {
                    mFragment = new MoreFragment();
                }
                checkFragmentAddedOrNot();
                break;


        }
        return true;
    }

    private void checkFragmentAddedOrNot() {
        // A fragment that is already attached, such as the current one when its tab is picked
        // again, is left alone; otherwise it replaces whatever the container holds.
        if(!mFragment.isAdded()){
            FragmentTransaction mFragmentTransaction = mFragmentManager.beginTransaction();
            mFragmentTransaction.replace(R.id.fl_container,mFragment,mFragment.getTag());
            mFragmentTransaction.commit();
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    // Opens the event search in the Twitter app when it is installed; returns whether that worked
    public boolean isTwitterInstalled(){
        boolean installed = false;
        try {
            getPackageManager().getPackageInfo("com.twitter.android", 0);
            Intent twitterIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("twitter://search?query=SummitExperience2019"));
            twitterIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(twitterIntent);

            installed = true;
        }catch (Exception e){
            installed = false;

        }
        return installed;
    }
}
