/*
 * Holds the constant TAG_ID and one shared instance; the constructor is private.
 */
package app.config;

import org.jetbrains.annotations.NotNull;

public final class ConstantsHolder {
   public static final int TAG_ID = 221;
   @NotNull
   public static final ConstantsHolder INSTANCE = new ConstantsHolder();

   private ConstantsHolder() {
   }
}
