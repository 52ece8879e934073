/*
 * Lists the two banner kinds, each paired with its lowercase string through getType.
 */
package com.valsato.pk.dal.dataclass.response.banners;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BannerType {
    IMAGE("image"),
    VIDEO("video");

    /**
     * Built once from values() at class load time, so getEntries returns the same list on every
     * call instead of a new array.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String type;

    BannerType(String type) {
        this.type = type;
    }

    @NotNull
    public final String getType() {
        return type;
    }

    @NotNull
    public static EnumEntries<BannerType> getEntries() {
        return $ENTRIES;
    }
}
