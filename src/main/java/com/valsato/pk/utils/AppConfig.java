package com.valsato.pk.utils;

import com.valsato.pk.models.data.Settings;
import com.valsato.pk.screens.helpers.PreferenceStore;

/**
 * The feature switches of the stored server settings.
 */
public final class AppConfig {

    private AppConfig() {
    }

    /**
     * The stored settings, or defaults (every switch off) while none have been saved.
     */
    public static Settings getSettings() {
        Settings settings = PreferenceStore.getSettings().getSettings();
        return settings != null ? settings : new Settings();
    }

    public static Settings getInstance() {
        return getSettings();
    }
}
