/*
 * Holds app-wide constants: timeouts, status-code strings, preference and database names, text
 * separators, and nested interfaces that group OAuth settings, user-claim keys and monitoring flow
 * names. Every field is a compile-time constant except REFRESH_COUNT, a mutable static that all
 * code in the process shares.
 */
package com.selnenia.brazilevent.util;

public class AppConstants {
    public static final int LOCATION_IMAGE_TIMEOUT = 5000;
    /**
     * Status codes are strings, not ints, to match the string status_code that ErrorHandler
     * compares with equalsIgnoreCase.
     */
    public static final String INTERNAL_SERVER_ERROR = "500";
    public static final String SILENT_NOTIFICATION = "silent_notification";
    public static final String EVENT_STATUS_CODE = "5001";
    public static final String ROLE_NAME = "ROLE_PANELIST";
    public static final int SPLASH_TIME_OUT = 2500;

    public static final String COLOUR_AGENDA = "COLOUR_AGENDA";
    public static final String NORMAL_AGENDA = "NORMAL_AGENDA";
    public static final String DESC = "DESC";
    public static final String CREATED_ON = "CREATEDON";

    public static final String MY_PREFERENCES = "prefs";
    public static final String NOTIFICATION = "notification_pref";
    public static final String SHARE_TYPE = "share_type";
    public static final String EVENT_INACTIVE_STATUS_CODE = "4004";
    public static final String PERCENTAGE = "%";

    /* Large video timeout */
    public static final int VIDEO_TIME_OUT = 120000;
    public static final int SPEAKER_ANIMATION_TIME = 3000;

    public static final String DATABASE_NAME = "events_database.db";

    /**
     * EMPTY and the separators below are used to build display text; COMMA carries a trailing
     * space, so joining "a" and "b" with it gives "a, b".
     */
    public static final String EMPTY = "";
    public static final String DASH = "-";

    public static final float MAX_IMAGE_SIZE = 10f;

    public static final String COMMA = ", ";
    public static final String SLASH = "/";
    public static final String COLON = ":";
    public static final String SPACE = " ";
    public static final String ID = "id";

    /**
     * Fields of an interface are implicitly public static final, so this and the other nested
     * interfaces act as constant groups read as AppConstants.Social.twitterHashTag and so on.
     */
    public interface Social {
        String twitterHashTag = "SummitExperience2019";

    }

    /**
     * The only non-final field, so its value can change at run time; as a static int it starts at
     * 0, and every reader sees the same value.
     */
    public static int REFRESH_COUNT;

    public interface AuthSettings {

        /**
         * tokenEndpoint and authEndpoint hold paths only, so they must be joined to a base host
         * before use; redirectUri uses a custom scheme that matches the package name.
         */
        String tokenEndpoint = "/identity/api/oauth/v3/tokens";
        String tokenGrantType = "authorization_code";

        String authEndpoint = "/identity/global/in/";

        String redirectUri = "com.selnenia.brazilevent://oauth2redirect";

        String clearCacheUrl =
                "https://auth.example/identity/global/admin/clearcache";

        String scope = "openid";
    }


    public interface UserClaimUrl {
        String adUserId = "http://www.selnenia.com/identity/claims/profile/adusername";
        String badgeId = "http://www.selnenia.com/identity/claims/profile/badgeno";
        String firstName = "http://www.selnenia.com/identity/claims/profile/adfirstname";
        String lastName = "http://www.selnenia.com/identity/claims/profile/adlastname";
        String email = "http://www.selnenia.com/identity/claims/profile/emailaddress";
        String source = "http://www.selnenia.com/identity/claims/authentication/source";
    }

    public interface MonitorConstants{
        /**
         * Flow names for MonitorUtil, whose methods each take a user flow name; the call that
         * begins a flow and the call that ends, cancels or fails it must pass the same string.
         */
        String EVENTS_FETCH_DETAILS = "events_Agenda_fetchDetails";
        String EVENTS_SHARE = "events_Agenda_Share";
        String EVENTS_LIKE = "events_Agenda_Like";
        String EVENTS_COMMENT = "events_Agenda_Comment";
        String QUESTION_POST = "events_QnA_postQuestions";
        String QUESTION_FETCH = "events_QnA_fetchQuestions";
        String ANSWER_FETCH = "events_QnA_fetchAnswers";
        String ANSWER_POST = "events_QnA_postAnswers";
        String EVENTS_GET_DATA = "events_getEvent_Data";
    }
}
