/*
 * Pairs a nullable title with nullable content for one policy entry.
 */
package com.valsato.pk.dal.dataclass.response

data class PolicyItem(
    val title: String?,
    val content: String?
)
