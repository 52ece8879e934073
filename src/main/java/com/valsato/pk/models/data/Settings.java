/*
 * Holds configuration values that arrive as JSON, which Gson maps onto the fields through the
 * @SerializedName keys, and hands them out through getters that mostly supply fallbacks. The
 * initial values on the fields act as defaults for keys the JSON leaves out. Many getters add a
 * second layer on top of that: they replace null, empty, blank or zero values, parse numeric or
 * boolean text, or decode JSON kept inside string fields into typed objects with a new Gson
 * instance. Others pick the English or Urdu variant through ValsatoUtils.isEnglishLanguage, or
 * read an Android string resource through PassengerApp.getAppContext. Several getters write their
 * fallback back into the field, so the first read fixes the value that every later read sees.
 */
package com.valsato.pk.models.data;

import androidx.annotation.Nullable;

import com.valsato.pk.PassengerApp;
import com.valsato.pk.R;
import com.valsato.pk.constants.AppConstants;
import com.valsato.pk.dal.dataclass.data.insurance.MandatoryInsuranceContent;
import com.valsato.pk.dal.dataclass.data.insurance.MandatoryInsuranceToolTipConfig;
import com.valsato.pk.dal.dataclass.response.BbtCheckBoxDetails;
import com.valsato.pk.dal.dataclass.response.PolicyItem;
import com.valsato.pk.dal.dataclass.response.SettingsParam;
import com.valsato.pk.utils.ValsatoUtils;
import com.valsato.pk.utils.CommonUtils;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * A key missing from the JSON leaves the initial value written on the field in place. A reference
 * field with no initial value stays null until one of the getters below reacts to it. Setters only
 * overwrite the stored value. None of them checks ranges or keeps related values consistent, such
 * as a minimum staying below its maximum.
 */
public class Settings extends SettingsParam {

    @SerializedName("passenger_app_version")
    private String app_version;
    /**
     * Like the other fields without an annotation, these three are matched by their own names
     * under Gson's default naming. Their getters return "150" while the text is blank.
     */
    private String bus_charges;
    private String train_charges;
    private String air_charges;
    private String call_center_number;
    /**
     * Kept as an Integer so that an absent key stays null, which getBatchBookingLimit then
     * replaces with 20 and stores.
     */
    @SerializedName("batch_booking_limit")
    private Integer batchBookingLimit;

    /**
     * The start date limits default to 3 and 90, and their getters return them unchanged. The code
     * here does not check that the minimum stays below the maximum.
     */
    @SerializedName("PND_MIN_START_DATE_LIMIT")
    private int PdMinStartDateLimit = 3;
    @SerializedName("PND_MAX_START_DATE_LIMIT")
    private int PdMaxStartDateLimit = 90;
    @SerializedName("enable_rule_engine")
    private boolean isRuleEngineEnabled = false;
    /**
     * Both default times are H:mm text. The code here only returns them and never parses them.
     */
    @SerializedName("PND_DEFAULT_PICKUP_TIME")
    private String PdDefaultPickUpTime = "9:00";
    @SerializedName("PND_DEFAULT_DROPOFF_TIME")
    private String PdDefaultDropOffTime = "17:00";
    /**
     * The English and Urdu alert texts have no defaults. getInTripAlertMsg picks one of them by
     * language and can return null.
     */
    @SerializedName("in_trip_alert_msg_ur")
    private String inTripAlertMsgUr;
    @SerializedName("in_trip_alert_msg_en")
    private String inTripAlertMsgEn;
    private String cancel_time;
    private String service_list_version;
    /**
     * Holds the service codes as text, which isServiceEnableAlertInTripMsg hands to
     * CommonUtils.parseIntList on every call. It starts out empty.
     */
    @SerializedName("in_trip_alert_enabled_services")
    private String inTripAlertEnableService = "";
    /**
     * Stored as text and parsed by getDriverVisibilityZoom. An absent key keeps "12.9", so the
     * getter returns 12.9. Only text that cannot be parsed, or an explicit null, falls back to
     * 13.9.
     */
    @SerializedName("driver_visibility_zoom_level")
    private String driverVisibilityZoom = "12.9";
    /**
     * Parsed by getGpsIconVisibilityDistance. The initial "8" gives 8, and only text that cannot
     * be parsed gives 10.
     */
    @SerializedName("gps_icon_visibility_distance")
    private String gpsIconVisibilityDistance = "8";


    /**
     * Returned exactly as stored by getTelloTalkTags, so it is null when the key is absent.
     */
    @SerializedName("tello_talk_tags")
    private HashMap<String, String> telloTalkTags;

    @SerializedName("maximum_trip_stops")
    private int maximum_trip_stops = 3;

    @SerializedName("delivery_pickup_range")
    int deliveryPickUpRange = 100;

    @SerializedName("home_screen_pickup_marker_range")
    public int homeScreenPickupMarkerRange = 50;

    @SerializedName("pnd_request_new_partner_threshold")
    private int pndRequestNewPartnerThreshold = 20;

    public int getPndRequestNewPartnerThreshold() {
        return pndRequestNewPartnerThreshold;
    }

    public String getMissedCallBottomMsg() {
        // When the StringUtils.isNotBlank check fails, reads the missed_call_charges_msg_ur string
        // resource through the PassengerApp application context.
        if (StringUtils.isNotBlank(missedCallBottomMsg)) {
            return missedCallBottomMsg;
        } else {
            return PassengerApp.getAppContext().getString(R.string.missed_call_charges_msg_ur);
        }
    }

    public String getJustComeExtraCharges() {
        return just_come_extra_charges;
    }

    public void setJustComeExtraCharges(String justComeExtraCharges) {
        this.just_come_extra_charges = justComeExtraCharges;
    }

    /**
     * Only null triggers the fallback: "35000" is stored in the field and returned as text from
     * then on. An empty or blank string is returned as it is.
     */
    public String getDrsMaxCODAmount() {
        if (drsMaxCODAmount == null) {
            drsMaxCODAmount = String.valueOf(35000);
        }
        return drsMaxCODAmount;
    }

    /**
     * Parses the text on every call without storing the result. Null, empty or non-numeric text
     * all give 10000, the empty and bad cases through the catch. For example "2500" gives 2500 and
     * "2,500" gives 10000.
     */
    public int getDrsMaxParcelAmount() {
        try {
            if (drsMaxParcelAmount == null) {
                return 10000;
            }
            return Integer.parseInt(drsMaxParcelAmount);
        } catch (Exception e) {
            return 10000;
        }
    }

    @SerializedName("drs_max_parcel_delivery")
    private String drsMaxParcelAmount;


    /**
     * Null or empty text is replaced by "0" and stored. Text made only of spaces is not empty, so
     * it is returned unchanged.
     */
    public String getDrsMinParcelAmount() {
        if (drsMinParcelAmount == null || drsMinParcelAmount.isEmpty()) {
            drsMinParcelAmount = String.valueOf(0);
        }
        return drsMinParcelAmount;
    }

