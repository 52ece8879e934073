/*
 * Captures the arguments for one ButtonKt.ImageButton call so that the call can be repeated later
 * through the Function2 interface with a composer and an Integer. All fields are public and final,
 * and each is set once in the constructor.
 */
package app.theme2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class CapturedInvoker implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final androidx.compose.ui.Modifier contentModifier;
    public final int flags;
    public final long seed;

    public final kotlin.jvm.functions.Function0 callback;
    public final int changed;
    public final int changedAgain;

    public CapturedInvoker(androidx.compose.ui.Modifier modifier, androidx.compose.ui.Modifier contentModifier, int flags, long seed, kotlin.jvm.functions.Function0 callback, int changed, int changedAgain) {
        this.modifier = modifier;
        this.contentModifier = contentModifier;
        this.flags = flags;
        this.seed = seed;
        this.callback = callback;
        this.changed = changed;
        this.changedAgain = changedAgain;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        // Both arguments are cast, so anything other than a Composer and an Integer throws
        // ClassCastException.
        return ButtonKt.ImageButton(this.modifier, this.contentModifier, this.flags, this.seed, this.callback, this.changed, this.changedAgain, (Composer) composer, (Integer) force);
    }


}
