package app.theme;

import androidx.compose.ui.graphics.e2_2;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.q0_2;
import androidx.compose.ui.text.style.j_2;
import androidx.compose.ui.unit.d0_2;

import com.valsato.pk.utils.ComposeUiKt;

import org.jetbrains.annotations.NotNull;

/**
 * Styles are built once when this class initialises; each getter returns that same instance.
 */
public final class TextStyles {

    @NotNull
    private static final TextStyle LabelStyle;

    /**
     * Every style but LabelStyle uses ComposeUiKt.getPoppinsFontFamily() in every language.
     */
    @NotNull
    private static final TextStyle HighlightStyle = new TextStyle(e2_2.b.w(), d0_2.m(15), q0_2.b.k(), null, null, ComposeUiKt.getPoppinsFontFamily(), null, 0L, null, null, null, 0L, null, null, null, j_2.b.a(), 0, 0L, null, null, null, 0, 0, null, 16744408, null);

    /**
     * Colors getters run here, so Colors initialises before these fields are set.
     */
    @NotNull
    private static final TextStyle DisplayStyle = new TextStyle(Colors.getColor444444(), d0_2.m(15), q0_2.b.k(), null, null, ComposeUiKt.getPoppinsFontFamily(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777176, null);

    @NotNull
    private static final TextStyle MediumStyle = new TextStyle(Colors.getColor0E8C45(), d0_2.m(15), new q0_2(500), null, null, ComposeUiKt.getPoppinsFontFamily(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777176, null);

    @NotNull
    private static final TextStyle CaptionStyle = new TextStyle(Colors.getColor999999(), d0_2.m(12), q0_2.b.k(), null, null, ComposeUiKt.getPoppinsFontFamily(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777176, null);

    @NotNull
    private static final TextStyle SubtitleStyle = new TextStyle(Colors.getColorA066E7(), d0_2.m(14), q0_2.b.B(), null, null, ComposeUiKt.getPoppinsFontFamily(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777176, null);

    @NotNull
    private static final TextStyle AccentStyle = new TextStyle(e2_2.b.a(), d0_2.m(15), q0_2.b.k(), null, null, ComposeUiKt.getPoppinsFontFamily(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777176, null);

    static {
        // The font comes from Typography, which depends on the language. LabelStyle is therefore
        // fixed to the language active when this class first loads, and a later switch does not
        // update it.
        long color = Colors.getColor737373();
        long size = d0_2.m(9);
        // No weight is passed here, unlike every other style in this class.
        LabelStyle = new TextStyle(color, size, null, null, null, Typography.getPrimaryFontFamily(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777180, null);
    }

    @NotNull
    public static final TextStyle getLabelStyle() {
        return LabelStyle;
    }

    @NotNull
    public static final TextStyle getCaptionStyle() {
        return CaptionStyle;
    }

    @NotNull
    public static final TextStyle getHighlightStyle() {
        return HighlightStyle;
    }

    @NotNull
    public static final TextStyle getSubtitleStyle() {
        return SubtitleStyle;
    }

    @NotNull
    public static final TextStyle getMediumStyle() {
        return MediumStyle;
    }

    @NotNull
    public static final TextStyle getDisplayStyle() {
        return DisplayStyle;
    }

    @NotNull
    public static final TextStyle getAccentStyle() {
        return AccentStyle;
    }
}
