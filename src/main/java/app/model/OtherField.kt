/*
 * Holds one key and value pair, both nullable and defaulting to empty strings.
 */
package app.model

data class OtherField(
        val key: String? = "",
        val value: String? = ""
)
