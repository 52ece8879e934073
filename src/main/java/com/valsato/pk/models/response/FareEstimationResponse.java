/*
 * Holds a fare estimate that Gson fills from JSON through the @SerializedName keys, and moves part
 * of it between Android components as a Parcelable. Only six fields cross a Parcel: three fare
 * ints, the estimated-fare string, call data and bid values, always in the same order. Every other
 * field declared here comes back as 0, false or null after a round trip. getFareForTippingModel
 * and setFareForTippingModel read and write whichever fare field is positive, so the stored fares
 * decide which field a tip change lands in.
 */
package com.valsato.pk.models.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.valsato.pk.dal.dataclass.BaseResponse;

import androidx.annotation.Keep;
import com.google.gson.annotations.SerializedName;

@Keep
public class FareEstimationResponse extends BaseResponse implements Parcelable {
    /**
     * The multiple arrives under the short key "fm" and is kept as a string, not parsed to a
     * number.
     */
    @SerializedName("fm")
    private String fareMultiple;
    @SerializedName("bid_values")
    private BidValues bidValues;
    @SerializedName("customer_bid")
    private int customerBid;
    @SerializedName("minimum_fare")
    private int minimumFare;
    /**
     * The JSON key is "data", not a fare-specific name, so renaming this field alone does not
     * change the wire format.
     */
    @SerializedName("data")
    private int minEstimatedFare;
    @SerializedName("actual")
    private int actualFare;
    @SerializedName("mstr")
    private String estimatedFare;
    @SerializedName("mstr_ur")
    private String estimatedFareUrdu;
    @SerializedName("tf")
    private int fareFactor;
    @SerializedName("pf")
    private int profileFactor;
    @SerializedName("discountedFare")
    private int discountedFare;
    @SerializedName("isBiddingEnabled")
    private boolean isBiddingEnabled;
    @SerializedName("dropoff_discount_amount")
    private String dropoff_discount_amount;
    @SerializedName("dropoff_discount_percentage")
    private String dropoff_discount_percentage;
    /**
     * Stays false when the response has no "isDropoffDiscount" key, and also after unparceling,
     * because this flag is never written to the Parcel.
     */
    @SerializedName("isDropoffDiscount")
    private boolean isDropoffDiscount = false;

    @SerializedName("ruleBasedDiscountCapMessage")
    private String ruleBasedDiscountCapMessage;

    @SerializedName("ruleBasedDiscountCapMessage_ur")
    private String ruleBasedDiscountCapMessageUrdu;

    @SerializedName("ruleBasedDiscountCapAmount")
    private int ruleBasedDiscountCapAmount;
    @SerializedName("isRuleBasedDiscount")
    private boolean isRuleBasedDiscount = false;

    @SerializedName("ruleBasedDiscountMessage")
    private String ruleBasedDiscountMessage;

    @SerializedName("ruleBasedDiscountMessage_ur")
    private String ruleBasedDiscountMessageUrdu;

    @SerializedName("ruleBasedDiscountPercentage")
    private int ruleBasedDiscountPercentage;

    @SerializedName("isPromoDiscount")
    private boolean isPromoDiscount = false;

    @SerializedName("calldata")
    private CallData callData;

    @SerializedName("service_code")
    private int serviceCode;

    @SerializedName("discountMessage")
    private String discountMessage;

    @SerializedName("sticker")
    private FareEstimationSticker sticker;


    /**
     * Reads must follow the exact order and types used in writeToParcel: three ints, one string,
     * then two parcelables. Reordering one side only shifts every later value. customerBid is not
     * restored, so it is 0 here, and getFareForTippingModel then falls back to discountedFare or
     * actualFare.
     */
    protected FareEstimationResponse(Parcel in) {
        minEstimatedFare = in.readInt();
        actualFare = in.readInt();
        discountedFare = in.readInt();
        estimatedFare = in.readString();
        // The class loader lets the Parcel create the nested CallData and BidValues objects by
        // their stored class names.
        callData = in.readParcelable(CallData.class.getClassLoader());
        bidValues = in.readParcelable(BidValues.class.getClassLoader());
    }

    /**
     * Android finds this static field by the name CREATOR when unparceling; it passes each Parcel
     * to the protected constructor.
     */
    public static final Creator<FareEstimationResponse> CREATOR = new Creator<FareEstimationResponse>() {
        @Override
        public FareEstimationResponse createFromParcel(Parcel in) {
            return new FareEstimationResponse(in);
        }

        @Override
        public FareEstimationResponse[] newArray(int size) {
            return new FareEstimationResponse[size];
        }
    };

    /**
     * Gives Gson and callers an instance with every field at its default or initialized value.
     */
    public FareEstimationResponse() {
    }

    @Override
    public int describeContents() {
        // 0 declares no special contents, such as file descriptors, in the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the contract the Parcel constructor reads back.
        dest.writeInt(minEstimatedFare);
        dest.writeInt(actualFare);
        dest.writeInt(discountedFare);
        dest.writeString(estimatedFare);
        dest.writeParcelable(callData, flags);
        dest.writeParcelable(bidValues, flags);
    }

    public int getMinEstimatedFare() {
        return minEstimatedFare;
    }

    public void setMinEstimatedFare(int minEstimatedFare) {
        this.minEstimatedFare = minEstimatedFare;
    }

    public int getActualFare() {
        return actualFare;
    }

    public void setActualFare(int actualFare) {
        this.actualFare = actualFare;
    }

    public int getMinimumFare() {
        return minimumFare;
    }

    public String getEstimatedFare() {
        return estimatedFare;
    }

