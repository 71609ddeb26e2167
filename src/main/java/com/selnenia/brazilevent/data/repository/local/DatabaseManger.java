/*
 * Gives callers access to locally stored event details through the DatabaseInterface DAO. Both
 * read methods return a new MutableLiveData right away, run the DAO query on the RxJava io
 * scheduler and post the list on the main thread. Writes call the DAO directly on the caller's
 * thread. Dagger builds instances through DatabaseManger_Factory.
 */
package com.selnenia.brazilevent.data.repository.local;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.selnenia.brazilevent.data.model.Result.EventDetails;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.inject.Inject;

/**
 * This class contains methods access data into database
 */
public class DatabaseManger {
    @NonNull
    private final CompositeDisposable mCompositeDisposable;
    private final DatabaseInterface mDatabaseInterface;
    private final Executor mExecutor = Executors.newFixedThreadPool(100);

    /**
     * Dagger calls this constructor through DatabaseManger_Factory, which passes in the DAO from
     * its provider.
     */
    @Inject
    public DatabaseManger(DatabaseInterface mDatabaseInterface) {
        mCompositeDisposable = new CompositeDisposable();
        this.mDatabaseInterface = mDatabaseInterface;
    }

    /**
     * This method return all events from database
     */
    @SuppressLint("CheckResult")
    public MutableLiveData<List<EventDetails>> getLocalEventResult() {
        // Each call gets its own LiveData and starts its own query, so callers must observe the
        // instance this call returns. The LiveData holds no value until the query finishes.
        final MutableLiveData<List<EventDetails>> localEventResultData = new MutableLiveData<>();
        try {
            // fromCallable delays the DAO call until subscribe. subscribeOn moves the query off
            // the main thread, and observeOn brings the result back to the main thread, where
            // setValue must be called. If the query fails, the list argument is null and null is
            // posted.
            Single.fromCallable(mDatabaseInterface::getLocalEventResult)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((events, throwable) -> localEventResultData.setValue(events));
        } catch (Exception e) {
        }
        // Returns before the query finishes; the value arrives later.
        return localEventResultData;
    }

    /**
     * This method return the event with the given id from database
     */
    @SuppressLint("CheckResult")
    public MutableLiveData<List<EventDetails>> getLocalEvents(final Integer eventId) {
        final MutableLiveData<List<EventDetails>> localEventResultData = new MutableLiveData<>();
        try {
            // Same pipeline as the unfiltered read, except the lambda captures eventId and passes
            // it to the DAO's overload for that id.
            Single.fromCallable(() -> mDatabaseInterface.getLocalEventResult(eventId))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((events, throwable) -> localEventResultData.setValue(events));
        } catch (Exception e) {
        }
        return localEventResultData;
    }

    /**
     * This method add all events locally
     */
    public void updateEvents(final List<EventDetails> eventDetails) {
        try {
            // Unlike the reads, this runs synchronously on whatever thread calls updateEvents.
            mDatabaseInterface.insertEventResultToDb(eventDetails);
        } catch (Exception e) {

        }
    }
}
