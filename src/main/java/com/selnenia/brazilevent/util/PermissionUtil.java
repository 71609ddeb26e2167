package com.selnenia.brazilevent.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;

import com.selnenia.brazilevent.data.repository.local.AppPrefs;

public class PermissionUtil {


    /**
     * Checks whether runtime permissions apply on this platform version
     * @return true on API 23 and above
     */
    public static boolean shouldAskPermission() {
        // LOLLIPOP_MR1 is API 22, so this is true from API 23, where runtime permissions start.
        return (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1);
    }

    /**
     * Ask permission based on condition
     * @param context
     * @param permission
     * @return true if the permission still has to be requested
     */
    private static boolean shouldAskPermission(Context context,String permission){
        // Below API 23, permissions are granted at install, so the permission is reported as
        // granted.
        if(shouldAskPermission()){
            int permissionResult= ActivityCompat.checkSelfPermission(context,permission);
            if(permissionResult != PackageManager.PERMISSION_GRANTED){
                return true;
            }
        }
        return false;
    }

    /**
     * Check permissionStatus of the permission
     * @param context
     * @param permission
     */
    @SuppressWarnings("StatementWithEmptyBody")
    @TargetApi(Build.VERSION_CODES.M)
    public static void checkPermission(Context context, String permission, PermissionAskListener listener){
        // The context must be an Activity, because the rationale check casts it.
        if(shouldAskPermission(context,permission)){
             /*If permission is not granted
             * */

            if(ActivityCompat.shouldShowRequestPermissionRationale((Activity)context, permission)){
                //Permission was denied before
                listener.onPermissionPreviouslyDenied(permission);
            } else if (AppPrefs.isFirstTimeAskingPermission(context, permission)){
                //First time asking for this permission
                AppPrefs.firstTimeAskingPermission( context, permission,false);
                // The first-time flag was cleared just before this call. That is what tells a
                // first request apart from a later denial, since both show no rationale.
                listener.onNeedPermission(permission);

            }else{
                // Not the first request and no rationale: the system will not show the permission
                // dialog again.
                listener.onPermissionDisabled(permission);
            }

        }else{
            /*
            * Permission granted
            * */
            listener.onPermissionGranted(permission);
        }

    }


    /*
    * Create Permission interface
    * */

    public interface PermissionAskListener{
        /*
        * Called when permission is asked for the first time.
        * */
        void onNeedPermission(String permission);

        /*
         * Called when the permission was denied before and a rationale should be shown
         * */
        void onPermissionPreviouslyDenied(String permission);


        /*
        * Called once Permission granted
        * */
        void onPermissionGranted(String permission);

        /*
         * Called when the permission is denied and may no longer be requested
         * */
        void onPermissionDisabled(String permission);
    }
}
