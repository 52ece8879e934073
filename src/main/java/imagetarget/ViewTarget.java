/*
 * Extends ImageTarget with the view an image is shown on, through a getView typed to the View
 * subclass. Its DefaultImpls pass each callback straight to ImageTarget.DefaultImpls, whose bodies
 * are empty, so calling them has no effect.
 */
package imagetarget;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.MainThread;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ViewTarget<T extends View> extends ImageTarget {

    public static final class DefaultImpls {
        @MainThread
        public static <T extends View> void onStart(@NotNull ViewTarget<T> viewTarget, @Nullable Drawable drawable) {
            ImageTarget.DefaultImpls.onStart(viewTarget, drawable);
        }

        @MainThread
        public static <T extends View> void onSuccess(@NotNull ViewTarget<T> viewTarget, @Nullable Drawable drawable) {
            ImageTarget.DefaultImpls.onSuccess(viewTarget, drawable);
        }

        @MainThread
        public static <T extends View> void onError(@NotNull ViewTarget<T> viewTarget, @NotNull Drawable drawable) {
            ImageTarget.DefaultImpls.onError(viewTarget, drawable);
        }
    }

    /**
     * Implementations must return a non-null view.
     */
    @NotNull
    T getView();
}
