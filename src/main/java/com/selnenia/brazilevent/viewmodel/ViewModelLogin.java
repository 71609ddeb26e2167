/*
 * Carries out the login steps: it copies a LoginResponse into AppPrefs, turns SessionDetails into
 * a save-user request and a JSON config string, and subscribes to a notification channel. The
 * constructor injects its own fields through the view-model component, so the ManagerAPI (the
 * "public" binding) and DatabaseManger are usable even when the object is built directly. Values
 * written to AppPrefs here are read back later through the same preferences, for example by
 * getFCMToken inside prepareCommuniqueConfig.
 */
package com.selnenia.brazilevent.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.selnenia.brazilevent.EventApplication;
import com.selnenia.brazilevent.data.model.Result.diassession.SessionDetails;
import com.selnenia.brazilevent.data.model.request.RequestSaveDellUser;
import com.selnenia.brazilevent.data.model.response.LoginResponse;
import com.selnenia.brazilevent.data.repository.local.AppPrefs;
import com.selnenia.brazilevent.data.repository.local.DatabaseManger;
import com.selnenia.brazilevent.data.repository.remote.ManagerAPI;
import com.selnenia.brazilevent.di.components.DaggerComponentViewModel;
import com.selnenia.brazilevent.util.Log;
import com.selnenia.postinglibrary.NotificationTaskCompleted;
import com.selnenia.postinglibrary.NotificationUtility;

import java.util.ArrayList;

import javax.inject.Inject;
import javax.inject.Named;

import org.json.JSONException;
import org.json.JSONObject;

public class ViewModelLogin extends AndroidViewModel {

    /**
     * The "public" qualifier picks a different ManagerAPI binding from the "normal" one used by
     * the notification and poll view models.
     */
    @Inject
    @Named("public")
    ManagerAPI mManagerAPI;
    private EventApplication mApplication;
    @Inject
    DatabaseManger mDatabaseManger;

    @Inject
    public ViewModelLogin(@NonNull Application application) {
        super(application);

        // The application must be an EventApplication; any other Application fails here with
        // ClassCastException.
        mApplication = (EventApplication)application;
        // Fills mManagerAPI and mDatabaseManger during construction; when built through
        // ViewModelLogin_Factory the members injector then assigns both fields a second time.
        DaggerComponentViewModel.builder().componentApplication(mApplication.getComponent()).build().inject(this);
    }

    /**
     * Writes nothing when getResult() is null; a null loginResponse itself throws
     * NullPointerException. The stored user name is picked in order: first name "X" with last name
     * "Y" gives "X Y", first name only gives "X", otherwise the email is used, including when only
     * the last name is present.
     */
    public void updateAppState(LoginResponse loginResponse) {

        if (loginResponse.getResult() != null) {
            AppPrefs.setToken(mApplication, loginResponse.getResult().getAuthToken());

            if (loginResponse.getResult().getUser() != null) {
                if (!TextUtils.isEmpty(loginResponse.getResult().getUser().getFirstName())
                        && !TextUtils.isEmpty(loginResponse.getResult().getUser().getLastName())) {
                    AppPrefs.setUserName(mApplication, loginResponse.getResult().getUser().getFirstName() + " " + loginResponse.getResult().getUser().getLastName());
                } else if (!TextUtils.isEmpty(loginResponse.getResult().getUser().getFirstName())) {
                    AppPrefs.setUserName(mApplication, loginResponse.getResult().getUser().getFirstName());
                } else {
                    AppPrefs.setUserName(mApplication, loginResponse.getResult().getUser().getEmail());
                }
                AppPrefs.setUserProfilePic(mApplication, loginResponse.getResult().getUser().getProfileUrl());
                AppPrefs.setEmail(mApplication, loginResponse.getResult().getUser().getEmail());
                if (loginResponse.getResult().getUser() != null && loginResponse.getResult().getUser().getId() != null) {
                    AppPrefs.setUserId(mApplication, loginResponse.getResult().getUser().getId());
                }
            }
            // The state is set to 1 whenever a result exists, even when the user is null and no
            // profile data was stored.
            AppPrefs.setState(mApplication, 1);
            // Only the first role in the list is stored; an empty list or a null role name leaves
            // the previously stored role unchanged.
            if (loginResponse.getResult().getUser() != null && loginResponse.getResult().getUser().getUserRoles() != null && loginResponse.getResult().getUser().getUserRoles().size() > 0) {
                if (loginResponse.getResult().getUser().getUserRoles().get(0).getRoleName() != null) {
                    AppPrefs.setUserRole(mApplication, loginResponse.getResult().getUser().getUserRoles().get(0).getRoleName());
                }
            }
        }

    }

    public int getUserType() {
        return AppPrefs.getUseType(mApplication);
    }

    public String getFCMToken() {
        return AppPrefs.getFCMToken(mApplication);
    }

