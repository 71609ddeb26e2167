/*
 * Static helpers for an Android event app. They cover network checks, a progress overlay and
 * snackbar on an Activity's root view, and a logout that wipes the encrypted Room database and
 * restarts at the splash screen. Others handle date formatting, Base64, QR codes, Glide options,
 * authenticated image URLs and intent launchers. The static mProgressBar is the only mutable
 * state: showProgress and showProgress1 set it, and hideProgress, which showSnackBar and logout
 * call, takes it off screen. Several date helpers write a time as text, then read that text back
 * in the venue time zone through gmttoLocalDate, which moves the instant by the gap between the
 * two zones.
 */
package com.selnenia.brazilevent.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.room.Room;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.request.RequestOptions;
import com.commonsware.cwac.saferoom.SafeHelperFactory;
import com.selnenia.brazilevent.EventApplication;
import com.selnenia.brazilevent.R;
import com.selnenia.brazilevent.data.model.Result.diassession.SessionDetails;
import com.selnenia.brazilevent.data.model.Result.diassession.UserClaim;
import com.selnenia.brazilevent.data.model.Result.diastoken.OAuthToken;
import com.selnenia.brazilevent.data.repository.local.AppPrefs;
import com.selnenia.brazilevent.data.repository.local.EventDatabase;
import com.selnenia.brazilevent.view.activity.SplashActivity;
import com.selnenia.postinglibrary.NotificationTaskCompleted;
import com.selnenia.postinglibrary.NotificationUtility;
import com.google.android.material.snackbar.Snackbar;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.journeyapps.barcodescanner.BarcodeEncoder;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;

public class Utility {

    /**
     * Codes returned by getConnectivityStatus and matched by getConnectivityStatusString; they are
     * this class's own values, not ConnectivityManager's type constants.
     */
    private static int TYPE_WIFI = 1;
    private static int TYPE_MOBILE = 2;
    private static int TYPE_NOT_CONNECTED = 0;
    /**
     * Holds the bar from the last showProgress or showProgress1 call so that a later hideProgress
     * from any screen can find and remove its overlay; it keeps a reference to that Activity's
     * view until it is replaced.
     */
    @SuppressLint("StaticFieldLeak")
    private static ProgressBar mProgressBar;
    private static final String MANIFEST_READ_PERMISSION = "android.permission.READ_EXTERNAL_STORAGE";
    private static final String MANIFEST_WRITE_PERMISSION = "android.permission.WRITE_EXTERNAL_STORAGE";
    private static final int PERMISSIONS_GRANTED = PackageManager.PERMISSION_GRANTED;
    /**
     * Passed to requestPermissions, so the Activity's onRequestPermissionsResult receives this
     * code for the storage request made in checkPermissionWrite.
     */
    public static final int PERMISSIONS_REQUEST_CODE = 123;

    //  Email Pattern.
    private static final Pattern EMAIL_PATTERN = Pattern.compile(
            "[a-zA-Z0-9+._%\\-+]{1,256}@" +
                    "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}" +
                    "(" +
                    "\\." +
                    "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25}" +
                    ")+"
    );

