/*
 * Stores session, profile, event and settings values in Android SharedPreferences through pairs of
 * static setters and getters. Each call opens a named preferences file and reads or writes one
 * key. Nearly everything lives in the private file "prefs". The FCM token alone goes to
 * "notification_pref", and clearStateLogoutPref wipes "LoginState" and "prefs". Most string values
 * pass through Utility.encodeBase64 on write and Utility.decodeBase64 on read, so they read back
 * correctly only when written by the matching setter; the role, time zone and app id strings and
 * all int and boolean values are stored as they are. Setters use apply, so the in-memory value
 * changes at once while the disk write is queued.
 */
package com.selnenia.brazilevent.data.repository.local;

import android.content.Context;
import android.content.SharedPreferences;

import com.selnenia.brazilevent.data.model.Result.EventDetails;
import com.selnenia.brazilevent.util.Utility;

import static android.content.Context.MODE_PRIVATE;

/**
 * Holds no instance state: every member is static, and the key strings below are the only link
 * between a setter and its getter, so renaming a key's text orphans values already saved under the
 * old text.
 */
public class AppPrefs {
    /**
     * Key names for the "prefs" file; a getter and its setter must use the same constant or the
     * getter only ever sees its default.
     */
    private static final String TOKEN                    = "accessToken";
    private static final String DELL_TOKEN               = "Authorization";
    private static final String DELL_REFRESH_TOKEN       = "refresh_token";
    /**
     * Unlike the other constants, this is a value rather than a key name; getState reads 0 until
     * setState stores something.
     */
    public  static final int    IS_LOGIN_DONE            = 1;
    private static final String USER_PROFILE_PIC_URL_STATE  = "profile_pic";
    private static final String USER_NAME    = "user_name";
    private static final String USER_EMAIL    = "user_email";
    private static final String APP_ID    = "app_id";
    private static final String APP_NAME    = "app_name";
    private static final String EVENT_VENUES_SIZE    = "event_venues_size";
    private static final String EVENT_ID    = "event_id";
    private static final String USER_NTID    = "user_ntid";
    private static final String DIAS_REFRESH_TOKEN    = "dias_refresh_token";
    private static final String NOTIFICATION_TOKEN    = "notification_token";
    private static final String EVENT_VENUE_ID    = "event_venue_id";
    private static final String USER_TYPE         = "user_type";
    /**
     * The text here is only the lookup key; getUserRole returns whatever string setUserRole stored
     * under it, or null.
     */
    private static final String USER_ROLE         = "ROLE_PANELIST";
    private static final String EVENT_BANNER_URL   = "event_banner_url";
    private static final String EVENT_LOGO   = "event_logo";
    private static final String EXHIBITOR_COUNT   = "exhibitor_count";
    private static final String USER_ID   = "user_id";
    private static final String SECONDARY_SPLASH_URL   = "secondary_splash_url";
    private static final String FROM_LOCATIONS    = "from_locations";
    /**
     * Has the same text as NOTIFICATION_TOKEN, but the two never collide, because this one is used
     * only with "notification_pref" and NOTIFICATION_TOKEN only with "prefs".
     */
    private static final String INSTANCE_ID    = "notification_token";
    private static final String DESIGNATION                 = "designation";
    private static final String FIRST_NAME                  = "first_name";
    private static final String LAST_NAME                   = "last_name";
    private static final String PROFILE_IMAGE               = "profile_image";
    private static final String PROFILE_URL                 = "profile_url";
    private static final String DELL_NOTIFICATION_ID        = "dell_notification_id";
    private static final String SELECTED_TIME_ZONE               = "time_zone";


    /**
     * The permission name itself is the key, so each permission gets its own boolean entry in
     * "prefs"; store false once the permission has been asked.
     */
    public static void firstTimeAskingPermission(Context context, String permission, boolean isFirstTime){
        context.getSharedPreferences("prefs", MODE_PRIVATE).edit().putBoolean(permission, isFirstTime).apply();
    }

