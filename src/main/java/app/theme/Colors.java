/*
 * Holds a fixed colour palette. Each private field is built once, when the class initialises, by
 * passing a long literal to ColorKt.Color. Each field has a static getter that returns the stored
 * value unchanged. Nothing writes to the fields afterwards, so every caller sees the same values.
 * TextStyles reads several of these getters while building its own constants, so this class is
 * initialised before those constants are complete.
 */
package app.theme;

import androidx.compose.ui.graphics.ColorKt;

public final class Colors {

    /**
     * ColorKt.Color turns the literal into Compose's packed colour value, which Java code sees as
     * a plain long. Pass it wherever a Compose Color is expected, as TextStyles does, rather than
     * doing arithmetic on it.
     */
    private static final long Color41E583 = ColorKt.Color(4282508675L);

    private static final long Color279754 = ColorKt.Color(4280784724L);

    private static final long ColorECFBEE = ColorKt.Color(4293721070L);

    private static final long Color02AA31 = ColorKt.Color(4278364721L);

    /**
     * Its literal differs from Color41E583's, so the two are distinct values despite the similar
     * names. Check which getter a screen uses before changing either one.
     */
    private static final long Color41E483 = ColorKt.Color(4282508419L);

    private static final long Color0E8C45 = ColorKt.Color(4279143493L);

    private static final long ColorDDFDEA = ColorKt.Color(4292738538L);

    private static final long ColorF6F4F7 = ColorKt.Color(4294374647L);

    private static final long ColorA066E7 = ColorKt.Color(4288702183L);

    private static final long ColorE5E5E5 = ColorKt.Color(4293256677L);

    private static final long Color525252 = ColorKt.Color(4283585106L);

    private static final long Color757575 = ColorKt.Color(4285887861L);

    private static final long ColorAFAFAF = ColorKt.Color(4289703855L);

    private static final long Color2F3B3D = ColorKt.Color(4281285437L);

    private static final long Color999999 = ColorKt.Color(4288256409L);

    private static final long ColorC4C4C4 = ColorKt.Color(4291085508L);

    private static final long Color4F4F4F = ColorKt.Color(4283387727L);

    private static final long ColorEEEEEE = ColorKt.Color(4293848814L);

    private static final long Color60666C = ColorKt.Color(4284507756L);

    private static final long ColorD9D9D9 = ColorKt.Color(4292467161L);

    private static final long Color444444 = ColorKt.Color(4282664004L);

    /**
     * Built from the same literal as Color60666C, so getColor60666C and getColor60666CVariant
     * return equal values. Changing one field leaves the other as it was.
     */
    private static final long Color60666CVariant = ColorKt.Color(4284507756L);

    private static final long Color2B2E33 = ColorKt.Color(4281019955L);

    private static final long ColorD62802 = ColorKt.Color(4292225026L);

    private static final long ColorE1444E = ColorKt.Color(4292953166L);

    private static final long ColorEB9480 = ColorKt.Color(4293629056L);
    private static final long ColorFBD23E = ColorKt.Color(4294693438L);
    private static final long ColorFDE99F = ColorKt.Color(4294830495L);
    private static final long ColorF5841F = ColorKt.Color(4294280223L);
    private static final long ColorCB8515 = ColorKt.Color(4291527957L);
    /**
     * Read by TextStyles both for the LabelStyle built at class load and for each rebuilt copy in
     * getLabelStyle.
     */
    private static final long Color737373 = ColorKt.Color(4285756275L);

    public static final long getColorE1444E() {
        return ColorE1444E;
    }

    public static final long getColorEB9480() {
        return ColorEB9480;
    }

    public static final long getColorCB8515() {
        return ColorCB8515;
    }

    public static final long getColorFBD23E() {
        return ColorFBD23E;
    }

    public static final long getColorFDE99F() {
        return ColorFDE99F;
    }

    public static final long getColor2B2E33() {
        return Color2B2E33;
    }

    /**
     * Used by TextStyles for DisplayStyle.
     */
    public static final long getColor444444() {
        return Color444444;
    }

    public static final long getColor60666CVariant() {
        return Color60666CVariant;
    }

    public static final long getColor737373() {
        return Color737373;
    }

    public static final long getColor02AA31() {
        return Color02AA31;
    }

    /**
     * Used by TextStyles for MediumStyle.
     */
    public static final long getColor0E8C45() {
        return Color0E8C45;
    }

    public static final long getColor279754() {
        return Color279754;
    }

    public static final long getColor41E483() {
        return Color41E483;
    }

    public static final long getColor41E583() {
        return Color41E583;
    }

    public static final long getColorDDFDEA() {
        return ColorDDFDEA;
    }

    public static final long getColorECFBEE() {
        return ColorECFBEE;
    }

    public static final long getColor2F3B3D() {
        return Color2F3B3D;
    }

    public static final long getColor4F4F4F() {
        return Color4F4F4F;
    }

    public static final long getColor525252() {
        return Color525252;
    }

    public static final long getColor60666C() {
        return Color60666C;
    }

    public static final long getColor757575() {
        return Color757575;
    }

    /**
     * Used by TextStyles for CaptionStyle.
     */
    public static final long getColor999999() {
        return Color999999;
    }

    public static final long getColorAFAFAF() {
        return ColorAFAFAF;
    }

    public static final long getColorC4C4C4() {
        return ColorC4C4C4;
    }

    public static final long getColorD9D9D9() {
        return ColorD9D9D9;
    }

    public static final long getColorE5E5E5() {
        return ColorE5E5E5;
    }

    public static final long getColorEEEEEE() {
        return ColorEEEEEE;
    }

    public static final long getColorF6F4F7() {
        return ColorF6F4F7;
    }

    public static final long getColorF5841F() {
        return ColorF5841F;
    }

    /**
     * Used by TextStyles for SubtitleStyle.
     */
    public static final long getColorA066E7() {
        return ColorA066E7;
    }

    public static final long getColorD62802() {
        return ColorD62802;
    }
}
