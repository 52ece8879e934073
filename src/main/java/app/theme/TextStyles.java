/*
 * Provides shared Compose TextStyle constants whose colours come from Colors and whose fonts come
 * from ComposeUiKt or Typography. Every constant except LabelStyle keeps the font family read once
 * at class load. LabelStyle alone follows the language, through getLabelStyle comparing its font
 * with Typography's current primary family.
 */
package app.theme;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.TextUnitKt;

import com.valsato.pk.utils.ComposeUiKt;

import org.jetbrains.annotations.NotNull;

import java.util.Objects;

/**
 * Styles are built once when this class initialises; each getter returns that same instance,
 * except getLabelStyle, which builds a new instance when the language's font has changed.
 */
public final class TextStyles {

    @NotNull
    private static final TextStyle LabelStyle;

    /**
     * Arguments follow the TextStyle constructor's positional order. The int before the final null
     * tells the constructor which arguments keep their defaults, so adding or removing an argument
     * means updating that int as well. This style's int differs from its neighbours' because it
     * also passes an alignment.
     */
    @NotNull
    private static final TextStyle HighlightStyle = new TextStyle(Color.b.w(), TextUnitKt.getSp(15), FontWeight.Companion.getMedium(), null, null, ComposeUiKt.getPoppinsFontFamily(), null, 0L, null, null, null, 0L, null, null, null, TextAlign.b.a(), 0, 0L, null, null, null, 0, 0, null, 16744408, null);

    @NotNull
    private static final TextStyle DisplayStyle = new TextStyle(Colors.getColor444444(), TextUnitKt.getSp(15), FontWeight.Companion.getMedium(), null, null, ComposeUiKt.getPoppinsFontFamily(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777176, null);

    /**
     * Uses an explicit FontWeight(500) where the neighbouring styles use named weights from
     * FontWeight.Companion.
     */
    @NotNull
    private static final TextStyle MediumStyle = new TextStyle(Colors.getColor0E8C45(), TextUnitKt.getSp(15), new FontWeight(500), null, null, ComposeUiKt.getPoppinsFontFamily(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777176, null);

    @NotNull
    private static final TextStyle CaptionStyle = new TextStyle(Colors.getColor999999(), TextUnitKt.getSp(12), FontWeight.Companion.getMedium(), null, null, ComposeUiKt.getPoppinsFontFamily(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777176, null);

    @NotNull
    private static final TextStyle SubtitleStyle = new TextStyle(Colors.getColorA066E7(), TextUnitKt.getSp(14), FontWeight.Companion.getW500(), null, null, ComposeUiKt.getPoppinsFontFamily(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777176, null);

    @NotNull
    private static final TextStyle AccentStyle = new TextStyle(Color.b.a(), TextUnitKt.getSp(15), FontWeight.Companion.getMedium(), null, null, ComposeUiKt.getPoppinsFontFamily(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777176, null);

    static {
        // The font comes from Typography, which depends on the language. LabelStyle is therefore
        // built for the language active when this class first loads; getLabelStyle rebuilds it
        // after a later switch.
        long color = Colors.getColor737373();
        long size = TextUnitKt.getSp(9);
        // Passes null for the weight, so the label gets TextStyle's default weight. This argument
        // list must stay identical to the one in getLabelStyle so both paths produce the same
        // style.
        LabelStyle = new TextStyle(color, size, null, null, null, Typography.getPrimaryFontFamily(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777180, null);
    }

    @NotNull
    public static final TextStyle getLabelStyle() {
        // The cached style is reused whenever the current primary family equals the one captured
        // at class load. After a language switch this check fails on every call, and a new
        // TextStyle is allocated each time because the result is not stored.
        if (Objects.equals(LabelStyle.getFontFamily(), Typography.getPrimaryFontFamily())) {
            return LabelStyle;
        }
        return new TextStyle(Colors.getColor737373(), TextUnitKt.getSp(9), null, null, null, Typography.getPrimaryFontFamily(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777180, null);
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