    /**
     * Defaults to true, so a permission never recorded counts as first time; because
     * clearStateLogoutPref clears "prefs", every permission reads as first time again after
     * logout.
     */
    public static boolean isFirstTimeAskingPermission(Context context, String permission){
        return context.getSharedPreferences("prefs", MODE_PRIVATE).getBoolean(permission, true);
    }

    /**
     * The default is itself passed through encodeBase64, so a missing token goes through the same
     * decode step as a stored one.
     */
    public static String getToken(final Context context) {
        return  Utility.decodeBase64(context.getSharedPreferences("prefs", MODE_PRIVATE).getString(TOKEN,
                Utility.encodeBase64("YOUR_DEFAULT_ACCESS_TOKEN")));
    }

    public static void setToken(final Context context, String accessToken) {
        context.getSharedPreferences("prefs", MODE_PRIVATE).edit().putString(TOKEN, Utility.encodeBase64(accessToken)).apply();
    }

    /**
     * Kept under the key "Authorization", separate from the token stored under "accessToken"; the
     * getter below decodes its empty default like any stored value.
     */
    public static void setDellToken(final Context context, String accessToken) {
        context.getSharedPreferences("prefs", MODE_PRIVATE).edit().putString(DELL_TOKEN, Utility.encodeBase64(accessToken)).apply();
    }

    public static String getDellToken(final Context context) {
        return  Utility.decodeBase64(context.getSharedPreferences("prefs", MODE_PRIVATE).getString(DELL_TOKEN, ""));
    }

    /**
     * Uses the key "refresh_token", which is distinct from the key written by setRefreshToken
     * further down.
     */
    public static void setDellRefreshToken(final Context context, String refreshToken) {
        context.getSharedPreferences("prefs", MODE_PRIVATE).edit().putString(DELL_REFRESH_TOKEN, Utility.encodeBase64(refreshToken)).apply();
    }

    public static String getDellRefreshToken(final Context context) {
        return Utility.decodeBase64(context.getSharedPreferences("prefs", MODE_PRIVATE).getString(DELL_REFRESH_TOKEN, ""));
    }

    /**
     * Stored plainly as an int under the literal key "state", with 0 when nothing has been set.
     */
    public static int getState(final Context context) {
        return context.getSharedPreferences("prefs", MODE_PRIVATE).getInt("state", 0);
    }

    public static void setState(final Context context, int state) {
        context.getSharedPreferences("prefs", MODE_PRIVATE).edit().putInt("state", state).apply();
    }

    public static String getUserProfilePic(final Context context) {
        return Utility.decodeBase64(context.getSharedPreferences("prefs", MODE_PRIVATE).getString(USER_PROFILE_PIC_URL_STATE, ""));
    }

    public static void setUserProfilePic(final Context context, String user_profile_pic) {
        context.getSharedPreferences("prefs", MODE_PRIVATE).edit().putString(USER_PROFILE_PIC_URL_STATE, Utility.encodeBase64(user_profile_pic)).apply();
    }

    public static String getUserName(Context context) {
        return Utility.decodeBase64(context.getSharedPreferences("prefs", MODE_PRIVATE).getString(USER_NAME, ""));
    }

    public static void setUserName(Context context, String user_name) {
        context.getSharedPreferences("prefs", MODE_PRIVATE).edit().putString(USER_NAME, Utility.encodeBase64(user_name)).apply();
    }

    public static String getEmail(final Context context){
        return  Utility.decodeBase64(context.getSharedPreferences("prefs", MODE_PRIVATE).getString(USER_EMAIL, ""));
    }
    public static void setEmail(Context context, String user_name) {
        context.getSharedPreferences("prefs", MODE_PRIVATE).edit().putString(USER_EMAIL, Utility.encodeBase64(user_name)).apply();
    }

