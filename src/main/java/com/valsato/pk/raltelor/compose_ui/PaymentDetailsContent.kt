/*
 * Composes a bank-payment card inside a ConstraintLayout scope supplied by the caller: a bank
 * icon, the bank name, account title and account number with a copy button, an upload label, a
 * payment note, and either the chosen screenshot with a remove button or an upload button. Each
 * child is tied to a reference passed in from outside and is placed by a small constraint object.
 * Calling invoke resets the scope, records every constraint again, and then compares the scope's
 * helper hash with its earlier value. Taps go to the supplied callbacks or to CopyIconClick.
 */
package com.valsato.pk.raltelor.compose_ui

import com.valsato.pk.screens.activities.delivery.presentation.IconConstraints

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import coil.compose.rememberAsyncImagePainter
import com.valsato.pk.R
import com.valsato.pk.dal.dataclass.response.BankDetails
import com.valsato.pk.utils.poppinsFontFamily
import theme.labelTextColor

/**
 * Holds the scope, the reference for each child, the screenshot state and the callbacks for one
 * composition; all are read-only vals, so new values arrive only through a new instance.
 */
class PaymentDetailsContent(
    private val scope: ConstraintLayoutScope,
    private val index: Int,
    private val onHelpersChanged: () -> Unit,
    private val details: BankDetails?,
    private val iconRef: ConstrainedLayoutReference,
    private val bankNameRef: ConstrainedLayoutReference,
    private val accountTitleRef: ConstrainedLayoutReference,
    private val endAnchor: ConstraintLayoutBaseScope.VerticalAnchor,
    private val accountNumberRef: ConstrainedLayoutReference,
    private val copyIconRef: ConstrainedLayoutReference,
    private val uploadLabelRef: ConstrainedLayoutReference,
    private val paymentNoteRef: ConstrainedLayoutReference,
    private val hasImage: Boolean,
    private val imageRef: ConstrainedLayoutReference,
    private val uploadIconRef: ConstrainedLayoutReference,
    private val imageUri: Uri?,
    private val removeIconRef: ConstrainedLayoutReference,
    private val onRemoveImage: () -> Unit,
    private val onUploadClick: () -> Unit,
    private val context: Context
) {
    @Composable
    operator fun invoke() {
        // reset clears the scope's recorded state, so the hash is saved first for the check made
        // after all children are composed.
        val previousHelpersHashCode = scope.helpersHashCode
        // Without this reset, constraints from the previous composition would stay recorded next
        // to the new ones.
        scope.reset()
        with(scope) {
            Image(
                painter = rememberAsyncImagePainter(details?.icon),
                contentDescription = "",
                modifier = Modifier
                    .size(30.dp)
                    .constrainAs(iconRef, IconConstraints),
                contentScale = ContentScale.FillHeight
            )

            // If details is null, or this field is null, the text is an empty string rather than a
            // failure; the account title and number use the same fallback.
            val actionText =
                details?.name ?: ""
            // remember keyed on the references gives constrainAs the same constraint object across
            // recompositions; a new one is built only when a key changes, for example when the
            // caller passes a different iconRef.
            Text(
                text = actionText,
                style = TextStyle(
                    color = Color.Black,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.ExtraLight,
                    fontFamily = poppinsFontFamily
                ),
                modifier = Modifier
                    .constrainAs(bankNameRef, remember(iconRef) { BankNameConstraints(iconRef) })
            )

            val name =
                details?.accountNumberTitle ?: ""
            Text(
                text = name,
                style = TextStyle(
                    color = Color.Black,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = poppinsFontFamily
                ),
                modifier = Modifier
                    .wrapContentSize()
                    .constrainAs(
                        accountTitleRef,
                        remember(bankNameRef, endAnchor) { AccountTitleConstraints(bankNameRef, endAnchor) }
                    )
            )

            val accountNumber =
                details?.accountNumber ?: ""
            // Constraints may point at children declared later, such as copyIconRef here; the
            // layout solves all links together, not in composition order.
            Text(
                text = accountNumber,
                style = TextStyle(color = Color.Black, fontSize = 14.sp, fontFamily = poppinsFontFamily),
                modifier = Modifier
                    .constrainAs(
                        accountNumberRef,
                        remember(accountTitleRef, copyIconRef) { AccountNumberConstraints(accountTitleRef, copyIconRef) }
                    )
            )

            Text(
                text = stringResource(R.string.upload_screenshot),
                style = TextStyle(
                    color = labelTextColor,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = poppinsFontFamily
                ),
                modifier = Modifier
                    .constrainAs(
                        uploadLabelRef,
                        remember(accountTitleRef, copyIconRef) { UploadLabelConstraints(accountTitleRef, copyIconRef) }
                    )
            )

            Text(
                text = stringResource(R.string.payment_from_your_bank),
                style = TextStyle(
                    color = labelTextColor,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.ExtraLight,
                    fontFamily = poppinsFontFamily
                ),
                modifier = Modifier
                    .wrapContentHeight()
                    .constrainAs(
                        paymentNoteRef,
                        remember(accountTitleRef, hasImage, imageRef, uploadIconRef, uploadLabelRef) {
                            // hasImage is both a key and an argument, so the note's constraints
                            // are rebuilt whenever the card switches between the screenshot and
                            // the upload button; in any one composition only one of imageRef or
                            // uploadIconRef gets a child.
                            PaymentNoteConstraints(accountTitleRef, hasImage, imageRef, uploadIconRef, uploadLabelRef)
                        }
                    )
            )

            // A new CopyIconClick is built on every composition from the current details and
            // context, and it runs on each tap of the 20dp icon.
            Image(
                painter = painterResource(R.drawable.ic_copy),
                contentDescription = "",
                modifier = Modifier
                    .size(20.dp)
                    .constrainAs(copyIconRef, remember(accountNumberRef) { CopyIconConstraints(accountNumberRef) })
                    .clickable(onClick = CopyIconClick(details, context))
            )

            // Exactly one branch is composed; imageUri is read only here, so its value has no
            // effect while hasImage is false.
            if (hasImage) {
                Image(
                    painter = rememberAsyncImagePainter(imageUri),
                    contentDescription = "",
                    modifier = Modifier
                        .width(90.dp)
                        .height(100.dp)
                        .clip(RoundedCornerShape(15.dp))
                        .constrainAs(imageRef, remember(copyIconRef) { ScreenshotConstraints(copyIconRef) }),
                    contentScale = ContentScale.FillHeight
                )

                // offset comes after constrainAs, so RemoveIconConstraints places the cross first
                // and it is then moved 5dp toward the end and 10dp up; because clickable follows
                // offset, the tap area moves with it.
                Image(
                    painter = painterResource(R.drawable.ic_cancel_red_cross),
                    contentDescription = "",
                    modifier = Modifier
                        .size(25.dp)
                        .constrainAs(removeIconRef, remember(imageRef) { RemoveIconConstraints(imageRef) })
                        .offset(5.dp, (-10).dp)
                        .clickable(onClick = onRemoveImage)
                )
            } else {
                Image(
                    painter = painterResource(R.drawable.ic_upload),
                    contentDescription = "",
                    modifier = Modifier
                        .size(50.dp)
                        .clickable(onClick = onUploadClick)
                        .constrainAs(uploadIconRef, remember(copyIconRef) { UploadIconConstraints(copyIconRef) })
                )
            }
        }
        // Guidelines or barriers created during composition require a new measure pass
        if (scope.helpersHashCode != previousHelpersHashCode) {
            // The callback fires only when the hash differs from the saved value, so a composition
            // that leaves the helper set unchanged triggers no extra pass.
            onHelpersChanged()
        }
    }
}
