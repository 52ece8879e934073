package app.theme2;

import androidx.compose.material3.nb_2;
import androidx.compose.ui.text.font.b0_2;
import androidx.compose.ui.text.font.g0_2;
import androidx.compose.ui.text.font.q0_2;
import androidx.compose.ui.text.font.z_2;
import androidx.compose.ui.text.style.j_2;
import androidx.compose.ui.text.x0_2;
import androidx.compose.ui.unit.d0_2;

import com.valsato.pk.R;

import ej.l_2;

public final class TypographyKt {
    /**
     * Built once in the static block below; every getTypography call returns this same object.
     */
    @l_2
    private static final nb_2 typography;

    static {
        // Every style gets its own family built from a font resource; only mediumFamily14 uses
        // poppins_medium.
        z_2 family16 = b0_2.c(g0_2.f(R.font.poppins_regular, null, 0, 0, 14, null));
        long size16 = d0_2.m(16);
        q0_2.a weights = q0_2.b;
        q0_2 weight16 = weights.z();
        j_2.a alignments = j_2.b;
        int align16 = alignments.a();
        x0_2 style16 = new x0_2(0L, size16, weight16, null, null, family16, null, 0L, null, null, null, 0L, null, null, null, align16, 0, 0L,
                null, null, null, 0, 0, null, 16744409, null);
        z_2 family14 = b0_2.c(g0_2.f(R.font.poppins_regular, null, 0, 0, 14, null));
        long size14 = d0_2.m(14);
        q0_2 weight14 = weights.z();
        int align14 = alignments.a();
        x0_2 style14 = new x0_2(0L, size14, weight14, null, null, family14, null, 0L, null, null, null, 0L, null, null, null, align14, 0, 0L,
                null, null, null, 0, 0, null, 16744409, null);
        z_2 mediumFamily14 = b0_2.c(g0_2.f(R.font.poppins_medium, null, 0, 0, 14, null));
        long mediumSize14 = d0_2.m(14);
        q0_2 mediumWeight14 = weights.B();
        // Unlike the aligned styles, 0 fills the alignment slot and the next-to-last int is
        // 16777177 rather than 16744409.
        x0_2 mediumStyle14 = new x0_2(0L, mediumSize14, mediumWeight14, null, null, mediumFamily14, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L,
                null, null, null, 0, 0, null, 16777177, null);
        // The three 12 styles share size and font file and differ by weight: B() here, z() in
        // secondStyle12, D() in thirdStyle12.
        z_2 family12 = b0_2.c(g0_2.f(R.font.poppins_regular, null, 0, 0, 14, null));
        long size12 = d0_2.m(12);
        q0_2 weight12 = weights.B();
        int align12 = alignments.a();
        x0_2 style12 = new x0_2(0L, size12, weight12, null, null, family12, null, 0L, null, null, null, 0L, null, null, null, align12, 0, 0L,
                null, null, null, 0, 0, null, 16744409, null);
        z_2 secondFamily12 = b0_2.c(g0_2.f(R.font.poppins_regular, null, 0, 0, 14, null));
        long secondSize12 = d0_2.m(12);
        q0_2 secondWeight12 = weights.z();
        int secondAlign12 = alignments.a();
        x0_2 secondStyle12 = new x0_2(0L, secondSize12, secondWeight12, null, null, secondFamily12, null, 0L, null, null, null, 0L, null, null, null, secondAlign12, 0, 0L,
                null, null, null, 0, 0, null, 16744409, null);
        z_2 family10 = b0_2.c(g0_2.f(R.font.poppins_regular, null, 0, 0, 14, null));
        long size10 = d0_2.m(10);
        q0_2 weight10 = weights.x();
        int align10 = alignments.a();
        x0_2 style10 = new x0_2(0L, size10, weight10, null, null, family10, null, 0L, null, null, null, 0L, null, null, null, align10, 0, 0L,
                null, null, null, 0, 0, null, 16744409, null);
        z_2 family15 = b0_2.c(g0_2.f(R.font.poppins_regular, null, 0, 0, 14, null));
        long size15 = d0_2.m(15);
        q0_2 weight15 = weights.F();
        int align15 = alignments.a();
        x0_2 style15 = new x0_2(0L, size15, weight15, null, null, family15, null, 0L, null, null, null, 0L, null, null, null, align15, 0, 0L,
                null, null, null, 0, 0, null, 16744409, null);
        z_2 thirdFamily12 = b0_2.c(g0_2.f(R.font.poppins_regular, null, 0, 0, 14, null));
        long thirdSize12 = d0_2.m(12);
        q0_2 thirdWeight12 = weights.D();
        // As in mediumStyle14, no alignments.a() value is used here.
        x0_2 thirdStyle12 = new x0_2(0L, thirdSize12, thirdWeight12, null, null, thirdFamily12, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L,
                null, null, null, 0, 0, null, 16777177, null);
        // nb_2 is filled by position, so swapping two arguments moves a style to another slot;
        // null goes to the rest.
        typography = new nb_2(null, null, null, thirdStyle12, secondStyle12, style10, null, style16, style14, null, null, null, style15, mediumStyle14, style12, 3655,
                null);
    }

    @l_2
    public static final nb_2 getTypography() {
        return typography;
    }
}
