/*
 * Lists the five kinds of saved address. Their declaration order matches the order of the tags in
 * SaveAddressTypes.
 */
package com.valsato.pk.screens.activities.address_selection.presentation.save_address;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SavedAddressType {
   HOME,
   WORK,
   SHOP,
   EDUCATION,
   OTHER;

   private static final EnumEntries<SavedAddressType> entries = EnumEntriesKt.enumEntries(values());

   @org.jetbrains.annotations.NotNull
   public static EnumEntries<SavedAddressType> getEntries() {
      return entries;
   }
}
