/*
 * Keys AutoAcceptMessages in common, and in overrides keeps a nested map under each key.
 */
package com.valsato.pk.models.data

import java.util.HashMap

data class AutoAcceptMessagesModel(
        val common: HashMap<String, AutoAcceptMessages>,
        val overrides: HashMap<String, HashMap<String, AutoAcceptMessages>>
)
