/*
 * Carries a user's registration details as nullable strings defaulting to empty, plus a list of
 * extra key-value fields defaulting to an empty list.
 */
package app.model

data class RegisterUserObject(
        val cnic: String? = "",
        val consignmentNumber: String? = "",
        val customerType: String? = "",
        val deviceType: String? = "",
        val email: String? = "",
        val joiningDate: String? = "",
        val mobileNumber: String? = "",
        val name: String? = "",
        val otherFields: List<OtherField> = ArrayList(),
        val profileId: String? = "",
        val tokenId: String? = ""
)