    /**
     * Uses commit rather than apply, so both files are emptied on disk before this returns.
     * Clearing "prefs" resets every getter to its default, for example getEventId back to 1 and
     * getUseType back to 2. "notification_pref" is not touched, so the FCM token survives logout.
     */
    public static void clearStateLogoutPref(Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences("LoginState", MODE_PRIVATE).edit();
        editor.clear();
        editor.commit();

        SharedPreferences.Editor pref = context.getSharedPreferences("prefs", MODE_PRIVATE).edit();
        pref.clear();
        pref.commit();
    }

    /**
     * Read without the decode step and with a fixed default, unlike the encoded strings around it.
     */
    public static String getAppId(final Context context){
        return  context.getSharedPreferences("prefs", MODE_PRIVATE).getString(APP_ID, "YOUR_APP_ID");
    }

    /**
     * Defaults to 1, not 0; because the value is boxed from an int, the result is never null.
     */
    public static Integer getEventId(final Context context){
        return  context.getSharedPreferences("prefs", MODE_PRIVATE).getInt(EVENT_ID, 1);
    }

    public static void setEventId(Context context, int event_id) {
        context.getSharedPreferences("prefs", MODE_PRIVATE).edit().putInt(EVENT_ID, event_id).apply();
    }

    /**
     * venue_id is unboxed for putInt, so passing null throws NullPointerException; the getter
     * defaults to 0.
     */
    public static void setSelectedVenue(Context context, Integer venue_id) {
        context.getSharedPreferences("prefs", MODE_PRIVATE).edit().putInt(EVENT_VENUE_ID, venue_id).apply();
    }

    public static Integer getSelectedVenue(Context context) {
        return context.getSharedPreferences("prefs", MODE_PRIVATE).getInt(EVENT_VENUE_ID, 0);
    }

    public static void setUseType(Context context, int use_id) {
        context.getSharedPreferences("prefs", MODE_PRIVATE).edit().putInt(USER_TYPE, use_id).apply();
    }

    /**
     * Defaults to 2 when no user type has been stored.
     */
    public static int getUseType(final Context context) {
        return context.getSharedPreferences("prefs", MODE_PRIVATE).getInt(USER_TYPE, 2);
    }

    /**
     * Stored as plain text, and null is returned when unset, so callers must handle null rather
     * than an empty string.
     */
    public static String getUserRole(final Context context) {
        return context.getSharedPreferences("prefs", MODE_PRIVATE).getString(USER_ROLE, null);
    }

    public static void setUserRole(Context context, String userRole) {
        context.getSharedPreferences("prefs", MODE_PRIVATE).edit().putString(USER_ROLE, userRole).apply();
    }

    /**
     * Plain boolean flag in "prefs"; false when never set or after logout.
     */
    public static void setIsFromLocations(Context context, boolean isFromLocations){
        context.getSharedPreferences("prefs", MODE_PRIVATE).edit().putBoolean(FROM_LOCATIONS, isFromLocations).apply();
    }

    public static boolean isFromLocations(Context context){
        return context.getSharedPreferences("prefs", MODE_PRIVATE).getBoolean(FROM_LOCATIONS, false);
    }

    /**
     * Plain int; 0 when unset, which cannot be told apart from a stored 0.
     */
    public static void setEventVenuesSize(Context context, int venuesSize) {
        context.getSharedPreferences("prefs", MODE_PRIVATE).edit().putInt(EVENT_VENUES_SIZE, venuesSize).apply();
    }

    public static int getEventVenuesSize(final Context context) {
        return context.getSharedPreferences("prefs", MODE_PRIVATE).getInt(EVENT_VENUES_SIZE, 0);
    }

    /**
     * Stored encoded in "prefs", so clearStateLogoutPref removes it, unlike the FCM token below.
     */
    public static void setInstanceId(Context context, String notToken) {
        context.getSharedPreferences("prefs", MODE_PRIVATE).edit().putString(NOTIFICATION_TOKEN, Utility.encodeBase64(notToken)).apply();
    }

    public static String getInstanceId(Context context) {
        return Utility.decodeBase64(context.getSharedPreferences("prefs", MODE_PRIVATE).getString(NOTIFICATION_TOKEN, ""));
    }

