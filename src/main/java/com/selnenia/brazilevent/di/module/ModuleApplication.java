/*
 * Builds the app-wide object graph from one Application: preferences, an HTTP cache, Gson, two
 * Retrofit clients under the "normal" and "public" qualifiers, API interfaces and ManagerAPI
 * wrappers per qualifier, and the encrypted Room database with its DAO and manager. Network
 * objects flow from Retrofit to IAPIInterface to ManagerAPI, and each step must carry the same
 * @Named value to stay on one client. Local storage flows from EventDatabase to DatabaseInterface
 * to DatabaseManger. Providers marked @Singleton run once per component, while unscoped ones,
 * including both Retrofit builders and the database, run again on every injection.
 */
package com.selnenia.brazilevent.di.module;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.room.Room;

import com.commonsware.cwac.saferoom.SafeHelperFactory;
import com.selnenia.brazilevent.data.repository.local.AppPrefs;
import com.selnenia.brazilevent.data.repository.local.DatabaseInterface;
import com.selnenia.brazilevent.data.repository.local.DatabaseManger;
import com.selnenia.brazilevent.data.repository.local.EventDatabase;
import com.selnenia.brazilevent.data.repository.remote.IAPIInterface;
import com.selnenia.brazilevent.data.repository.remote.ManagerAPI;
import com.selnenia.brazilevent.data.repository.remote.TokenAuthenticator;
import com.selnenia.brazilevent.di.scopes.ApplicationContext;
import com.selnenia.brazilevent.util.Utility;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.Module;
import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

@Module
public class ModuleApplication {

    /**
     * Returned for both the Context and Application bindings, and read by the header interceptors
     * each time a request is sent.
     */
    private final Application mApplication;

    public ModuleApplication(Application application) {
        mApplication = application;
    }

    @ApplicationContext
    @Provides
    Context provideContext() {
        return mApplication;
    }

    @Provides
    Application provideApplication() {
        return mApplication;
    }

    @Provides
    SharedPreferences provideSharedPreferences(Application application) {
        // MODE_PRIVATE limits the "prefs" file to this app's user ID.
        return application.getSharedPreferences("prefs", Context.MODE_PRIVATE);
    }


    @Provides
    Cache provideHttpCache(Application application) {
        // 10 * 1024 * 1024 = 10,485,760 bytes, giving a 10 MiB on-disk response cache in the app
        // cache directory.
        return new Cache(application.getCacheDir(), 10 * 1024 * 1024);
    }

    @Provides
    Gson provideGson() {
        // Lenient parsing accepts JSON that is not strictly well-formed, and the naming policy
        // maps a field such as eventDate to the key event_date.
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.setLenient();
        gsonBuilder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
        return gsonBuilder.create();
    }

