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

/**
 * State setters plus builders that turn payment records into UI data and display strings.
 */
public interface RalteLorViewModelCallbacks {

  void setRefreshing(boolean isRefreshing);

  void setProcessing(boolean isProcessing);

  void setReceiptFile(@ej.l_2 File file);

  void setErrorMessage(@ej.l_2 String message);

  /**
   * The list, booking id and offer-tab flag arrive together, so all three update in one call.
   */
  void updateBookingIds(@ej.m_2 List<String> districtList,
                        @ej.m_2 String bookingId,
                        boolean showOfferTab);

  void setPaymentType(@ej.m_2 String paymentType);

  @ej.m_2
  String getSelectedPaymentType();

  @ej.m_2
  PaymentTabUIData buildPaymentTabUiData(@ej.m_2 PaymentDetails details);

  @ej.m_2
  PaymentDetailUIData buildPaymentDetailUiData(@ej.l_2 String promoCode,
                                               @ej.m_2 DetailsWithoutDateRanges
                                                   userAvailedPromoDetails,
                                               boolean checkPromoCode,
                                               @ej.m_2 PaymentAlertDetail dropOffSurCharge);

  /**
   * Same shape as buildPaymentDetailUiData, but it takes a PaymentDetailWithDateRange and a source
   * string in place of the promo code.
   */
  @ej.m_2
  PaymentDetailUIData buildPaymentDetailUiDataWithDateRange(
      @ej.l_2 String source,
      @ej.m_2 PaymentDetailWithDateRange details,
      boolean promoCode,
      @ej.m_2 PaymentAlertDetail dropOffSurCharge);

  @ej.m_2
  String getPaymentTitle(boolean isApplicablePromo);

  @ej.m_2
  String getPaymentSubtitle(@ej.m_2 String paymentMode, @ej.m_2 String subtitle);

  @ej.m_2
  String getAlertText(@ej.l_2 String message, @ej.m_2 PaymentAlertDetail dropOffSurCharge);

  @ej.m_2
  String buildDetailText(boolean limitApplicable,
                         @ej.l_2 DetailsWithoutDateRanges userAvailedOffers);

  /**
   * The flag tells the implementation whether the uri points to a receipt image.
   */
  void showImage(@ej.m_2 Uri uri, boolean isReceiptImage);
}
