/*
 * Shows a modal bottom sheet with an image loaded from a URL, a heading, a short message and an
 * action button. BbtLimitBottomSheet owns the sheet state and composes the sheet only while
 * showSheet is true. It forwards dismiss requests and button clicks to the caller's lambdas.
 * BbtLimitSheetContent lays out the inner column inside the sheet's ColumnScope. Visibility
 * belongs to the caller: the sheet leaves composition only when the caller passes showSheet as
 * false.
 */
package com.valsato.pk.screens.activities.home.home_fragment.presentation.composables.limit_bbt_bttom_sheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.valsato.pk.R
import com.valsato.pk.utils.ValsatoUtils
import components.ActionButton
import kotlinx.coroutines.launch
import app.theme.Typography

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BbtLimitBottomSheet(
    imageUrl: String,
    showSheet: Boolean,
    onDismiss: () -> Unit,
    onActionButtonClicked: () -> Unit,
) {
    val shape =
        RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp, bottomEnd = 0.dp, bottomStart = 0.dp)
    // skipPartiallyExpanded = true makes the sheet open straight to its expanded height, with no
    // half-height resting state.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()

    // Keeping track of bottom sheet state
    LaunchedEffect(Unit) {
        // LaunchedEffect keyed on Unit runs once, on first composition, so show() is called only
        // if showSheet was already true then; later changes to showSheet do not rerun this block.
        scope.launch {
            if (showSheet) sheetState.show()
        }
    }

    // Bottom sheet
    if (showSheet) {
        // dragHandle = null drops the built-in handle, and the content draws its own bar instead.
        // The ime insets pad the content when the keyboard is open.
        ModalBottomSheet(
            onDismissRequest = { onDismiss.invoke() },
            sheetState = sheetState,
            containerColor = Color.White,
            dragHandle = null,
            contentWindowInsets = { WindowInsets.ime }
        ) {
            // imageUrl is passed by name and the click callback by position, so it binds to
            // onActionButtonClicked, the third parameter.
            BbtLimitSheetContent(
                shape = shape,
                imageUrl = imageUrl,
                onActionButtonClicked
            )
        }
    }
}

@Composable
private fun ColumnScope.BbtLimitSheetContent(
    shape: Shape,
    imageUrl: String,
    onActionButtonClicked: () -> Unit,

    ) {
    // verticalScroll lets the content scroll when it is taller than the available height. The
    // background repeats the top-rounded shape with the sheet's white.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .background(
                color = Color.White,
                shape = shape
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        // Draggable handle on bottom sheet top center
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(6.dp))
            // A 40 by 2 dp grey bar stands in for a drag handle. RoundedCornerShape(2) gives a 2
            // percent corner radius.
            Box(
                modifier = Modifier
                    .width(40.dp)
                    .height(2.dp)
                    .background(colorResource(R.color.d9d9d9), RoundedCornerShape(2))
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
        // Text sizes depend on ValsatoUtils.isEnglishLanguage(). The heading is 20sp in English
        // and 24sp otherwise, and the message is 12sp and 16sp.
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Coil loads imageUrl asynchronously into a 116 dp square. A null content description
            // leaves the image out of accessibility announcements.
            AsyncImage(
                model = imageUrl,
                contentDescription = null,
                modifier = Modifier.size(116.dp),
            )
            //  Heading
            Text(
                text = stringResource(id = R.string.enter_pickup_address),
                modifier = Modifier,
                color = colorResource(id = R.color.color_626262),
                fontSize = if (ValsatoUtils.isEnglishLanguage()) 20.sp else 24.sp,
                fontWeight = FontWeight.W400,
                fontFamily = Typography.getPrimaryFontFamily()
            )

            Spacer(modifier = Modifier.height(10.dp))

            // Message
            Text(
                text = stringResource(R.string.bbt_drop_off_bottom_sheet_message),
                modifier = Modifier
                    .fillMaxWidth(.6f),
                color = colorResource(id = R.color.color_626262),
                fontSize = if (ValsatoUtils.isEnglishLanguage()) 12.sp else 16.sp,
                fontWeight = FontWeight.W400,
                fontFamily = Typography.getPrimaryFontFamily(),
                textAlign = TextAlign.Center
            )

            // The message above is limited to 60 percent of the width and centred, so long text
            // wraps into a narrow block before this 24 dp gap.
            Spacer(modifier = Modifier.height(24.dp))

            // Action button
            ActionButton(enabled = true,
                    onClick = onActionButtonClicked,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(45.dp)
                        .padding(horizontal = 19.dp)
            )

            // The button is always enabled, and clicking it only calls onActionButtonClicked; the
            // sheet does not close itself. This final spacer keeps the button 32 dp off the bottom
            // edge.
            Spacer(modifier = Modifier.height(32.dp))
        }
    }
}
