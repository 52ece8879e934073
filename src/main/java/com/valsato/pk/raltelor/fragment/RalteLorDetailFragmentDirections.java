/*
 * Builds the two navigation actions that leave the RalteLor detail screen, one to the payments
 * detail screen and one to sign-up. Each static factory returns an action object that keeps its
 * arguments in a raw HashMap keyed by argument name. Setters replace entries and return the same
 * object, so calls can chain. The navigation library reads getActionId and getArguments, and
 * getArguments copies the map into a fresh Bundle on every call, so the bundle always reflects the
 * map's current state. equals and hashCode cover every argument and the action id.
 */
package com.valsato.pk.raltelor.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.valsato.pk.R;
import com.valsato.pk.dal.dataclass.data.raltelor.RalteLorSignUp;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

public class RalteLorDetailFragmentDirections {
  private RalteLorDetailFragmentDirections() {
  }

  /**
   * Stores all four values as given, including a null bookingId or offerId, and checks nothing.
   * CheckResult flags callers that drop the returned action, since building it has no other
   * effect.
   */
  @CheckResult
  @NonNull
  public static PaymentsDetailFragmentAction actionRalteLorDetailFragmentToPaymentsDetailFragment(
      @Nullable String[] bookingId, @Nullable String offerId, boolean isFromAcceptOffer,
      boolean isTabClicked) {
    return new PaymentsDetailFragmentAction(bookingId, offerId, isFromAcceptOffer, isTabClicked);
  }

  /**
   * Unlike the payments action, both arguments are required: a null requestType or
   * customerBookingData throws IllegalArgumentException from here, before any navigation starts.
   */
  @CheckResult
  @NonNull
  public static RalteLorSignUpAction actionRalteLorDetailFragmentToRalteLorSignUp(
      @NonNull String requestType, @NonNull RalteLorSignUp customerBookingData) {
    return new RalteLorSignUpAction(requestType, customerBookingData);
  }

  public static class PaymentsDetailFragmentAction implements NavDirections {
    /**
     * The constructor always puts bookingId, offerId, isFromAcceptOffer and isTabClicked, but
     * payment_type exists only after setPaymentType. As a result, equals treats a payment type set
     * to null as different from one that was never set.
     */
    private final HashMap arguments = new HashMap();

    private PaymentsDetailFragmentAction(@Nullable String[] bookingId, @Nullable String offerId,
        boolean isFromAcceptOffer, boolean isTabClicked) {
      // Booleans are autoboxed into the map. These keys are always filled here and the setters
      // take primitive booleans, so the unboxing getters below never meet a missing value.
      arguments.put("bookingId", bookingId);
      arguments.put("offerId", offerId);
      arguments.put("isFromAcceptOffer", isFromAcceptOffer);
      arguments.put("isTabClicked", isTabClicked);
    }

    /**
     * Each setter overwrites one map entry and returns this, so calls chain, as in
     * setOfferId(id).setIsTabClicked(true). A null array is accepted and is later written to the
     * bundle as null.
     */
    @NonNull
    public PaymentsDetailFragmentAction setBookingId(@Nullable String[] bookingId) {
      this.arguments.put("bookingId", bookingId);
      return this;
    }

    @NonNull
    public PaymentsDetailFragmentAction setOfferId(@Nullable String offerId) {
      this.arguments.put("offerId", offerId);
      return this;
    }

    @NonNull
    public PaymentsDetailFragmentAction setIsFromAcceptOffer(boolean isFromAcceptOffer) {
      this.arguments.put("isFromAcceptOffer", isFromAcceptOffer);
      return this;
    }

    @NonNull
    public PaymentsDetailFragmentAction setIsTabClicked(boolean isTabClicked) {
      this.arguments.put("isTabClicked", isTabClicked);
      return this;
    }

