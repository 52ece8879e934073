package com.valsato.pk.screens.activities.address_selection.presentation.save_address;

import com.valsato.pk.R;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SaveAddressTypes {
   /**
    * There is one tag per SavedAddressType, in enum order. Mask 4 makes the third parameter use
    * AddressTag's declared default, so the false given here is ignored.
    */
   @org.jetbrains.annotations.NotNull
   private static final List<AddressTag> addressTypes = CollectionsKt.listOf(new AddressTag[]{new AddressTag(R.drawable.ic_address_home, SavedAddressType.HOME, false, 4, null), new AddressTag(R.drawable.ic_address_office, SavedAddressType.WORK, false, 4, null), new AddressTag(R.drawable.ic_address_shop, SavedAddressType.SHOP, false, 4, null), new AddressTag(R.drawable.ic_address_education, SavedAddressType.EDUCATION, false, 4, null), new AddressTag(R.drawable.ic_save_location, SavedAddressType.OTHER, false, 4, null)});

   @org.jetbrains.annotations.NotNull
   public static final List<AddressTag> getAddressTypes() {
      return addressTypes;
   }
}
