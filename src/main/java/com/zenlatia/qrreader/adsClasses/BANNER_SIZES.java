/*
 * Lists five banner ad sizes and exposes them as a Kotlin EnumEntries list.
 */
package com.zenlatia.qrreader.adsClasses;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BANNER_SIZES {
    BANNER,
    LARGE_BANNER,
    MEDIUM_RECTANGLE,
    FULL_BANNER,
    LEADERBOARD;

    /**
     * Built once from values() when the class loads, so each getEntries call returns the same
     * list.
     */
    private static final EnumEntries<BANNER_SIZES> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<BANNER_SIZES> getEntries() {
        return ENTRIES;
    }
}
