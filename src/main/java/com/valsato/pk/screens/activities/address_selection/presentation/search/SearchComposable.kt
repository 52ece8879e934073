/*
 * Renders address predictions as a scrollable list of tappable rows, each showing a place name
 * above its full description. PredictionList builds one PredictionItem per prediction and forwards
 * the search query, so each row can call highlightMatch to bold the first case-insensitive match
 * in the name. A tap on a row passes that prediction's place id and description, plus the list's
 * size, to the caller's callback.
 */
package com.valsato.pk.screens.activities.address_selection.presentation.search

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.valsato.pk.R
import com.valsato.pk.dal.dataclass.data.auto_complete.Prediction
import theme.typography
import app.theme2.clickableWithoutRipple

/**
 * Lays out one 80dp white row whose inner column sits vertically centred, with a thin divider
 * fixed to the row's bottom.
 */
@Composable
fun PredictionItem(
    modifier: Modifier,
    query: String,
    prediction: Prediction
) {
    Row(
        modifier = modifier
            .background(Color.White)
            .fillMaxWidth()
            .height(80.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Against the content's weight of 2, this spacer takes 0.38 / 2.38, about 16% of the row's
        // width, as a left inset before the text.
        Spacer(modifier = Modifier.weight(0.38f))

        // A ConstraintLayout lets the column be centred vertically while the divider is anchored
        // to the bottom edge on its own.
        ConstraintLayout(
            modifier = Modifier
                .weight(2f)
                .fillMaxHeight()
        ) {
            val column = createRef()
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(column) {
                        centerVerticallyTo(parent)
                    }
            ) {

                // A missing main text becomes an empty string, which highlightMatch returns as
                // empty plain text unless the query is also empty.
                val placeName = prediction.structuredFormatting?.mainText ?: ""
                Text(
                    modifier = Modifier,

                    text = highlightMatch(placeName, query),
                    style = typography.body1,
                    color = colorResource(R.color.color_333333)
                )

                // A null description shows as blank, and a long one is cut to two lines ending in
                // an ellipsis.
                val address = prediction.description ?: ""
                Text(
                    text = address,
                    style = typography.body2,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    color = colorResource(R.color.color_666666),
                    modifier = Modifier.padding(end = 16.dp),
                    maxLines = 2
                )


            }

            // Divider along the bottom, spanning the width of the text column
            Box(
                modifier = Modifier
                    .background(colorResource(R.color.color_EEEEEE))
                    .height(0.5.dp)
                    .fillMaxWidth()
                    .constrainAs(createRef()) {
                        // Linking to the column's edges keeps the divider under the text only, not
                        // under the left spacer.
                        start.linkTo(column.start)
                        end.linkTo(column.end)
                        bottom.linkTo(parent.bottom)
                    }
            )
        }
    }
}

/**
 * Shows the predictions top to bottom, starting 60dp below the top of the given modifier's area.
 */
@Composable
fun PredictionList(
    modifier: Modifier,
    query: String,
    list: MutableList<Prediction>,
    onItemClicked: (String?, String?, Int) -> Unit
) {
    // The remembered state keeps the scroll position across recompositions.
    val listState = rememberLazyListState()
    LazyColumn(
        modifier = modifier.padding(top = 60.dp).fillMaxWidth(),
        state = listState
    ) {
        // Rows have no explicit keys, so they are tracked by position; the click lambda reads
        // list.size when the tap happens, and either id or description may be null.
        items(list) { prediction ->
            PredictionItem(
                modifier = Modifier.clickableWithoutRipple(onClick = {
                    onItemClicked(prediction.placeId, prediction.description, list.size)
                }),
                query, prediction
            )
        }

    }
}

/**
 * Bolds only the first match. For text "Lahore Fort" and query "fort", the match starts at 7 and
 * ends at 11, so "Lahore " stays plain and "Fort" is bold. An empty query matches at 0, which
 * gives an empty bold span and otherwise plain text.
 */
fun highlightMatch(text: String, query: String): AnnotatedString {
    val startIndex = text.indexOf(query, ignoreCase = true)
    return if (startIndex >= 0) {
        val endIndex = startIndex + query.length
        buildAnnotatedString {
            // before the match
            append(text.substring(0, startIndex))

            // highlight the match
            withStyle(
                SpanStyle(
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Font(R.font.poppins_bold))
                )
            ) {
                // The highlighted slice comes from the text, so it keeps the text's casing rather
                // than the query's.
                append(text.substring(startIndex, endIndex))
            }

            // after the match
            append(text.substring(endIndex))
        }
    } else {
        // if nothing matches, just return plain text
        AnnotatedString(text)
    }
}
