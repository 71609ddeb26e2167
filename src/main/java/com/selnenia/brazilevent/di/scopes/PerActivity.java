package com.selnenia.brazilevent.di.scopes;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * PerActivity Scoped Context
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerActivity {
}
