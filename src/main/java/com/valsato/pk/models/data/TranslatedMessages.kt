/*
 * Holds the texts for screens shown after a driver cancels a parcel booking, filled by Gson from
 * JSON using the SerializedName keys. The raw values stay private, so callers read them only
 * through the getters. Each getter checks its field at call time and picks a default based on
 * AppUtils.isEnglish(). Because the choice is made on each call, a language change affects only
 * the defaults, while server text is returned as sent.
 */
package com.valsato.pk.models.data

import com.valsato.pk.utils.AppUtils
import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so Kotlin gives the class a no-argument constructor, and a key
 * missing from the JSON leaves "". Gson can still write null into these non-null fields when the
 * JSON holds an explicit null. equals, hashCode and copy use these raw values, not the getter
 * results.
 */
data class TranslatedMessages(

        @SerializedName("reviewed_cancel_sender_title")
        private val reviewedCancelSenderTitle: String = "",

        @SerializedName("reviewed_cancel_sender_option_a")
        private val reviewedCancelSenderOptionA: String = "",

        @SerializedName("reviewed_cancel_sender_option_b")
        private val reviewedCancelSenderOptionB: String = "",

        @SerializedName("reviewed_cancel_sender_msg")
        private val reviewedCancelSenderMsg: String = "",

        @SerializedName("reviewed_cancel_sender_msg_2")
        private val reviewedCancelSenderMsg2: String = "",

        @SerializedName("reviewed_cancel_receiver_msg")
        private val reviewedCancelReceiverMsg: String = "",

        @SerializedName("reviewed_cancel_receiver_msg_2")
        private val reviewedCancelReceiverMsg2: String = "",

        @SerializedName("reviewed_cancel_sender_contact")
        private val reviewedCancelSenderContact: String = "",

        @SerializedName("reviewed_cancel_receiver_contact")
        private val reviewedCancelReceiverContact: String = "",

        @SerializedName("reviewed_cancel_driver_contact")
        private val reviewedCancelDriverContact: String = "",

        @SerializedName("reviewed_cancel_sender_warning")
        private val reviewedCancelSenderWarning: String = "",

        @SerializedName("reviewed_cancel_pickup")
        private val reviewedCancelPickup: String = "",

        @SerializedName("reviewed_cancel_dropoff")
        private val reviewedCancelDropOff: String = ""
) {

    // Each getter falls back to a built-in English or Urdu text when the server value is blank.
    fun getReviewedCancelSenderTitle(): String {
        // isNullOrBlank rather than isBlank is needed because of the possible Gson null. A
        // whitespace-only value such as "  " also counts as missing and gets the default.
        if (reviewedCancelSenderTitle.isNullOrBlank()) {
            return if (AppUtils.isEnglish()) "The driver seems to have cancelled the booking. Did they collect the parcel from you?" else "ڈرائیور نے بُکنگ کینسل کر دی ہے۔ کیا ڈرائیور نے آپ سے پارسل لیا تھا؟"
        }
        return reviewedCancelSenderTitle
    }

    // The two options are defaults for a yes/no choice: whether the driver already collected the
    // parcel, or whether a new driver is needed.
    fun getReviewedCancelSenderOptionA(): String {
        if (reviewedCancelSenderOptionA.isNullOrBlank()) {
            return if (AppUtils.isEnglish()) "Yes, I gave the parcel to the driver" else "ہاں، میں نے پارسل دے دیا تھا۔"
        }
        return reviewedCancelSenderOptionA
    }

    fun getReviewedCancelSenderOptionB(): String {
        if (reviewedCancelSenderOptionB.isNullOrBlank()) {
            return if (AppUtils.isEnglish()) "The driver cancelled, I need new driver" else "ڈرائیور نے کینسل کر دیا، مجھے نیا ڈرائیور چاہیے۔"
        }
        return reviewedCancelSenderOptionB
    }

    // The sender sees this text and getReviewedCancelSenderMsg2 as two separate parts. Each part
    // falls back on its own, so the server can override one and leave the other as the default.
    fun getReviewedCancelSenderMsg(): String {
        if (reviewedCancelSenderMsg.isNullOrBlank()) {
            return if (AppUtils.isEnglish()) "Your driver may be delivering the parcel without using the app." else "ممکن ہے ڈرائیور ایپ استعمال کیے بغیر پارسل ڈیلیور کر رہا ہو۔"
        }
        return reviewedCancelSenderMsg
    }

    fun getReviewedCancelSenderMsg2(): String {
        if (reviewedCancelSenderMsg2.isNullOrBlank()) {
            return if (AppUtils.isEnglish()) "Please contact the receiver or driver to check the status of your delivery." else "براہِ کرم ڈیلیوری کی صورتحال جاننے کے لیے وصول کنندہ یا ڈرائیور سے رابطہ کریں۔"
        }
        return reviewedCancelSenderMsg2
    }

    // This is the receiver's version of the sender message, given as one text, with no fixed split
    // into two parts.
    fun getReviewedCancelReceiverMsg(): String {
        if (reviewedCancelReceiverMsg.isNullOrBlank()) {
            if (AppUtils.isEnglish()) {
                return "Your driver has taken the parcel offline. Please contact the sender or driver to understand the status of your delivery."
            } else {
                return "ممکن ہے کہ ڈرائیور ایپ کے بغیر پارسل ڈیلیور کر رہا ہو۔ بھیجنے والے یا ڈرائیور سے رابطہ کریں اور ڈیلیوری کا اسٹیٹس چیک کریں۔"
            }
        }
        return reviewedCancelReceiverMsg
    }

    // Unlike every other getter, this one has no language default. A null, empty or
    // whitespace-only value comes back as "", so callers must handle empty text here.
    fun getReviewedCancelReceiverMsg2(): String {
        if (reviewedCancelReceiverMsg2.isNullOrBlank()) {
            return ""
        }
        return reviewedCancelReceiverMsg2
    }

    // The three contact getters return labels for the sender, receiver and driver. Only the sender
    // default says "Contact".
    fun getReviewedCancelSenderContact(): String {
        if (reviewedCancelSenderContact.isNullOrBlank()) {
            if (AppUtils.isEnglish())
                return "Sender`s Contact"
            else
                return "بھیجنے والے کا رابطہ"

        }
        return reviewedCancelSenderContact
    }

    fun getReviewedCancelReceiverContact(): String {
        if (reviewedCancelReceiverContact.isNullOrBlank()) {
            if (AppUtils.isEnglish()) {
                return "Receiver"
            } else {
                return "وصول کرنےوالا"
            }
        }
        return reviewedCancelReceiverContact
    }

    fun getReviewedCancelDriverContact(): String {
        if (reviewedCancelDriverContact.isNullOrBlank()) {
            if (AppUtils.isEnglish())
                return "Driver"
            else
                return "ڈرائیور"

        }
        return reviewedCancelDriverContact
    }

    // This default tells the sender to make sure the booking is started when the parcel is handed
    // over.
    fun getReviewedCancelSenderWarning(): String {
        if (reviewedCancelSenderWarning.isNullOrBlank()) {
            return if (AppUtils.isEnglish()) "Please ensure that the partner starts the booking when you hand over your parcel to them." else "جب آپ پارسل ڈرائیور کو دیں، تو تصدیق کریں کہ وہ بُکنگ شروع کرے"
        }
        return reviewedCancelSenderWarning
    }

    // Pickup and dropoff use the same fallback pattern. For example, a JSON null for
    // "reviewed_cancel_pickup" with English active returns "Pickup".
    fun getReviewedCancelPickup(): String {
        if (reviewedCancelPickup.isNullOrBlank()) {
            if (AppUtils.isEnglish())
                return "Pickup"
            else
                return "پک اپ"

        }
        return reviewedCancelPickup
    }

    fun getReviewedCancelDropOff(): String {
        if (reviewedCancelDropOff.isNullOrBlank()) {
            if (AppUtils.isEnglish())
                return "Dropoff"
            else
                return "ڈراپ آف"

        }
        return reviewedCancelDropOff
    }
}
