package app.events;

import androidx.annotation.Nullable;

import com.valsato.pk.dal.dataclass.response.bidding.PartnerOfferData;

/**
 * Receives the partner offers (bids) that arrive over the socket for the passenger's booking.
 * The socket listeners report each offer through onOffer, which hands it to onPointOfInterest.
 */
public interface PartnerOfferCallback {

    void onPointOfInterest(@Nullable PartnerOfferData partnerOfferData);

    default void onOffer(@Nullable PartnerOfferData partnerOfferData) {
        onPointOfInterest(partnerOfferData);
    }
}
