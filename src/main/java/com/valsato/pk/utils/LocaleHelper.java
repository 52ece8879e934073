/*
 * Switches the app's language by building a Locale from a language code and applying it to both
 * the JVM default and the context's resource configuration. The three public entry points differ
 * only in where the code comes from: the value from PreferenceStore, an explicit argument, or the
 * SELECTED_LANGUAGE key of the default shared preferences with "en" as fallback. Version checks
 * pick the API 24 setter or the legacy field.
 */
package com.valsato.pk.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.preference.PreferenceManager;

import com.valsato.pk.screens.helpers.PreferenceStore;

import java.util.Locale;

public class LocaleHelper {

    @android.annotation.TargetApi(Build.VERSION_CODES.N)
    private static Locale localeOf(Configuration configuration) {
        return configuration.getLocales().get(0);
    }

    private static Locale localeLegacy(Configuration configuration) {
        return configuration.locale;
    }

    public static Context wrapWithSelectedLanguage(Context context) {
        return applyLanguage(context, PreferenceStore.getSelectedLanguage());
    }

    public static Context wrapWithLanguage(Context context, String languageCode) {
        return applyLanguage(context, languageCode);
    }

    public static Context wrapWithSavedLanguage(Context context) {
        String selectedLanguage = PreferenceManager.getDefaultSharedPreferences(context).getString("SELECTED_LANGUAGE", "en");
        return applyLanguage(context, selectedLanguage);
    }

    @android.annotation.TargetApi(Build.VERSION_CODES.N)
    private static void applyLocale(Configuration configuration, Locale locale) {
        configuration.setLocale(locale);
    }

    private static void applyLocaleLegacy(Configuration configuration, Locale locale) {
        configuration.locale = locale;

    }

    /**
     * Mutates the resources' own configuration object. On API 24 and above it returns a new
     * configuration context, and below that the same context; in both cases it also updates the
     * existing resources in place.
     */
    private static Context applyLanguage(Context context, String languageCode) {

        final Resources resources = context.getResources();
        final Configuration configuration = resources.getConfiguration();
        final Locale newLocale = new Locale(languageCode);
        Locale.setDefault(newLocale);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            applyLocale(configuration, newLocale);
        } else {
            applyLocaleLegacy(configuration, newLocale);
        }

        Context updatedContext = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) ? context.createConfigurationContext(configuration) : context;
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return updatedContext;
    }
}
