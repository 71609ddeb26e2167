/*
 * Receives push messages and parses their JSON payload into a Notification, which is then either
 * handled silently or shown as a system notification. onMessageReceived filters the messages, and
 * sendNotification acknowledges each one to the server and branches on its type. For shown
 * messages, updateViews sets the shared intent field and showNotification then wraps it in a
 * PendingIntent. onCreate injects the view model before any message arrives, and each new token is
 * saved to AppPrefs.
 */
package com.selnenia.brazilevent.view.services;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.selnenia.brazilevent.EventApplication;
import com.selnenia.brazilevent.R;
import com.selnenia.brazilevent.data.model.Local.Notification;
import com.selnenia.brazilevent.data.repository.local.AppPrefs;
import com.selnenia.brazilevent.di.components.DaggerComponentActivity;
import com.selnenia.brazilevent.util.Log;
import com.selnenia.brazilevent.view.activity.HomeScreenActivity;
import com.selnenia.brazilevent.view.activity.PollDetailsActivity;
import com.selnenia.brazilevent.view.activity.SplashActivity;
import com.selnenia.brazilevent.viewmodel.ViewModelNotification;
import com.selnenia.postinglibrary.NotificationUtility;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

import java.util.Date;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Shared across messages. updateViews replaces it for every shown notification, and object types
     * other than 2 and 3 open the app without an object extra.
     */
    private Intent intent =  new Intent();

    @Inject
    ViewModelNotification mViewModelNotification;

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection runs when the service is created, so mViewModelNotification is set before any
        // message handler reads it.
        DaggerComponentActivity.builder()
                .componentApplication(((EventApplication)getApplication()).getComponent())
                .build()
                .inject(this);
    }

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        // Null or empty tokens are skipped, so the stored token keeps its earlier value.
        if (!TextUtils.isEmpty(s)) {
            AppPrefs.setFCMToken(this, s);
            Log.i("token",s+"token");
        }
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        // A message that lacks the notification_id key or the payload key is dropped without
        // acknowledgment or display.
        if(remoteMessage != null && remoteMessage.getData() != null
                && remoteMessage.getData().get("notification_id") != null
                && remoteMessage.getData().get("payload") != null){
                sendNotification(remoteMessage);
        }
    }

    @SuppressLint("InlinedApi")
    private void sendNotification(RemoteMessage remoteMessage) {
        Gson gson = new Gson();
        Notification notification = gson.fromJson(remoteMessage.getData().get("payload"),Notification.class);
        // A payload that is missing its message, title or type is ignored completely, including
        // the acknowledgment below.
        if(notification != null && notification.getMessage()!= null
                && notification.getTitle() != null && notification.getType() != null){
            // The acknowledgment is sent before the type is checked, so silent notifications and
            // shown ones are both acknowledged.
            NotificationUtility.sendReceiveResponseToServer(this, remoteMessage.getData().get("notification_id"));

            // Type 2 is silent. Object types 4 and 5 send a local broadcast, any other object type
            // refreshes the event list, and no system notification is posted.
            if (notification.getType() == 2) {
                if (notification.getObjectType() == 4) {
                    updateMyActivity(getApplicationContext(), notification.getMessage());
                }else if (notification.getObjectType() == 5) {
                    updateMyActivity(getApplicationContext(), notification.getMessage());
                } else {
                    try {
                        mViewModelNotification.updateEventList();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }else{
                // The order matters here: updateViews replaces the intent field that
                // showNotification uses as the tap action.
                updateViews(notification);
                showNotification(notification);
            }
        }
    }

    private void showNotification(Notification notification){
        // This is seconds since the epoch, wrapped below Integer.MAX_VALUE. For example,
        // 3,000,000,000 s gives 852,516,353. Two notifications in the same second share this id
        // and request code, so the later one replaces the earlier.
        int notificationId = (int) (new Date().getTime()/1000 % Integer.MAX_VALUE);
        String appname = getString(R.string.app_name);

        PendingIntent pendingIntent = PendingIntent.getActivity(this, notificationId /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationManager mNotificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        NotificationChannel mNotificationChannel = null;

        // Channels exist only from Android O onward. Below that the channel stays null and is
        // never passed on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mNotificationChannel = new NotificationChannel("my_channel_01", appname, NotificationManager.IMPORTANCE_HIGH);
        }

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this,"my_channel_01")
                 .setStyle(new NotificationCompat.BigTextStyle()
                        .bigText(notification.getMessage()))
                .setSmallIcon(R.drawable.notification_icon)
                .setContentText(notification.getTitle())
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent).setPriority(4)
                .setChannelId("my_channel_01");


        notificationBuilder.setContentTitle(getString(R.string.app_name));

        // From O onward, the channel must exist before notify, or the notification is not shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && mNotificationManager != null) {
            mNotificationManager.createNotificationChannel(mNotificationChannel);
        }

        if (mNotificationManager != null) {
            mNotificationManager.notify(notificationId /* ID of notification */, notificationBuilder.build());
        }
    }

    private void updateViews(Notification notification){
        int i = 0;

        android.app.ActivityManager am = (android.app.ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        List<android.app.ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(10);

        // count the running tasks to tell whether the app was already open
        Iterator it = taskInfo.iterator();
        while(it.hasNext()){
            i++;
            it.next();
        }

        // When one task is counted, every object type goes through SplashActivity. Otherwise type
        // 2 reopens HomeScreenActivity with the activities above it cleared, type 3 opens
        // PollDetailsActivity in a new task, and other types open HomeScreenActivity. Types 2 and
        // 3 carry the object id under survey_notification or poll_notification.
        if (notification.getObjectType() == 2) {
            if (i == 1) {
                intent = new Intent(this, SplashActivity.class);
                intent.putExtra("survey_notification", notification.getObjectId());
            } else {
                intent = new Intent(this, HomeScreenActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("survey_notification", notification.getObjectId());
            }
        }else if (notification.getObjectType() == 3) {
            if (i == 1) {
                intent = new Intent(this, SplashActivity.class);
                intent.putExtra("poll_notification", notification.getObjectId());
            } else {
                intent = new Intent(this, PollDetailsActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("poll_notification", notification.getObjectId());
            }
        } else {
            if (i == 1) {
                intent = new Intent(this, SplashActivity.class);
            } else {
                intent = new Intent(this, HomeScreenActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            }
        }
    }

    /**
     * Sends the silent_notification action with a true boolean extra through
     * LocalBroadcastManager, so only receivers registered in this process get it.
     */
    static void updateMyActivity(Context context, String message) {
        Intent intent = new Intent("silent_notification");
        intent.putExtra("silent_notification", true);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }
}