    @NonNull
    public PaymentsDetailFragmentAction setPaymentType(@Nullable String paymentType) {
      // The key is payment_type, with an underscore unlike the camelCase keys. getArguments writes
      // it under the same name, so the receiving side must read that exact string.
      this.arguments.put("payment_type", paymentType);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // A new Bundle per call, filled only from keys present in the map. The first four keys are
      // always present, so they are always written.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("bookingId")) {
        String[] bookingId = (String[]) arguments.get("bookingId");
        __outBundle.putStringArray("bookingId", bookingId);
      }
      if (arguments.containsKey("offerId")) {
        String offerId = (String) arguments.get("offerId");
        __outBundle.putString("offerId", offerId);
      }
      if (arguments.containsKey("isFromAcceptOffer")) {
        boolean isFromAcceptOffer = (boolean) arguments.get("isFromAcceptOffer");
        __outBundle.putBoolean("isFromAcceptOffer", isFromAcceptOffer);
      }
      if (arguments.containsKey("isTabClicked")) {
        boolean isTabClicked = (boolean) arguments.get("isTabClicked");
        __outBundle.putBoolean("isTabClicked", isTabClicked);
      }
      if (arguments.containsKey("payment_type")) {
        String paymentType = (String) arguments.get("payment_type");
        __outBundle.putString("payment_type", paymentType);
      } else {
        // With no payment type set, the key is still written with null. The bundle therefore
        // always contains payment_type, and a reader gets null instead of a missing key.
        __outBundle.putString("payment_type", null);
      }
      return __outBundle;
    }

    @Nullable
    public String[] getBookingId() {
      return (String[]) arguments.get("bookingId");
    }

    @Nullable
    public String getOfferId() {
      return (String) arguments.get("offerId");
    }

    public boolean getIsFromAcceptOffer() {
      return (boolean) arguments.get("isFromAcceptOffer");
    }

    public boolean getIsTabClicked() {
      return (boolean) arguments.get("isTabClicked");
    }

    @Nullable
    public String getPaymentType() {
      return (String) arguments.get("payment_type");
    }