    @SerializedName("drs_min_parcel_delivery")
    private String drsMinParcelAmount;



    /**
     * Only null is replaced by "1", which is then stored. An empty string comes back as it is.
     */
    public String getDrsMinCODAmount() {
        if (drsMinCODAmount == null) {
            drsMinCODAmount = String.valueOf(1);
        }
        return drsMinCODAmount;
    }

    @SerializedName("drs_max_cod_threshold")
    private String drsMaxCODAmount;

    @SerializedName("drs_min_cod_threshold")
    private String drsMinCODAmount;

    public String getMissCallNumberPrefix() {
        return missCallNumberPrefix;
    }


    @SerializedName("passenger_cih_range")
    private String cih_range;

    private String bring_amount;

    private String bill_amount;

    private String topup_amount;

    private String send_insurance_amount;

    private String Email_info;

    private String Referral_info;

    private String bill_help;

    private String bring_help;

    private String insurance_help;

    private String topup_help;

    private String send_help;

    private String deposit_help;

    private String food_share;

    private String food_timeslot;

    private String trip_requested_in_email;

    private String request_payment_help;

    private String trainer_help;

    @SerializedName("user_support_no")
    private String customer_support_number;

    private String how_it_works;

    private String join_valsato;

    private String per_package_citywise_rate;

    private String bring_amount_msg;

    private String bill_amount_msg;

    private String topup_amount_msg;

    private String send_insurance_amount_msg;

    private String dropoff_msg;

    private String trip_support_link;

    private String trip_support_max_days;

    private String tickets_base;

    private String terms;

    @SerializedName("atm_s3_bucket")
    private String atmS3Bucket;

    @SerializedName("atm_s3_region")
    private String atmS3Region;

    @SerializedName("discard_reasons")
    private HashMap<String, String> cartItemsDiscardReasons;

    @SerializedName("geo_code_delay")
    private long geoCodeDelay;

    @SerializedName("is_google_geocode_enable")
    private boolean isGoogleGeocodeEnable;

    @SerializedName("geo_code_radius")
    private int geoCodeRadius;

    @SerializedName("delivery_charge_payer_message_toggle")
    private boolean deliveryChargePayerMessageToggle = false;

    @SerializedName("enable_new_home_design")
    private boolean enableNewHomeDesign = false;

    @SerializedName("discount_feature_toggle")
    private boolean discountFeatureToggle = false;

    @SerializedName("trustability_prompt_customer_toggle")
    private boolean trustabilityPromptCustomerToggle = false;

    @SerializedName("fare_estimation_backend_toggle")
    private boolean fareEstimationBackendToggle = false;

    @SerializedName("chat_message_view_duration")
    private int chatMessageViewDuration = 5;

    @SerializedName("customer_trustablity_prompt_message")
    private String customerTrustablityPromptMessage = "بس میں آرہا ہوں///I'm coming";

    @SerializedName("withdraw_passenger_max_limit")
    private int withdrawalMaxAmount = 25000;

    @SerializedName("withdraw_passenger_min_limit")
    private int withdrawalMinAmount = 500;

    @SerializedName("passenger_withdrawal_charges")
    private int withdrawalFee = 50;

    @SerializedName("minimum_days_nc_booking_completed")
    private int minimum_days_nc_booking_completed = 30;

    /**
     * Has no annotation and no setter, so only a JSON key spelled exactly like the field can
     * change the value from 100.
     */
    private int pickDropMinDistance = 100;

    @SerializedName("is_customer_live_gps_enable")
    private boolean isCustomerLiveGpsEnable = false;

    @SerializedName("is_calculate_drs_cod_customer")
    private boolean isCalculateDrsCodCustomer = true;

    @SerializedName("show_dynamic_cancel_reasons")
    private String showDynamicCancelReasons = "";

    @SerializedName("cancellation_fees_toggle")
    private boolean cancellation_fees_toggle = false;


    @SerializedName("passenger_misscall_toggle")
    private boolean isMissCallToggle = false;

    @SerializedName("is_show_auto_rebook_notification")
    private boolean isShowAutoRebookNotification;

    @SerializedName("misscall_number_prefix_v2")
    private String missCallNumberPrefix = "213837";

    @SerializedName("misscall_otp_duration")
    private int misscallOtpDuration = 60;
    @SerializedName("misscall_screentimout")
    private long missCallScreenTimout = AppConstants.DEFAULT_MISS_CALL_SCREEN_TIMEOUT;
    @SerializedName("pnd_msg_bar")
    private String messageBarPnd = null;
    private boolean prevent_customer_clone = true;
    private boolean insurance_toggle = false;
    private boolean voucher_toggle = false;


    @SerializedName("appsflyer_events_customer")
    private String appsflyer_events_customer = "";


    @SerializedName("mart_processing_fee")
    private String mart_processing_fee = "7";

    @SerializedName("referral_placeholder_en")
    private String referralPlaceholderEn = null;

    @SerializedName("referral_placeholder_ur")
    private String referralPlaceholderUr = null;

    @SerializedName("referral_note_en")
    private String referralNoteEn = null;

    @SerializedName("referral_note_ur")
    private String referralNoteUr = null;

    @SerializedName("mazay_processing_fee_cap_value")
    private String mazayProcessingFeeCapValue = "75";

    @SerializedName("mart_processing_fee_cap")
    private String martProcessingFeeCap = "75";

    @SerializedName("mart_dropoff_toggle")
    private boolean mart_dropoff_toggle = false;

    @SerializedName("auto_accept_settings")
    private String autoAcceptConfig;

    @SerializedName("delivery_msg_in_ride")
    private int deliveryMsgInRide = 3;

    public int getDeliveryMsgInRide() {
        return deliveryMsgInRide;
    }

    private boolean dropoff_discount_toggle = false;

    @SerializedName("promo_video_id")
    private String promoVideoId;

    @SerializedName("invite_video")
    private String inviteVideo;

    @SerializedName("book_for_another_video_id")
    private String bookForAnotherVideoId;

    @SerializedName("refer_and_earn_video_id")
    private String referAndEarnVideoId;

    public Integer getReferAndEarnTopUpAmount() {
        return referAndEarnTopUpAmount;
    }

    @SerializedName("refer_and_earn_topup_amount")
    private Integer referAndEarnTopUpAmount;

    @SerializedName("customer_waiting_screen_message")
    private ArrayList<CustomerWaitingBookingMessagesModel> customerWaitingScreenMessagesList;

    @SerializedName("enable_new_ringer")
    private boolean enableBroadcastRinger;


    @SerializedName("promo_msg_to_share")
    private String promoMsgToShare;

    @SerializedName("ride_exist_msg_en")
    private String rideExistMsgEn;

    @SerializedName("ride_exist_msg_ur")
    private String rideExistMsgUr;

    private boolean enable_rule_based_discount = false;

    @SerializedName("referrals_portal_customer_link")
    private String referralsPortalCustomerLink;

