package app.config;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
   parameters = 1
)
public final class ConstantsHolder {
   public static final int TAG_ID = 221;
   public static final int VERSION = 0;
   @NotNull
   public static final ConstantsHolder INSTANCE = new ConstantsHolder();

   /**
    * Private constructor, so INSTANCE is the only object this class creates.
    */
   private ConstantsHolder() {
   }
}
