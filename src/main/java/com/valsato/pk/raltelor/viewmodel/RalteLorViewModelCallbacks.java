/*
 * Declares the operations for payment screen state and display text; this interface holds no
 * implementation. Setters take refresh and processing flags, a receipt file, an error message,
 * booking ids with an offer-tab flag, and a payment type. Builder methods turn payment detail
 * objects into tab or detail UI data, and text methods produce titles, subtitles, alert strings
 * and detail strings. Every method that returns a value is marked Nullable, so callers must handle
 * null results.
 */
package com.valsato.pk.raltelor.viewmodel;

import android.net.Uri;

import com.valsato.pk.dal.dataclass.data.raltelor.DetailsWithoutDateRanges;
import com.valsato.pk.dal.dataclass.data.raltelor.PaymentAlertDetail;
import com.valsato.pk.dal.dataclass.data.raltelor.PaymentDetailUIData;
import com.valsato.pk.dal.dataclass.data.raltelor.PaymentDetailWithDateRange;
import com.valsato.pk.dal.dataclass.data.raltelor.PaymentDetails;
import com.valsato.pk.dal.dataclass.data.raltelor.PaymentTabUIData;

import java.io.File;
import java.util.List;

public interface RalteLorViewModelCallbacks {

  void setRefreshing(boolean isRefreshing);

  void setProcessing(boolean isProcessing);

  void setReceiptFile(@org.jetbrains.annotations.NotNull File file);

  void setErrorMessage(@org.jetbrains.annotations.NotNull String message);

  void updateBookingIds(@org.jetbrains.annotations.Nullable List<String> districtList,
                        @org.jetbrains.annotations.Nullable String bookingId,
                        boolean showOfferTab);

  void setPaymentType(@org.jetbrains.annotations.Nullable String paymentType);

  @org.jetbrains.annotations.Nullable
  String getSelectedPaymentType();

  @org.jetbrains.annotations.Nullable
  PaymentTabUIData buildPaymentTabUiData(@org.jetbrains.annotations.Nullable PaymentDetails details);

  @org.jetbrains.annotations.Nullable
  PaymentDetailUIData buildPaymentDetailUiData(@org.jetbrains.annotations.NotNull String promoCode,
                                               @org.jetbrains.annotations.Nullable DetailsWithoutDateRanges
                                                   userAvailedPromoDetails,
                                               boolean checkPromoCode,
                                               @org.jetbrains.annotations.Nullable PaymentAlertDetail dropOffSurCharge);

  /**
   * Differs from buildPaymentDetailUiData in its inputs: it takes a NotNull source string,
   * date-range details and a boolean promoCode flag instead of a String promo code.
   */
  @org.jetbrains.annotations.Nullable
  PaymentDetailUIData buildPaymentDetailUiDataWithDateRange(
      @org.jetbrains.annotations.NotNull String source,
      @org.jetbrains.annotations.Nullable PaymentDetailWithDateRange details,
      boolean promoCode,
      @org.jetbrains.annotations.Nullable PaymentAlertDetail dropOffSurCharge);

  @org.jetbrains.annotations.Nullable
  String getPaymentTitle(boolean isApplicablePromo);

  @org.jetbrains.annotations.Nullable
  String getPaymentSubtitle(@org.jetbrains.annotations.Nullable String paymentMode, @org.jetbrains.annotations.Nullable String subtitle);

  @org.jetbrains.annotations.Nullable
  String getAlertText(@org.jetbrains.annotations.NotNull String message, @org.jetbrains.annotations.Nullable PaymentAlertDetail dropOffSurCharge);

  /**
   * userAvailedOffers is NotNull here, although the same type may be null for
   * buildPaymentDetailUiData. A caller holding a possibly null value must check it before calling.
   */
  @org.jetbrains.annotations.Nullable
  String buildDetailText(boolean limitApplicable,
                         @org.jetbrains.annotations.NotNull DetailsWithoutDateRanges userAvailedOffers);

  void showImage(@org.jetbrains.annotations.Nullable Uri uri, boolean isReceiptImage);
}
