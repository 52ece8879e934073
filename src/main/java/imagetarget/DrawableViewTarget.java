/*
 * Shows load-callback drawables on a view and keeps any Animatable drawable playing only while the
 * observed lifecycle is started. Load callbacks go through updateDrawable, which stops the old
 * animation, stores the new drawable via the subclass's setDrawable, then starts or stops the new
 * one. Lifecycle onStart and onStop flip isStarted and reapply that state to the current drawable.
 */
package imagetarget;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import coil.transition.TransitionTarget;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class DrawableViewTarget<T extends View> implements ViewTarget<T>, TransitionTarget, DefaultLifecycleObserver {

    // True while the lifecycle is started; drives whether animations run.
    private boolean isStarted;

    // Starts or stops the current drawable's animation to match the lifecycle state.
    private final void updateAnimation() {
        Animatable animatable;
        Drawable drawable = getDrawable();
        if (drawable instanceof Animatable) {
            animatable = (Animatable) drawable;
        } else {
            animatable = null;
        }
        if (animatable == null) {
            return;
        }
        if (this.isStarted) {
            animatable.start();
        } else {
            animatable.stop();
        }
    }

    private final void updateDrawable(Drawable drawable) {
        Animatable animatable;
        Drawable drawable2 = getDrawable();
        if (drawable2 instanceof Animatable) {
            animatable = (Animatable) drawable2;
        } else {
            animatable = null;
        }
        // Stopping the outgoing drawable first keeps a replaced animation from running after it
        // leaves the view. Null or non-animatable drawables are skipped.
        if (animatable != null) {
            animatable.stop();
        }
        setDrawable(drawable);
        updateAnimation();
    }

    @Override
    public void onError(@NotNull Drawable drawable) {
        updateDrawable(drawable);
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onCreate(owner);
    }

    /**
     * Image-load start callback, told apart from the lifecycle onStart below by argument type. A
     * bare null argument matches both overloads, so it must be cast.
     */
    @Override
    public void onStart(@Nullable Drawable drawable) {
        updateDrawable(drawable);
    }

    @Override
    public void onSuccess(@Nullable Drawable drawable) {
        updateDrawable(drawable);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);
    }

    @Override
    public void onStart(@NotNull LifecycleOwner owner) {
        this.isStarted = true;
        updateAnimation();
    }

    @Override
    public void onStop(@NotNull LifecycleOwner owner) {
        this.isStarted = false;
        updateAnimation();
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onResume(owner);
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onPause(owner);
    }

    /**
     * Subclasses store the drawable into the view. Null must be accepted, since onStart and
     * onSuccess pass nullable drawables through.
     */
    public abstract void setDrawable(@Nullable Drawable drawable);

    /**
     * Must return what setDrawable last stored, because updateDrawable and updateAnimation decide
     * what to stop or start from it.
     */
    @Override
    @Nullable
    public abstract Drawable getDrawable();
}