    @Provides
    @Named("normal")
    Retrofit provideCall(SharedPreferences sharedPreferences) {
        // Level NONE passes traffic through unlogged; raising it logs every call made on this
        // client.
        HttpLoggingInterceptor logger = new HttpLoggingInterceptor();
        logger.setLevel(HttpLoggingInterceptor.Level.NONE);

        OkHttpClient okHttpClientNotConnect = new OkHttpClient.Builder()
                .connectTimeout(3, TimeUnit.MINUTES) // connect timeout
                .writeTimeout(3, TimeUnit.MINUTES) // write timeout
                .readTimeout(3, TimeUnit.MINUTES)
                .addInterceptor(logger)
                .addInterceptor(chain -> {
                    // Runs for every request, so the tokens come from AppPrefs at send time and a
                    // token saved after the client was built is still used. addHeader appends, so
                    // a header already set on the request is sent twice.
                    Request original = chain.request();

                    Request.Builder requestBuilder = original.newBuilder()
                            .addHeader("Authorization", "access_token:" + AppPrefs.getDellToken(mApplication))
                            .addHeader("apikey", "YOUR_API_KEY")
                            .addHeader("authToken", AppPrefs.getToken(mApplication))
                            .addHeader("appType", "0")
                            .addHeader("appVersion", "1.0.6")
                            .addHeader("deviceType", "0")
                            .addHeader("Content-Type", "application/json");

                    Request request = requestBuilder.build();
                    return chain.proceed(request);
                })
                .authenticator(TokenAuthenticator.getInstance())
                .build();

        // Retrofit tries converter factories in the order they were added, so Gson is asked before
        // scalars. The RxJava2 adapter lets interface methods return types such as Single or
        // Observable.
        return new Retrofit.Builder()
                .baseUrl(Utility.standIn("https://api.example/events/"))
                .client(okHttpClientNotConnect)
                .addConverterFactory(GsonConverterFactory.create())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * Uses the same timeouts, headers and authenticator as provideCall, and differs only in the
     * "public" qualifier. Any header change must therefore be made in both places.
     */
    @Provides
    @Named("public")
    Retrofit provideCallPublic(SharedPreferences sharedPreferences) {
        HttpLoggingInterceptor logger = new HttpLoggingInterceptor();
        logger.setLevel(HttpLoggingInterceptor.Level.NONE);

        OkHttpClient okHttpClientNotConnect = new OkHttpClient.Builder()
                .connectTimeout(3, TimeUnit.MINUTES) // connect timeout
                .writeTimeout(3, TimeUnit.MINUTES) // write timeout
                .readTimeout(3, TimeUnit.MINUTES)
                .addInterceptor(logger)
                .addInterceptor(chain -> {
                    Request original = chain.request();

                    Request.Builder requestBuilder = original.newBuilder()
                            .addHeader("Authorization", "access_token:" + AppPrefs.getDellToken(mApplication))
                            .addHeader("apikey", "YOUR_API_KEY")
                            .addHeader("authToken", AppPrefs.getToken(mApplication))
                            .addHeader("appType", "0")
                            .addHeader("appVersion", "1.0.6")
                            .addHeader("deviceType", "0")
                            .addHeader("Content-Type", "application/json");

                    Request request = requestBuilder.build();
                    return chain.proceed(request);
                })
                .authenticator(TokenAuthenticator.getInstance())
                .build();

        return new Retrofit.Builder()
                .baseUrl(Utility.standIn("https://api.example/events/"))
                .client(okHttpClientNotConnect)
                .addConverterFactory(GsonConverterFactory.create())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    @Provides
    @Singleton
    @Named("dell_public")
    public IAPIInterface providesIapiInterfaceDellPublic(@Named("dell_public") Retrofit retrofit) {
        return retrofit.create(IAPIInterface.class);
    }

    @Provides
    @Singleton
    @Named("public")
    public IAPIInterface providesIapiInterfacePublic(@Named("public") Retrofit retrofit) {
        return retrofit.create(IAPIInterface.class);
    }


    @Provides
    @Singleton
    @Named("normal")
    public IAPIInterface providesIapiInterface(@Named("normal") Retrofit retrofit) {
        return retrofit.create(IAPIInterface.class);
    }

    /**
     * The qualifier on both the return value and the parameter ties each ManagerAPI to its own
     * client. The "public" and "normal" versions below follow the same pattern.
     */
    @Provides
    @Singleton
    @Named("dell_public")
    public ManagerAPI providesManagerApiDellPublic(@Named("dell_public") IAPIInterface iapiInterface) {
        return new ManagerAPI(iapiInterface);
    }


    @Provides
    @Singleton
    @Named("public")
    public ManagerAPI providesManagerApiPublic(@Named("public") IAPIInterface iapiInterface) {
        return new ManagerAPI(iapiInterface);
    }

    @Provides
    @Singleton
    @Named("normal")
    public ManagerAPI providesManagerApi(@Named("normal") IAPIInterface iapiInterface) {
        return new ManagerAPI(iapiInterface);
    }

    /**
     * SafeHelperFactory encrypts events_database.db with the passphrase from Utility.getKey, so
     * the same key is needed on every open. allowMainThreadQueries lifts Room's block on
     * main-thread access. fallbackToDestructiveMigration drops and recreates the tables when the
     * schema version changes without a migration, and stored rows are lost. Because this provider
     * is unscoped, each injection opens a new instance.
     */
    @Provides
    EventDatabase provideEventDatabase(Application application) {
        SafeHelperFactory factory = new SafeHelperFactory(Utility.getKey(application).toCharArray());
        return Room.databaseBuilder(application, EventDatabase.class, "events_database.db")
                .allowMainThreadQueries()
                .openHelperFactory(factory)
                .fallbackToDestructiveMigration()
                .build();
    }

    @Provides
    @Singleton
    public DatabaseInterface providesDatabaseInterface(EventDatabase supportDatabase) {
        return supportDatabase.daoAccess();
    }

    @Provides
    @Singleton
    public DatabaseManger providesDatabaseManger(DatabaseInterface databaseInterface) {
        return new DatabaseManger(databaseInterface);
    }

}