    @SerializedName("region_services_update_time")
    private int region_services_update_time;

    private String just_come_extra_charges = "";

    @SerializedName("show_fare_on_estimation")
    private boolean showFareOnEstimation = false;

    @SerializedName("bid_polling_enable")
    private boolean bidPollingEnabled = false;

    @SerializedName("bid_polling_interval")
    private int bidPollingInterval;

    private String customer_bidding_incremental = "10";

    private String customer_bidding_upper_boundary = "50";

    private String customer_bidding_lower_boundary = "20";

    @SerializedName("partner_offer_duration")
    private int partnerOfferDuration;

    @SerializedName("passenger_cih_range_mart_loadboard")
    private String passengerCihRangeMartLoadboard;

    @SerializedName("enable_poll_tracking")
    private boolean isTrackingPollingEnable;

    @SerializedName("polling_tracking_interval")
    private int trackingPollInterval;

    public String getAutoAcceptConfig() {
        return autoAcceptConfig;
    }

    public void setAutoAcceptConfig(String autoAcceptConfig) {
        this.autoAcceptConfig = autoAcceptConfig;
    }


    public Long getBannerUpdateDistance() {
        // Falls back to 30000 when the StringUtils.isNotEmpty check fails. Text that is not a whole
        // number makes parseLong throw.
        if (StringUtils.isNotEmpty(bannerUpdateDistance)) {
            return Long.parseLong(bannerUpdateDistance);
        } else {
            return 30000L;
        }
    }

    public boolean isEnableRuleBasedDiscount() {
        return enable_rule_based_discount;
    }

    public void setEnableRuleBasedDiscount(boolean enable_rule_based_discount) {
        this.enable_rule_based_discount = enable_rule_based_discount;
    }

    public boolean isPreventCustomerClone() {
        return prevent_customer_clone;
    }

    public int getPartnerOfferDuration() {
        // Only exactly 0 picks the fallback. For example 0 gives 15, 20 gives 20, and a negative
        // value passes through as it is.
        return partnerOfferDuration == 0 ? 15 : partnerOfferDuration;
    }

    public boolean getMissCallToggle() {
        return isMissCallToggle;
    }

    public void setMissCallToggle(boolean missCallToggle) {
        isMissCallToggle = missCallToggle;
    }


    public boolean isInsuranceToggle() {
        return insurance_toggle;
    }

    public void setInsuranceToggle(boolean insuranceToggle) {
        insurance_toggle = insuranceToggle;
    }

    public boolean isRuleEngineEnabled() {
        return isRuleEngineEnabled;
    }

    public Boolean getTrustabilityPromptCustomerToggle() {
        // The primitive field is boxed on return, so the result is never null.
        return trustabilityPromptCustomerToggle;
    }

    public boolean isFareEstimationBackendToggle() {
        return fareEstimationBackendToggle;
    }

    public String getCustomerTrustablityPromptMessage() {
        return customerTrustablityPromptMessage;
    }

    public int getMinimumDaysToLogEvent() {
        // Returns the value of the minimum_days_nc_booking_completed key, which is 30 when the key
        // is absent.
        return minimum_days_nc_booking_completed;
    }

    public boolean isShowAutoRebookNotification() {
        return isShowAutoRebookNotification;
    }

    public String getPdDefaultDropOffTime() {
        return PdDefaultDropOffTime;
    }

    public String getPdDefaultPickUpTime() {
        return PdDefaultPickUpTime;
    }

    public int getPdMinStartDateLimit() {
        return PdMinStartDateLimit;
    }

    public int getPdMaxStartDateLimit() {
        return PdMaxStartDateLimit;
    }

    public int getJob_ads_radius() {
        // Scales the text by 1000. For example "5" gives 5000, while null, empty or blank text
        // gives 20000. Text that is not blank but not an integer, such as "2.5", makes parseInt
        // throw NumberFormatException.
        if (StringUtils.isNotBlank(job_ads_radius)) {
            return (Integer.parseInt(job_ads_radius) * 1000);
        } else {
            return 20000;
        }
    }

    public String[] getFood_timeslot() {
        // Splits on commas without trimming, so "11 AM, 2 PM" gives "11 AM" and " 2 PM" with its
        // leading space kept. Blank text gives the two built-in slots. Two commas in a row give an
        // empty entry, but trailing empty entries are dropped by String.split.
        if (StringUtils.isNotBlank(food_timeslot)) {
            return food_timeslot.split(",");
        } else {
            return new String[]{"11:30 AM - 1:30 PM", "7:00 PM - 9:00 PM"};
        }
    }

    public float getDriverVisibilityZoom() {
        // The catch covers both parse errors and a null field, since Float.parseFloat throws on
        // either. Both cases give 13.9.
        try {
            return Float.parseFloat(driverVisibilityZoom);
        } catch (Exception e) {
            return 13.9f;
        }
    }


    public int getGpsIconVisibilityDistance() {
        // Integer.parseInt throws NumberFormatException for null as well as for bad text, so both
        // end in the fallback of 10.
        try {
            return Integer.parseInt(gpsIconVisibilityDistance);
        } catch (Exception e) {
            return 10;
        }
    }

    @SerializedName("banner_update_distance_customer")
    private String bannerUpdateDistance;

    @SerializedName("md_create_customer")
    private String createBatchBookingUrl;


    @SerializedName("food_order_ms_url")
    private String foodScheduledOrderUrl;

    @SerializedName("dropoff_radius")
    private String job_ads_radius;

    @SerializedName("passenger_max_cancel")
    private int passengerMaxCancel;

    @SerializedName("dropoff_radius_error_msg")
    private String job_ads_radius_errro_msg;

    @SerializedName("enable_smart_search")
    private String shouldShowSmartDestinations;

    @SerializedName("missed_call_phone")
    private String missedCallPhoneNo;

    @SerializedName("missed_call_bottom_message")
    private String missedCallBottomMsg;

    @SerializedName("missed_call_service_time_message")
    private String missedCallTimeMsg;

    public ArrayList<TimeRange> getValsatoCashServiceTimeRange() {
        // A null or empty list is replaced by a new list holding one range from "02:30" to
        // "17:00", and that list is stored. Every later call returns the same list, so changes a
        // caller makes to it persist.
        if (valsatoCashServiceTimeRange == null || valsatoCashServiceTimeRange.size() == 0) {
            valsatoCashServiceTimeRange = new ArrayList<>();
            TimeRange timeRange = new TimeRange();
            timeRange.setStart("02:30");
            timeRange.setEnd("17:00");
            valsatoCashServiceTimeRange.add(timeRange);
        }
        return valsatoCashServiceTimeRange;
    }

    public ArrayList<TimeRange> getMissedCallTimeRange() {
        // Works the same way as getValsatoCashServiceTimeRange, with a single stored default range
        // from "7:00" to "23:00".
        if (missedCallTimeRange == null || missedCallTimeRange.size() == 0) {
            missedCallTimeRange = new ArrayList<>();
            TimeRange timeRange = new TimeRange();
            timeRange.setStart("7:00");
            timeRange.setEnd("23:00");
            missedCallTimeRange.add(timeRange);
        }
        return missedCallTimeRange;
    }

