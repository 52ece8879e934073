/*
 * Immutable holder for one rule-engine template's display content; callers must supply
 * acknowledgmentRequired and contentSettings, while every other field has a default, mostly null.
 */
package com.valsato.pk.screens.activities.home.home_fragment.presentation

import androidx.compose.runtime.Stable
import com.valsato.pk.dal.dataclass.response.home_responses.rule_engine.response.ContentSettings

/**
 * Marked stable so Compose may skip recomposing a consumer when the new instance equals the old
 * one; data-class equality compares all fifteen properties.
 */
@Stable
data class RuleEngineTemplate(
    val priority: Int = 0,
    val acknowledgmentRequired: Boolean,
    val ruleId: Int? = null,
    val title: String? = null,
    val body: String? = null,
    val header: String? = null,
    val footer: String? = null,
    val imageUrl: String? = null,
    val buttonText: String? = null,
    val navigateTo: String? = null,
    val actionType: String? = null,
    val templateType: String? = null,
    val displayDuration: Long? = 5000,
    val contentSettings: ContentSettings?,
    val applicableServiceCode: Int? = null
)
