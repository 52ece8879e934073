/*
 * Forces a layout direction on a block of composable content. LanguageAwareContent picks
 * right-to-left for the stored language "ur" and left-to-right for "en".
 */
package com.valsato.pk.raltelor.compose_ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import com.valsato.pk.screens.helpers.PreferenceStore

@Composable
fun LtrContent(content: @Composable () -> Unit) {
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        content()
    }
}

@Composable
fun RtlContent(content: @Composable () -> Unit) {
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        content()
    }
}


@Composable
fun LanguageAwareContent(content: @Composable () -> Unit) {
    // Any other stored value composes no content at all.
    when (PreferenceStore.getSelectedLanguage()) {
        "ur" -> {
            RtlContent {
               content ()
            }
        }
        "en" -> {
            LtrContent {
                content ()
            }
        }
    }

}
