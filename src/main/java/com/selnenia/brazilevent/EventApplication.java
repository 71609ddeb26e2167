package com.selnenia.brazilevent;

import android.app.Application;

import com.selnenia.brazilevent.di.components.ComponentApplication;
import com.selnenia.brazilevent.di.components.DaggerComponentApplication;
import com.selnenia.brazilevent.di.module.ModuleApplication;

import io.branch.referral.Branch;

/**
 * The application: builds the root Dagger component that every activity, fragment and view model
 * component depends on, and starts the Branch session handling that SplashActivity reads.
 */
public class EventApplication extends Application {

    public static EventApplication sApplication;

    private ComponentApplication mComponent;

    public static EventApplication getInstance() {
        return sApplication;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sApplication = this;
        mComponent = DaggerComponentApplication.builder()
                .moduleApplication(new ModuleApplication(this))
                .build();
        mComponent.inject(this);
        // Runs against the stand-in server point the deep-link SDK at it too.
        if (System.getProperty("standin.https.url") != null) {
            Branch.setAPIUrl(System.getProperty("standin.https.url") + "/");
        }
        Branch.getAutoInstance(this);
    }

    public ComponentApplication getComponent() {
        return mComponent;
    }
}