    /**
     * Priority is customerBid, then discountedFare, then actualFare, and zero or negative values
     * count as unset. Example: customerBid 0, discountedFare 450, actualFare 500 gives 450; with
     * customerBid 300 it gives 300.
     */
    public int getFareForTippingModel() {
        if (customerBid > 0) {
            return customerBid;
        }
        if (discountedFare > 0) {
            return discountedFare;
        }
        return actualFare;
    }

    /**
     * The two checks are independent. customerBid changes only if it is positive, and separately
     * discountedFare changes if positive, otherwise actualFare. Example: customerBid 300,
     * discountedFare 0, set(350) leaves customerBid 350 and actualFare 350, and the getter then
     * returns 350.
     */
    public void setFareForTippingModel(int fareForTippingModel) {
        if (customerBid > 0) {
            customerBid = fareForTippingModel;
        }
        if (discountedFare > 0) {
            discountedFare = fareForTippingModel;
        } else {
            actualFare = fareForTippingModel;
        }
    }

    public void setEstimatedFare(String estimatedFare) {
        this.estimatedFare = estimatedFare;
    }

    public String getEstimatedFareUrdu() {
        return estimatedFareUrdu;
    }

    public void setEstimatedFareUrdu(String estimatedFareUrdu) {
        this.estimatedFareUrdu = estimatedFareUrdu;
    }

    public int getProfileFactor() {
        return profileFactor;
    }

    public int getFareFactor() {
        return fareFactor;
    }

    public String getFareMultiple() {
        return fareMultiple;
    }

    public void setFareMultiple(String fareMultiple) {
        this.fareMultiple = fareMultiple;
    }

    public int getDiscountedFare() {
        return discountedFare;
    }

    public boolean isDropoffDiscount() {
        return isDropoffDiscount;
    }

    public void setDropoffDiscount(boolean dropoffDiscount) {
        isDropoffDiscount = dropoffDiscount;
    }

    public void setDiscountedFare(int discountedFare) {
        this.discountedFare = discountedFare;
    }

    /**
     * Named getIsBiddingEnabled, not isBiddingEnabled, so callers must use this exact name.
     */
    public boolean getIsBiddingEnabled() {
        return isBiddingEnabled;
    }

    public BidValues getBidValues() {
        return bidValues;
    }

    /**
     * The drop-off discount amount and percentage are kept as the strings the response sent; no
     * numeric parsing happens here.
     */
    public String getDropoffDiscountAmount() {
        return dropoff_discount_amount;
    }

    public void setDropoffDiscountAmount(String dropoff_discount_amount) {
        this.dropoff_discount_amount = dropoff_discount_amount;
    }

    public String getDropoffDiscountPercentage() {
        return dropoff_discount_percentage;
    }

    public CallData getCallData() {
        return callData;
    }

    public void setCallData(CallData callData) {
        this.callData = callData;
    }

    public void setDropoffDiscountPercentage(String dropoff_discount_percentage) {
        this.dropoff_discount_percentage = dropoff_discount_percentage;
    }

    public String getRuleBasedDiscountCapMessage() {
        return ruleBasedDiscountCapMessage;
    }

    public void setRuleBasedDiscountCapMessage(String ruleBasedDiscountCapMessage) {
        this.ruleBasedDiscountCapMessage = ruleBasedDiscountCapMessage;
    }

    public String getRuleBasedDiscountCapMessageUrdu() {
        return ruleBasedDiscountCapMessageUrdu;
    }

    public void setRuleBasedDiscountCapMessageUrdu(String ruleBasedDiscountCapMessageUrdu) {
        this.ruleBasedDiscountCapMessageUrdu = ruleBasedDiscountCapMessageUrdu;
    }

    public int getRuleBasedDiscountCapAmount() {
        return ruleBasedDiscountCapAmount;
    }

    public void setRuleBasedDiscountCapAmount(int ruleBasedDiscountCapAmount) {
        this.ruleBasedDiscountCapAmount = ruleBasedDiscountCapAmount;
    }

    public boolean isRuleBasedDiscount() {
        return isRuleBasedDiscount;
    }

    public void setRuleBasedDiscount(boolean ruleBasedDiscount) {
        isRuleBasedDiscount = ruleBasedDiscount;
    }

    public String getRuleBasedDiscountMessage() {
        return ruleBasedDiscountMessage;
    }

    public void setRuleBasedDiscountMessage(String ruleBasedDiscountMessage) {
        this.ruleBasedDiscountMessage = ruleBasedDiscountMessage;
    }

    public String getRuleBasedDiscountMessageUrdu() {
        return ruleBasedDiscountMessageUrdu;
    }

    public void setRuleBasedDiscountMessageUrdu(String ruleBasedDiscountMessageUrdu) {
        this.ruleBasedDiscountMessageUrdu = ruleBasedDiscountMessageUrdu;
    }

    public int getRuleBasedDiscountPercentage() {
        return ruleBasedDiscountPercentage;
    }

    public void setRuleBasedDiscountPercentage(int ruleBasedDiscountPercentage) {
        this.ruleBasedDiscountPercentage = ruleBasedDiscountPercentage;
    }

    public boolean isPromoDiscount() {
        return isPromoDiscount;
    }

    public void setPromoDiscount(boolean promoDiscount) {
        isPromoDiscount = promoDiscount;
    }

    public String getDiscountMessage() {
        return discountMessage;
    }

    public int getServiceCode() {
        return serviceCode;
    }

    public FareEstimationSticker getSticker() {
        return sticker;
    }

    public void setSticker(FareEstimationSticker sticker) {
        this.sticker = sticker;
    }
}
