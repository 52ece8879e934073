package app.theme2;

import androidx.compose.runtime.Composer;

import if_.p_2;

public final class CapturedInvoker implements p_2 {
    public final androidx.compose.ui.r_2 modifier;
    public final androidx.compose.ui.r_2 contentModifier;
    public final int flags;
    public final long seed;

    public final if_.a callback;
    public final int changed;
    public final int changedAgain;

    public CapturedInvoker(androidx.compose.ui.r_2 modifier, androidx.compose.ui.r_2 contentModifier, int flags, long seed, if_.a callback, int changed, int changedAgain) {
        this.modifier = modifier;
        this.contentModifier = contentModifier;
        this.flags = flags;
        this.seed = seed;
        this.callback = callback;
        this.changed = changed;
        this.changedAgain = changedAgain;
    }

    /**
     * Casts both arguments, so callers must pass a Composer and an Integer or get
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object composer, Object force) {
        // Every field captured at construction is passed unchanged, in the same order, to
        // ButtonKt.ImageButton.
        return ButtonKt.ImageButton(this.modifier, this.contentModifier, this.flags, this.seed, this.callback, this.changed, this.changedAgain, (Composer) composer, (Integer) force);
    }


}
