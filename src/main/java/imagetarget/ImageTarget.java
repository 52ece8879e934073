/*
 * Declares main-thread callbacks for an image load: start with an optional placeholder, success
 * with an optional result, and error with a required drawable.
 */
package imagetarget;

import android.graphics.drawable.Drawable;

import androidx.annotation.MainThread;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ImageTarget {

    /**
     * Static no-op bodies for each callback, which ViewTarget.DefaultImpls forwards to.
     */
    public static final class DefaultImpls {
        @MainThread
        public static void onStart(@NotNull ImageTarget imageTarget, @Nullable Drawable drawable) {
        }

        @MainThread
        public static void onSuccess(@NotNull ImageTarget imageTarget, @Nullable Drawable drawable) {
        }

        @MainThread
        public static void onError(@NotNull ImageTarget imageTarget, @NotNull Drawable drawable) {
        }
    }

    @MainThread
    void onError(@NotNull Drawable drawable);

    @MainThread
    void onStart(@Nullable Drawable drawable);

    @MainThread
    void onSuccess(@Nullable Drawable drawable);
}