    /**
     * Written to the separate "notification_pref" file, so it persists through
     * clearStateLogoutPref.
     */
    public static void setFCMToken(Context context, String notToken) {
        context.getSharedPreferences("notification_pref", MODE_PRIVATE).edit().putString(INSTANCE_ID, Utility.encodeBase64(notToken)).apply();
    }

    public static String getFCMToken(Context context) {
        return Utility.decodeBase64(context.getSharedPreferences("notification_pref", MODE_PRIVATE).getString(INSTANCE_ID, ""));
    }


    /**
     * Takes the value before the Context, unlike most setters here; it writes the APP_NAME key
     * that getEventName reads.
     */
    public static void setEventName(String app_name, Context context) {
        context.getSharedPreferences("prefs", MODE_PRIVATE).edit().putString(APP_NAME, Utility.encodeBase64(app_name)).apply();
    }

    public static void setAppSecondarySplashUrl(String app_secondary_splash_url, Context context) {
        context.getSharedPreferences("prefs", MODE_PRIVATE).edit().putString(SECONDARY_SPLASH_URL, Utility.encodeBase64(app_secondary_splash_url)).apply();
    }

    public static String getSecondarySplashUrl(final Context context) {
        return Utility.decodeBase64(context.getSharedPreferences("prefs", MODE_PRIVATE).getString(SECONDARY_SPLASH_URL, ""));
    }

    public static String getEventName(final Context context) {
        return Utility.decodeBase64(context.getSharedPreferences("prefs", MODE_PRIVATE).getString(APP_NAME, ""));
    }

    /**
     * A null exhibitor count is stored as 0: a count of 12 stores 12, while null stores 0, which
     * reads back the same as a count that was never set.
     */
    public static void setExhibitorCount(EventDetails eventDetails, Context context) {
        SharedPreferences prefs = context.getSharedPreferences("prefs", MODE_PRIVATE);
        if (eventDetails.getExhibitorCount() != null)
            prefs.edit().putInt(EXHIBITOR_COUNT, eventDetails.getExhibitorCount()).apply();
        else prefs.edit().putInt(EXHIBITOR_COUNT, 0).apply();
    }

    /**
     * Returns 0 for both an unset value and the null case written by setExhibitorCount.
     */
    public static Integer getExhibitorCount(Context context) {
        return context.getSharedPreferences("prefs", MODE_PRIVATE).getInt(EXHIBITOR_COUNT, 0);
    }

    public static void setEventBannerUrl(String banner_url, Context context) {
        context.getSharedPreferences("prefs", MODE_PRIVATE).edit().putString(EVENT_BANNER_URL, Utility.encodeBase64(banner_url)).apply();
    }

    public static String getEventBannerUrl(final Context context) {
        return Utility.decodeBase64(context.getSharedPreferences("prefs", MODE_PRIVATE).getString(EVENT_BANNER_URL, ""));
    }

    public static void setEventLogo(String logoUrl, Context context) {
        context.getSharedPreferences("prefs", MODE_PRIVATE).edit().putString(EVENT_LOGO, Utility.encodeBase64(logoUrl)).apply();
    }

    public static String getEventLogo(final Context context) {
        return Utility.decodeBase64(context.getSharedPreferences("prefs", MODE_PRIVATE).getString(EVENT_LOGO, ""));
    }
    /**
     * userId is unboxed for putInt, so null throws NullPointerException; the getter returns 0 when
     * unset.
     */
    public static void setUserId(Context context, Integer userId) {
        context.getSharedPreferences("prefs", MODE_PRIVATE).edit().putInt(USER_ID, userId).apply();
    }

    public static Integer getUserId(Context context) {
        return context.getSharedPreferences("prefs", MODE_PRIVATE).getInt(USER_ID, 0);
    }

    /**
     * The time zone string is stored plainly, and the getter returns null when none has been
     * chosen.
     */
    public static void setSelectedVenueTimeZone(Context context, String tz){
        context.getSharedPreferences("prefs", MODE_PRIVATE).edit().putString(SELECTED_TIME_ZONE, tz).apply();
    }

