package com.valsato.pk.raltelor.fragment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valsato.pk.R
import com.valsato.pk.raltelor.compose_ui.LanguageAwareContent
import app.theme.Typography

/**
 * Singleton container for Composable lambda functions used in the RequestFragment compose UI.
 * 
 * This object holds commonly used Composable lambdas that can be reused across the UI components.
 */
internal object RequestComposableSingletons {

    /**
     * Lambda for the offers title text.
     */
    val contentLambda: @Composable () -> Unit  = @Composable {
        // The lambdas are stored as vals on this object, so each composition gets the same
        // instance rather than a new lambda.
        OffersTitle()
    }

    /**
     * Lambda for spacer in LazyColumn.
     * Renders spacing between sections.
     */
    val lazyItemSpacerLambda: @Composable LazyItemScope.() -> Unit = @Composable {
        VerticalSpacer()
    }

    /**
     * Lambda for the offers title placed on a surface.
     */
    val itemLambda: @Composable () -> Unit = @Composable {
        OffersHeader()
    }

    /**
     * Lambda for lazy item rendering.
     * Wraps the offers header with language-aware content.
     */
    val lazyItemLambda: @Composable LazyItemScope.() -> Unit = @Composable {
        RequestItem()
    }

    @Composable
    private fun RequestItem() {
        // itemLambda is looked up only when this runs, so the order in which the vals are declared
        // does not matter here.
        LanguageAwareContent(itemLambda)
    }

    @Composable
    private fun VerticalSpacer() {
        // Padding on every side of an empty Spacer sets its size: 50.dp on each side gives 100.dp
        // of height, and also 100.dp of width.
        Spacer(modifier = Modifier.padding(50.dp))
    }

    @Composable
    private fun OffersTitle() {
        Text(
                text = stringResource(id = R.string.offers),
                modifier = Modifier
                    .background(Color.White)
                    .fillMaxWidth(),
                style = TextStyle(
                    color = Color.Black,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = Typography.getPrimaryFontFamily()
                )
            )
    }

    @Composable
    private fun OffersHeader() {
        // background comes before padding, so the 15.dp by 5.dp inset is painted white as well.
        Surface(
            modifier = Modifier
                .background(Color.White)
                .fillMaxWidth()
                .padding(horizontal = 15.dp, vertical = 5.dp),
            content = contentLambda
        )
    }
}
