/*
 * Picks the first screen after launch. init injects the view models, then starts a Branch session
 * when the network is up, or calls navigate straight away when it is not. A link with share type
 * 1, 2 or 3 opens a detail screen. Other sessions fall through to navigate, which routes by login
 * state and stored user type. For a logged-in user, getEventAppEventDetails chains the event list,
 * venue details and banner requests. A non-empty event name, or otherwise the app details from
 * callAppDetailsApi, leads after a 2.5 s pause on a background thread to navigateToNext, whose
 * choice of screen depends on mIsSingleVenue.
 */
package com.selnenia.brazilevent.view.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.selnenia.brazilevent.EventApplication;
import com.selnenia.brazilevent.R;
import com.selnenia.brazilevent.data.model.Result.newresults.EventVenue;
import com.selnenia.brazilevent.di.components.DaggerComponentActivity;
import com.selnenia.brazilevent.util.ErrorHandler;
import com.selnenia.brazilevent.util.Log;
import com.selnenia.brazilevent.util.MonitorUtil;
import com.selnenia.brazilevent.util.Utility;
import com.selnenia.brazilevent.viewmodel.ViewModelAppDetails;
import com.selnenia.brazilevent.viewmodel.ViewModelSecondarySplash;

import io.branch.referral.Branch;

import java.util.Objects;

import javax.inject.Inject;

import org.json.JSONObject;

public class SplashActivity extends BaseActivity {


    /**
     * Filled by the inject call in init. Every routing method reads it, so none of them may run
     * before init.
     */
    @Inject
    ViewModelAppDetails mViewModelAppDetails;

    /**
     * Bound by ButterKnife.bind in init. It shows the event title taken from the banner response.
     */
    @BindView(R.id.tv_event_name)
    TextView mTvAppName;

    @BindView(R.id.iv_icon)
    ImageView mIvIcon;

    /**
     * To check if deep linking was used to open the app
     */
    private boolean mIsBranch = false;

    /*
        To check if single venue
     */
    private boolean mIsSingleVenue = false;

