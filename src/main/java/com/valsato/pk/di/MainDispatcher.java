package com.valsato.pk.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import javax.inject.Qualifier;

/**
 * Qualifier for main dispatcher.
 */
@Retention(RetentionPolicy.CLASS)
@Qualifier
@kotlin.annotation.Retention(kotlin.annotation.AnnotationRetention.BINARY)
public @interface MainDispatcher {
}
