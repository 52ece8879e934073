/*
 * Composable helpers that build Material3 button colors, either from a color resource or from a
 * packed color value, and button elevation from one value. Each helper opens a replace group and
 * passes the single caller value, with zeros in the other slots, to ButtonDefaults.INSTANCE.b or
 * c. It then closes the group before returning the result.
 */
package app.theme2;

import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.ColorResources_androidKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ButtonDefaultsKt {

    @Composable
    @NotNull
    public static final ButtonColors buttonColorsForResource(int resourceId, @Nullable Composer $composer, int $changed) {
        // Every startReplaceGroup here is matched by endReplaceGroup before the return; an
        // unbalanced group would break the composer's group tracking.
        $composer.startReplaceGroup(1481191246);
        // Only the masked bits 0xe & $changed reach colorResource; for $changed 11 (binary 1011)
        // that is 10 (binary 1010). The call to b receives just ButtonDefaults.$stable << 12.
        ButtonColors result =  ButtonDefaults.INSTANCE.b(
                ColorResources_androidKt.colorResource(resourceId, $composer, 0xe & $changed),
                 0L,
                 0L,
                 0L,
                 $composer, ButtonDefaults.$stable << 12, 14);
        $composer.endReplaceGroup();
        return result;
    }

    @Composable
    @NotNull
    public static final ButtonColors buttonColorsForColor(long color, @Nullable Composer $composer, int $changed) {
        $composer.startReplaceGroup(-172852134);

        // Since & binds tighter than |, this is (0xe & $changed) | (ButtonDefaults.$stable << 12).
        ButtonColors result =  ButtonDefaults.INSTANCE.b(
                color,
                0L,
                0L,
                0L,
                $composer,
                0xe & ($changed ) | (ButtonDefaults.$stable << 12),
                14);
        $composer.endReplaceGroup();
        return result;
    }

    @Composable
    @NotNull
    public static final ButtonElevation buttonElevation(float elevation, @Nullable Composer $composer, int $changed) {
        // Passes 62 as the last argument where the color helpers pass 14, and sends five zero
        // floats after the elevation value.
        $composer.startReplaceGroup(1377886154);
        // Uses the same 0xe mask as the color functions, but shifts ButtonDefaults.$stable by 18 instead of 12.
        ButtonElevation result =  ButtonDefaults.INSTANCE.c(
                elevation,
                 0f,
                 0f,
                 0f,
                 0f,
                 0f,
                $composer,
                0xe & ($changed ) | (ButtonDefaults.$stable << 18),
                62);
        $composer.endReplaceGroup();
        return result;
    }

}
