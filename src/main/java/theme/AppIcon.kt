package theme

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

/**
 * A drawable icon, tinted, inside a box placed by [modifier]; the icon itself is sized by
 * [iconModifier]. With [onClick] the box is clickable.
 */
@Composable
fun AppIcon(
    modifier: Modifier,
    iconModifier: Modifier,
    @DrawableRes icon: Int,
    tint: Color,
    onClick: (() -> Unit)? = null
) {
    Box(modifier = if (onClick != null) modifier.clickable { onClick() } else modifier) {
        Icon(painter = painterResource(id = icon), contentDescription = null, modifier = iconModifier, tint = tint)
    }
}