    /**
     * True only when the system connectivity service exists and reports an active network that is
     * connected; a missing service or no active network both give false.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = null;
        if (manager != null) {
            activeNetworkInfo = manager.getActiveNetworkInfo();
        }

        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public static void showSnackBar(Context context, String errorMessage) {
        // Removes any progress overlay first so the snackbar is not shown under a spinner; the
        // context must be an Activity because its content view is the snackbar's anchor.
        hideProgress();
        Snackbar.make(((Activity) context).findViewById(android.R.id.content)
                , errorMessage, Snackbar.LENGTH_LONG)
                .setAction(context.getString(R.string.text_ok), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                })
                .setActionTextColor(ContextCompat.getColor(context, R.color.colorWhite))
                .setDuration(5000)
                .show();
    }

    public static void showProgress(Context context) {
        // Clearing the previous overlay first keeps only one overlay attached, since mProgressBar
        // can track just one bar.
        hideProgress();
        // The overlay goes on the window's root view, above the content frame, so it covers the
        // whole screen including the content layout.
        ViewGroup vg = (ViewGroup) ((Activity) context).findViewById(android.R.id.content).getRootView();
        mProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleLarge);
        // The wrapper fills its parent and centers its child, which puts the bar in the middle of
        // the screen.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mProgressBar.setIndeterminate(false);
        mProgressBar.setIndeterminateDrawable(ContextCompat.getDrawable(context, R.drawable.circle_progress_bar));
        mProgressBar.getIndeterminateDrawable().setColorFilter(ContextCompat
                .getColor(context, R.color.progressLoaderColor), PorterDuff.Mode.SRC_IN);
        RelativeLayout relLayout = new RelativeLayout(context);
        relLayout.setGravity(Gravity.CENTER);
        relLayout.addView(mProgressBar);
        vg.addView(relLayout, params);
        mProgressBar.setVisibility(View.VISIBLE);
    }

    public static void hideProgress() {
        if (mProgressBar != null) {
            // The bar is hidden first, then its wrapper layout, which showProgress added, is
            // detached from the root view; the parent checks make repeated calls, or calls after
            // the view tree is gone, do nothing.
            mProgressBar.setVisibility(View.INVISIBLE);
            if (mProgressBar.getParent() instanceof View) {
                View overlay = (View) mProgressBar.getParent();
                if (overlay.getParent() instanceof ViewGroup) {
                    ((ViewGroup) overlay.getParent()).removeView(overlay);
                }
            }
        }
    }


    /**
     * Hides any spinner, asks the notification library to delete this device's registration with
     * callbacks that ignore the outcome, then clears local data and restarts the app; exceptions
     * from either step are swallowed so navigate always runs.
     */
    public static void logout(Context context) {
        try {
            Utility.hideProgress();
        } catch (Exception e) {
        }
        try {
            NotificationUtility.deleteDevice(context, new NotificationTaskCompleted() {
                @Override
                public void onNotificationSuccess(int code, String message) {
                }

                @Override
                public void onNotificationFailure(int code, String message) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        navigate(context);
    }

    private static void navigate(Context context) {
        // The database is opened with the passphrase from getKey, so clearing it relies on getKey
        // giving the same value it gave when the file was created.
        final SafeHelperFactory factory = new SafeHelperFactory(getKey(context).toCharArray());
        EventDatabase eventDatabase = Room.databaseBuilder(context.getApplicationContext(),
                EventDatabase.class, "events_database.db")
                .allowMainThreadQueries()
                .openHelperFactory(factory)
                .fallbackToDestructiveMigration()
                .build();
        eventDatabase.clearAllTables();
        eventDatabase.close();
        // Preferences are cleared after the tables so the login state is dropped only once stored
        // data is gone.
        AppPrefs.clearStateLogoutPref(context);
        Intent intent = new Intent(context, SplashActivity.class);
        // NEW_TASK together with CLEAR_TASK removes every existing Activity, so Back cannot return
        // to a signed-in screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    @SuppressLint("PackageManagerGetSignatures")
    public static String getKey(Context context) {
        String key = context.getString(R.string.default_key_hash);
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                key = new String(Base64.encode(md.digest(), 0));
            }
        } catch (Exception ignored) {
        }
        return key;
    }

    /**
     * Turns the distance to a date into a phrase from resource pieces by minute ranges. For
     * example, 150 minutes gives 150 / 60 = 2 by integer division, so the text is "2", the hours
     * unit, a space and the suffix. The distance is absolute, so future dates get the same suffix.
     * The whole range from 525600 to 914399 minutes yields the single-year wording.
     */
    private static String getTimeAgo(Date date, Context context) {
        int distanceInMinutes = getTimeDistanceInMinutes(date.getTime());
        String timeAgo = "";
        if (distanceInMinutes == 0) {
            timeAgo = context.getResources().getString(R.string.date_util_term_less) + " " +
                    context.getResources().getString(R.string.date_util_term_a) +
                    context.getResources().getString(R.string.date_util_unit_minute);
        } else if (distanceInMinutes == 1) {
            timeAgo = "1" + context.getResources().getString(R.string.date_util_unit_minute);
        } else if (distanceInMinutes >= 2 && distanceInMinutes <= 44) {
            timeAgo = distanceInMinutes
                    + context.getResources().getString(R.string.date_util_unit_minutes);
        } else if (distanceInMinutes >= 45 && distanceInMinutes <= 89) {
            timeAgo = context.getResources().getString(R.string.date_util_term_an) +
                    context.getResources().getString(R.string.date_util_unit_hour);
        } else if (distanceInMinutes >= 90 && distanceInMinutes <= 1439) {
            timeAgo = Math.round((distanceInMinutes / 60))
                    + context.getResources().getString(R.string.date_util_unit_hours);
        } else if (distanceInMinutes >= 1440 && distanceInMinutes <= 2519) {
            timeAgo = "1" + context.getResources().getString(R.string.date_util_unit_day);
        } else if (distanceInMinutes >= 2520 && distanceInMinutes <= 43199) {
            timeAgo = Math.round((distanceInMinutes / 1440))
                    + context.getResources().getString(R.string.date_util_unit_days);
        } else if (distanceInMinutes >= 43200 && distanceInMinutes <= 86399) {
            timeAgo = context.getResources().getString(R.string.date_util_term_a) +
                    context.getResources().getString(R.string.date_util_unit_month);
        } else if (distanceInMinutes >= 86400 && distanceInMinutes <= 525599) {
            timeAgo = Math.round((distanceInMinutes / 43200))
                    + context.getResources().getString(R.string.date_util_unit_months);
        } else if (distanceInMinutes >= 525600 && distanceInMinutes <= 655199) {
            timeAgo = context.getResources().getString(R.string.date_util_term_a) +
                    context.getResources().getString(R.string.date_util_unit_year);
        } else if (distanceInMinutes >= 655200 && distanceInMinutes <= 914399) {
            timeAgo = context.getResources().getString(R.string.date_util_term_a) +
                    context.getResources().getString(R.string.date_util_unit_year);
        } else if (distanceInMinutes >= 914400 && distanceInMinutes <= 1051199) {
            timeAgo = "2" + context.getResources().getString(R.string.date_util_unit_years);
        } else {
            timeAgo = Math.round((distanceInMinutes / 525600))
                    + context.getResources().getString(R.string.date_util_unit_years);
        }

        // Every bucket's text gets the same suffix resource, separated by a space.
        return timeAgo + " " + context.getResources().getString(R.string.date_util_suffix);
    }

    private static int getTimeDistanceInMinutes(long time) {
        // Absolute milliseconds between now and the given instant, truncated to whole minutes by
        // integer division; for example 119999 ms becomes 119 s, which is 1 minute.
        long timeDistance = Calendar.getInstance().getTime().getTime() - time;
        return Math.round((Math.abs(timeDistance) / 1000) / 60);
    }

    /**
     * Reads the asset in one read of the size reported by available() and decodes it as UTF-8; an
     * IOException is printed and an empty string returned.
     */
    public static String loadJsonFromAssets(Context context, String fileName) {
        String json = "";
        try {
            InputStream is = context.getAssets().open(fileName);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, StandardCharsets.UTF_8);
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        return json;
    }

    /**
     * Asks for storage read and write access on API 23 and newer. It returns false only when both
     * are missing, after either requesting them at once or, when the system says to explain both,
     * showing a dialog whose positive button requests them. If just one is missing, or the device
     * is older than API 23, it returns true without a prompt.
     */
    public static boolean checkPermissionWrite(Context context) {
        String[] permissions = {MANIFEST_READ_PERMISSION, MANIFEST_WRITE_PERMISSION};
        int readPermissionCheck = ContextCompat.checkSelfPermission(context, MANIFEST_READ_PERMISSION);
        int writePermissionCheck = ContextCompat.checkSelfPermission(context, MANIFEST_WRITE_PERMISSION);
        boolean readShowRequestPermissionRationale = ActivityCompat.shouldShowRequestPermissionRationale(((Activity) context), MANIFEST_READ_PERMISSION);
        boolean writeShowRequestPermissionRationale = ActivityCompat.shouldShowRequestPermissionRationale(((Activity) context), MANIFEST_WRITE_PERMISSION);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (readPermissionCheck != PERMISSIONS_GRANTED && writePermissionCheck != PERMISSIONS_GRANTED) {

                // The direct request happens when at least one permission has no rationale to
                // show, for example on the first ask; the dialog path runs only when both
                // rationales are due.
                if (!readShowRequestPermissionRationale || !writeShowRequestPermissionRationale) {
                    ActivityCompat.requestPermissions(((Activity) context), new String[]{MANIFEST_WRITE_PERMISSION,MANIFEST_READ_PERMISSION}, PERMISSIONS_REQUEST_CODE);
                } else {

                    AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
                    builder.setCancelable(true);
                    builder.setTitle(R.string.permission);
                    builder.setPositiveButton(android.R.string.yes, (dialog, which) -> ActivityCompat.requestPermissions(((Activity) context), permissions, PERMISSIONS_REQUEST_CODE));

                    AlertDialog alert = builder.create();
                    alert.show();
                }
                return false;
            }
        }
        return true;
    }

    /**
     * Glide RequestOptions setters here change this same instance, which is why their returned
     * objects can be dropped; this overload also applies centerInside.
     */
    @SuppressLint("CheckResult")
    public static RequestOptions getDefault(Context context, int errorDrawable, int placeholderDrawable) {
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(placeholderDrawable);
        requestOptions.error(errorDrawable);
        requestOptions.centerInside();
        return requestOptions;
    }

    @SuppressLint("CheckResult")
    public static RequestOptions getDefault(Context context, Drawable errorDrawable, Drawable placeholderDrawable) {
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(placeholderDrawable);
        requestOptions.error(errorDrawable);
        return requestOptions;
    }


    /**
     * Queries the content resolver for the URI and takes the media DATA column of the first row.
     * When the query returns no cursor, the URI's own path is returned.
     */
    public static String getRealPathFromURIPath(Uri contentURI, Context activity) {
        Cursor cursor = activity.getContentResolver().query(contentURI, null, null, null, null);
        if (cursor == null) {
            return contentURI.getPath();
        } else {
            // Without a row or a DATA column, the raw URI path is returned as well.
            String path = contentURI.getPath();
            try {
                if (cursor.moveToFirst()) {
                    int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (idx >= 0) {
                        path = cursor.getString(idx);
                    }
                }
            } finally {
                // Closing in finally releases the cursor even when reading the column throws.
                cursor.close();
            }
            return path;
        }
    }

    /**
     * The header lambda runs when Glide builds the request, so the bearer token is read from
     * AppPrefs at load time rather than when the URL object is made.
     */
    public static GlideUrl getURL(Context context, String url) {
        if (url != null){
            return new GlideUrl(url, () -> {
                Map<String, String> headers = new HashMap<>();
                headers.put(context.getString(R.string.text_authorization), context.getString(R.string.text_bearer) + AppPrefs.getDellToken(context));
                headers.put("apikey", "YOUR_API_KEY");
                return headers;
            });
        }
        return new GlideUrl("");
    }

    /**
     * The URL as given or, when the system property "standin.url" is set (runs against the
     * stand-in server), with its scheme and host replaced by that value; the path is kept.
     */
    public static String standIn(String url) {
        return url.replaceFirst("^[a-z]+://[^/]+", System.getProperty("standin.url", "$0"));
    }

    public static boolean isVideoFile(String filePath) {
        // The guess is based only on the file-name extension, so an unknown extension gives null
        // and therefore false.
        String mimeType = URLConnection.guessContentTypeFromName(filePath);
        return mimeType != null && mimeType.startsWith("video");
    }

    /**
     * Encodes the UTF-8 bytes with Base64.DEFAULT, which adds line breaks, so "abc" becomes "YWJj"
     * followed by a newline; null or empty input is returned unchanged.
     */
    public static String encodeBase64(String postAuthorBadgeNo){

        if (!TextUtils.isEmpty(postAuthorBadgeNo)) {
            byte[] postAuthorBadgeNoBytes = postAuthorBadgeNo.getBytes(StandardCharsets.UTF_8);
            postAuthorBadgeNo = Base64.encodeToString(postAuthorBadgeNoBytes,Base64.DEFAULT);
        }

        return postAuthorBadgeNo;
    }

    /**
     * Inverse of encodeBase64: decodes with DEFAULT flags and reads the bytes as UTF-8; null or
     * empty input is returned as is, and input that is not valid Base64 makes Base64.decode throw
     * IllegalArgumentException.
     */
    public static String decodeBase64(String encoded) {
        if (!TextUtils.isEmpty(encoded)) {
            byte[] decodedBytes = Base64.decode(encoded, Base64.DEFAULT);
            return new String(decodedBytes, StandardCharsets.UTF_8);
        }
        return encoded;
    }

    /**
     * The type comes from the extension that MimeTypeMap extracts from the URL; null comes back
     * when no known type matches.
     */
    public static String getMimeType(String url) {
        String type = null;
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        if (extension != null) {
            MimeTypeMap mime = MimeTypeMap.getSingleton();
            type = mime.getMimeTypeFromExtension(extension);
        }
        return type;
    }

    /**
     * A null zone falls back to the device default. Calendar.ZONE_OFFSET is passed to getOffset as
     * an instant in milliseconds, so the offset used is the one in effect just after the epoch.
     * The short standard-time name of the first zone ID with that raw offset is returned, or null
     * if none has it.
     */
    private static String getReadableTimezoneAbbreviationStr(TimeZone timeZone) {
        if (timeZone == null) timeZone = TimeZone.getDefault();

        timeZone.getOffset(Calendar.ZONE_OFFSET);
        String[] availableIDs = TimeZone.getAvailableIDs(timeZone.getOffset(Calendar.ZONE_OFFSET));

        if (availableIDs.length > 0) {
            TimeZone timezone = TimeZone.getTimeZone(availableIDs[0]);
            return timezone.getDisplayName(false, TimeZone.SHORT);
        }
        return null;
    }

    /**
     * Formats the instant as UTC wall-clock text, reads that text back as a venue-zone time
     * through gmttoLocalDate, then formats the result in the device's default zone. For example,
     * with timestamp 0 the UTC text is "01-1-1970 12:00:00 AM"; read as midnight in the venue zone
     * and shown in a device set to that same zone, it prints as Jan 01, 1970 at 12:00 AM.
     */
    public static String getDatesDDMMMMMYYYYhhmmssFormTimeStamp(long timeStamp) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-M-yyyy hh:mm:ss a");
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date reDate = new Date(timeStamp);
        String dt = dateFormat.format(reDate);
        Date date = gmttoLocalDate(dt);
        SimpleDateFormat format = new SimpleDateFormat("MMM dd, yyyy . hh:mm aa");
        String datetime = format.format(date);
        return datetime;
    }

