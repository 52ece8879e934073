/*
 * Lists the authentication channels, parsed from server names without regard to case.
 */
package com.valsato.pk.dal.dataclass.auth

enum class AuthenticatorType {
    OFFICIAL_WHATSAPP,
    MISCALL,
    SMS,
    CALL;

    companion object {
        fun fromString(name: String?): AuthenticatorType {
            // "MISS_CALL" maps to MISCALL, while null or any unknown name, such as "voice", falls
            // back to CALL.
            return when (name?.uppercase()) {
                "OFFICIAL_WHATSAPP" -> OFFICIAL_WHATSAPP
                "MISS_CALL" -> MISCALL
                "SMS" -> SMS
                "CALL" -> CALL
                else -> CALL
            }
        }
    }
}
