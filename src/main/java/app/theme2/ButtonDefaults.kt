package app.theme2

import androidx.annotation.ColorRes
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp

/** Material 3 button colors with the given container color; the other colors keep their defaults. */
@Composable
fun buttonColorsForResource(@ColorRes resourceId: Int): ButtonColors =
    ButtonDefaults.buttonColors(containerColor = colorResource(resourceId))

@Composable
fun buttonColorsForColor(color: Color): ButtonColors = ButtonDefaults.buttonColors(containerColor = color)

/** Material 3 button elevation with the given default elevation; the other states keep their defaults. */
@Composable
fun buttonElevation(elevation: Dp): ButtonElevation = ButtonDefaults.buttonElevation(defaultElevation = elevation)
