package com.valsato.pk.raltelor.compose_ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.valsato.pk.dal.dataclass.data.raltelor.Offer

/**
 * A partner's offer for a booking: driver, vehicle, start date and monthly fare, with an accept
 * button and a cancel (reject) cross.
 */
@Composable
fun OfferItem(offer: Offer, onCancel: (Offer) -> Unit, onAccept: (Offer) -> Unit) {
    Card(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 10.dp, vertical = 5.dp),
        shape = RoundedCornerShape(10.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White)
    ) {
        ConstraintLayout(modifier = Modifier.fillMaxWidth().padding(10.dp)) {
            OfferCardContent(
                this, 0, {}, offer.partner_details, "(${offer.partner_details?.driverTrips ?: "0"})",
                offer, onCancel, onAccept
            ).content()
        }
    }
}

/**
 * The offer's gender preferences as a row of labels.
 */
@Composable
internal fun genderModifier(modifier: Modifier, genders: List<String>) {
    Row(modifier = modifier) {
        genders.forEach { GenderPreferenceLabel(genderPreference = it) }
    }
}
