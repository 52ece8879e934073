package payment

import com.valsato.pk.dal.dataclass.data.raltelor.PaymentAlertDetail

/**
 * Picks the text of a server alert for the app's language: "ur" gives the Urdu text, "en" the English one.
 */
object PaymentAlertFormatter {

    @JvmStatic
    fun format(message: PaymentAlertDetail, language: String): String? = when (language) {
        "ur" -> message.urdu
        "en" -> message.english
        else -> null
    }
}