    @SerializedName("valsato_cash_service_time")
    private ArrayList<TimeRange> valsatoCashServiceTimeRange;

    @SerializedName("valsato_cash_service_time_message_en")
    private String valsatoCashTimeMsgEn;

    @SerializedName("valsato_cash_service_time_message_ur")
    private String valsatoCashTimeMsgUr;

    @SerializedName("missed_call_service_time")
    private ArrayList<TimeRange> missedCallTimeRange;

    private boolean toggle_consignee_fare_pay = false;
    /**
     * The percentage charged from the user for parcel insurance
     */
    private String parcel_insurance_percentage_charges = "1";

    /**
     * Boolean text that getParcel_insurance_toggle parses. Any text other than "true", in any
     * case, reads as false.
     */
    private String parcel_insurance_toggle = "false";

    /**
     * Both fee bounds are integer text that is parsed again on every getter call.
     * getChargesParcelInsurance clamps charges between them.
     */
    private String minimum_insurance_fee = "5";

    private String maximum_insurance_fee = "100";

    @SerializedName("enable_services_for_find_new_valsato")
    private Integer[] enableServicesForFindNewValsato = {23};

    private boolean find_new_valsato_toggle = false;
    private String find_new_valsato_cancellation_message_en = "";
    private String find_new_valsato_cancellation_message_ur = "";
    /**
     * Read through isFindNewValsatoLimit as a plain int. It is 0 when the key is absent.
     */
    private int find_new_valsato_limit = 0;

    @SerializedName("offer_notification_sound")
    private String offerNotificationSound = "";

    @SerializedName("actionable_offers_notification_toggle")
    private boolean toggleActionableOffersNotification = false;

    @SerializedName("passenger_misscall_android_version")
    private String passengerMisscallAndroidVersion = "0";

    public Double getPassengerMisscallAndroidVersion() {
        // Parses the version text as a double, so "12.5" gives 12.5. Text with a second dot, such
        // as "12.5.1", or null fails to parse and gives 0.0.
        try {
            return Double.parseDouble(passengerMisscallAndroidVersion);
        } catch (Exception e) {
            return Double.parseDouble("0");
        }
    }

    /**
     * Otp toggle for sms case, any non-zero value enables it
     */
    @SerializedName("passenger_sms_otp_threshold")
    private int passengerSmsOtpToggle = 0;

    public boolean getPassengerSmsOtpToggle() {
        return passengerSmsOtpToggle != 0;
    }

    @SerializedName("passenger_wait_cancel_reason_en")
    private String passengerWaitCancelReasonEn;

    @SerializedName("passenger_wait_cancel_reason_ur")
    private String passengerWaitCancelReasonUr;


    @SerializedName("feature_allow_multiple_rides")
    private boolean featureAllowMultipleRides = false;

    @SerializedName("allow_multiple_trips_service_codes")
    private List<Integer> allowMultipleTripsServiceCodes = null;

    @SerializedName("incorrect_region_service_codes_mapping")
    private Map<String, Integer> incorrectRegionServiceCodesMapping = null;

    public boolean isFeatureAllowMultipleRides() {
        return featureAllowMultipleRides;
    }

    public List<Integer> getAllowMultipleTripsServiceCodes() {
        // The empty list is created on each call and never stored, so anything added to it is
        // lost. A list that came from the JSON is returned live.
        return allowMultipleTripsServiceCodes == null ? new ArrayList<>() : allowMultipleTripsServiceCodes;
    }

    @SerializedName("pnd_minimum_days_selected_limit")
    private int minimumDaySelectedLimit = 4;

    public int getMinimumDaySelectedLimit() {
        return minimumDaySelectedLimit;
    }

    @SerializedName("pnd_minimum_days_selected_limit_error_msg")
    private String minimumDayLimitErrorMsg = "";

    public String getMinimumDayLimitErrorMsg() {
        return minimumDayLimitErrorMsg;
    }

    @SerializedName("mandatory_insurance_message_bar_content")
    private String mandatoryInsuranceContent = "";

    @SerializedName("mandatory_insurance_icon_and_message")
    private String mandatoryInsuranceToolTipConfig = "";

    @SerializedName("phone_for_insurance_claims")
    private String mandatoryInsuranceClaimNumber = "";

    @SerializedName("bbt_policies")
    private String bbtPolicies = "";

    @SerializedName("bbt_policies_urdu")
    private String bbtPoliciesUrdu = "";
    @SerializedName("partner_offer_duration_by_service")
    private Map<String, Integer> partnerOfferDurationByService = null;

    @SerializedName("bbt_checkboxes")
    private String bbtCheckBoxDetail = "";

    @SerializedName("bbt_booking_confirm_text_en")
    private String bbtBookingConfirmTextEn = "";

    @SerializedName("bbt_booking_confirm_text_ur")
    private String bbtBookingConfirmTextUr = "";

    public String getBbtBookingConfirmTextEn() {
        return bbtBookingConfirmTextEn;
    }

    public String getBbtBookingConfirmTextUr() {
        return bbtBookingConfirmTextUr;
    }

    @SerializedName("passenger_rental_android_version")
    private String passengerRentalAndroidVersion = "0";

    @SerializedName("delivery_disclaimer_message_visibility")
    private boolean deliveryDisclaimerMessageVisibility = false;

    public boolean isDeliveryDisclaimerMessageVisibility() {
        return deliveryDisclaimerMessageVisibility;
    }

