package app.theme2;

import androidx.compose.material3.f2_2;
import androidx.compose.material3.g2_2;
import androidx.compose.material3.h2_2;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.b_2;

import ej.l_2;
import ej.m_2;

public final class ButtonDefaultsKt {

    @Composable
    @l_2
    public static final f2_2 buttonColorsForResource(int resourceId, @m_2 Composer $composer, int $changed) {
        $composer.n0(1481191246);
        // Masking with 0xe keeps only bits 1 to 3 of $changed, e.g. 0x1f becomes 0xe.
        f2_2 result =  g2_2.a.b(
                b_2.a(resourceId, $composer, 0xe & $changed),
                 0L,
                 0L,
                 0L,
                 $composer, g2_2.b << 12, 14);
        $composer.f0();
        return result;
    }

    @Composable
    @l_2
    public static final f2_2 buttonColorsForColor(long color, @m_2 Composer $composer, int $changed) {
        $composer.n0(-172852134);

        // Since & binds tighter than |, this is (0xe & $changed) | (g2_2.b << 12).
        f2_2 result =  g2_2.a.b(
                color,
                0L,
                0L,
                0L,
                $composer,
                0xe & ($changed ) | (g2_2.b << 12),
                14);
        $composer.f0();
        return result;
    }

    @Composable
    @l_2
    public static final h2_2 buttonElevation(float elevation, @m_2 Composer $composer, int $changed) {
        $composer.n0(1377886154);
        // Uses the same 0xe mask as the color functions, but shifts g2_2.b by 18 instead of 12.
        h2_2 result =  g2_2.a.c(
                elevation,
                 0f,
                 0f,
                 0f,
                 0f,
                 0f,
                $composer,
                0xe & ($changed ) | (g2_2.b << 18),
                62);
        $composer.f0();
        return result;
    }

}
