/*
 * Runs DIAS sign-in as a chain of callbacks: authorize starts it, onRedirect checks the returned
 * link and trades the code for tokens, getUserClaims fetches the claims, and saveUser stores the
 * user and leaves for SplashActivity. A redirect can arrive at launch in init or, when this
 * activity is reused, in onNewIntent, and both routes end in onRedirect. The "state" value in this
 * activity's preferences is shared by authorize, which writes it, and onRedirect, which checks it.
 * Every failure along the chain ends in showLoginFailed, which also hides the progress indicator
 * that onRedirect showed.
 */
package com.selnenia.brazilevent.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.selnenia.brazilevent.EventApplication;
import com.selnenia.brazilevent.R;
import com.selnenia.brazilevent.data.model.Result.diassession.SessionDetails;
import com.selnenia.brazilevent.data.model.Result.diassession.UserClaim;
import com.selnenia.brazilevent.data.model.Result.diastoken.OAuthToken;
import com.selnenia.brazilevent.data.model.response.ResponseDellUserAuthenticate;
import com.selnenia.brazilevent.data.repository.remote.DiasWebService;
import com.selnenia.brazilevent.di.components.DaggerComponentActivity;
import com.selnenia.brazilevent.util.AppConstants;
import com.selnenia.brazilevent.util.ErrorHandler;
import com.selnenia.brazilevent.util.Utility;
import com.selnenia.brazilevent.viewmodel.ViewModelLogin;
import com.selnenia.postinglibrary.NotificationTaskCompleted;
import com.selnenia.postinglibrary.NotificationUtility;

import java.util.ArrayList;
import java.util.UUID;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * DIAS sign-in: opens the authorisation page in the browser, takes the code from the
 * oauth2redirect link, exchanges it for tokens, reads the user claims, saves the user on the
 * events server, registers the device for notifications, then goes back to SplashActivity, which
 * loads the event. A refusal shows the login-failed dialog and stays here.
 */
public class AuthActivity extends BaseActivity {

    /**
     * Serves both as the Retrofit base URL for the token and claims calls and as the prefix of the
     * browser authorization URL.
     */
    private static final String OAUTH_URL = Utility.standIn("https://auth.example");

    /**
     * Null until init runs the Dagger injection; saveUser relies on it.
     */
    @Inject
    ViewModelLogin mViewModelLogin;

