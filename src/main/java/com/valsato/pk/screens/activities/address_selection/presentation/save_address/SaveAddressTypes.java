/*
 * Holds one fixed list of address tags, each pairing a drawable with a SavedAddressType, which
 * getAddressTypes hands out for the save-address screen.
 */
package com.valsato.pk.screens.activities.address_selection.presentation.save_address;

import com.valsato.pk.R;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SaveAddressTypes {
   /**
    * There is one tag per SavedAddressType, in enum order. Each tag starts unselected.
    */
   @org.jetbrains.annotations.NotNull
   private static final List<AddressTag> addressTypes = CollectionsKt.listOf(new AddressTag[]{new AddressTag(R.drawable.ic_address_home, SavedAddressType.HOME, false), new AddressTag(R.drawable.ic_address_office, SavedAddressType.WORK, false), new AddressTag(R.drawable.ic_address_shop, SavedAddressType.SHOP, false), new AddressTag(R.drawable.ic_address_education, SavedAddressType.EDUCATION, false), new AddressTag(R.drawable.ic_save_location, SavedAddressType.OTHER, false)});

   /**
    * Returns the same list instance on every call, so all callers share the same five AddressTag
    * objects.
    */
   @org.jetbrains.annotations.NotNull
   public static final List<AddressTag> getAddressTypes() {
      return addressTypes;
   }
}