    public String getAppId() {
        return AppPrefs.getAppId(mApplication);
    }

    /**
     * Expects a body shaped like {"RegDevice":"{\"statusMessage\":...}"}: the posting library
     * hands the device answer on as a string. A missing key or malformed JSON throws
     * JSONException, which is logged, and the stored instance id stays as it was.
     */
    public void updateInstanceId(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            Log.i("jsonObject1", jsonObject.get("RegDevice").toString());
            AppPrefs.setInstanceId(mApplication, new JSONObject(jsonObject.getString("RegDevice")).getString("statusMessage"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Requires a non-null getResult(), otherwise NullPointerException; a null channel id skips
     * subscribing. The single id is wrapped in a one-element list, and both callbacks only log, so
     * a failed subscription has no further effect here.
     */
    public void subscribeChannelForNotification(LoginResponse loginResponse){
        if (loginResponse.getResult().getChannelId() != null) {
            Log.d("ChannelId : ", String.valueOf(loginResponse.getResult().getChannelId()));
            ArrayList<Integer> channelist = new ArrayList<Integer>();
            channelist.add(loginResponse.getResult().getChannelId());
            NotificationUtility.subscribeToChannels(mApplication, channelist, new NotificationTaskCompleted() {
                @Override
                public void onNotificationSuccess(int messageCode, String messageValue) {
                    Log.i("onNotificationSuccess", ""+messageValue);
                }

                @Override
                public void onNotificationFailure(int messageCode, String messageValue) {
                    Log.i("onNotificationFailure", ""+messageValue);
                }
            });
        }
    }

    public void setUserNtid(String ntId){
        AppPrefs.setUserNtid(mApplication, ntId);
    }

    /**
     * Every AppPrefs write below happens before the network call, so the stored profile changes
     * even if the request later fails. The token argument goes to the API call, while the request
     * body carries the separately stored Dell token. Designation, profile image and profile URL
     * are sent and stored as empty strings.
     */
    public LiveData<LoginResponse> diassaveDellUser(String token, SessionDetails sessionDetails) {

        RequestSaveDellUser requestSaveDellUser = new RequestSaveDellUser();
        requestSaveDellUser.setDellToken(AppPrefs.getDellToken(mApplication));

        requestSaveDellUser.setDesignation("");

        requestSaveDellUser.setEmail(sessionDetails.getEmail());
        requestSaveDellUser.setFirstName(sessionDetails.getFirstName());
        requestSaveDellUser.setLastName(sessionDetails.getLastName());
        requestSaveDellUser.setProfileImage("");
        requestSaveDellUser.setProfileUrl("");
        requestSaveDellUser.setDellNotificationUserId(sessionDetails.getBadgeId());

        AppPrefs.setUserDesignation(mApplication, "");
        AppPrefs.setEmail(mApplication, sessionDetails.getEmail());
        AppPrefs.setFirstName(mApplication, sessionDetails.getFirstName());
        AppPrefs.setLastName(mApplication, sessionDetails.getLastName());
        AppPrefs.setProfileImage(mApplication, "");
        AppPrefs.setProfileUrl(mApplication, "");
        AppPrefs.setDellNotificationUserId(mApplication, sessionDetails.getBadgeId());

        return  mManagerAPI.saveDellUser(token, requestSaveDellUser);
    }

    /**
     * Builds a flat JSON object in which the badge id appears under both "userID" and "badgeID".
     * If a JSONException occurs, the keys put so far are still returned. With org.json a null
     * value removes its key, so a null email yields no "email" entry, while null names produce the
     * text "null" inside "name".
     */
    public String prepareCommuniqueConfig(SessionDetails sessionDetails){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userID",sessionDetails.getBadgeId());
            jsonObject.put("name",sessionDetails.getFirstName() + " " + sessionDetails.getLastName());
            jsonObject.put("ntID",extractNtId(sessionDetails.getAdUserId()));
            jsonObject.put("email",sessionDetails.getEmail());
            jsonObject.put("badgeID",sessionDetails.getBadgeId());
            jsonObject.put("fcmToken",getFCMToken());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();

    }

    /**
     * Requires getoAuthToken() and its profile to be non-null; the access token is stored as the
     * Dell token used later by diassaveDellUser.
     */
    public void diasSaveTokens(SessionDetails sessionDetails) {
        AppPrefs.setDellToken(mApplication, sessionDetails.getoAuthToken().getProfile().getAccessToken());
        AppPrefs.setRefreshToken(mApplication, sessionDetails.getoAuthToken().getProfile().getRefreshToken());
    }

    public String extractNtId(String adUserId){
        try {
            if (adUserId != null) {
                adUserId = adUserId.replace("\\\\", "\\").replace("//","\\").replace("/","\\");
                String[] parts = adUserId.split("\\\\");
                return parts[1];
            }
        }catch (Exception e){
            // No domain part: fall back to the normalized id
        }
        return adUserId;
    }
}