    /**
     * Built once in init and shared by the token request in onRedirect and the claims request in
     * getUserClaims.
     */
    private DiasWebService mDiasWebService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auth);
        init();
    }

    @Override
    void init() {
        // Injection comes first, so the view model is set before a redirect handled further down
        // in this method can reach saveUser.
        DaggerComponentActivity.builder()
                .componentApplication(((EventApplication) getApplication()).getComponent())
                .build()
                .inject(this);
        // The Gson converter parses the OAuthToken body and the list of UserClaim bodies.
        mDiasWebService = new Retrofit.Builder()
                .baseUrl(OAUTH_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(DiasWebService.class);
        findViewById(R.id.tv_sign_in).setOnClickListener(view -> authorize());
        // A launch carrying data is the redirect back from the browser; a plain launch starts
        // sign-in at once.
        if (getIntent().getData() != null) {
            onRedirect(getIntent().getData());
        } else {
            authorize();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent, so later getIntent calls return the redirect rather than the
        // launch intent.
        setIntent(intent);
        // A new intent without data, such as a plain relaunch, changes nothing.
        if (intent.getData() != null) {
            onRedirect(intent.getData());
        }
    }

    /**
     * The state sent here is kept, so that only the redirect of this request is taken.
     */
    private void authorize() {
        // Each attempt writes a new random value over the old one, so a redirect from an earlier
        // attempt no longer matches.
        String state = UUID.randomUUID().toString();
        // apply writes to disk in the background, but the new value is already visible to
        // getString in onRedirect.
        getPreferences(MODE_PRIVATE).edit().putString("state", state).apply();
        // The redirect URI is encoded because it is itself a URL placed inside a query parameter;
        // a UUID contains only hex digits and hyphens, so state needs no encoding.
        Utility.openChromeCustomTab(this, OAUTH_URL + AppConstants.AuthSettings.authEndpoint
                + "?response_type=code&scope=" + AppConstants.AuthSettings.scope
                + "&redirect_uri=" + Uri.encode(AppConstants.AuthSettings.redirectUri) + "&state=" + state);
    }

    /**
     * The redirect carries a code and the state of our request, or an error when the user was
     * refused.
     */
    private void onRedirect(Uri data) {
        // Null when the redirect reports an error instead of a code.
        String code = data.getQueryParameter("code");
        String state = getPreferences(MODE_PRIVATE).getString("state", null);
        // Any one of these fails the login without a network call: no code, no stored state, or a
        // returned state that differs from the stored one.
        if (code == null || state == null || !state.equals(data.getQueryParameter("state"))) {
            showLoginFailed(null);
            return;
        }
        // Stays visible until showLoginFailed or the saveUser observer hides it.
        Utility.showProgress(this);
        mDiasWebService.getOAuthToken(code, "YOUR_CLIENT_SECRET", AppConstants.AuthSettings.tokenGrantType)
                .enqueue(new Callback<OAuthToken>() {
                    @Override
                    public void onResponse(Call<OAuthToken> call, Response<OAuthToken> response) {
                        // A 2xx reply with an empty body counts as a failure, so getUserClaims
                        // never sees a null token.
                        if (response.isSuccessful() && response.body() != null) {
                            getUserClaims(response.body());
                        } else {
                            // Wrapping the response in HttpException passes its status on to
                            // ErrorHandler.
                            runOnUiThread(() -> showLoginFailed(new HttpException(response)));
                        }
                    }

                    @Override
                    public void onFailure(Call<OAuthToken> call, Throwable t) {
                        runOnUiThread(() -> showLoginFailed(t));
                    }
                });
    }

    private void getUserClaims(OAuthToken oAuthToken) {
        // The string resource text_bearer is prepended to the access token to form the
        // authorization value, so getProfile() must return non-null here.
        mDiasWebService.getUserClaim(getString(R.string.text_bearer) + oAuthToken.getProfile().getAccessToken())
                .enqueue(new Callback<ArrayList<UserClaim>>() {
                    @Override
                    public void onResponse(Call<ArrayList<UserClaim>> call, Response<ArrayList<UserClaim>> response) {
                        // Runs even when the reply failed and its body is null; a null result is
                        // what marks the failure.
                        SessionDetails sessionDetails = Utility.prepareSessionDetails(oAuthToken, response.body());
                        runOnUiThread(() -> {
                            if (sessionDetails != null) {
                                saveUser(sessionDetails);
                            } else {
                                showLoginFailed(new HttpException(response));
                            }
                        });
                    }

                    @Override
                    public void onFailure(Call<ArrayList<UserClaim>> call, Throwable t) {
                        runOnUiThread(() -> showLoginFailed(t));
                    }
                });
    }

    private void saveUser(SessionDetails sessionDetails) {
        // The tokens are stored before the server call, whatever its outcome.
        mViewModelLogin.diasSaveTokens(sessionDetails);
        mViewModelLogin.diassaveDellUser(mViewModelLogin.getAppId(), sessionDetails).observe(this, loginResponse -> {
            Utility.hideProgress();
            // A true result lets the login go ahead; otherwise ErrorHandler has shown its own
            // dialog and the user stays on this screen.
            if (ErrorHandler.handleError(this, loginResponse)) {
                mViewModelLogin.updateAppState(loginResponse);
                mViewModelLogin.setUserNtid(mViewModelLogin.extractNtId(sessionDetails.getAdUserId()));
                // Navigation below does not wait for this registration, and its success callback
                // only updates the view model with the returned instance id and channel
                // subscription.
                NotificationUtility.registerUserAndDevice(this, mViewModelLogin.prepareCommuniqueConfig(sessionDetails),
                        new NotificationTaskCompleted() {
                            @Override
                            public void onNotificationSuccess(int messageCode, String messageValue) {
                                mViewModelLogin.updateInstanceId(messageValue);
                                mViewModelLogin.subscribeChannelForNotification(loginResponse);
                            }

                            @Override
                            public void onNotificationFailure(int messageCode, String messageValue) {
                            }
                        });
                Intent intent = new Intent(this, SplashActivity.class);
                // NEW_TASK together with CLEAR_TASK removes this screen and everything beneath it,
                // so Back from SplashActivity cannot return to sign-in.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * Shown through ErrorHandler, whose login-failure dialog is kept for this response type.
     */
    private void showLoginFailed(Throwable error) {
        Utility.hideProgress();
        ResponseDellUserAuthenticate response = new ResponseDellUserAuthenticate();
        // When there is no cause, as when the redirect check fails, an IllegalStateException is
        // set so the response still carries an error for ErrorHandler.
        response.setHttpError(error != null ? error : new IllegalStateException());
        // The boolean result is ignored; only the dialog is wanted here.
        ErrorHandler.handleError(this, response);
    }
}