    /**
     * Formats in the device's default time zone and locale with no venue shift.
     */
    public static String getDatesMMMddYYYYFormTimeStamp(long timeStamp) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeZone(TimeZone.getDefault());
        cal.setTimeInMillis(timeStamp);

        SimpleDateFormat formatter = new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault());

        String dateString = formatter.format(cal.getTime());
        return dateString;
    }

    public static String getTimeHHMMaaTimeStamp(long timeStamp) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeZone(TimeZone.getDefault());
        cal.setTimeInMillis(timeStamp);

        SimpleDateFormat formatter = new SimpleDateFormat("hh:mm aa", Locale.getDefault());
        return formatter.format(cal.getTime());
    }

    /**
     * Same output pattern as getDatesDDMMMMMYYYYhhmmssFormTimeStamp, but the instant is shown
     * directly in the device zone and locale, with no venue reinterpretation.
     */
    public static String getDatesDDMMMMMYYYYhhmmssFormTimeStampComments(long timeStamp) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeZone(TimeZone.getDefault());
        cal.setTimeInMillis(timeStamp);

        SimpleDateFormat format = new SimpleDateFormat("MMM dd, yyyy . hh:mm aa", Locale.getDefault());
        String datetime = format.format(cal.getTime());
        return datetime;
    }

    /**
     * Parses the string as epoch milliseconds and gives a two-line label, weekday then day and
     * month, in UTC; this is the label format that getCurrentDayIndex looks up.
     */
    public static String getDayFromDate(String timeStamp) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(Long.parseLong(timeStamp));
        Date reDate = new Date(Long.parseLong(timeStamp));
        SimpleDateFormat dayFormat = new SimpleDateFormat("EEE\ndd MMM");
        dayFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        Log.d("Date :", dayFormat.format(reDate));

        return dayFormat.format(reDate);
    }

    /**
     * Builds today's label with the same two-line pattern, but in the device zone, and returns its
     * position in the list; -1 comes back when no entry matches exactly.
     */
    public static int getCurrentDayIndex(ArrayList<String> list) {
        Date date = Calendar.getInstance().getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("EEE\ndd MMM");
        sdf.setTimeZone(TimeZone.getDefault());
        String strDate = sdf.format(date);
        return list.indexOf(strDate);
    }

    /**
     * Parses the string as epoch milliseconds and formats it in UTC as month name, day and year.
     */
    public static String getDayFromDateMonthYear1(String timeStamp, boolean isnotify) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(Long.parseLong(timeStamp));
        Date reDate = new Date(Long.parseLong(timeStamp));
        SimpleDateFormat dayFormat = new SimpleDateFormat("MMM dd, yyyy");
        dayFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        return dayFormat.format(reDate);
    }

    /**
     * The parsed number is used as milliseconds since the epoch. It is written in the device zone,
     * read back as a venue-zone time through gmttoLocalDate, and then formatted in the device zone
     * again. isnotify picks the pattern: true gives a month name such as "Mar 05, 2021", false
     * gives digits such as "05 03 2021".
     */
    public static String getDayFromDateMonthYear(String timeStamp,boolean isnotify) {
        long unixSeconds = Long.parseLong(timeStamp);
        java.sql.Timestamp timestamp = new java.sql.Timestamp(unixSeconds);
        Date date = new Date();
        date.setTime(timestamp.getTime());

        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-M-yyyy hh:mm:ss a");
        String dt = dateFormat.format(date);
        Date aDate = gmttoLocalDate(dt);
        SimpleDateFormat dateFormat1;
        if (isnotify)
         dateFormat1 = new SimpleDateFormat("MMM dd, yyyy");
        else
            dateFormat1 = new SimpleDateFormat("dd MM yyyy");

        Log.d("Date :", dateFormat1.format(aDate));
        return dateFormat1.format(aDate);
    }

    /**
     * Reads text in the "dd-M-yyyy hh:mm:ss a" pattern as a wall-clock time in the venue time zone
     * stored in AppPrefs, giving that instant; text that does not parse is printed and null is
     * returned. The day is written without padding for the month, so "05-3-2021 02:30:00 PM"
     * parses.
     */
    public static Date gmttoLocalDate(String dateStr) {
        SimpleDateFormat formattedFormat = new SimpleDateFormat("dd-M-yyyy hh:mm:ss a");
        String venueTimeZone = AppPrefs.getSelectedVenueTimeZone(EventApplication.getInstance());
        formattedFormat.setTimeZone(TimeZone.getTimeZone(venueTimeZone));
        Date convertedDate = null;
        try {
            convertedDate = formattedFormat.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return convertedDate;
    }

    /**
     * Same parsing as gmttoLocalDate, with the same pattern and venue zone and null on a parse
     * failure.
     */
    public static Date gmttoLocalDateForPostAndComment(String dateStr) {
        SimpleDateFormat formattedFormat = new SimpleDateFormat("dd-M-yyyy hh:mm:ss a");
        String venueTimeZone = AppPrefs.getSelectedVenueTimeZone(EventApplication.getInstance());
        formattedFormat.setTimeZone(TimeZone.getTimeZone(venueTimeZone));
        Date convertedDate = null;
        try {
            convertedDate = formattedFormat.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return convertedDate;
    }

    /**
     * Encodes badge, name and optional event ID as one colon-separated QR payload. Spaces also
     * become colons, so badge "A1", name "Ana Lima" and event "E9" give "A1:Ana:Lima:E9". The name
     * and badge must be non-null because both are trimmed. A zero width or height sets both sides
     * to 300, and an encoding failure returns null.
     */
    public static Bitmap generateQrCode(String eventID, String userName, String userBadgeID, int width, int height) {
        Bitmap bitmap = null;
        userName = userName.trim();
        userBadgeID = userBadgeID.trim();
        String data;
        if(!TextUtils.isEmpty(eventID))
        {
            data = userBadgeID + ":" + userName + ":" + eventID;
            data = data.replaceAll(" ", ":");
        }
        else {
            data = userBadgeID + ":" + userName;
            data = data.replaceAll(" ", ":");
        }

        if (width == 0 || height == 0) {
            width = 300;
            height = 300;
        }
        MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
        try {
            BitMatrix bitMatrix = multiFormatWriter.encode(data, BarcodeFormat.QR_CODE, width, height);
            BarcodeEncoder barcodeEncoder = new BarcodeEncoder();
            bitmap = barcodeEncoder.createBitmap(bitMatrix);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    // File Size
    public static float sizeOfFile(File file) {

        if (file != null) {

            long Bytes = file.length();
            Log.d("Bytes", String.valueOf(Bytes));
            long kilobytes = (Bytes / 1024);
            Log.d("KB", String.valueOf(kilobytes));
            long mb = (kilobytes / 1024);
            return mb;

        } else
            return 1;
    }

    /**
     * Same overlay as showProgress; the only difference is the white tint instead of
     * progressLoaderColor.
     */
    public static void showProgress1(Context context) {
        hideProgress();
        ViewGroup vg = (ViewGroup) ((Activity) context).findViewById(android.R.id.content).getRootView();
        mProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleLarge);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mProgressBar.setIndeterminate(false);
        mProgressBar.setIndeterminateDrawable(ContextCompat.getDrawable(context, R.drawable.circle_progress_bar));
        mProgressBar.getIndeterminateDrawable().setColorFilter(ContextCompat
                .getColor(context, R.color.colorWhite), PorterDuff.Mode.SRC_IN);
        RelativeLayout relLayout = new RelativeLayout(context);
        relLayout.setGravity(Gravity.CENTER);
        relLayout.addView(mProgressBar);
        vg.addView(relLayout, params);
        mProgressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Opens the map link in the Google Maps app. If it is absent, this tries its store page through
     * a market: URI, then through the web URL.
     */
    public static void openInGoogleMaps(Context context, String mapUrl) {
        // Targeting the Maps activity by component makes startActivity throw
        // ActivityNotFoundException when that app is absent, which selects the fallbacks below.
        try {
            Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
                    Uri.parse(mapUrl));
            intent.setComponent(new ComponentName("com.google.android.apps.maps",
                    "com.google.android.maps.MapsActivity"));
            context.startActivity(intent);
        } catch (final ActivityNotFoundException e) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=com.google.android.apps.maps"));
                context.startActivity(intent);
            } catch (final ActivityNotFoundException ignored) {
                // This last attempt is not caught, so if nothing can open the web URL, the
                // exception reaches the caller.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse
                        ("http://play.google.com/store/apps/details?id=com.google.android.apps.maps"));
                context.startActivity(intent);
            }
            // Runs only after one of the fallback launches has succeeded.
            e.printStackTrace();
        }
    }

    /**
     * Opens the URL in a Custom Tab with the app's toolbar color; the Context must be able to
     * start activities.
     */
    public static void openChromeCustomTab(Context context, String url) {
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        builder.setToolbarColor(ContextCompat.getColor(context, R.color.dell_blue));

        CustomTabsIntent customTabsIntent = builder.build();
        customTabsIntent.launchUrl(context, Uri.parse(url));
    }

    /**
     * Returns null unless a token and at least one claim are given. Each claim type is compared
     * case-insensitively against the known URIs, so a later claim of the same type overwrites an
     * earlier one. The AD user ID starts empty and, if no non-empty adusername claim set it, takes
     * the email value.
     */
    public static SessionDetails prepareSessionDetails(final OAuthToken oAuthToken, final ArrayList<UserClaim> userClaimList) {
        SessionDetails sessionDetails = null;
        if (oAuthToken != null && userClaimList != null && userClaimList.size() > 0) {
            sessionDetails = new SessionDetails();
            sessionDetails.setoAuthToken(oAuthToken);
            sessionDetails.setAdUserId("");
            for (UserClaim userClaim : userClaimList) {
                if (StringUtils.equalsIgnoreCase(userClaim.getClaimType(), "http://www.selnenia.com/identity/claims/profile/adfirstname"))
                    sessionDetails.setFirstName(userClaim.getClaimValue());

                if (StringUtils.equalsIgnoreCase(userClaim.getClaimType(), "http://www.selnenia.com/identity/claims/profile/adlastname"))
                    sessionDetails.setLastName(userClaim.getClaimValue());

                if (StringUtils.equalsIgnoreCase(userClaim.getClaimType(), "http://www.selnenia.com/identity/claims/profile/badgeno"))
                    sessionDetails.setBadgeId(userClaim.getClaimValue());

                if (StringUtils.equalsIgnoreCase(userClaim.getClaimType(), "http://www.selnenia.com/identity/claims/authentication/source"))
                    sessionDetails.setSource(userClaim.getClaimValue());

                if (StringUtils.equalsIgnoreCase(userClaim.getClaimType(), "http://www.selnenia.com/identity/claims/profile/adusername"))
                    sessionDetails.setAdUserId(userClaim.getClaimValue());

                if (StringUtils.equalsIgnoreCase(userClaim.getClaimType(), "http://www.selnenia.com/identity/claims/profile/emailaddress"))
                    sessionDetails.setEmail(userClaim.getClaimValue());
            }
            if (sessionDetails.getAdUserId().isEmpty()) {
                sessionDetails.setAdUserId(sessionDetails.getEmail());
            }
        }


        return sessionDetails;

    }

    public static int getConnectivityStatus(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // A network of any other type, or no active network, falls through to TYPE_NOT_CONNECTED.
        if (activeNetwork != null) {
            if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI)
                return TYPE_WIFI;

            if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE)
                return TYPE_MOBILE;
        }
        return TYPE_NOT_CONNECTED;
    }

    /**
     * Maps the code from getConnectivityStatus to a fixed English message; the final null is never
     * returned for the three codes that method produces.
     */
    public static String getConnectivityStatusString(Context context) {
        int conn = Utility.getConnectivityStatus(context);
        String status = null;
        if (conn == Utility.TYPE_WIFI) {
            status = "Wifi enabled";
        } else if (conn == Utility.TYPE_MOBILE) {
            status = "Mobile data enabled";
        } else if (conn == Utility.TYPE_NOT_CONNECTED) {
            status = "Not connected to Internet";
        }
        return status;
    }
}