    public static String getSelectedVenueTimeZone(final Context context) {
        return context.getSharedPreferences("prefs", MODE_PRIVATE).getString(SELECTED_TIME_ZONE, null);
    }
    /**
     * The profile fields below each keep one encoded string under its own key and read "" through
     * the decode step when unset.
     */
    public static void setUserDesignation(Context context, String designation) {
        context.getSharedPreferences("prefs", MODE_PRIVATE).edit().putString(DESIGNATION, Utility.encodeBase64(designation)).apply();
    }
    public static String getUserDesignation(Context context) {
        return Utility.decodeBase64(context.getSharedPreferences("prefs", MODE_PRIVATE).getString(DESIGNATION, ""));
    }

    public static void setFirstName(Context context, String firstName) {
        context.getSharedPreferences("prefs", MODE_PRIVATE).edit().putString(FIRST_NAME, Utility.encodeBase64(firstName)).apply();
    }
    public static String getFirstName(Context context) {
        return Utility.decodeBase64(context.getSharedPreferences("prefs", MODE_PRIVATE).getString(FIRST_NAME, ""));
    }
    public static void setLastName(Context context, String lastName) {
        context.getSharedPreferences("prefs", MODE_PRIVATE).edit().putString(LAST_NAME, Utility.encodeBase64(lastName)).apply();
    }
    public static String getLastName(Context context) {
        return Utility.decodeBase64(context.getSharedPreferences("prefs", MODE_PRIVATE).getString(LAST_NAME, ""));
    }
    public static void setProfileImage(Context context, String profileImage) {
        context.getSharedPreferences("prefs", MODE_PRIVATE).edit().putString(PROFILE_IMAGE, Utility.encodeBase64(profileImage)).apply();
    }
    public static String getProfileImage(Context context) {
        return Utility.decodeBase64(context.getSharedPreferences("prefs", MODE_PRIVATE).getString(PROFILE_IMAGE, ""));
    }
    public static void setProfileUrl(Context context, String profileUrl) {
        context.getSharedPreferences("prefs", MODE_PRIVATE).edit().putString(PROFILE_URL, Utility.encodeBase64(profileUrl)).apply();
    }

    public static String getProfileUrl(Context context) {
        return Utility.decodeBase64(context.getSharedPreferences("prefs", MODE_PRIVATE).getString(PROFILE_URL, ""));
    }

    /**
     * Paired with getDellNotificationId below despite the different name; both use the same key
     * constant.
     */
    public static void setDellNotificationUserId(Context context, String notificationId) {
        context.getSharedPreferences("prefs", MODE_PRIVATE).edit().putString(DELL_NOTIFICATION_ID, Utility.encodeBase64(notificationId)).apply();
    }
    public static String getDellNotificationId(Context context) {
        return Utility.decodeBase64(context.getSharedPreferences("prefs", MODE_PRIVATE).getString(DELL_NOTIFICATION_ID, ""));
    }

    public static void setUserNtid(Context context, String ntid){
        context.getSharedPreferences("prefs", MODE_PRIVATE).edit().putString(USER_NTID, Utility.encodeBase64(ntid)).apply();
    }
    public static String getUserNtid(Context context) {
        return Utility.decodeBase64(context.getSharedPreferences("prefs", MODE_PRIVATE).getString(USER_NTID, ""));
    }

    /**
     * Writes DIAS_REFRESH_TOKEN, which getDiasRefreshToken reads; it is separate from the
     * "refresh_token" key.
     */
    public static void setRefreshToken(Context context, String refreshToken){
        context.getSharedPreferences("prefs", MODE_PRIVATE).edit().putString(DIAS_REFRESH_TOKEN, Utility.encodeBase64(refreshToken)).apply();
    }

    public static String getDiasRefreshToken(Context context) {
        return Utility.decodeBase64(context.getSharedPreferences("prefs", MODE_PRIVATE).getString(DIAS_REFRESH_TOKEN, ""));
    }


}
