/*
 * Builds a Compose bottom sheet that shows a summary line, an optional list of policies and a
 * confirm button that closes the sheet. BbtBottomSheet stacks a short centered bar,
 * FormattedSummary, a card holding a full-width rule, PolicyList when a list is given, and
 * PaymentButton, top to bottom in that order. FormattedSummary and PolicyList each wrap their
 * content in LanguageAwareContent, and PolicyItemContent draws one policy with font sizes picked
 * by the current language.
 */
package com.valsato.pk.bookbytime.bottomsheet

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.Colors
import app.theme.Typography
import com.valsato.pk.R
import com.valsato.pk.dal.dataclass.response.PolicyItem
import com.valsato.pk.raltelor.compose_ui.LanguageAwareContent
import com.valsato.pk.raltelor.compose_ui.PaymentButton

/**
 * The thickness only reaches the screen through the default modifier's height, because it is not
 * passed to the material Divider; a caller who supplies its own modifier must set the height
 * there, as BbtBottomSheet does with 2.dp.
 */
@Composable
fun Divider(
    thickness: Dp = 1.dp,
    color: Color = Colors.color20,
    modifier: Modifier = Modifier.fillMaxWidth().height(thickness)
) {
    // The call is fully qualified because this function has the same name, and an unqualified call
    // with these arguments would resolve back to this function and recurse.
    androidx.compose.material.Divider(
        modifier = modifier,
        color = color,
    )
}

@Composable
fun PolicyItemContent(policyItem: PolicyItem) {
    // A null title or content is shown as an empty Text, so the entry still takes up its place in
    // the list.
    Column {
        // Non-English text is drawn 3sp larger: the title is 16sp in English and 19sp otherwise,
        // and the content below is 12sp against 15sp.
        Text(
            text = policyItem.title ?: "",
            style = TextStyle(
                color = colorResource(id = R.color.color_626262),
                fontFamily = Typography.getBookFontFamily(),
                fontSize = if (com.valsato.pk.utils.ValsatoUtils.isEnglishLanguage()) 16.sp else 19.sp
            )
        )
        Text(
            text = policyItem.content ?: "",
            style = TextStyle(
                color = colorResource(id = R.color.color_626262),
                fontFamily = Typography.getBookFontFamily(),
                fontSize = if (com.valsato.pk.utils.ValsatoUtils.isEnglishLanguage()) 12.sp else 15.sp
            )
        )
    }
}

/**
 * Shows a bold "policies" heading above a lazy list; an empty list leaves only the heading.
 */
@Composable
fun PolicyList(
    policyItem: List<PolicyItem>,

    ) {
    LanguageAwareContent {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
        ) {
            Text(
                text = stringResource(id = com.valsato.pk.R.string.policies),
                style = TextStyle(
                    color = colorResource(id = R.color.color_A066E7),
                    fontFamily = Typography.getBookFontFamily(),
                    fontSize = Typography.getFixedTextSize(),
                    fontWeight = FontWeight.Bold
                )
            )

            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                contentPadding = PaddingValues(5.dp)
            ) {
                // Items are given no key, so each row is tracked by its position and drawn in list
                // order by PolicyItemContent.
                items(policyItem) { item ->
                    PolicyItemContent(item)
                }
            }
        }
    }

}

/**
 * Called with the summary text, an optional policy list and a callback that the confirm button
 * runs; a null list removes the whole policy section, heading included.
 */
@Composable
fun BbtBottomSheet(
    formattedText: String,
    locale: String,
    list: List<PolicyItem>?,
    onDismissListener: () -> Unit
) {

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(23.dp, 10.dp)
    ) {
        // This bar is 50dp wide and 2dp tall, and its explicit modifier overrides the Divider's
        // default full-width height.
        Divider(
            modifier = Modifier
                .width(50.dp)
                .height(2.dp)
                .align(Alignment.CenterHorizontally)
        )
        FormattedSummary(formattedText, locale)
        // The card wraps a full-width 2dp rule that separates the summary from the policies.
        Card(modifier = Modifier.padding(10.dp)) {
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(2.dp)
                    .align(Alignment.CenterHorizontally)
            )
        }
        list?.let { PolicyList(it) }

        // A tap only calls onDismissListener; the sheet does nothing else here on confirm.
        PaymentButton(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            containerColor = Colors.buttonColor,
            borderColor = Colors.buttonColor,
            content = BottomSheetConfirmButton.confirmButtonContent,
            onClick = { onDismissListener() }
        )
    }
}

@Composable
fun FormattedSummary(formattedText: String, locale: String) {
    LanguageAwareContent {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
        ) {
            Text(
                text = stringResource(id = com.valsato.pk.R.string.summary),
                style = TextStyle(
                    color = colorResource(id = R.color.color_A066E7),
                    fontFamily = Typography.getBookFontFamily(),
                    fontSize = Typography.getFixedTextSize(),
                    fontWeight = FontWeight.Bold
                )
            )

            Card(modifier = Modifier.padding(horizontal = 7.dp)) {
                // The order of the modifiers matters: clip comes before background, so the F6F4F7
                // fill gets 20dp rounded corners, and padding comes after it, so the 20dp vertical
                // and 15dp horizontal space falls inside the coloured area.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .clip(RoundedCornerShape(20.dp))
                        .background(colorResource(id = R.color.color_F6F4F7))
                        .padding(vertical = 20.dp, horizontal = 15.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_clock_green),
                        contentDescription = "",
                        modifier = Modifier.padding(end = 7.dp)
                    )
                    // formattedText is shown exactly as given, with the same fixed text size as
                    // the heading but not bold.
                    Text(
                        text = formattedText,
                        style = TextStyle(
                            color = colorResource(id = R.color.color_626262),
                            fontFamily = Typography.getBookFontFamily(),
                            fontSize = Typography.getFixedTextSize()
                        )
                    )
                }
            }
        }
    }
}