    /**
     * Holds the venue selection. Only getEventAppEventDetails uses it, to decide whether venue
     * details are fetched and which venue is selected.
     */
    @Inject
    ViewModelSecondarySplash mViewModelSecondarySplash;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // init runs after setContentView because ButterKnife.bind looks up tv_event_name and
        // iv_icon in the inflated layout.
        init();
    }

    @Override
    void init() {
        // Views are bound and view models injected before any routing starts, since both routing
        // paths below read the injected fields.
        ButterKnife.bind(this);
        DaggerComponentActivity.builder()
                .componentApplication(((EventApplication) this.getApplication()).getComponent())
                .build()
                .inject(this);
        // When offline, the Branch session is skipped entirely and the route comes only from
        // stored login state.
        if (Utility.isNetworkAvailable(this)) {
            initializeBranch();
        } else {
            navigate();
        }
        // Starts the monitoring timer for events_getEvent_Data. The matching end event is logged
        // in callAppDetailsApi.
        MonitorUtil.logMonitoringStartEvent("events_getEvent_Data");
    }

    /**
     * Each observer is tied to this activity's lifecycle. A response carrying either of the two
     * listed status codes ends in the blocking alert. Any other response stores the exhibitor
     * count and goes on to venues and banner.
     */
    @SuppressLint("CheckResult")
    private void getEventAppEventDetails() {
        mViewModelAppDetails.getEventList().observe(this, response -> {
            // Status codes are compared as strings. Either listed code shows the server's message
            // through showAlert, whose OK button finishes the splash.
            if (response != null && response.getStatus_code().equals("4004")) {
                showAlert(response.getStatus_message());
            } else if (response != null && response.getStatus_code().equals("5001")) {
                showAlert(response.getStatus_message());
            } else {
                mViewModelAppDetails.setExhibitorCount(response);
                // Venue details are fetched only when a location was already chosen or exactly one
                // venue exists. A chosen venue is kept; otherwise the only one becomes selected.
                if (mViewModelSecondarySplash.isLocationSelected() || mViewModelSecondarySplash.getEventVenuesSize() == 1) {
                    // A non-null list sets mIsSingleVenue. hideProgress runs whether or not the
                    // list arrived.
                    mViewModelSecondarySplash.getEventDetails().observe(this, eventDetailsList -> {
                        if (eventDetailsList != null) {
                            mIsSingleVenue = true;
                            if (!mViewModelSecondarySplash.isLocationSelected())
                                mViewModelSecondarySplash.updateSelectedVenue((EventVenue) mViewModelSecondarySplash.getLocations(eventDetailsList).get(0));
                        }
                        Utility.hideProgress();
                    });
                }
                // Banner, logo and title are stored in the view model. The title becomes the event
                // name shown and tested just below.
                mViewModelAppDetails.getBannerForAgenda().observe(this, result -> {
                    if (result != null) {
                        mViewModelAppDetails.setEventBannerUrl(result.getBanner());
                        mViewModelAppDetails.setEventLogo(result.getLogo());
                        mViewModelAppDetails.setEventName(result.getTitle());
                        // Always loads the same bundled splash drawable, not the fetched logo. The
                        // two drawable ids only feed Utility.getDefault's request options.
                        Glide.with(this)
                                .setDefaultRequestOptions(Utility.getDefault(this, R.drawable.ic_drawable_dell_blue_logo, R.drawable.ic_drawable_dell_blue_logo))
                                .load(R.drawable.ic_brazil_spalsh_screen)
                                .into(mIvIcon);
                        // If the title is non-empty, the name and icon are shown and the timed
                        // hand-off starts. If it is empty, the app details are fetched first
                        // through callAppDetailsApi.
                        if (!TextUtils.isEmpty(mViewModelAppDetails.getEventName())) {

                            mTvAppName.setText(mViewModelAppDetails.getEventName());
                            mIvIcon.setVisibility(View.VISIBLE);

                            // Sleeps 2500 ms off the main thread, then calls navigateToNext and
                            // finish. An interrupt skips both and only prints the trace.
                            new Thread() {
                                public void run() {
                                    try {
                                        sleep(2500);
                                        navigateToNext();
                                        finish();
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }.start();
                        } else {
                            callAppDetailsApi();
                        }
                    }
                });
            }
        });
    }


    /**
     * Fetches app details for the stored app id. When ErrorHandler.handleError accepts the
     * response, the result is saved and the same 2.5 s hand-off to navigateToNext follows. When
     * offline, a snackbar is shown and the splash stays open.
     */
    private void callAppDetailsApi() {
        if (Utility.isNetworkAvailable(this)) {
            mViewModelAppDetails.getAppDetails(mViewModelAppDetails.getAppId()).observe(this, response -> {
                if (response != null) {
                    if (ErrorHandler.handleError(this, response)) {


                        new Thread() {
                            public void run() {
                                try {
                                    // The details are saved on the background thread before the
                                    // pause, so they are in place by the time navigateToNext opens
                                    // the next screen.
                                    mViewModelAppDetails.updateAppDetails(response.getResult());
                                    sleep(2500);
                                    navigateToNext();
                                    finish();
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                        }.start();
                    }
                }
            });
            // Logged right after the observer is registered, without waiting for the response to
            // arrive.
            MonitorUtil.logMonitoringEndEvent("events_getEvent_Data");
        } else {
            Utility.showSnackBar(this, getString(R.string.error_no_internet));
        }
    }

    /**
     * Resets mIsBranch, then starts a Branch session for the launch intent's data. A "share_type"
     * of 1, 2 or 3 opens the post, agenda or exhibitor detail for the link's "id" and finishes.
     * Other share types open nothing; a session error goes on as a start without a link.
     */
    private void initializeBranch() {
        Branch branch = Branch.getInstance();
        mIsBranch = false;
        branch.getLatestReferringParams();

        branch.getFirstReferringParams();
        // The debug params are only written to the log with an empty tag. They do not affect
        // routing.
        JSONObject debugParams = Branch.getInstance().getDeeplinkDebugParams();

        if (null != debugParams) {
            Log.e("", debugParams.toString());
        }

        // The network is checked again here. When offline, only a snackbar appears and nothing
        // routes onward.
        if (Utility.isNetworkAvailable(this)) {
            // Splash opens again in a running app (after sign-in, logout or a push), when Branch
            // would answer "already initialised" and routing would stop here.
            getIntent().putExtra("branch_force_new_session", true);
            // The session is opened with the launch intent's data URI and this activity. The
            // callback runs the routing below.
            branch.initSession((branchUniversalObject, linkProperties, error) -> {
                try {
                    if (error == null) {
                        if (linkProperties != null) {
                            Log.e("", linkProperties.toString());
                        }
                        if (branchUniversalObject != null) {
                            // share_type and id arrive as strings and are parsed with
                            // Integer.parseInt. A non-numeric value throws NumberFormatException,
                            // which the catch below only logs.
                            if (branchUniversalObject.getContentMetadata().getCustomMetadata().get("share_type") != null) {
                                // Example: share_type "2" with id "57" opens AgendaDetailsActivity
                                // with agenda_id 57, and the splash finishes.
                                int shareType = Integer.parseInt(Objects.requireNonNull(branchUniversalObject.getContentMetadata().getCustomMetadata().get("share_type")));
                                switch (shareType) {
                                    case 1:
                                        mIsBranch = true;
                                        startActivity(new Intent(this, PostDetailActivity.class).putExtra("post_id", Integer.parseInt(Objects.requireNonNull(branchUniversalObject.getContentMetadata().getCustomMetadata().get("id")))));
                                        finish();
                                        break;
                                    case 2:
                                        mIsBranch = true;
                                        startActivity(new Intent(this, AgendaDetailsActivity.class).putExtra("agenda_id", Integer.parseInt(Objects.requireNonNull(branchUniversalObject.getContentMetadata().getCustomMetadata().get("id")))));
                                        finish();
                                        break;
                                    case 3:
                                        mIsBranch = true;
                                        Intent intent = new Intent(this, ExhibitorDetailsActivity.class);
                                        intent.putExtra("exhibitor_id", Integer.parseInt(Objects.requireNonNull(branchUniversalObject.getContentMetadata().getCustomMetadata().get("id"))));
                                        startActivity(intent);
                                        finish();
                                        break;
                                }
                            }
                        } else {
                            // A session with no universal object goes on to normal routing.
                            navigate();
                        }
                    } else {
                        Log.e("", error.getMessage());
                        navigate();
                    }
                } catch (Exception e) {
                    // Any exception thrown during routing is only logged. No navigation follows,
                    // so the splash stays on screen.
                    Log.e("", e.toString());
                }
            }, this.getIntent().getData(), this);
        } else {
            Utility.showSnackBar(this, getString(R.string.error_no_internet));
        }

    }

    /**
     * A logged-in user goes on to load event details. Anyone else is routed by stored user type: 0
     * opens type selection, 2 opens AuthActivity, and any other value opens LoginSignUpActivity.
     * Each of those three branches finishes the splash.
     */
    private void navigate() {
        if (mViewModelAppDetails.isUserLoggedIn()) {
            getEventAppEventDetails();
        } else {
            if (mViewModelAppDetails.getUserType() == 0) {
                startActivity(new Intent(this, UserTypeSelectionActivity.class));
                finish();
            } else if (mViewModelAppDetails.getUserType() == 2) {
                startActivity(new Intent(this, AuthActivity.class));
                finish();
            } else {
                startActivity(new Intent(this, LoginSignUpActivity.class));
                finish();
            }
        }
    }

    /**
     * Shows a dialog with a single button that finishes the activity.
     * setCanceledOnTouchOutside(false) keeps a tap outside from dismissing it.
     */
    private void showAlert(String message) {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
        builder1.setMessage(message);
        builder1.setPositiveButton(
                getString(R.string.text_ok),
                (dialog, id) -> finish());
        AlertDialog alert11 = builder1.create();
        alert11.setCanceledOnTouchOutside(false);
        alert11.show();
    }

    /**
     * Forwards the "poll_notification" and "survey_notification" extras (default 0) to the next
     * screen, then finishes. A splash the user already left opens nothing.
     */
    final void navigateToNext() {
        if (isFinishing()) return;
        // When mIsSingleVenue is true, HomeScreenActivity opens. Otherwise the progress indicator
        // is hidden and SelectLocationActivity opens so the user can pick a venue.
        if (mIsSingleVenue) {
            Intent intent = new Intent(this, HomeScreenActivity.class);
            intent.putExtra("poll_notification", getIntent().getIntExtra("poll_notification", 0));
            intent.putExtra("survey_notification", getIntent().getIntExtra("survey_notification", 0));
            startActivity(intent);
            finish();
        } else {
            Utility.hideProgress();
            Intent in = new Intent(this, SelectLocationActivity.class);
            in.putExtra("poll_notification", getIntent().getIntExtra("poll_notification", 0));
            in.putExtra("survey_notification", getIntent().getIntExtra("survey_notification", 0));
            startActivity(in);
            finish();
        }
    }
}
