/*
 * Holds the navigation arguments of a payments-detail destination in a string-keyed map and
 * converts them to and from a Bundle or a SavedStateHandle. Both factory methods fill every key,
 * using null or false for missing optional ones and throwing when isTabClicked is absent. The
 * Builder starts from either an existing instance or the required isTabClicked value, and build
 * copies its map. Getters read and cast map entries, and equals, hashCode and toString are
 * computed from those getters.
 */
package com.valsato.pk.raltelor.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.Arrays;
import java.util.HashMap;

public class PaymentsDetailFragmentArgs implements NavArgs {
  /**
   * Keys are the argument names, with the payment type stored under payment_type; values are boxed
   * and may be null, and the raw map type is why every read is cast.
   */
  private final HashMap argumentsMap = new HashMap();

  /**
   * Used only by the two factory methods, which populate the map themselves.
   */
  private PaymentsDetailFragmentArgs() {
  }

  /**
   * Copies the entries, so later Builder edits do not reach the built instance; a bookingId array
   * is shared, not copied.
   */
  private PaymentsDetailFragmentArgs(HashMap argumentsMap) {
    this.argumentsMap.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PaymentsDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PaymentsDetailFragmentArgs __result = new PaymentsDetailFragmentArgs();
    // Sets the loader used if the bundle has to unmarshal parcelled values while being read.
    bundle.setClassLoader(PaymentsDetailFragmentArgs.class.getClassLoader());
    // Optional: a missing bookingId is stored as null, so the key is present afterwards either
    // way.
    if (bundle.containsKey("bookingId")) {
      String[] bookingId;
      bookingId = bundle.getStringArray("bookingId");
      __result.argumentsMap.put("bookingId", bookingId);
    } else {
      __result.argumentsMap.put("bookingId", null);
    }
    if (bundle.containsKey("offerId")) {
      String offerId;
      offerId = bundle.getString("offerId");
      __result.argumentsMap.put("offerId", offerId);
    } else {
      __result.argumentsMap.put("offerId", null);
    }
    // A missing flag defaults to false rather than null, so the boolean getter can unbox it.
    if (bundle.containsKey("isFromAcceptOffer")) {
      boolean isFromAcceptOffer;
      isFromAcceptOffer = bundle.getBoolean("isFromAcceptOffer");
      __result.argumentsMap.put("isFromAcceptOffer", isFromAcceptOffer);
    } else {
      __result.argumentsMap.put("isFromAcceptOffer", false);
    }
    // The bundle key is payment_type, not the getter's name; a bundle built by hand must use that
    // key.
    if (bundle.containsKey("payment_type")) {
      String paymentType;
      paymentType = bundle.getString("payment_type");
      __result.argumentsMap.put("payment_type", paymentType);
    } else {
      __result.argumentsMap.put("payment_type", null);
    }
    // isTabClicked has no default: when it is absent, IllegalArgumentException is thrown and no
    // instance is returned.
    if (bundle.containsKey("isTabClicked")) {
      boolean isTabClicked;
      isTabClicked = bundle.getBoolean("isTabClicked");
      __result.argumentsMap.put("isTabClicked", isTabClicked);
    } else {
      throw new IllegalArgumentException("Required argument \"isTabClicked\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PaymentsDetailFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    PaymentsDetailFragmentArgs __result = new PaymentsDetailFragmentArgs();
    // Same keys and defaults as fromBundle, read through the handle's untyped get.
    if (savedStateHandle.contains("bookingId")) {
      String[] bookingId;
      bookingId = savedStateHandle.get("bookingId");
      __result.argumentsMap.put("bookingId", bookingId);
    } else {
      __result.argumentsMap.put("bookingId", null);
    }
    if (savedStateHandle.contains("offerId")) {
      String offerId;
      offerId = savedStateHandle.get("offerId");
      __result.argumentsMap.put("offerId", offerId);
    } else {
      __result.argumentsMap.put("offerId", null);
    }
    if (savedStateHandle.contains("isFromAcceptOffer")) {
      boolean isFromAcceptOffer;
      // The stored value is unboxed, so a key that is present with a null value throws
      // NullPointerException.
      isFromAcceptOffer = savedStateHandle.get("isFromAcceptOffer");
      __result.argumentsMap.put("isFromAcceptOffer", isFromAcceptOffer);
    } else {
      __result.argumentsMap.put("isFromAcceptOffer", false);
    }
    if (savedStateHandle.contains("payment_type")) {
      String paymentType;
      paymentType = savedStateHandle.get("payment_type");
      __result.argumentsMap.put("payment_type", paymentType);
    } else {
      __result.argumentsMap.put("payment_type", null);
    }
    // Required here too; a handle without isTabClicked throws IllegalArgumentException.
    if (savedStateHandle.contains("isTabClicked")) {
      boolean isTabClicked;
      isTabClicked = savedStateHandle.get("isTabClicked");
      __result.argumentsMap.put("isTabClicked", isTabClicked);
    } else {
      throw new IllegalArgumentException("Required argument \"isTabClicked\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String[] getBookingId() {
    return (String[]) argumentsMap.get("bookingId");
  }

  @SuppressWarnings("unchecked")
  public boolean isFromAcceptOffer() {
    // Unboxes the entry; both factory methods always store a Boolean here.
    return (boolean) argumentsMap.get("isFromAcceptOffer");
  }

  @SuppressWarnings("unchecked")
  public boolean isTabClicked() {
    // Every construction path puts isTabClicked, so this key is present in every instance.
    return (boolean) argumentsMap.get("isTabClicked");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getOfferId() {
    return (String) argumentsMap.get("offerId");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getPaymentType() {
    return (String) argumentsMap.get("payment_type");
  }

  @NonNull
  public Bundle toBundle() {
    // Absent optional keys are written as null or false, so the resulting bundle carries all five
    // keys.
    Bundle __result = new Bundle();
    if (argumentsMap.containsKey("bookingId")) {
      String[] bookingId = (String[]) argumentsMap.get("bookingId");
      __result.putStringArray("bookingId", bookingId);
    } else {
      __result.putStringArray("bookingId", null);
    }
    if (argumentsMap.containsKey("offerId")) {
      String offerId = (String) argumentsMap.get("offerId");
      __result.putString("offerId", offerId);
    } else {
      __result.putString("offerId", null);
    }
    if (argumentsMap.containsKey("isFromAcceptOffer")) {
      boolean isFromAcceptOffer = (boolean) argumentsMap.get("isFromAcceptOffer");
      __result.putBoolean("isFromAcceptOffer", isFromAcceptOffer);
    } else {
      __result.putBoolean("isFromAcceptOffer", false);
    }
    if (argumentsMap.containsKey("payment_type")) {
      String paymentType = (String) argumentsMap.get("payment_type");
      __result.putString("payment_type", paymentType);
    } else {
      __result.putString("payment_type", null);
    }
    // No else branch is needed, since every instance holds isTabClicked.
    if (argumentsMap.containsKey("isTabClicked")) {
      boolean isTabClicked = (boolean) argumentsMap.get("isTabClicked");
      __result.putBoolean("isTabClicked", isTabClicked);
    }
    return __result;
  }

  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle key for key, including payment_type and the null or false defaults.
    SavedStateHandle __result = new SavedStateHandle();
    if (argumentsMap.containsKey("bookingId")) {
      String[] bookingId = (String[]) argumentsMap.get("bookingId");
      __result.set("bookingId", bookingId);
    } else {
      __result.set("bookingId", null);
    }
    if (argumentsMap.containsKey("offerId")) {
      String offerId = (String) argumentsMap.get("offerId");
      __result.set("offerId", offerId);
    } else {
      __result.set("offerId", null);
    }
    if (argumentsMap.containsKey("isFromAcceptOffer")) {
      boolean isFromAcceptOffer = (boolean) argumentsMap.get("isFromAcceptOffer");
      __result.set("isFromAcceptOffer", isFromAcceptOffer);
    } else {
      __result.set("isFromAcceptOffer", false);
    }
    if (argumentsMap.containsKey("payment_type")) {
      String paymentType = (String) argumentsMap.get("payment_type");
      __result.set("payment_type", paymentType);
    } else {
      __result.set("payment_type", null);
    }
    if (argumentsMap.containsKey("isTabClicked")) {
      boolean isTabClicked = (boolean) argumentsMap.get("isTabClicked");
      __result.set("isTabClicked", isTabClicked);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    PaymentsDetailFragmentArgs that = (PaymentsDetailFragmentArgs) object;
    // Presence is compared before value, so a key stored as null differs from a key that was never
    // stored.
    if (argumentsMap.containsKey("bookingId") != that.argumentsMap.containsKey("bookingId")) {
      return false;
    }
    // Arrays.equals compares elements and treats two null arrays as equal.
    if (!Arrays.equals(getBookingId(), that.getBookingId())) {
      return false;
    }
    if (argumentsMap.containsKey("offerId") != that.argumentsMap.containsKey("offerId")) {
      return false;
    }
    // Null-safe comparison: equal when both values are null or when String.equals holds.
    if (getOfferId() != null ? !getOfferId().equals(that.getOfferId()) : that.getOfferId() != null) {
      return false;
    }
    if (argumentsMap.containsKey("isFromAcceptOffer") != that.argumentsMap.containsKey("isFromAcceptOffer")) {
      return false;
    }
    if (isFromAcceptOffer() != that.isFromAcceptOffer()) {
      return false;
    }
    if (argumentsMap.containsKey("payment_type") != that.argumentsMap.containsKey("payment_type")) {
      return false;
    }
    if (getPaymentType() != null ? !getPaymentType().equals(that.getPaymentType()) : that.getPaymentType() != null) {
      return false;
    }
    if (argumentsMap.containsKey("isTabClicked") != that.argumentsMap.containsKey("isTabClicked")) {
      return false;
    }
    if (isTabClicked() != that.isTabClicked()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Only values are hashed, not presence. Example: null bookingId, offerId and paymentType,
    // isFromAcceptOffer false and isTabClicked true give 1, 31, 961, 29791, 923521, then
    // 923521*31+1 = 28629152.
    result = 31 * result + (Arrays.hashCode(getBookingId()));
    result = 31 * result + (getOfferId() != null ? getOfferId().hashCode() : 0);
    result = 31 * result + (isFromAcceptOffer() ? 1 : 0);
    result = 31 * result + (getPaymentType() != null ? getPaymentType().hashCode() : 0);
    result = 31 * result + (isTabClicked() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // bookingId is concatenated as an array reference, so its type and identity hash are printed,
    // not its elements.
    return "PaymentsDetailFragmentArgs{"
        + "bookingId=" + getBookingId()
        + ", offerId=" + getOfferId()
        + ", isFromAcceptOffer=" + isFromAcceptOffer()
        + ", paymentType=" + getPaymentType()
        + ", isTabClicked=" + isTabClicked()
        + "}";
  }

  /**
   * Builds instances by editing a private map; setters overwrite entries and return this for
   * chaining.
   */
  public static final class Builder {
    private final HashMap argumentsMap = new HashMap();

    /**
     * Copies every entry of the original, so edits here leave the original unchanged.
     */
    public Builder(@NonNull PaymentsDetailFragmentArgs original) {
      this.argumentsMap.putAll(original.argumentsMap);
    }

    /**
     * Only isTabClicked is set; other keys stay absent until their setters run, and toBundle then
     * writes them as null or false.
     */
    public Builder(boolean isTabClicked) {
      this.argumentsMap.put("isTabClicked", isTabClicked);
    }

    @NonNull
    public PaymentsDetailFragmentArgs build() {
      // The constructor copies the map again, so this builder can keep being edited and reused
      // after build.
      PaymentsDetailFragmentArgs result = new PaymentsDetailFragmentArgs(argumentsMap);
      return result;
    }

    @NonNull
    public Builder setBookingId(@Nullable String[] bookingId) {
      this.argumentsMap.put("bookingId", bookingId);
      return this;
    }

    @NonNull
    public Builder setIsFromAcceptOffer(boolean isFromAcceptOffer) {
      this.argumentsMap.put("isFromAcceptOffer", isFromAcceptOffer);
      return this;
    }

    @NonNull
    public Builder setTabClicked(boolean isTabClicked) {
      this.argumentsMap.put("isTabClicked", isTabClicked);
      return this;
    }

    @NonNull
    public Builder setOfferId(@Nullable String offerId) {
      this.argumentsMap.put("offerId", offerId);
      return this;
    }

    @NonNull
    public Builder setPaymentType(@Nullable String paymentType) {
      // Stored under payment_type to match the bundle and handle key.
      this.argumentsMap.put("payment_type", paymentType);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String[] getBookingId() {
      return (String[]) argumentsMap.get("bookingId");
    }

    @SuppressWarnings("unchecked")
    public boolean isFromAcceptOffer() {
      // Needs isFromAcceptOffer to have been set or copied: an absent entry reads as null, and
      // unboxing it throws NullPointerException.
      return (boolean) argumentsMap.get("isFromAcceptOffer");
    }

    @SuppressWarnings("unchecked")
    public boolean isTabClicked() {
      return (boolean) argumentsMap.get("isTabClicked");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getOfferId() {
      return (String) argumentsMap.get("offerId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getPaymentType() {
      return (String) argumentsMap.get("payment_type");
    }
  }
}
