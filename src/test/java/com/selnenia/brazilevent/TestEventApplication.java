package com.selnenia.brazilevent;

import standin.AndroidKeyStoreProvider;

/**
 * The application as Robolectric runs it (picked by the name Test + EventApplication): the same
 * app, with the device key store's stand-in installed first.
 */
public class TestEventApplication extends EventApplication {

    @Override
    public void onCreate() {
        AndroidKeyStoreProvider.install();
        super.onCreate();
    }
}
