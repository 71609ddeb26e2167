/*
 * Declares the application-wide Dagger component built from ModuleApplication. Its provision
 * methods publish network, storage and database objects to the dependent activity, fragment and
 * view-model components, and inject covers EventApplication.
 */
package com.selnenia.brazilevent.di.components;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.selnenia.brazilevent.EventApplication;
import com.selnenia.brazilevent.data.repository.local.DatabaseInterface;
import com.selnenia.brazilevent.data.repository.local.DatabaseManger;
import com.selnenia.brazilevent.data.repository.local.EventDatabase;
import com.selnenia.brazilevent.data.repository.remote.IAPIInterface;
import com.selnenia.brazilevent.data.repository.remote.ManagerAPI;
import com.selnenia.brazilevent.di.module.ModuleApplication;
import com.selnenia.brazilevent.di.scopes.ApplicationContext;
import com.google.gson.Gson;

import dagger.Component;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.Cache;

import retrofit2.Retrofit;

/**
 * Singleton caches only bindings marked Singleton, once per component instance; unscoped bindings
 * are rebuilt on each call.
 */
@Singleton
@Component(modules = {ModuleApplication.class})
public interface ComponentApplication {
    void inject(EventApplication eventApplication);

    @ApplicationContext
    Context getContext();

    Application getApplication();

    Cache httpCache();

    Gson gson();

    // The Named qualifier has to match the one on the module's provider. The names normal and
    // public select two different bindings of the same Retrofit, IAPIInterface and ManagerAPI
    // types.
    @Named("normal")
    Retrofit Call();

    @Named("public")
    Retrofit CallPublic();

    @Named("normal")
    IAPIInterface iapiInterface();

    @Named("public")
    IAPIInterface apiInterfacePublic();

    //Manager API
    @Named("normal")
    ManagerAPI managerApi();

    @Named("public")
    ManagerAPI managerApiPublic();

    //Shared Preferences
    SharedPreferences sharedPreferences();

    //Database Interface
    DatabaseInterface databaseInterface();

    DatabaseManger databaseManger();

    EventDatabase eventDatabase();
}
