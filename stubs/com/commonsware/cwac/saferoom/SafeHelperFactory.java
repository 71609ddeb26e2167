package com.commonsware.cwac.saferoom;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

/**
 * Stand-in for SafeRoom's SafeHelperFactory, which no registry here serves; only the members this
 * app calls. It hands on to androidx.sqlite's framework helper: on the JVM the database is not
 * encrypted, and the passphrase is only kept.
 */
public class SafeHelperFactory implements SupportSQLiteOpenHelper.Factory {

    private final char[] passphrase;

    public SafeHelperFactory(char[] passphrase) {
        this.passphrase = passphrase;
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        return new FrameworkSQLiteOpenHelperFactory().create(configuration);
    }
}
