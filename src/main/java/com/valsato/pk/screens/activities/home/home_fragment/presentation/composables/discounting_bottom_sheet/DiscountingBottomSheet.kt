/*
 * Shows a modal bottom sheet that pages sideways through a list of rule-engine templates. Each
 * page shows an image, an optional title and an optional body, with a row of page dots and one
 * action button under the pager. The pager's current page is the shared state that drives the
 * rest: it triggers logRuleEvent when it changes, picks the highlighted dot, picks the button
 * label, and is the index handed to onActionButtonClicked. The list must hold at least one
 * template, because list[state.currentPage] is read at index 0 as soon as the sheet composes.
 */
package com.valsato.pk.screens.activities.home.home_fragment.presentation.composables.discounting_bottom_sheet

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.valsato.pk.R
import com.valsato.pk.screens.activities.home.home_fragment.presentation.RuleEngineTemplate
import com.valsato.pk.screens.activities.home.home_fragment.presentation.composables.service_categories.stringToColor
import com.valsato.pk.utils.ValsatoUtils
import com.valsato.pk.utils.poppinsFontFamily
import kotlinx.coroutines.launch
import app.theme2.clickableWithoutRipple

/**
 * The caller owns visibility through visible and onDismiss. The sheet never hides itself, so the
 * caller must set visible to false for it to leave the screen.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DiscountingBottomSheet(
    list: List<RuleEngineTemplate>,
    visible: Boolean = true,
    onDismiss: () -> Unit,
    logRuleEvent: (RuleEngineTemplate) -> Unit,
    onActionButtonClicked: (Int) -> Unit
) {

    // This one color serves both the selected page dot and the action button background, so
    // changing it changes both.
    val selectedCircleColor = colorResource(R.color.color_41E483)
    // The corner size is a percent of the shape's size. Fifty percent on the 50dp-tall button
    // gives fully round pill ends.
    val buttonShape = RoundedCornerShape(50)
    // Only the top corners are rounded, at 20dp, matching the top edge of a bottom sheet.
    val customShape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp)

    // With the partly expanded state skipped, show() takes the sheet straight to fully expanded,
    // with no half-height stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()
    // Keyed on Unit, this effect runs only once each time the composable enters composition. It
    // reads visible at that moment, so a later switch of visible from false to true does not run
    // it again.
    LaunchedEffect(Unit) {
        scope.launch {
            if (visible) {
                sheetState.show()
            }
        }
    }
    // When visible is false, no sheet content is composed at all. The remembered sheetState and
    // scope are still kept.
    if (visible) {
        ModalBottomSheet(
            onDismissRequest = {
                onDismiss()
            },
            sheetState = sheetState,
            containerColor = Color.White,
            dragHandle = null,
            contentWindowInsets = { WindowInsets.navigationBars }
        ) {
            // The page count is read from list.size through the lambda, and the pager starts on
            // page 0.
            val state = rememberPagerState() { list.size }

            // Keyed on currentPage, this logs the first page once on opening and again on every
            // page change. Swiping 0 → 1 → 0 logs templates 0, 1 and 0.
            LaunchedEffect(state.currentPage) {
                logRuleEvent.invoke(list[state.currentPage])
            }

            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The default drag handle is turned off, so this grey 48dp by 2dp bar is drawn by
                // hand as the visual handle.
                Spacer(modifier = Modifier.height(6.dp))
                Box(
                    modifier = Modifier
                        .width(48.dp)
                        .height(2.dp)
                        .background(
                            colorResource(id = R.color.d9d9d9), shape = RoundedCornerShape(2)
                        )
                )
            }
            Spacer(modifier = Modifier.height(8.dp))
            // Each page lays out its own content. The dots and the button below are composed once,
            // outside the pager, and follow state.currentPage.
            HorizontalPager(
                state,
                modifier = Modifier
            ) { page ->
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .verticalScroll(rememberScrollState())
                        .background(Color.White, customShape),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The template is read from the page index passed into this lambda.
                    val template = list[page]
                    // Each page scrolls vertically on its own, so long body text does not push the
                    // dots and the button off the sheet.
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The image and texts are laid out left-to-right only when the language is
                        // English. Every other language gets right-to-left.
                        CompositionLocalProvider(
                            LocalLayoutDirection provides if (ValsatoUtils.isEnglishLanguage()) LayoutDirection.Ltr else LayoutDirection.Rtl
                        ) {
                            // If the URL is null or fails to load, the ic_rule_engine drawable is
                            // shown in its place, at the same 130dp size.
                            val imageUrl = template.imageUrl
                            AsyncImage(
                                model = imageUrl,
                                contentDescription = null,
                                modifier = Modifier.size(130.dp),
                                error = painterResource(R.drawable.ic_rule_engine)
                            )
                            Spacer(modifier = Modifier.height(8.dp))
                            // Both the title and the body are shown only when contentSettings is
                            // non-null. A template with a title but no contentSettings shows only
                            // the image. A null or empty titleColor falls back to color_626262;
                            // any other value goes through stringToColor.
                            template.contentSettings?.let { contentSettings ->
                                template.title?.let { title ->
                                    Text(
                                        modifier = Modifier.fillMaxWidth(0.9f),
                                        text = title,
                                        color = if (contentSettings.titleColor.isNullOrEmpty()) colorResource(R.color.color_626262) else stringToColor(
                                            contentSettings.titleColor ?: ""
                                        ),
                                        fontSize = if (ValsatoUtils.isEnglishLanguage()) 20.sp else 24.sp,
                                        fontWeight = FontWeight.W400,
                                        fontFamily = poppinsFontFamily,
                                        textAlign = TextAlign.Center
                                    )
                                    Spacer(modifier = Modifier.height(10.dp))
                                }
                                // The body follows the same color fallback as the title, using
                                // bodyColor. Non-English text is drawn 4sp larger, so the title is
                                // 24sp instead of 20sp and the body 19sp instead of 15sp.
                                template.body?.let { body ->
                                    Text(
                                        modifier = Modifier.fillMaxWidth(0.9f),
                                        text = body,
                                        color = if (contentSettings.bodyColor.isNullOrEmpty()) colorResource(R.color.color_626262) else stringToColor(
                                            contentSettings.bodyColor ?: ""
                                        ), fontSize = if (ValsatoUtils.isEnglishLanguage()) 15.sp else 19.sp,
                                        fontWeight = FontWeight.W400,
                                        fontFamily = poppinsFontFamily,
                                        textAlign = TextAlign.Center
                                    )
                                    Spacer(modifier = Modifier.height(8.dp))
                                }
                            }
                            // This spacer sits inside the layout-direction provider, so it is
                            // added whether or not contentSettings exists.
                            Spacer(modifier = Modifier.height(16.dp))
                        }
                    }
                }
            }
            // The 50dp dot row sits between the pager and the action button.
            Row(
                Modifier
                    .height(50.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Center
            ) {

                // One dot is drawn per template. The selected dot animates to 10dp in the selected
                // color, and the others to 8dp in light grey. Padding is applied before the
                // background, so each dot takes its size plus 16dp. The selected dot therefore
                // spans 26dp and the others 24dp.
                repeat(list.size) {
                    val isSelected = state.currentPage == it
                    val circleColor = animateColorAsState(
                        targetValue = if (isSelected) selectedCircleColor else Color.LightGray,
                        label = ""
                    )
                    val circleSize = animateDpAsState(
                        targetValue = if (isSelected) 10.dp else 8.dp,
                        label = ""
                    )
                    // Indicator dots are hidden when there is only one page
                    Box(
                        modifier = Modifier
                            .padding(8.dp)
                            .alpha(if (state.pageCount == 1) 0f else 1f)
                            .background(
                                color = circleColor.value,
                                shape = CircleShape
                            )
                            .size(circleSize.value)
                    )
                }
            }
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                // The click handler reads state.currentPage at the moment of the tap, so the
                // callback gets the page showing then. The button fills 85% of the width and the
                // full 50dp height, and the pill background is drawn under its content.
                Column(
                    modifier = Modifier
                        .height(50.dp)
                        .clickableWithoutRipple { onActionButtonClicked(state.currentPage) }
                        .background(selectedCircleColor, buttonShape)
                        .fillMaxHeight()
                        .fillMaxWidth(0.85f),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Reading the current template here makes the button content recompose
                    // whenever the page changes.
                    val data = list[state.currentPage]
                    // When the template has no buttonText, a tick image is shown in place of the
                    // label.
                    data.buttonText?.let {
                        AnimatedVisibility(visible = true) {
                            Text(
                                text = it,
                                color = Color.White,
                                fontSize = 16.sp,
                                fontWeight = FontWeight.W600,
                                fontFamily = poppinsFontFamily
                            )
                        }
                    } ?: Image(
                        painter = painterResource(R.drawable.tick),
                        contentDescription = ""
                    )
                }
            }
            // The bottom gap of 36dp sits above the navigation-bar insets that the sheet already
            // applies to its content.
            Spacer(modifier = Modifier.height(36.dp))
        }
    }
}
