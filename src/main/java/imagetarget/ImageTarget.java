package imagetarget;

import android.graphics.drawable.Drawable;

import androidx.annotation.l0_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Each load stage hands over a drawable; only onError's is declared non-null.
 */
public interface ImageTarget {

    /**
     * These default bodies are empty, so an implementation delegating to them ignores that event.
     */
    public static final class DefaultImpls {
        @l0_2
        public static void onStart(@NotNull ImageTarget imageTarget, @Nullable Drawable drawable) {
        }

        @l0_2
        public static void onSuccess(@NotNull ImageTarget imageTarget, @Nullable Drawable drawable) {
        }

        @l0_2
        public static void onError(@NotNull ImageTarget imageTarget, @NotNull Drawable drawable) {
        }
    }

    @l0_2
    void onError(@NotNull Drawable drawable);

    @l0_2
    void onStart(@Nullable Drawable drawable);

    @l0_2
    void onSuccess(@Nullable Drawable drawable);
}
