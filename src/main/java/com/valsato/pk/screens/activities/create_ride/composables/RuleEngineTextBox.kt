package com.valsato.pk.screens.activities.create_ride.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import app.theme.Colors
import com.valsato.pk.screens.activities.home.home_fragment.presentation.RuleEngineTemplate
import theme.typography

/**
 * The rule-engine message bars: one rounded box per template with its title and body, laid out
 * right to left when [language] is Urdu ("ur"). A tap reports the template's position.
 */
@Composable
fun RuleEngineTextBox(
    modifier: Modifier,
    templates: List<RuleEngineTemplate>,
    language: String?,
    onItemClick: (Int) -> Unit,
) {
    val direction = if ("ur".equals(language, ignoreCase = true)) LayoutDirection.Rtl else LayoutDirection.Ltr
    CompositionLocalProvider(LocalLayoutDirection provides direction) {
        Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
            templates.forEachIndexed { index, template ->
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Colors.ColorECFBEE, RoundedCornerShape(12.dp))
                        .clickable { onItemClick(index) }
                        .padding(horizontal = 16.dp, vertical = 10.dp),
                ) {
                    template.title?.takeIf { it.isNotBlank() }?.let { Text(text = it, style = typography.titleStyle()) }
                    template.body?.takeIf { it.isNotBlank() }?.let { Text(text = it, style = typography.body2) }
                }
            }
        }
    }
}

/** The strong orange fill of a rule notice (the delivery disclaimer), under white text and icons. */
fun getRuleTextStyle(): Color = Colors.ColorF5841F
