/*
 * Implements ComponentApplication by wiring one Provider for each ModuleApplication binding. The
 * Builder takes the module, initialize creates the providers once in dependency order, and each
 * provision method calls get() on its provider. The API and database providers are wrapped in
 * DoubleCheck and hand out one cached instance; the rest go back to the module factory on every
 * get(). Requests flow down the chain: managerApi() pulls an IAPIInterface, which pulls the normal
 * Retrofit, which pulls SharedPreferences, which pulls the Application.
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
import com.selnenia.brazilevent.di.module.ModuleApplication_ProvideApplicationFactory;
import com.selnenia.brazilevent.di.module.ModuleApplication_ProvideCallFactory;
import com.selnenia.brazilevent.di.module.ModuleApplication_ProvideCallPublicFactory;
import com.selnenia.brazilevent.di.module.ModuleApplication_ProvideContextFactory;
import com.selnenia.brazilevent.di.module.ModuleApplication_ProvideEventDatabaseFactory;
import com.selnenia.brazilevent.di.module.ModuleApplication_ProvideGsonFactory;
import com.selnenia.brazilevent.di.module.ModuleApplication_ProvideHttpCacheFactory;
import com.selnenia.brazilevent.di.module.ModuleApplication_ProvideSharedPreferencesFactory;
import com.selnenia.brazilevent.di.module.ModuleApplication_ProvidesDatabaseInterfaceFactory;
import com.selnenia.brazilevent.di.module.ModuleApplication_ProvidesDatabaseMangerFactory;
import com.selnenia.brazilevent.di.module.ModuleApplication_ProvidesIapiInterfaceFactory;
import com.selnenia.brazilevent.di.module.ModuleApplication_ProvidesIapiInterfacePublicFactory;
import com.selnenia.brazilevent.di.module.ModuleApplication_ProvidesManagerApiFactory;
import com.selnenia.brazilevent.di.module.ModuleApplication_ProvidesManagerApiPublicFactory;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

import retrofit2.Retrofit;

/**
 * Obtained only through builder(). The DoubleCheck caches live in this object, so a second
 * component instance would build its own API and database objects.
 */
public final class DaggerComponentApplication implements ComponentApplication {
  /**
   * Fields hold Providers rather than instances. They are assigned once in initialize and read by
   * the provision methods.
   */
  private Provider<Application> provideApplicationProvider;

  private Provider<Cache> provideHttpCacheProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<Context> provideContextProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<Retrofit> provideCallProvider;

  private Provider<Retrofit> provideCallPublicProvider;

  private Provider<IAPIInterface> providesIapiInterfaceProvider;

  private Provider<IAPIInterface> providesIapiInterfacePublicProvider;

  private Provider<ManagerAPI> providesManagerApiProvider;

  private Provider<ManagerAPI> providesManagerApiPublicProvider;

  private Provider<EventDatabase> provideEventDatabaseProvider;

  private Provider<DatabaseInterface> providesDatabaseInterfaceProvider;

  private Provider<DatabaseManger> providesDatabaseMangerProvider;

