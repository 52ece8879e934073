/*
 * Builds one Material3 Typography during class initialization from the poppins_regular and
 * poppins_medium font resources, and hands out that same object from getTypography. Each TextStyle
 * combines a single-font FontFamily, a size from getSp and a FontWeight, and most styles also take
 * the value from alignments.a(). The styles are then placed into the Typography by constructor
 * position. Nothing is recomputed later, so changing a style means editing this static block.
 */
package app.theme2;

import androidx.compose.material3.Typography;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.TextUnitKt;

import com.valsato.pk.R;

import org.jetbrains.annotations.NotNull;

public final class TypographyKt {
    @NotNull
    private static final Typography typography;

    static {
        // Every family is built from one font, and each FontKt.f call passes the same arguments
        // apart from the resource id.
        FontFamily family16 = FontFamilyKt.FontFamily(FontKt.f(R.font.poppins_regular, null, 0, 0, 14, null));
        // getSp returns a packed TextUnit long, which goes in the second TextStyle position.
        long size16 = TextUnitKt.getSp(16);
        // The Companion is read once and reused for every weight below.
        FontWeight.Companion weights = FontWeight.Companion;
        FontWeight weight16 = weights.getW400();
        // alignments.a() is called once per style, but always on this same TextAlign.b object.
        TextAlign.a alignments = TextAlign.b;
        int align16 = alignments.a();
        // By position, size is second, weight third, family sixth and alignment sixteenth; the
        // other slots get nulls and zeros.
        TextStyle style16 = new TextStyle(0L, size16, weight16, null, null, family16, null, 0L, null, null, null, 0L, null, null, null, align16, 0, 0L,
                null, null, null, 0, 0, null, 16744409, null);
        FontFamily family14 = FontFamilyKt.FontFamily(FontKt.f(R.font.poppins_regular, null, 0, 0, 14, null));
        long size14 = TextUnitKt.getSp(14);
        FontWeight weight14 = weights.getW400();
        int align14 = alignments.a();
        TextStyle style14 = new TextStyle(0L, size14, weight14, null, null, family14, null, 0L, null, null, null, 0L, null, null, null, align14, 0, 0L,
                null, null, null, 0, 0, null, 16744409, null);
        // This is the only style built from poppins_medium; all the others use poppins_regular.
        FontFamily mediumFamily14 = FontFamilyKt.FontFamily(FontKt.f(R.font.poppins_medium, null, 0, 0, 14, null));
        long mediumSize14 = TextUnitKt.getSp(14);
        FontWeight mediumWeight14 = weights.getW500();
        // Unlike most styles, this one passes 0 in the alignment position and 16777177 instead of
        // 16744409 near the end; thirdStyle12 does the same.
        TextStyle mediumStyle14 = new TextStyle(0L, mediumSize14, mediumWeight14, null, null, mediumFamily14, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L,
                null, null, null, 0, 0, null, 16777177, null);
        // The three 12 styles share size and font file and differ by weight: getW500() here, getW400() in
        // secondStyle12, getW600() in thirdStyle12.
        FontFamily family12 = FontFamilyKt.FontFamily(FontKt.f(R.font.poppins_regular, null, 0, 0, 14, null));
        long size12 = TextUnitKt.getSp(12);
        FontWeight weight12 = weights.getW500();
        int align12 = alignments.a();
        TextStyle style12 = new TextStyle(0L, size12, weight12, null, null, family12, null, 0L, null, null, null, 0L, null, null, null, align12, 0, 0L,
                null, null, null, 0, 0, null, 16744409, null);
        FontFamily secondFamily12 = FontFamilyKt.FontFamily(FontKt.f(R.font.poppins_regular, null, 0, 0, 14, null));
        long secondSize12 = TextUnitKt.getSp(12);
        FontWeight secondWeight12 = weights.getW400();
        int secondAlign12 = alignments.a();
        TextStyle secondStyle12 = new TextStyle(0L, secondSize12, secondWeight12, null, null, secondFamily12, null, 0L, null, null, null, 0L, null, null, null, secondAlign12, 0, 0L,
                null, null, null, 0, 0, null, 16744409, null);
        FontFamily family10 = FontFamilyKt.FontFamily(FontKt.f(R.font.poppins_regular, null, 0, 0, 14, null));
        long size10 = TextUnitKt.getSp(10);
        // Smallest size and lightest weight in the block: 10 sp with getW300().
        FontWeight weight10 = weights.getW300();
        int align10 = alignments.a();
        TextStyle style10 = new TextStyle(0L, size10, weight10, null, null, family10, null, 0L, null, null, null, 0L, null, null, null, align10, 0, 0L,
                null, null, null, 0, 0, null, 16744409, null);
        FontFamily family15 = FontFamilyKt.FontFamily(FontKt.f(R.font.poppins_regular, null, 0, 0, 14, null));
        long size15 = TextUnitKt.getSp(15);
        // Heaviest weight in the block: getW700() at 15 sp.
        FontWeight weight15 = weights.getW700();
        int align15 = alignments.a();
        TextStyle style15 = new TextStyle(0L, size15, weight15, null, null, family15, null, 0L, null, null, null, 0L, null, null, null, align15, 0, 0L,
                null, null, null, 0, 0, null, 16744409, null);
        FontFamily thirdFamily12 = FontFamilyKt.FontFamily(FontKt.f(R.font.poppins_regular, null, 0, 0, 14, null));
        long thirdSize12 = TextUnitKt.getSp(12);
        FontWeight thirdWeight12 = weights.getW600();
        TextStyle thirdStyle12 = new TextStyle(0L, thirdSize12, thirdWeight12, null, null, thirdFamily12, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L,
                null, null, null, 0, 0, null, 16777177, null);
        // The Typography constructor is filled by position, so swapping two arguments moves a style to another slot;
        // null goes to the rest.
        typography = new Typography(null, null, null, thirdStyle12, secondStyle12, style10, null, style16, style14, null, null, null, style15, mediumStyle14, style12, 3655,
                null);
    }

    /**
     * Returns the same instance on every call, so all callers share it.
     */
    @NotNull
    public static final Typography getTypography() {
        return typography;
    }
}
