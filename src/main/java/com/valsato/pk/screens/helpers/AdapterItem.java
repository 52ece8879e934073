package com.valsato.pk.screens.helpers;

/**
 * A row of a sectioned list: a section header or an item.
 */
public interface AdapterItem {
    boolean isSection();
}