    @Nullable
    public List<BbtCheckBoxDetails> getBbtCheckboxDetail() {
        // The anonymous TypeToken subclass keeps the generic List element type so that Gson can
        // build BbtCheckBoxDetails items. There is no blank check, so the empty initial value is
        // parsed too. A parse failure prints the stack trace and returns null, which is why the
        // method is @Nullable.
        try {
            Gson gson = new Gson();
            Type type = new TypeToken<List<BbtCheckBoxDetails>>() {
            }.getType();
            return gson.fromJson(bbtCheckBoxDetail, type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Nullable
    public MandatoryInsuranceToolTipConfig getMandatoryInsuranceToolTipConfig() {
        try {
            // Blank text returns null without parsing. Malformed JSON prints the stack trace and
            // also returns null.
            if (StringUtils.isNotBlank(mandatoryInsuranceToolTipConfig)) {
                Gson gson = new Gson();
                return gson.fromJson(mandatoryInsuranceToolTipConfig, MandatoryInsuranceToolTipConfig.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public List<MandatoryInsuranceContent> getMandatoryInsuranceContent() {
        // Blank text gives a new empty list without parsing, and a parse failure gives a new empty
        // list after printing the stack trace. A non-blank value is whatever Gson returns for it.
        try {
            if (StringUtils.isNotBlank(mandatoryInsuranceContent)) {
                Gson gson = new Gson();
                Type type = new TypeToken<List<MandatoryInsuranceContent>>() {
                }.getType();
                return gson.fromJson(mandatoryInsuranceContent, type);
            } else {
                return new ArrayList<>();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    public List<PolicyItem> getBbtPolicies() {
        // Uses the same decoding as getBbtCheckboxDetail, with PolicyItem elements. It parses even
        // an empty value and returns null after a failure.
        try {
            Gson gson = new Gson();
            Type type = new TypeToken<List<PolicyItem>>() {
            }.getType();
            return gson.fromJson(bbtPolicies, type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public List<PolicyItem> getBbtPoliciesInUrdu() {
        // Follows the same steps as getBbtPolicies but reads the bbtPoliciesUrdu field.
        try {
            Gson gson = new Gson();
            Type type = new TypeToken<List<PolicyItem>>() {
            }.getType();
            return gson.fromJson(bbtPoliciesUrdu, type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public int getMisscallOtpDuration() {
        return misscallOtpDuration;
    }

    public long getMissCallScreenTimout() {
        // A positive stored value is multiplied by 1000, so 45 gives 45000. Zero or a negative
        // value returns AppConstants.DEFAULT_MISS_CALL_SCREEN_TIMEOUT without that multiplication.
        return missCallScreenTimout > 0 ? missCallScreenTimout * 1000L : AppConstants.DEFAULT_MISS_CALL_SCREEN_TIMEOUT;
    }

    public String getMessageBarPnd() {
        return messageBarPnd;
    }

    public boolean isDropoffDiscountToggle() {
        return dropoff_discount_toggle;
    }

    public void setDropoffDiscountToggle(boolean dropoffDiscountToggle) {
        dropoff_discount_toggle = dropoffDiscountToggle;
    }

    public Integer getBatchBookingLimit() {
        // Stores 20 on the first read of a null value, so later calls and any code that reads the
        // field see 20 too.
        if (batchBookingLimit == null) {
            batchBookingLimit = 20;
        }
        return batchBookingLimit;
    }

    public String getFoodScheduledOrderUrl() {
        return foodScheduledOrderUrl;
    }

    public String getJob_ads_radius_errro_msg() {
        // Blank or null text gives a built-in English message, which is not stored.
        if (StringUtils.isNotBlank(job_ads_radius_errro_msg)) {
            return job_ads_radius_errro_msg;
        } else {
            return "Drop off is out of fence.";
        }
    }

    public int getPassengerMaxCancel() {
        return passengerMaxCancel;
    }

    public String getMartProcessingFee() {
        return mart_processing_fee;
    }

    public String getMartProcessingFeeCap() {
        return martProcessingFeeCap;
    }

    public String getPromoVideoId() {
        // Only null is replaced, and the fallback id is then stored. An empty string comes back
        // empty.
        if (promoVideoId == null) {
            promoVideoId = "ViJqPvvwBFc";
        }
        return promoVideoId;
    }

    public String getReferAndEarnVideoId() {
        if (referAndEarnVideoId == null) {
            referAndEarnVideoId = "xFxlM5QLvzc";
        }
        return referAndEarnVideoId;
    }

    public boolean isCustomerLiveGpsEnable() {
        return isCustomerLiveGpsEnable;
    }


    public String getCall_center_number() {
        return call_center_number;
    }

    public int getBring_amount() {
        // Parses the raw field on every call with no fallback. A null, empty or non-integer value
        // throws NumberFormatException, so callers need a number to have arrived from the server.
        // The bill, top-up and insurance amounts below follow the same rule.
        return Integer.parseInt(bring_amount);
    }

    public int getBill_amount() {
        return Integer.parseInt(bill_amount);
    }

    public String getPer_package_citywise_rate() {
        // Blank text gives "77". The result is still text and is not parsed here.
        return StringUtils.isNotBlank(per_package_citywise_rate) ? per_package_citywise_rate : "77";
    }

    public int getTopup_amount() {
        return Integer.parseInt(topup_amount);
    }

    public int getSend_insurance_amount() {
        return Integer.parseInt(send_insurance_amount);
    }

    public String getEmail_info() {
        return Email_info;
    }

    public String getReferral_info() {
        return Referral_info;
    }

    public String getDeposit_help() {
        return deposit_help;
    }

    public String getBring_help() {
        return bring_help;
    }

    public String getInsurance_help() {
        return insurance_help;
    }

    public String getTopup_help() {
        return topup_help;
    }

    public String getSend_help() {
        return send_help;
    }

    public String getService_list_version() {
        return service_list_version;
    }

    public String getTrip_requested_in_email() {
        return trip_requested_in_email;
    }

    public String getRequest_payment_help() {
        return request_payment_help;
    }

    public String getTrainer_help() {
        return trainer_help;
    }

    public String getCustomer_support_number() {
        return customer_support_number;
    }

    public String getHow_it_works() {
        return how_it_works;
    }

    public String getBring_amount_msg() {
        return bring_amount_msg;
    }

    public String getTopup_amount_msg() {
        return topup_amount_msg;
    }

    public String getSend_insurance_amount_msg() {
        return send_insurance_amount_msg;
    }

    public String getTrip_support_link() {
        // The fallback address is returned for blank text and is not stored. getTickets_base and
        // getTerms handle their own fields the same way.
        return StringUtils.isNotBlank(trip_support_link) ? trip_support_link : "http://www.rydo.example/issues/customer.php?";
    }

    public int getTrip_support_max_days() {
        // The fallback of 10 applies only when the StringUtils.isNotBlank check fails. Non-integer
        // text still makes parseInt throw.
        return StringUtils.isNotBlank(trip_support_max_days) ? Integer.parseInt(trip_support_max_days) : 10;
    }

    public String getTickets_base() {
        return StringUtils.isNotBlank(tickets_base) ? tickets_base : "http://www.rydo.example/";
    }

    public String getTerms() {
        return StringUtils.isNotBlank(terms) ? terms : "https://www.rydo.example/terms.html";

    }

    public String getApp_version() {
        return app_version;
    }

    public String getPromoMsgToShare() {
        return promoMsgToShare;
    }

    public boolean isShowFareOnEstimation() {
        return showFareOnEstimation;
    }

    public int getPickDropMinDistance() {
        return pickDropMinDistance;
    }

    public String getInTripAlertMsg() {
        // Picks the English text when the language check is true and the Urdu text otherwise.
        // There is no cross-fallback, so a null for the chosen language is returned even if the
        // other language has text.
        return ValsatoUtils.isEnglishLanguage() ? inTripAlertMsgEn : inTripAlertMsgUr;
    }

    public int getGeoCodeRadius() {
        // Only 0 means unset and gives 25. For example 40 gives 40.
        return geoCodeRadius == 0 ? 25 : geoCodeRadius;
    }

    public String getCih_range() {
        return cih_range;
    }

    public boolean isCancellation_fees_toggle() {
        return cancellation_fees_toggle;
    }

    public void setCancellation_fees_toggle(boolean cancellation_fees_toggle) {
        this.cancellation_fees_toggle = cancellation_fees_toggle;
    }

    public boolean isToggleActionableOffersNotification() {
        return toggleActionableOffersNotification;
    }

    public String getPassengerWaitCancelReasonEn() {
        return passengerWaitCancelReasonEn;
    }

    public String getPassengerWaitCancelReasonUr() {
        return passengerWaitCancelReasonUr;
    }

    public void setPassengerWaitCancelReasonEn(String passengerWaitCancelReasonEn) {
        this.passengerWaitCancelReasonEn = passengerWaitCancelReasonEn;
    }

    public void setPassengerWaitCancelReasonUr(String passengerWaitCancelReasonUr) {
        this.passengerWaitCancelReasonUr = passengerWaitCancelReasonUr;
    }

    public boolean isDeliveryChargePayerMessageToggle() {
        return deliveryChargePayerMessageToggle;
    }

    public void setDeliveryChargePayerMessageToggle(boolean deliveryChargePayerMessageToggle) {
        this.deliveryChargePayerMessageToggle = deliveryChargePayerMessageToggle;
    }

    public boolean isEnableNewHomeDesign() {
        return enableNewHomeDesign;
    }

    public void setPassengerMaxCancel(int passengerMaxCancel) {
        this.passengerMaxCancel = passengerMaxCancel;
    }

    public boolean isDiscountFeatureToggle() {
        return discountFeatureToggle;
    }


    public boolean isGoogleGeocodeEnable() {
        return isGoogleGeocodeEnable;
    }

    public boolean isVoucher_toggle() {
        return voucher_toggle;
    }

    public void setVoucher_toggle(boolean voucher_toggle) {
        this.voucher_toggle = voucher_toggle;
    }

    public String getAppsflyer_events_customer() {
        return appsflyer_events_customer;
    }

    public void setAppsflyer_events_customer(String appsflyer_events_customer) {
        this.appsflyer_events_customer = appsflyer_events_customer;
    }

    public String getMissedCallTimeMsg() {
        // When the StringUtils.isNotBlank check fails, reads the missed_call_no_service_msg_ur
        // string resource through the application context.
        if (StringUtils.isNotBlank(missedCallTimeMsg)) {
            return missedCallTimeMsg;
        } else {
            return PassengerApp.getAppContext().getString(R.string.missed_call_no_service_msg_ur);
        }
    }

    public String getMissedCallPhoneNo() {
        // When the StringUtils.isNotBlank check fails, reads the missed_call_phone_no string
        // resource through the application context.
        if (StringUtils.isNotBlank(missedCallPhoneNo)) {
            return missedCallPhoneNo;
        } else {
            return PassengerApp.getAppContext().getString(R.string.missed_call_phone_no);
        }
    }

    public String getShowDynamicCancelReasons() {
        // An empty value is replaced by "," and stored, so later calls skip the check. Callers
        // never receive an empty string from this getter.
        if (showDynamicCancelReasons.isEmpty()) {
            showDynamicCancelReasons = ",";
        }
        return showDynamicCancelReasons;
    }

    public HashMap<String, String> getCartItemsDiscardReasons() {
        return cartItemsDiscardReasons;
    }

    public HashMap<String, String> getTelloTalkTags() {
        return telloTalkTags;
    }

    /**
     * Returns the stored count as it is, with 0 when the key is absent.
     */
    public int isFindNewValsatoLimit() {
        return find_new_valsato_limit;
    }

    public String getCreateBatchBookingUrl() {
        return createBatchBookingUrl;
    }

    public boolean getParcel_insurance_toggle() {
        // Empty text gives false directly. Anything else goes through Boolean.parseBoolean, so
        // "TRUE" gives true while "1" or "yes" gives false.
        if (!parcel_insurance_toggle.isEmpty()) {
            return Boolean.parseBoolean(parcel_insurance_toggle);
        }
        return false;
    }

    public String getReferralsPortalCustomerLink() {
        return referralsPortalCustomerLink;
    }

    public Double getParcelInsurancePercentageCharges() {
        // Turns the percentage text into a fraction, so the default "1" gives 0.01 and "2.5" gives
        // 0.025. Text that is not a number throws NumberFormatException.
        return Double.parseDouble(parcel_insurance_percentage_charges) / 100;
    }

    public Integer getMinimumInsuranceFee() {
        // Parsed again on each call. The maximum fee below works the same way, and neither stores
        // its result.
        return Integer.parseInt(minimum_insurance_fee);
    }

    public Integer getMaximumInsuranceFee() {
        return Integer.parseInt(maximum_insurance_fee);
    }

    public Integer[] getEnableServicesForFindNewValsato() {
        // Returns the stored array itself, not a copy.
        return enableServicesForFindNewValsato;
    }

    public boolean isFindNewValsatoToggle() {
        return find_new_valsato_toggle;
    }

    public String getFindNewValsatoCancellationMessageEn() {
        return find_new_valsato_cancellation_message_en;
    }

    public String getFindNewValsatoCancellationMessageUr() {
        return find_new_valsato_cancellation_message_ur;
    }

    public void setBill_help(String bill_help) {
        this.bill_help = bill_help;
    }

    public void setBring_help(String bring_help) {
        this.bring_help = bring_help;
    }

    public void setTopup_help(String topup_help) {
        this.topup_help = topup_help;
    }

    public void setSend_help(String send_help) {
        this.send_help = send_help;
    }

    public void setDeposit_help(String deposit_help) {
        this.deposit_help = deposit_help;
    }

    public void setBus_charges(String bus_charges) {
        this.bus_charges = bus_charges;
    }

    public void setAir_charges(String air_charges) {
        this.air_charges = air_charges;
    }

    public void setTrain_charges(String train_charges) {
        this.train_charges = train_charges;
    }

    public void setEnableBroadcastRinger(boolean enableBroadcastRinger) {
        this.enableBroadcastRinger = enableBroadcastRinger;
    }

    public String getPassengerCihRangeMartLoadboard() {
        return passengerCihRangeMartLoadboard;
    }

    public boolean isCalculateDrsCodCustomer() {
        return isCalculateDrsCodCustomer;
    }

    public boolean shouldShowSmartDestinations() {
        // Boolean.parseBoolean gives true only for "true" in any case. Null, "1" and "yes" all
        // give false.
        try {
            return Boolean.parseBoolean(shouldShowSmartDestinations);
        } catch (Exception e) {
            ValsatoUtils.logMessage(Settings.class.getSimpleName(), "enable_smart_search ParseError -> " + e.getMessage());
            return false;
        }
    }

    public boolean isServiceEnableAlertInTripMsg(int serviceCode) {
        // The code is checked against the integer list that CommonUtils.parseIntList builds from
        // the enabled-services text. That list is built again on every call.
        return CommonUtils.parseIntList(inTripAlertEnableService).contains(serviceCode);
    }

    public int getWithdrawalMinAmount() {
        return withdrawalMinAmount;
    }

    public int getWithdrawalMaxAmount() {
        return withdrawalMaxAmount;
    }

    public int getWithdrawalFee() {
        return withdrawalFee;
    }

    public void setWithdrawalMinAmount(int withdrawalMinAmount) {
        this.withdrawalMinAmount = withdrawalMinAmount;
    }

    public void setWithdrawalMaxAmount(int withdrawalMaxAmount) {
        this.withdrawalMaxAmount = withdrawalMaxAmount;
    }

    public void setWithdrawalFee(int withdrawalFee) {
        this.withdrawalFee = withdrawalFee;
    }

    public boolean isBidPollingEnabled() {
        return bidPollingEnabled;
    }

    public void setBidPollingEnabled(boolean bidPollingEnabled) {
        this.bidPollingEnabled = bidPollingEnabled;
    }

    public int getBidPollingInterval() {
        // A stored 0 gives 5, and any other value, including a negative one, is returned as it is.
        return bidPollingInterval == 0 ? 5 : bidPollingInterval;
    }

    public void setBidPollingInterval(int bidPollingInterval) {
        this.bidPollingInterval = bidPollingInterval;
    }

    public String getCustomer_bidding_incremental() {
        return customer_bidding_incremental;
    }

    public String getCustomer_bidding_upper_boundary() {
        return customer_bidding_upper_boundary;
    }

    public String getCustomer_bidding_lower_boundary() {
        return customer_bidding_lower_boundary;
    }

    public String getBookForAnotherVideoId() {
        // Stores the built-in id on the first null read, as getPromoVideoId does.
        if (bookForAnotherVideoId == null) {
            bookForAnotherVideoId = "q0N2UkKDiYY";
        }
        return bookForAnotherVideoId;
    }

    public void setConsigneeFarePayToggle(boolean consigneeFarePayToggle) {
        this.toggle_consignee_fare_pay = consigneeFarePayToggle;
    }

    public boolean isConsigneeFarePayToggle() {
        return toggle_consignee_fare_pay;
    }

    public void setMaximum_trip_stops(int maximum_trip_stops) {
        this.maximum_trip_stops = maximum_trip_stops;
    }

    public int getMaximum_trip_stops() {
        return maximum_trip_stops;
    }

    public int getDeliveryPickUpRange() {
        return deliveryPickUpRange;
    }

    public String getOfferNotificationSound() {
        return offerNotificationSound;
    }

    public void setOfferNotificationSound(String offerNotificationSound) {
        this.offerNotificationSound = offerNotificationSound;
    }

    public boolean isEnableBroadcastRinger() {
        return enableBroadcastRinger;
    }

    public void setMissCallScreenTimout(long missCallScreenTimout) {
        // Stores the raw value. The scaling by 1000 and the fallback happen only in
        // getMissCallScreenTimout.
        this.missCallScreenTimout = missCallScreenTimout;
    }

    public void setPassengerMisscallAndroidVersion(String passengerMisscallAndroidVersion) {
        this.passengerMisscallAndroidVersion = passengerMisscallAndroidVersion;
    }

    public double getPassengerRentalAndroidVersion() {
        // Follows the same parsing as getPassengerMisscallAndroidVersion but returns a primitive
        // double. Text that cannot be parsed, or null, gives 0.0.
        try {
            return Double.parseDouble(passengerRentalAndroidVersion);
        } catch (Exception e) {
            return Double.parseDouble("0.0");
        }
    }


    public boolean isTrackingPollingEnable() {
        return isTrackingPollingEnable;
    }

    public void setTrackingPollingEnable(boolean trackingPollingEnable) {
        isTrackingPollingEnable = trackingPollingEnable;
    }

    public int getTrackingPollInterval() {
        return trackingPollInterval;
    }

    public void setTrackingPollInterval(int trackingPollInterval) {
        this.trackingPollInterval = trackingPollInterval;
    }

    public void setShowFareOnEstimation(boolean showFareOnEstimation) {
        this.showFareOnEstimation = showFareOnEstimation;
    }

    public int getRegion_services_update_time() {
        return region_services_update_time;
    }

    public void setRegion_services_update_time(int region_services_update_time) {
        this.region_services_update_time = region_services_update_time;
    }

    public String getAir_charges() {
        // Falls back to "150" when the StringUtils.isNotBlank check fails. Bus and train charges
        // use the same fallback.
        return StringUtils.isNotBlank(air_charges) ? air_charges : "150";
    }

    public String getBus_charges() {
        return StringUtils.isNotBlank(bus_charges) ? bus_charges : "150";
    }

    public String getTrain_charges() {
        return StringUtils.isNotBlank(train_charges) ? train_charges : "150";
    }

    public String getAtmS3Bucket() {
        return atmS3Bucket;
    }

    public String getBill_amount_msg() {
        return bill_amount_msg;
    }

    public String getBill_help() {
        return bill_help;
    }

    public String getValsatoCashTimeMsg() {
        // Chooses by the same language check as getInTripAlertMsg. The Urdu-only getter below
        // skips that check.
        return ValsatoUtils.isEnglishLanguage() ? valsatoCashTimeMsgEn : valsatoCashTimeMsgUr;
    }

    public String getValsatoCashTimeMsgUr() {
        return valsatoCashTimeMsgUr;
    }

    public String getCancel_time() {
        return cancel_time;
    }

    /**
     * Parcel insurance charge for the given amount, kept between the minimum and maximum fee.
     */
    public int getChargesParcelInsurance(String amount) {
        // The minus check turns away negative amounts before parsing. Decimal text such as "12.5"
        // passes the check and then makes Integer.parseInt throw NumberFormatException.
        if (amount != null && !amount.isEmpty() && !amount.contains("-")) {
            // The product is rounded up before the int cast, so any fraction of a unit counts as a
            // whole unit: 1.01 becomes 2.
            int charges = (int) Math.ceil(Integer.parseInt(amount) * getParcelInsurancePercentageCharges());
            // The maximum is tested first. If the server sent a minimum larger than the maximum,
            // an amount above the maximum still gets the maximum, and a smaller amount gets the
            // minimum.
            if (charges > getMaximumInsuranceFee()) {
                return getMaximumInsuranceFee();
            }
            return charges < getMinimumInsuranceFee() ? getMinimumInsuranceFee() : charges;
        }
        return 0;
    }

    public int getChatMessageViewDuration() {
        return chatMessageViewDuration;
    }

    public ArrayList<CustomerWaitingBookingMessagesModel> getCustomerWaitingScreenMessagesList() {
        // Only null brings in the defaults from ValsatoUtils. An empty list from the server is
        // returned as is.
        return customerWaitingScreenMessagesList == null
                ? ValsatoUtils.getDefaultWaitingScreenMessages() : customerWaitingScreenMessagesList;
    }

    public String getDropoff_msg() {
        return dropoff_msg;
    }

    public String getFood_share() {
        return StringUtils.isNotBlank(food_share) ? food_share
                : "I'm using Rydo for ordering Lunch. To order economical hassle free Lunch install Rydo App: www.rydo.example";
    }

    public long getGeoCodeDelay() {
        // Only 0 means unset, and 500 is returned in its place. The fallback is not stored.
        return geoCodeDelay == 0 ? 500L : geoCodeDelay;
    }

    public Map<String, Integer> getIncorrectRegionServiceCodesMapping() {
        // The empty map is created on each call and never stored. A map that came from the JSON is
        // returned live.
        return incorrectRegionServiceCodesMapping == null ? new HashMap<>() : incorrectRegionServiceCodesMapping;
    }

    public String getInviteVideo() {
        // Unlike the other video ids, this fallback is chosen by the StringUtils.isNotBlank check
        // and is not stored.
        return StringUtils.isNotBlank(inviteVideo) ? inviteVideo : "a44dBs_pUS4";
    }

    public String getJoin_valsato() {
        return join_valsato;
    }

    public String getMandatoryInsuranceClaimNumber() {
        return mandatoryInsuranceClaimNumber;
    }

    public String getMazayProcessingFeeCapValue() {
        return mazayProcessingFeeCapValue;
    }

    public Map<String, Integer> getPartnerOfferDurationByService() {
        // Has no fallback, so it returns null when the key was absent.
        return partnerOfferDurationByService;
    }

    public String getRideExistMsgEn() {
        return rideExistMsgEn;
    }

    public String getRideExistMsgUr() {
        return rideExistMsgUr;
    }

    public boolean isMartDropoffToggle() {
        return mart_dropoff_toggle;
    }

    public String referralNoteEn() {
        // Only null picks the built-in English note. An empty string from the server is returned
        // as it is.
        return referralNoteEn == null ? "Rs.50 goes to your wallet at the end of trip" : referralNoteEn;
    }

    public String referralNoteUr() {
        // Only null picks the built-in Urdu note.
        return referralNoteUr == null
                ? "\u0628\u06a9\u0646\u06af \u06a9\u06d2 \u0627\u062e\u062a\u062a\u0627\u0645 \u067e\u0631 50 \u0631\u0648\u067e\u06d2 \u0622\u067e \u06a9\u06d2 \u0648\u0627\u0644\u0679 \u0645\u06cc\u06ba \u0634\u0627\u0645\u0644 \u06a9\u0631\u062f\u06cc\u0626\u06d2 \u062c\u0627\u0626\u06cc\u06ba \u06af\u06d2"
                : referralNoteUr;
    }

    public String referralPlaceholderEn() {
        return referralPlaceholderEn == null ? "Enter Mobile Number & Earn Rs. 50" : referralPlaceholderEn;
    }

    public String referralPlaceholderUr() {
        // Only null picks the built-in placeholder text, as in referralPlaceholderEn.
        return referralPlaceholderUr == null ? "Mobile number darj kar kay 50 rupay kamaein" : referralPlaceholderUr;
    }

    public void setCih_range(String cih_range) {
        this.cih_range = cih_range;
    }

    public void setCustomerWaitingScreenMessagesList(ArrayList<CustomerWaitingBookingMessagesModel> customerWaitingScreenMessagesList) {
        this.customerWaitingScreenMessagesList = customerWaitingScreenMessagesList;
    }

    public void setCustomer_support_number(String customer_support_number) {
        this.customer_support_number = customer_support_number;
    }

    public void setDeliveryMsgInRide(int deliveryMsgInRide) {
        this.deliveryMsgInRide = deliveryMsgInRide;
    }

    public void setDropoff_msg(String dropoff_msg) {
        this.dropoff_msg = dropoff_msg;
    }

    public void setEnableServicesForFindNewValsato(Integer[] enable_services_for_find_new_valsato) {
        // Stores the caller's array reference, so later writes into that array change these
        // settings.
        enableServicesForFindNewValsato = enable_services_for_find_new_valsato;
    }

    public void setFindNewValsatoCancellationMessageEn(String find_new_valsato_cancellation_message_en) {
        this.find_new_valsato_cancellation_message_en = find_new_valsato_cancellation_message_en;
    }

    public void setFindNewValsatoCancellationMessageUr(String find_new_valsato_cancellation_message_ur) {
        this.find_new_valsato_cancellation_message_ur = find_new_valsato_cancellation_message_ur;
    }

    public void setFindNewValsatoLimit(int find_new_valsato_limit) {
        this.find_new_valsato_limit = find_new_valsato_limit;
    }

    public void setFindNewValsatoToggle(boolean find_new_valsato_toggle) {
        this.find_new_valsato_toggle = find_new_valsato_toggle;
    }

    public void setFoodScheduledOrderUrl(String foodScheduledOrderUrl) {
        this.foodScheduledOrderUrl = foodScheduledOrderUrl;
    }

    public void setFood_share(String food_share) {
        this.food_share = food_share;
    }

    public void setFood_timeslot(String food_timeslot) {
        this.food_timeslot = food_timeslot;
    }

    public void setGeoCodeDelay(long geoCodeDelay) {
        this.geoCodeDelay = geoCodeDelay;
    }

    public void setGeoCodeRadius(int geoCodeRadius) {
        this.geoCodeRadius = geoCodeRadius;
    }

    public void setMazayProcessingFeeCapValue(String mazayProcessingFeeCapValue) {
        this.mazayProcessingFeeCapValue = mazayProcessingFeeCapValue;
    }

    public void setMissCallNumberPrefix(String missCallNumberPrefix) {
        this.missCallNumberPrefix = missCallNumberPrefix;
    }

    public void setPartnerOfferDuration(int partnerOfferDuration) {
        this.partnerOfferDuration = partnerOfferDuration;
    }

    public void setReferralNoteEn(String referralNoteEn) {
        this.referralNoteEn = referralNoteEn;
    }

    public void setReferralNoteUr(String referralNoteUr) {
        this.referralNoteUr = referralNoteUr;
    }

    public void setReferralPlaceholderEn(String referralPlaceholderEn) {
        this.referralPlaceholderEn = referralPlaceholderEn;
    }

    public void setReferralPlaceholderUr(String referralPlaceholderUr) {
        this.referralPlaceholderUr = referralPlaceholderUr;
    }

    public void setRuleEngineEnabled(boolean ruleEngineEnabled) {
        isRuleEngineEnabled = ruleEngineEnabled;
    }

    public void setTickets_base(String tickets_base) {
        this.tickets_base = tickets_base;
    }

    public void setToggleActionableOffersNotification(boolean toggleActionableOffersNotification) {
        this.toggleActionableOffersNotification = toggleActionableOffersNotification;
    }

    public void setTrainer_help(String trainer_help) {
        this.trainer_help = trainer_help;
    }

    public void setTrip_requested_in_email(String trip_requested_in_email) {
        this.trip_requested_in_email = trip_requested_in_email;
    }
}
