package com.valsato.pk.dal.dataclass.response.banners;

import ij.l_2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BannerType {
    /**
     * getType returns these lowercase strings, independent of the constant names.
     */
    IMAGE("image"),
    VIDEO("video");

    /**
     * Built once from values(), in declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @l_2
    private final String type;

    BannerType(String type) {
        this.type = type;
    }

    @l_2
    public final String getType() {
        return type;
    }

    @l_2
    public static EnumEntries<BannerType> getEntries() {
        return $ENTRIES;
    }
}