  /**
   * Private, so Builder.build is the only caller, and it runs only after checking that the module
   * is set.
   */
  private DaggerComponentApplication(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each factory receives the Provider objects it depends on at create time,
   * so those fields must already be assigned. Moving the SharedPreferences assignment below
   * provideCallProvider, for example, would hand the Call factory a null provider that fails on
   * the first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideContextProvider =
        ModuleApplication_ProvideContextFactory.create(builder.moduleApplication);

    this.provideApplicationProvider =
        ModuleApplication_ProvideApplicationFactory.create(builder.moduleApplication);

    this.provideHttpCacheProvider =
        ModuleApplication_ProvideHttpCacheFactory.create(
            builder.moduleApplication, provideApplicationProvider);

    this.provideGsonProvider = ModuleApplication_ProvideGsonFactory.create(builder.moduleApplication);

    this.provideSharedPreferencesProvider =
        ModuleApplication_ProvideSharedPreferencesFactory.create(
            builder.moduleApplication, provideApplicationProvider);

    // Both Retrofit bindings depend on SharedPreferences and are unscoped. Call() and CallPublic()
    // may therefore return a new Retrofit on each call, distinct from the one the cached
    // IAPIInterface was built from.
    this.provideCallProvider =
        ModuleApplication_ProvideCallFactory.create(
            builder.moduleApplication, provideSharedPreferencesProvider);

    this.provideCallPublicProvider =
        ModuleApplication_ProvideCallPublicFactory.create(
            builder.moduleApplication, provideSharedPreferencesProvider);

    // DoubleCheck builds the IAPIInterface on the first get() with double-checked locking, then
    // returns that same object to every later caller on any thread.
    this.providesIapiInterfaceProvider =
        DoubleCheck.provider(
            ModuleApplication_ProvidesIapiInterfaceFactory.create(
                builder.moduleApplication, provideCallProvider));

    this.providesIapiInterfacePublicProvider =
        DoubleCheck.provider(
            ModuleApplication_ProvidesIapiInterfacePublicFactory.create(
                builder.moduleApplication, provideCallPublicProvider));

    this.providesManagerApiProvider =
        DoubleCheck.provider(
            ModuleApplication_ProvidesManagerApiFactory.create(
                builder.moduleApplication, providesIapiInterfaceProvider));

    this.providesManagerApiPublicProvider =
        DoubleCheck.provider(
            ModuleApplication_ProvidesManagerApiPublicFactory.create(
                builder.moduleApplication, providesIapiInterfacePublicProvider));

    // EventDatabase is unscoped, so eventDatabase() goes back to the module each time.
    // DatabaseInterface below keeps the one it received when it was first created.
    this.provideEventDatabaseProvider =
        ModuleApplication_ProvideEventDatabaseFactory.create(
            builder.moduleApplication, provideApplicationProvider);

    this.providesDatabaseInterfaceProvider =
        DoubleCheck.provider(
            ModuleApplication_ProvidesDatabaseInterfaceFactory.create(
                builder.moduleApplication, provideEventDatabaseProvider));

    // The first call to databaseManger() also creates the cached DatabaseInterface if nothing has
    // requested it yet; later calls reuse both.
    this.providesDatabaseMangerProvider =
        DoubleCheck.provider(
            ModuleApplication_ProvidesDatabaseMangerFactory.create(
                builder.moduleApplication, providesDatabaseInterfaceProvider));
  }

  @Override
  public void inject(EventApplication eventApplication) {
    // EventApplication has no injectable members, so injecting it does nothing.
    MembersInjectors.<EventApplication>noOp().injectMembers(eventApplication);
  }

  @Override
  public Context getContext() {
    return provideContextProvider.get();
  }

  @Override
  public Application getApplication() {
    return provideApplicationProvider.get();
  }

  @Override
  public Cache httpCache() {
    return provideHttpCacheProvider.get();
  }

  @Override
  public Gson gson() {
    return provideGsonProvider.get();
  }

  @Override
  public Retrofit Call() {
    return provideCallProvider.get();
  }

  @Override
  public Retrofit CallPublic() {
    return provideCallPublicProvider.get();
  }

  @Override
  public IAPIInterface iapiInterface() {
    return providesIapiInterfaceProvider.get();
  }

  @Override
  public IAPIInterface apiInterfacePublic() {
    return providesIapiInterfacePublicProvider.get();
  }

  @Override
  public ManagerAPI managerApi() {
    // Returns the cached ManagerAPI; the first call builds the whole chain wired in initialize.
    return providesManagerApiProvider.get();
  }

  @Override
  public ManagerAPI managerApiPublic() {
    return providesManagerApiPublicProvider.get();
  }

  @Override
  public SharedPreferences sharedPreferences() {
    return provideSharedPreferencesProvider.get();
  }

  @Override
  public DatabaseInterface databaseInterface() {
    return providesDatabaseInterfaceProvider.get();
  }

  @Override
  public DatabaseManger databaseManger() {
    return providesDatabaseMangerProvider.get();
  }

  @Override
  public EventDatabase eventDatabase() {
    return provideEventDatabaseProvider.get();
  }

  public static final class Builder {
    private ModuleApplication moduleApplication;

    private Builder() {}

    /**
     * Throws IllegalStateException if moduleApplication was never called, since every provider is
     * created from the module.
     */
    public ComponentApplication build() {
      if (moduleApplication == null) {
        throw new IllegalStateException(ModuleApplication.class.getCanonicalName() + " must be set");
      }
      return new DaggerComponentApplication(this);
    }

    public Builder moduleApplication(ModuleApplication moduleApplication) {
      // Rejects a null module at once with a NullPointerException from checkNotNull, instead of
      // failing later in build.
      this.moduleApplication = Preconditions.checkNotNull(moduleApplication);
      return this;
    }
  }
}