    @Override
    public int getActionId() {
      return R.id.action_ralteLorDetailFragment_to_paymentsDetailFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      PaymentsDetailFragmentAction that = (PaymentsDetailFragmentAction) object;
      // Each argument is checked twice, first for presence in both maps and then for its value, so
      // an entry holding null differs from an absent one.
      if (arguments.containsKey("bookingId") != that.arguments.containsKey("bookingId")) {
        return false;
      }
      // String[] inherits Object.equals, so bookingId matches only when both actions hold the same
      // array object or both hold null. Two distinct arrays with equal items do not match, even
      // though hashCode hashes them equally.
      if (getBookingId() != null ? !getBookingId().equals(that.getBookingId()) : that.getBookingId() != null) {
        return false;
      }
      if (arguments.containsKey("offerId") != that.arguments.containsKey("offerId")) {
        return false;
      }
      if (getOfferId() != null ? !getOfferId().equals(that.getOfferId()) : that.getOfferId() != null) {
        return false;
      }
      if (arguments.containsKey("isFromAcceptOffer") != that.arguments.containsKey("isFromAcceptOffer")) {
        return false;
      }
      if (getIsFromAcceptOffer() != that.getIsFromAcceptOffer()) {
        return false;
      }
      if (arguments.containsKey("isTabClicked") != that.arguments.containsKey("isTabClicked")) {
        return false;
      }
      if (getIsTabClicked() != that.getIsTabClicked()) {
        return false;
      }
      if (arguments.containsKey("payment_type") != that.arguments.containsKey("payment_type")) {
        return false;
      }
      if (getPaymentType() != null ? !getPaymentType().equals(that.getPaymentType()) : that.getPaymentType() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Uses multiplier 31, booleans as 1 or 0 and nulls as 0. With bookingId, offerId and
      // paymentType null and both flags false, result steps 1, 31, 961, 29791, 923521, 28629151
      // and ends at 887503681 plus the action id.
      int result = 1;
      // Arrays.hashCode combines the items and returns 0 for a null array, so this line does not
      // throw on null.
      result = 31 * result + java.util.Arrays.hashCode(getBookingId());
      result = 31 * result + (getOfferId() != null ? getOfferId().hashCode() : 0);
      result = 31 * result + (getIsFromAcceptOffer() ? 1 : 0);
      result = 31 * result + (getIsTabClicked() ? 1 : 0);
      result = 31 * result + (getPaymentType() != null ? getPaymentType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // bookingId is joined as an array reference, so it prints a type-and-hash form rather than
      // its items.
      return "ActionRalteLorDetailFragmentToPaymentsDetailFragment(actionId=" + getActionId() + "){"
          + "bookingId=" + getBookingId()
          + ", offerId=" + getOfferId()
          + ", isFromAcceptOffer=" + getIsFromAcceptOffer()
          + ", isTabClicked=" + getIsTabClicked()
          + ", paymentType=" + getPaymentType()
          + "}";
    }
  }

  /**
   * Action to the sign-up screen. Both arguments are mandatory and no setter accepts null, so the
   * two getters always return non-null values.
   */
  public static class RalteLorSignUpAction implements NavDirections {
    private final HashMap arguments = new HashMap();

    private RalteLorSignUpAction(@NonNull String requestType,
        @NonNull RalteLorSignUp customerBookingData) {
      // An exception here aborts construction, so no object with a missing argument ever reaches
      // the caller.
      if (requestType == null) {
        throw new IllegalArgumentException("Argument \"requestType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("requestType", requestType);
      if (customerBookingData == null) {
        throw new IllegalArgumentException("Argument \"customerBookingData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("customerBookingData", customerBookingData);
    }

    @NonNull
    public RalteLorSignUpAction setRequestType(@NonNull String requestType) {
      // The check comes before the put, so a rejected call leaves the earlier request type in
      // place.
      if (requestType == null) {
        throw new IllegalArgumentException("Argument \"requestType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("requestType", requestType);
      return this;
    }

    @NonNull
    public RalteLorSignUpAction setCustomerBookingData(
        @NonNull RalteLorSignUp customerBookingData) {
      if (customerBookingData == null) {
        throw new IllegalArgumentException("Argument \"customerBookingData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("customerBookingData", customerBookingData);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // Both keys are always present, so both are written. The booking data is held only by
      // reference in the map until here, where its declared class picks the bundle method.
      if (arguments.containsKey("requestType")) {
        String requestType = (String) arguments.get("requestType");
        __outBundle.putString("requestType", requestType);
      }
      if (arguments.containsKey("customerBookingData")) {
        RalteLorSignUp customerBookingData = (RalteLorSignUp) arguments.get("customerBookingData");
        // The type test runs only when the bundle is built. A RalteLorSignUp that is neither
        // Parcelable nor Serializable fails here with UnsupportedOperationException, not when the
        // action is created.
        if (Parcelable.class.isAssignableFrom(RalteLorSignUp.class) || customerBookingData == null) {
          __outBundle.putParcelable("customerBookingData", (Parcelable) Parcelable.class.cast(customerBookingData));
        } else if (Serializable.class.isAssignableFrom(RalteLorSignUp.class)) {
          __outBundle.putSerializable("customerBookingData", (Serializable) Serializable.class.cast(customerBookingData));
        } else {
          throw new UnsupportedOperationException(RalteLorSignUp.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @NonNull
    public String getRequestType() {
      return (String) arguments.get("requestType");
    }

    @NonNull
    public RalteLorSignUp getCustomerBookingData() {
      return (RalteLorSignUp) arguments.get("customerBookingData");
    }

    @Override
    public int getActionId() {
      return R.id.action_ralteLorDetailFragment_to_ralteLorSignUp;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      RalteLorSignUpAction that = (RalteLorSignUpAction) object;
      if (arguments.containsKey("requestType") != that.arguments.containsKey("requestType")) {
        return false;
      }
      if (getRequestType() != null ? !getRequestType().equals(that.getRequestType()) : that.getRequestType() != null) {
        return false;
      }
      if (arguments.containsKey("customerBookingData") != that.arguments.containsKey("customerBookingData")) {
        return false;
      }
      // Equality relies on RalteLorSignUp.equals. Without an override there, two bookings
      // compare by reference.
      if (getCustomerBookingData() != null ? !getCustomerBookingData().equals(that.getCustomerBookingData()) : that.getCustomerBookingData() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Same scheme as the payments action: multiplier 31, nulls as 0, action id last. The booking
      // data contributes RalteLorSignUp.hashCode, so the result follows whatever that class
      // defines.
      int result = 1;
      result = 31 * result + (getRequestType() != null ? getRequestType().hashCode() : 0);
      result = 31 * result + (getCustomerBookingData() != null ? getCustomerBookingData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // customerBookingData prints through RalteLorSignUp.toString.
      return "ActionRalteLorDetailFragmentToRalteLorSignUp(actionId=" + getActionId() + "){"
          + "requestType=" + getRequestType()
          + ", customerBookingData=" + getCustomerBookingData()
          + "}";
    }
  }
}
